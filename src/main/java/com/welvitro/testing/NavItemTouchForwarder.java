/*
 * Receives events from the navigation spinner's touch wrapper and re-records them as TouchNavItem
 * targets on the tracker's current action bar view.
 */
package com.welvitro.testing;

class NavItemTouchForwarder implements SelectionSink  {
	final ActionBarTouchTracker owner;
	
	private int position;
	NavItemTouchForwarder(ActionBarTouchTracker owner) {
		this.owner = owner;
		position = -1;
	}
	
	@Override
	public void onSelectionChanged(int pos) {
		position = pos;
	}
	
	@Override
	public void onEvent(PatchTarget context, ViewElementTarget target) { 
		// The new target keeps the original call arguments and both bound rectangles, but names
		// the whole action bar view instead of the touched child.
		ViewElementTarget dup = new ViewElementTarget(owner.actionBarView, "TouchNavItem", target.selector.callArgs, false);
		dup.viewBounds = target.viewBounds;
		dup.rootBounds = target.rootBounds;
		context.recordTarget(dup);
	}
}
