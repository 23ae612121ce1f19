/*
 * Produces unique text labels for the groups and children of an ExpandableListView. It renders
 * each item through the list's internal flat adapter, read from the private mConnector field, and
 * passes the rendered view to ItemLabeler.getTextOf. One recycled view per view type is kept in
 * viewCache and reused as the convert view. syncAdapter resets that cache whenever the connector
 * adapter changes, and each public method calls it first.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class ExpandableItemLabeler {

	private ItemLabeler identifier;

	private WeakReference viewRef;
	
	private BaseAdapter adapter;
	
	/**
	 * viewCache always holds exactly viewTypeCount slots, indexed by item view type.
	 */
	private int viewTypeCount = 0;
	
	private ArrayList viewCache = new ArrayList();
	
	private static Field connectorField;
	
	static {
		try {
			connectorField = ExpandableListView.class
					.getDeclaredField("mConnector");
			connectorField.setAccessible(true);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	public ExpandableItemLabeler(ExpandableListView listView,
			ItemLabeler controlIdentifier) {
		this.viewRef = new WeakReference(listView);
		this.identifier = controlIdentifier;
		syncAdapter(listView);
	}

	private String labelGroup(int groupPos, ExpandableListView listView) {
		View view = getPackedView(listView,
				ExpandableListView.getPackedPositionForGroup(groupPos));
		return identifier.getTextOf(view);
	}

	private String labelChild(ExpandableListView expandList, int groupPos,
			int childPos) {
		View view = getPackedView(expandList, ExpandableListView
				.getPackedPositionForChild(groupPos, childPos));
		return identifier.getTextOf(view);
	}
	
	private void syncAdapter(ExpandableListView listView) {
		try {
			BaseAdapter newAdapter = (BaseAdapter) connectorField
					.get(listView);
			// The cache is rebuilt only when the connector object changes, because the old views
			// may not match the new adapter's view types.
			if (adapter != newAdapter) {
				this.adapter = newAdapter;
				viewCache.clear();
				if (this.adapter ==  null)
					viewTypeCount = 0;
				else {
					viewTypeCount = adapter.getViewTypeCount();
					for (int i = 0; i < viewTypeCount; i++)
						viewCache.add(null);
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Renders the item at a packed position by converting it to a flat position and reusing the
	 * cached view of the same type. The cache slot is then updated with the returned view.
	 */
	View getPackedView(ExpandableListView expandList, long packedPos) {
		int flatPos = expandList.getFlatListPosition(packedPos);
		
		int viewType = adapter.getItemViewType(flatPos);
		
		View oldView = (View) viewCache.get(viewType);
		
		View view = adapter.getView(flatPos, oldView, expandList);
		viewCache.set(viewType, view);
		
		return view;
	}
	
	public String getGroupLabel(int groupPos) {
		String uniqueLabel = null;
		ExpandableListView listView = (ExpandableListView) viewRef.get();
		if (listView != null) {
			syncAdapter(listView);
			
			ExpandableListAdapter expandAdapter = listView.getExpandableListAdapter();
			int gcount = expandAdapter.getGroupCount();
			uniqueLabel = labelGroup(groupPos, listView);
			// Returns null when any other group has the same label, and also when any other
			// group's label is null. For example, labels A, B give A for group 0, while A, null, B
			// give null for group 0.
			for (int i = 0; i < gcount; i++) {
				String gLabel = labelGroup(i, listView);
				boolean idInvalid = (gLabel != null && uniqueLabel != null);
				if (idInvalid && !uniqueLabel.equals(gLabel))
					continue;
				if (groupPos == i)
					continue;
				uniqueLabel = null;
				break;
			}
		}
		return uniqueLabel;
	}

	public String getChildLabel(int groupPos, int childPos) {
		String uniqueLabel = null;
		ExpandableListView listView = (ExpandableListView) viewRef.get();
		if (listView != null) {
			syncAdapter(listView);
			
			uniqueLabel = labelChild(listView, groupPos, childPos);
			// Unlike group labels, other children with null labels do not make the result null;
			// only an equal label does.
			if (uniqueLabel != null) {
				ExpandableListAdapter expandAdapter = listView
						.getExpandableListAdapter();
				if (expandAdapter != null) {
					int ccount = expandAdapter.getChildrenCount(groupPos);
					for (int i = 0; i < ccount; i++) {
						if (i != childPos
								&& uniqueLabel.equals(labelChild(listView,
										groupPos, i))) {
							uniqueLabel = null;
							break;
						}
					}
				}
			}
		}
		return uniqueLabel;
	}
}
