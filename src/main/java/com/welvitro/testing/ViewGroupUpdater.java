/*
 * When run, wraps the stored group through ViewTreeInterceptor and then reports a WindowEvent for
 * it. run uses whatever setViewGroup stored last, or null if it was never called.
 */
package com.welvitro.testing;

import android.view.ViewGroup;

class ViewGroupUpdater implements Runnable
{
	final ViewEventHandler owner;
	private ViewGroup viewGroup = null;

	ViewGroupUpdater(ViewEventHandler owner)
	{
		this.owner = owner;
	}

	public void setViewGroup(ViewGroup group)
	{
		viewGroup = group;
	}

	@Override
	public void run()
	{
		PatchTarget rc = Services.getRecordContext();
		ViewTreeInterceptor.wrapGroup(viewGroup);
		rc.handleWindowEvent(WindowEvent.create(viewGroup));
	}
}
