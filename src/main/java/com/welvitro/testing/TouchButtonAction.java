package com.welvitro.testing;

import android.view.View;

/**
 * Records a button touch only when the current event is a touch.
 */
class TouchButtonAction implements ViewAction {
	
	final ClickPatcher owner;
	TouchButtonAction(ClickPatcher owner)
	{
		this.owner = owner;
	}

	@Override
	public void perform(View v) {
		TouchEvent e = this.owner.eventSink.getCurrentTouch();
		// Unlike the other actions, a missing current event is tolerated here.
		if (e != null && e.type == TouchEvent.TYPE_TOUCH) {		
			ViewElementTarget ve = new ViewElementTarget(v, "TouchButton", null, false);
			this.owner.eventSink.recordTarget(ve);
		}
	}
}
