/*
 * Defers the report of a checkable menu-item touch. record stores the target and the item's
 * current checked state. run, posted to the main thread afterward, records either a TouchItem or a
 * CheckItem target on the tracker's eventSink.
 */
package com.welvitro.testing;

import android.view.MenuItem;

class MenuItemTouchRecorder implements Runnable{
	final ActionBarTouchTracker owner;
	
	private boolean wasChecked;
	private MenuItem item;
	ViewElementTarget pending;
	
	MenuItemTouchRecorder(ActionBarTouchTracker owner) {
		this.owner = owner;
		item = null;
		wasChecked = false;
		pending = null;
	}
	
	public void record(ViewElementTarget target, MenuItem item) {
		this.item = item;
		wasChecked = this.item.isChecked();
		pending = target;
	}
	
	@Override
	public void run() { 
		// An unchanged state keeps TouchItem. A change becomes CheckItem with the first original
		// argument and the new state, so {"Sync"} becomes {"Sync", true}.
		if (wasChecked == item.isChecked()) {
			pending.selector.methodName = "TouchItem";
		} else {
			pending.selector.methodName = "CheckItem";
			pending.selector.callArgs = new Object[] {pending.selector.callArgs[0], item.isChecked() };
		}
		
		owner.eventSink.recordTarget(pending);
		// Both fields are cleared after reporting, so run needs a new record call before it can
		// run again.
		pending = null;
		item = null;
	}
}
