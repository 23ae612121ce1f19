/*
 * Records a "LongTouchItem" on an expandable list by converting the flat position to a packed one,
 * then forwards the long click to the listener it replaced.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

class GroupLongClickListener extends ExpandableListHelper implements
		AdapterView.OnItemLongClickListener {

	private AdapterView.OnItemLongClickListener delegate = null;
	
	public GroupLongClickListener(AdapterViewHandler owner,
			ExpandableListView expandlist, ItemLabeler controlIdentifier,
			AdapterView.OnItemLongClickListener delegate) {
		super(owner, expandlist, controlIdentifier);
		this.delegate = delegate;
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position,
			long id) {
		ExpandableListView listView = (ExpandableListView) parent;
		long packedPosition = listView.getExpandableListPosition(position);
		Object[] args = getPackedArgs(packedPosition);
		// Records only when getPackedArgs returns exactly two values. With no delegate the method
		// returns false, so the long click is not treated as consumed.
		if (args != null && args.length == 2) {
			ViewElementTarget event = new ViewElementTarget(view,
					"LongTouchItem", args, false);
			event.view = listView;

			owner.eventSink.recordTarget(event);
		}
		return delegate != null ? delegate.onItemLongClick(parent, view,
				position, id) : false;
	}
}
