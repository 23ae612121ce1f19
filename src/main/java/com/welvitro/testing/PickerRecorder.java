/*
 * Matches Picker controls: evaluate returns 2 when the node contains a Picker object, which also
 * tags the event's CONTROL_TYPE, and 0 otherwise.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

class PickerRecorder extends ControlRecorder implements RecordingRule
{
	PickerRecorder()
	{
		super(ControlTypeIds.PICKER, "Picker");
	}

	@Override
	public int evaluate(RecordEvent event, ISysNodeObject eventNode)
	{
		IPropertyAccessor view = findContainedObject(event, eventNode);
		if (view == null) return 0;
		return 2;
	}
}
