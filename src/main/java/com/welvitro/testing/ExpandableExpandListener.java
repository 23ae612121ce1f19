/*
 * Records an "Expand" event with the group's arguments whenever a group of an expandable list
 * expands, then forwards the call to the listener it replaced.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;

class ExpandableExpandListener extends ExpandableListHelper implements
		ExpandableListView.OnGroupExpandListener {

	private boolean dispatching = false;

	ExpandableListView.OnGroupExpandListener delegate = null;
	
	WeakReference viewRef = null;
	
	public ExpandableExpandListener(AdapterViewHandler owner,
			ExpandableListView.OnGroupExpandListener delegate,
			ExpandableListView list, ItemLabeler controlIdentifier) {
		super(owner, list, controlIdentifier);
		this.delegate = delegate;
		this.viewRef = new WeakReference(list);
	}
	
	@Override
	public void onGroupExpand(int groupPos) {
		// Guards against re-entry. If the delegate expands another group during this call, the
		// nested callback is dropped entirely: it is neither recorded nor forwarded.
		if (dispatching)
			return;
		
		dispatching = true;

		ExpandableListView listView = (ExpandableListView) viewRef.get();

		if (listView != null) {
			Object[] args = getGroupArgs(groupPos);

			View firstVisibleChild = findChildAt(listView);
			
			// Uses the view returned by findChildAt, or the list when that is null, to build the
			// event. The event's view is then set to the list.
			View view = firstVisibleChild != null ? firstVisibleChild
					: listView;

			ViewElementTarget event = new ViewElementTarget(view, "Expand",
					args, false);
			event.view = listView;
			owner.eventSink.recordTarget(event);
		}

		if (delegate != null)
			delegate.onGroupExpand(groupPos);

		dispatching = false;
	}

}
