package com.welvitro.testing;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

/**
 * Records long clicks in an expandable list as "LongTouchItem" events.
 */
class GroupLongClickListener extends ExpandableListHelper implements
		AdapterView.OnItemLongClickListener {

	private AdapterView.OnItemLongClickListener delegate = null;
	
	final AdapterViewHandler owner5;

	public GroupLongClickListener(AdapterViewHandler owner,
			ExpandableListView expandlist, ItemLabeler controlIdentifier,
			AdapterView.OnItemLongClickListener delegate) {
		super(owner, expandlist, controlIdentifier);
		this.owner5 = owner;
		this.delegate = delegate;
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position,
			long id) {
		ExpandableListView listView = (ExpandableListView) parent;
		long packedPosition = listView.getExpandableListPosition(position);
		Object[] objArgs = getPackedArgs(packedPosition);
		// Only two-element results produce an event; any other result is still passed on to the
		// delegate.
		if (objArgs != null && objArgs.length == 2) {
			ViewElementTarget event = new ViewElementTarget(view,
					"LongTouchItem", objArgs, false);
			event.view = listView;

			owner5.eventSink.recordTarget(event);
		}
		return delegate != null ? delegate.onItemLongClick(parent, view,
				position, id) : false;
	}
}
