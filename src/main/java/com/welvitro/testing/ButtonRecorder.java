/*
 * Matches Button controls: evaluate returns 2 when the node contains a Button object, which also
 * tags the event's CONTROL_TYPE, and 0 otherwise.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

class ButtonRecorder extends ControlRecorder implements RecordingRule
{
	ButtonRecorder()
	{
		super(ControlTypeIds.BUTTON, "Button");
	}

	@Override
	public int evaluate(RecordEvent event, ISysNodeObject eventNode)
	{
		IPropertyAccessor view = findContainedObject(event, eventNode);
		return view == null ? 0 : 2;
	}
}
