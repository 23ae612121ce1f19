package com.welvitro.testing;

import android.view.MenuItem;

class CheckedStateRunnable implements Runnable {
	final ActionMenuViewHandler owner;
	ViewEvent pending;
	private MenuItem menuItem;
	private boolean wasChecked;

	CheckedStateRunnable(ActionMenuViewHandler actionMenuViewPatcher) {
		owner = actionMenuViewPatcher;
		menuItem = null;
		wasChecked = false;
		pending = null;
	}

	/**
	 * The checked state is captured before the real handler runs. Only one event can be pending,
	 * so a new call overwrites the previous one.
	 */
	public void setPending(ViewEvent event, MenuItem item) {
		menuItem = item;
		wasChecked = menuItem.isChecked();	
		pending = event;
	}

	@Override
	public void run() {
		// When the checked state did not change the click is recorded as a touch; otherwise it
		// becomes CheckItem with the new state.
		if (wasChecked == menuItem.isChecked()) {
			pending.action.name = "TouchItem";
		} else {
			pending.action.name = "CheckItem";
			pending.action.args = new Object[] { 
					pending.action.args[0], 
					menuItem.isChecked()
			};
		}
		owner.eventSink.dispatch(pending);
		pending = null;
		menuItem = null;
	}
}
