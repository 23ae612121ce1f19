/*
 * Turns positions in an expandable list into recorded arguments, preferring group and child labels
 * from an ExpandableItemLabeler over numeric positions. It also finds which visible child lies
 * under the current touch point held by the owner's event sink.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;
import android.widget.ExpandableListView;

class ExpandableListHelper {
	final AdapterViewHandler owner;
	protected ExpandableItemLabeler helper;

	public ExpandableListHelper(AdapterViewHandler ownerPatched, ExpandableListView adapterView, ItemLabeler itemLabeler) {
		owner = ownerPatched;
		helper = new ExpandableItemLabeler(adapterView, itemLabeler);
	}

	/**
	 * The first child whose rectangle from ViewBounds.fillScreenRect contains the touch point
	 * wins. If no child contains it, the result is null.
	 */
	protected View findChildAt(ExpandableListView adapterView) {
		int x = owner.eventSink.getCurrentTouch().x;
		int y = owner.eventSink.getCurrentTouch().y;
		Rect hitRect = new Rect();
		int childCount = adapterView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = adapterView.getChildAt(i);
			ViewBounds.fillScreenRect(child, hitRect);
			if (hitRect.contains(x, y)) {
				return child;
			}
		}
		return null;
	}

	protected Object[] getGroupArgs(int group) {
		Object[] result = new Object[] {group};
		String groupLabel = helper.getGroupLabel(group);
		if (groupLabel != null && ! groupLabel.isEmpty())
			result[0] = groupLabel; 
		return result;
	}

	/**
	 * Each position is replaced on its own. With group 2 labelled "Fruit" and child 5 having an
	 * empty label, the result is "Fruit", 5.
	 */
	protected Object[] getChildArgs(int group, int child) {
		Object[] result = new Object[] {group, child};
		String groupLabel = helper.getGroupLabel(group);
		String childLabel = helper.getChildLabel(group, child);
		if (groupLabel != null && ! groupLabel.isEmpty())
			result[0] = groupLabel; 
		if (childLabel != null && ! childLabel.isEmpty())
			result[1] = childLabel;
		return result;
	}

	/**
	 * A null position type gives null. Any type other than child falls through the default case to
	 * group handling.
	 */
	protected Object[] getPackedArgs(long packedPosition) {
		int position = ExpandableListView.getPackedPositionType(packedPosition);
		int group;
		switch (position)
		{
		case ExpandableListView.PACKED_POSITION_TYPE_NULL:
			return null;
		case ExpandableListView.PACKED_POSITION_TYPE_CHILD:
			group = ExpandableListView.getPackedPositionGroup(packedPosition);
			int child = ExpandableListView.getPackedPositionChild(packedPosition);
			return getChildArgs(group, child);
		default:
		case ExpandableListView.PACKED_POSITION_TYPE_GROUP:
			group = ExpandableListView.getPackedPositionGroup(packedPosition);
			return getGroupArgs(group);
		}
	}
}
