/*
 * Adds to ControlRecorder a search for the list row that contains a given view.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;

import java.util.UUID;

/**
 * Recorder for elements belonging to list view
 */
class ListItemRecorder extends ControlRecorder
{
	ListItemRecorder(UUID typeId, String typeName)
	{
		super(typeId, typeName);
	}

	/**
	 * Climbs parents and wraps the ListView's direct child on that path. Returns null for a null
	 * view or when there is no ListView ancestor.
	 */
	protected ListItemInfo findListItem(View view)
	{
		if (view == null) return null;
		ViewParent gr = view.getParent();
		while (gr instanceof View)
		{
			if (gr instanceof ListView)
			{
				return new ListItemInfo(this, view);
			}
			else view = (View) gr;
			gr = view.getParent();
		}
		return null;
	}
}
