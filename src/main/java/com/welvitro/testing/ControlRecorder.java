/*
 * Shared base for control rules. It holds a control type UUID and a label, finds the matching
 * object contained in a node, and copies named properties into the recorded event.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

import java.util.UUID;

class ControlRecorder
{
	private String nodeName;
	private UUID controlId;

	ControlRecorder(UUID typeId, String typeName)
	{
		nodeName = typeName;
		controlId = typeId;
	}


	/**
	 * Looks up the object keyed by the UUID's string form. CONTROL_TYPE is written only on
	 * success, so a null return leaves the event untouched.
	 */
	protected IPropertyAccessor findContainedObject(RecordEvent event, ISysNodeObject eventNode)
	{
		IPropertyAccessor object = eventNode.getContainedObject(controlId.toString());
		if (object == null) return null;

		Log2.logDebug("Recording", "xfControls recorder: node is %s", nodeName);
		event.putArgument(EventAttr.CONTROL_TYPE, controlId);
		return object;
	}


	protected boolean recordProperty(IPropertyAccessor viewProperties, String propertyName, RecordEvent event, UUID key)
	{
		IPropertyAccessor nodeProperty = viewProperties.getPropertyValue(propertyName);
		if (nodeProperty == null)
		{
			Log2.logDebug("Recording", "Failed to get [%s] value", propertyName);
			return false;
		}
		event.putArgument(key, nodeProperty.getNativeValue());
		return true;
	}
}
