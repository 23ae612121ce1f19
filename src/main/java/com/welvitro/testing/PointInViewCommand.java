package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;

import com.welvitro.xfHook.XamarinFormsBridge;

public class PointInViewCommand extends HookCommand {
	@Override
	protected void perform() {
		View target;
		String nativeId = request.args[0];
		int x = Integer.parseInt(request.args[1]);
		int y = Integer.parseInt(request.args[2]);
		target = XamarinFormsBridge.getNativeView(nativeId);

		if (target != null) {
			// x, y are relative to the target; find the deepest view under that point.
			View hitTarget = TouchInjector.findViewAt(target, x, y);
			if (hitTarget != null) {
				// target rect is in global coords
				Rect rootRect = ViewBounds.getScreenRect(target);
				// hitTarget rect is in global coords
				Rect toucheeRect = ViewBounds.getScreenRect(hitTarget);
				// compensate x, y for the possible difference
				x -= toucheeRect.left - rootRect.left;
				// Same offset conversion as in other hit tests: parent at 100 and child at 130
				// turn x=40 into 10.
				y -= toucheeRect.top - rootRect.top;
			}
			// If nothing is under the point, target becomes null and the command reports a null
			// pointer.
			target = hitTarget;
		}

		if (target != null) {
			// everything is in 'target' coordinates
			TouchInjector touch = new TouchInjector(target);
			boolean isObscured = touch.isPointObscured(x, y);
			answer.addValue(isObscured, boolean.class.getName());
		} else {
			reportNullPointer();
		}

		result = answer.getReport();
		latch.signal();

	}
}
