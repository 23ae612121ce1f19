/*
 * Matches a multipage control whose type UUID is passed in and used as its log label. For touches
 * on a view inside a horizontal scroll it sets IN_HORIZONTAL_SCROLL.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;
import com.welvitro.xfHook.ViewHelper;

import java.util.UUID;

class MultipageRecorder extends ControlRecorder implements RecordingRule
{
	MultipageRecorder(UUID typeId)
	{
		super(typeId, String.format("Multipage(%s)", typeId.toString()));
	}

	@Override
	public int evaluate(RecordEvent event, ISysNodeObject eventNode)
	{
		IPropertyAccessor view = findContainedObject(event, eventNode);
		if (view == null) return 0;

		if (event.getEventId() == EventKind.TOUCH || event.getEventId() == EventKind.LONG_TOUCH)
		{
			LookupResult lookupResult = event.getArgument(EventAttr.VIEW_AT_POINT);
			if (lookupResult.getFound() && ViewHelper.isInHorizontalScroll((View) lookupResult.getResult()))
				event.putArgument(EventAttr.IN_HORIZONTAL_SCROLL, true);
		}
		// Returns 2 once the control is found, whatever the event kind or the scroll result.
		return 2;
	}
}
