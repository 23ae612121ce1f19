/*
 * Delays recording a click on a checkable menu item until the click has been handled, so that it
 * can tell whether the checked state changed. setPending must be called before run, and run clears
 * the pending state, so each setPending is used once.
 */
package com.welvitro.testing;

import android.view.MenuItem;

class CheckedStateRunnable implements Runnable {
	final ActionMenuViewHandler owner;
	ViewElementTarget pending;
	private MenuItem menuItem;
	private boolean wasChecked;

	CheckedStateRunnable(ActionMenuViewHandler actionMenuViewPatcher) {
		owner = actionMenuViewPatcher;
		menuItem = null;
		wasChecked = false;
		pending = null;
	}

	public void setPending(ViewElementTarget event, MenuItem item) {
		menuItem = item;
		wasChecked = menuItem.isChecked();	
		pending = event;
	}

	@Override
	public void run() {
		// If the state is unchanged, the click is recorded as TouchItem. Otherwise it becomes
		// CheckItem with the first argument kept and the new state added, for example "Wifi" and
		// true.
		if (wasChecked == menuItem.isChecked()) {
			pending.selector.methodName = "TouchItem";
		} else {
			pending.selector.methodName = "CheckItem";
			pending.selector.callArgs = new Object[] { 
					pending.selector.callArgs[0], 
					menuItem.isChecked()
			};
		}
		owner.eventSink.recordTarget(pending);
		pending = null;
		menuItem = null;
	}
}
