package com.welvitro.testing;

import android.view.View;

/**
 * Records a zoom in only when the current event is a touch.
 */
class ZoomInAction implements ViewAction {

	final ClickPatcher owner;
	ZoomInAction(ClickPatcher owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void perform(View v) {
		if (this.owner.eventSink.getCurrentTouch().type == TouchEvent.TYPE_TOUCH){ 
			ViewElementTarget e = new ViewElementTarget(v, "ZoomIn", null, false);
			// Target the parent view
			e.view = (View)v.getParent();
			this.owner.eventSink.recordTarget(e);
		}
	}
}
