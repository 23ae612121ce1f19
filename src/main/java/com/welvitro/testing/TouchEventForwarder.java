/*
 * Records tab touch targets on the tracker's eventSink, and drops them while no reflector is
 * bound. When ActionBarAccessor is in use, the whole action bar view is substituted as the
 * target's view.
 */
package com.welvitro.testing;

class TouchEventForwarder implements TouchEventListener { 
	final ActionBarTouchTracker owner;
	
	TouchEventForwarder(ActionBarTouchTracker owner) { 
		this.owner = owner;
	}
	
	@Override
	public void onEvent(ViewElementTarget target) { 
		if (owner.actionBarAccessor != null) {
			if (owner.actionBarAccessor.usesActionBarAccessor()) {
				target.view = owner.actionBarView;
			}

			owner.eventSink.recordTarget(target);
		}
	}
}
