package com.welvitro.testing;

import android.view.View;

/**
 * Records a zoom out on the parent view when the current event is a touch.
 */
class ZoomOutAction implements ViewAction {

	final ClickPatcher owner;
	ZoomOutAction(ClickPatcher owner)
	{
		this.owner = owner;
	}
	@Override
	public void perform(View v) {
		if (this.owner.eventSink.getCurrentTouch().type == TouchEvent.TYPE_TOUCH){ 
			ViewElementTarget e = new ViewElementTarget(v, "ZoomOut", null, false);
			// Target the parent view
			e.view = (View)v.getParent();
			this.owner.eventSink.recordTarget(e);
		}
	}
}
