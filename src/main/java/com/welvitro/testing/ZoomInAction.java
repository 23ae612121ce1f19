package com.welvitro.testing;

import android.view.View;

/**
 * Records a zoom in only when the current event's type is 1.
 */
class ZoomInAction implements ViewAction {

	final ClickPatcher owner;
	ZoomInAction(ClickPatcher owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void perform(View v) {
		if (this.owner.eventSink.getCurrentEvent().type == 1){ 
			ViewEvent e = new ViewEvent(v, "ZoomIn", null, false);
			// Target the parent view
			e.view = (View)v.getParent();
			this.owner.eventSink.dispatch(e);
		}
	}
}
