/*
 * Records a "Collapse" event with the group's arguments whenever a group of an expandable list
 * collapses, then forwards the call to the listener it replaced.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;

class ExpandableCollapseListener extends ExpandableListHelper implements
		ExpandableListView.OnGroupCollapseListener {

	ExpandableListView.OnGroupCollapseListener delegate = null;
	
	/**
	 * A weak reference, so this listener does not keep the list alive.
	 */
	WeakReference viewRef = null;
	
	public ExpandableCollapseListener(AdapterViewHandler owner,
			ExpandableListView.OnGroupCollapseListener delegate,
			ExpandableListView list,
			ItemLabeler controlIdentifier) {
		super(owner, list, controlIdentifier);
		this.delegate = delegate;
		this.viewRef = new WeakReference(list);
	}

	@Override
	public void onGroupCollapse(int groupPos) {
		ExpandableListView listView = (ExpandableListView) viewRef.get();
		
		// If the list has been collected, nothing is recorded, but the delegate is still called.
		if (listView != null) {
			Object[] args = getGroupArgs(groupPos);
			
			View firstVisibleChild = findChildAt(listView);
			
			// The event is built from the view returned by findChildAt, or from the list when that
			// is null. Its view is then set to the list.
			View view = firstVisibleChild != null ? firstVisibleChild
					: listView;

			ViewElementTarget event = new ViewElementTarget(view, "Collapse",
					args, false);
			event.view = listView;
			owner.eventSink.recordTarget(event);
		}
		if (delegate != null)
			delegate.onGroupCollapse(groupPos);
	}
	
}
