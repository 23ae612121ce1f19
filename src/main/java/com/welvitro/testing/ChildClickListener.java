/*
 * Records a "TouchItem" for each click on an expandable list child, then forwards the click to the
 * listener it replaced.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.ExpandableListView;

class ChildClickListener extends ExpandableListHelper implements
		ExpandableListView.OnChildClickListener {

	private ExpandableListView.OnChildClickListener delegate = null;
	
	public ChildClickListener(AdapterViewHandler owner,
			ExpandableListView.OnChildClickListener delegate,
			ExpandableListView expandlist, ItemLabeler controlIdentifier) {
		super(owner, expandlist, controlIdentifier);
		this.delegate = delegate;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View view,
			int groupPos, int childPos, long id) {
		Object[] args = getChildArgs(groupPos, childPos);
		ViewElementTarget event = new ViewElementTarget(view, "TouchItem",
				args, false);
		// The event is built from the clicked row, but its view is then set to the whole list.
		event.view = parent;
		owner.eventSink.recordTarget(event);
		// With no delegate, returns false, so the click is reported as not handled.
		return delegate != null ? delegate.onChildClick(parent, view, groupPos,
				childPos, id) : false;
	}

}
