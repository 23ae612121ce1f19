/*
 * Answers whether a native view has focus. If it does not, a FocusRequester built with this
 * command and the view is posted to the view, this thread waits on an IdleTask, and focus is read
 * again.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.xfHook.XamarinFormsBridge;

public class FocusCheckCommand extends HookCommand {
	IdleTask waiter;

	@Override
	protected void perform() {
		String nativeId = request.args[0];
		View target = XamarinFormsBridge.getNativeView(nativeId);
		if (target != null) {
			boolean hasFocus = target.hasFocus();
			if (!hasFocus) {
				// The IdleTask goes into the waiter field before the FocusRequester is posted;
				// await then blocks here until it is released.
				waiter = new IdleTask(null);
				target.post(new FocusRequester(this, target));
				waiter.await();
				hasFocus = target.hasFocus();
			}
			answer.addValue(hasFocus, boolean.class.getName());
		} else {
			reportNullPointer();
		}

		result = answer.getReport();
		latch.signal();
	}
}
