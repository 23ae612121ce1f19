/*
 * Matches ListView controls. When the event names a touched view inside a list row, it adds that
 * row's screen rectangle.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

class ListViewRecorder extends ListItemRecorder implements RecordingRule
{
	ListViewRecorder()
	{
		super(ControlTypeIds.LIST_VIEW, "ListView");
	}


	@Override
	public int evaluate(RecordEvent event, ISysNodeObject eventNode)
	{
		IPropertyAccessor view = findContainedObject(event, eventNode);
		if (view == null) return 0;

		LookupResult lookupResult = event.getArgument(EventAttr.VIEW_AT_POINT);
		// VIEW_AT_POINT is overwritten with null right after being read, so later rules and parent
		// nodes cannot get the touched view from it.
		event.putArgument(EventAttr.VIEW_AT_POINT, null);
		if (!lookupResult.getFound())
		{
			Log2.logDebug("Recording", "ListViewRecorder: VIEW_AT_POINT data not found");
			return 2;
		}

		ListItemInfo info = findListItem((View)lookupResult.getResult());
		if (info == null)
		{
			Log2.logDebug("Recording", "ListViewRecorder: VIEW_SCREEN_RECT not found");
			return 2;
		}

		event.putArgument(EventAttr.VIEW_SCREEN_RECT, info.getScreenRect());

		return 2;
	}
}
