/*
 * Pairs a list-row view with its recorder and reports the row's screen bounds and its position
 * within the parent ListView.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;

class ListItemInfo
{
	final ListItemRecorder recorder;
	private View view;

	ListItemInfo(ListItemRecorder controlRecorder, View listItemView)
	{
		recorder = controlRecorder;
		view = listItemView;
	}

	public Rect getScreenRect()
	{
		return ViewBounds.getScreenRect(view);
	}

	/**
	 * Assumes the view's parent is a ListView. For example, a first visible position of 10 with
	 * the view as third child gives 12.
	 */
	public int getPosition()
	{
		ListView lv = (ListView) view.getParent();
		int idx = lv.getFirstVisiblePosition();
		for (int i = 0; i < lv.getChildCount(); i++)
		{
			View child = lv.getChildAt(i);
			if (view.equals(child)) return idx;
			else idx++;
		}
		return idx;
	}
}
