/*
 * Records a touch for each item click on a ListView, GridView or Gallery, then always forwards the
 * click to the listener it replaced.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;

class ItemClickListener extends AdapterTouchHelper implements
		AdapterView.OnItemClickListener {

	private AdapterView.OnItemClickListener delegate = null;
	
	public ItemClickListener(AdapterViewHandler owner,
			AdapterView.OnItemClickListener delegate) {
		super(owner);
		this.delegate = delegate;
	}

	@Override
	public void onItemClick(AdapterView adapter, View touchedChildView,
			int position, long id) {
		if (adapter instanceof ListView) {
			ListView listView = (ListView) adapter;
			int headerCount = listView.getHeaderViewsCount();
			// Only rows between the headers and footers are reported as items, with the header
			// count subtracted. For example, with 2 headers, 1 footer and 10 rows, positions 2 to
			// 8 become items 0 to 6. Header and footer rows are recorded as plain touches.
			if (position >= headerCount
					&& position < (listView.getCount() - listView
							.getFooterViewsCount()))
				reportTouch(adapter, touchedChildView, position - headerCount,
						false);
			else {
				ViewElementTarget event = new ViewElementTarget(touchedChildView,
						"Touch", null, false);
				owner.eventSink.recordTarget(event);
			}
		}
		if (adapter instanceof GridView) {
			Object[] args = getGridPosition(adapter, position);
			// Grid cells are recorded on the grid itself with {row, column}, and the touched
			// cell's screen bounds are attached.
			ViewElementTarget event = new ViewElementTarget(adapter, "TouchCell", args, false);
			event.viewBounds = ViewBounds.getScreenRect(touchedChildView);
			owner.eventSink.recordTarget(event);
		}
		if (adapter instanceof Gallery) {
			ViewElementTarget event = new ViewElementTarget(touchedChildView,
					"Touch", null, false);
			owner.eventSink.recordTarget(event);
		}
		// AdapterViews of any other kind record nothing but still reach the delegate.
		if (delegate != null)
			delegate.onItemClick(adapter, touchedChildView, position, id);
	}
}
