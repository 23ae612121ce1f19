package com.welvitro.testing;

import android.view.View;

/**
 * Records a touch when the current event's type is 1; assumes a current event exists.
 */
class TouchAction implements ViewAction {
	
	final ClickPatcher owner;
	TouchAction(ClickPatcher owner)
	{
		this.owner = owner;
	}

	@Override
	public void perform(View v) {
		if (this.owner.eventSink.getCurrentTouch().type == 1){ 
			ViewElementTarget e = new ViewElementTarget(v, "Touch", null, false);
			this.owner.eventSink.recordTarget(e);
		}
	}
}
