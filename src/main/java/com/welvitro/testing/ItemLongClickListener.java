/*
 * Records a long touch for each item long-click on a Gallery, GridView or ListView, then forwards
 * the long click to the listener it replaced.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;

class ItemLongClickListener extends AdapterTouchHelper implements
		AdapterView.OnItemLongClickListener {

	
	private AdapterView.OnItemLongClickListener delegate;

	public ItemLongClickListener(AdapterViewHandler owner,
			AdapterView.OnItemLongClickListener delegate) {
		super(owner);
		this.delegate = delegate;
	}

	@Override
	public boolean onItemLongClick(AdapterView adapter, View touchChild,
			int position, long id) {
		if (adapter instanceof Gallery) {
			ViewElementTarget event = new ViewElementTarget(touchChild,
					"LongTouch", null, false);
			owner.eventSink.recordTarget(event);
		} else if (adapter instanceof GridView) {
			Object[] args = getGridPosition(adapter, position);
			// Unlike a click, the event is built from the touched cell, and its view is then set
			// to the grid.
			ViewElementTarget event = new ViewElementTarget(touchChild,
					"LongTouchCell", args, false);
			event.selector.item = null;
			event.view = adapter;
			owner.eventSink.recordTarget(event);
		} else { // ListView
			// Any AdapterView other than a Gallery or GridView must be a ListView here, or the
			// cast throws ClassCastException.
			ListView listView = (ListView) adapter;
			int headerCount = listView.getHeaderViewsCount();
			if (position >= headerCount
					&& position < (listView.getCount() - listView
							.getFooterViewsCount()))
				reportTouch(adapter, touchChild, position - headerCount, true);
			else {
				ViewElementTarget event = new ViewElementTarget(touchChild,
						"LongTouch", null, false);
				owner.eventSink.recordTarget(event);
			}
		}
		// With no delegate, returns false, so the long click is reported as not handled.
		return delegate != null ? delegate.onItemLongClick(adapter, touchChild,
				position, id) : false;
	}
}
