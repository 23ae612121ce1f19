/*
 * Answers whether a native view is visible on screen per ViewProperties.isVisibleOnScreen and,
 * when four more args give a rectangle, whether that rectangle also overlaps the view's own area.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;

import com.welvitro.xfHook.XamarinFormsBridge;

public class ViewVisibleCommand2 extends HookCommand{
	@Override
	protected void perform() {
		String nativeId = request.args[0];
		View target = XamarinFormsBridge.getNativeView(nativeId);
		if (target != null) {
			boolean visible = ViewProperties.isVisibleOnScreen(target);
			// The rectangle check runs only for a visible view with exactly five args; any other
			// count answers visibility alone.
			if (visible && request.args.length == 5) {
				int left = Integer.parseInt(request.args[1]);
				int top = Integer.parseInt(request.args[2]);
				int right = Integer.parseInt(request.args[3]);
				int bottom = Integer.parseInt(request.args[4]);
				Rect toCheck = new Rect(left, top, right, bottom);
				// The area is in the view's own coordinates with inclusive-style edges: a 100x50
				// view gives 0,0 to 99,49, so a rectangle at 120,0 to 130,10 answers false.
				Rect screenRect = new Rect(0, 0, target.getWidth() - 1, target.getHeight() - 1);
				visible = screenRect.intersect(toCheck);
			}
			answer.addValue(visible, boolean.class.getName());
		} else {
			reportNullPointer();
		}

		result = answer.getReport();
		latch.signal();

	}
}
