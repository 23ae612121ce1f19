/*
 * Answers the code from TouchInjector.clickAt at the given coordinates of a native view. When the
 * view is not found, the answer is the PointIsOutViewBounds code rather than a null-pointer
 * report.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.xfHook.XamarinFormsBridge;

public class HitTestCommand extends HookCommand{
	@Override
	protected void perform() {
		int result = TouchResult.PointIsOutViewBounds.getCode();
		View target;
		String nativeId = request.args[0];
		target = XamarinFormsBridge.getNativeView(nativeId);

		if (target != null) {
			int x = Integer.parseInt(request.args[1]);
			int y = Integer.parseInt(request.args[2]);
			TouchInjector touch = new TouchInjector(target);
			result = touch.clickAt(x, y);
		}
		answer.addValue(result, int.class.getName());
		// this is needed because the local result holds the click code and hides the field.
		this.result = answer.getReport();
		latch.signal();
	}
}
