package com.welvitro.testing;

import android.view.View;

/**
 * Records a touch when the current event is a touch; assumes a current event exists.
 */
class TouchAction implements ViewAction {
	
	final ClickPatcher owner;
	TouchAction(ClickPatcher owner)
	{
		this.owner = owner;
	}

	@Override
	public void perform(View v) {
		if (this.owner.eventSink.getCurrentTouch().type == TouchEvent.TYPE_TOUCH){ 
			ViewElementTarget e = new ViewElementTarget(v, "Touch", null, false);
			this.owner.eventSink.recordTarget(e);
		}
	}
}
