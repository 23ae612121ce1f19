/*
 * Matches DatePicker controls. For a property-changed control action it also copies the picker's
 * wDate value into CONTROL_VALUE.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

class DatePickerRecorder extends ControlRecorder implements RecordingRule
{
	DatePickerRecorder()
	{
		super(ControlTypeIds.DATE_PICKER, "DatePicker");
	}

	@Override
	public int evaluate(RecordEvent event, ISysNodeObject eventNode)
	{
		IPropertyAccessor picker = findContainedObject(event, eventNode);
		if (picker == null) return 0;

		if (event.getEventId().equals(EventKind.CONTROL_ACTION))
		{
			LookupResult lookupResult = event.getArgument(EventAttr.ACTION_KIND);
			if (lookupResult.getFound() && ActionKind.PROPERTY_CHANGED == (ActionKind) lookupResult.getResult())
			{
				// A failed read returns 0 even though CONTROL_TYPE was already written, so the
				// caller goes on to other rules.
				if (!recordProperty(picker, "wDate", event, EventAttr.CONTROL_VALUE))
					return 0;
			}
		}
		return 2;
	}
}
