package com.welvitro.testing;

import android.view.View;

/**
 * Runs the recording action first, then the original click listener, so the recorded event comes
 * before any effects of the app's handler.
 */
class ActionClickListener implements View.OnClickListener {

	ViewAction action = null;
	View.OnClickListener delegate = null;
	final ClickPatcher owner;
	ActionClickListener(ClickPatcher owner, View.OnClickListener l, ViewAction a)
	{
		this.owner = owner;
		this.delegate = l;
		this.action = a;
	}
	
	@Override
	public final void onClick(final View v) {
		this.action.perform(v);
		// Only a ViewEventListener sink is told the clicked view was shown.
		if (this.owner.eventSink instanceof ViewEventListener)
			((ViewEventListener)this.owner.eventSink).onViewShown(v);
		if (this.delegate != null)
			delegate.onClick(v);
	}

}
