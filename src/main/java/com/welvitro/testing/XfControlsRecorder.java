/*
 * Records events on NT_XFVIEW nodes by walking from the event's node toward the root and offering
 * each enabled, visible node to a fixed list of control rules. The first rule returning 2 ends the
 * walk. flush turns handling on and reset turns it off. While handling is off, handle returns
 * false; otherwise it returns true.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

public class XfControlsRecorder implements RecordingSink
{
	private boolean recording;
	private ArrayList rules = new ArrayList();

	/**
	 * Order matters: the walk stops at the first rule returning 2, and NavigationPageRecorder
	 * backs off once an earlier rule has set CONTROL_TYPE.
	 */
	public XfControlsRecorder()
	{
		rules.add(new ButtonRecorder());
		rules.add(new SwitchRecorder());
		rules.add(new SliderRecorder());
		rules.add(new TextEntryRecorder());
		rules.add(new StepperRecorder());
		rules.add(new DatePickerRecorder());
		rules.add(new TimePickerRecorder());
		rules.add(new PickerRecorder());
		rules.add(new ListViewRecorder());
		rules.add(new NavigationPageRecorder());
		rules.add(new TableViewRecorder());
		// Multipage item recorder
		rules.add(new MultipageRecorder(ControlTypeIds.TABBED_PAGE));
		rules.add(new MultipageRecorder(ControlTypeIds.CAROUSEL_PAGE));
	}

	private static String describeNode(ISysNodeObject node)
	{
		if (node == null)
			return "node null";
		String s = Arrays.toString(node.getCallArgs());
		return String.format("%s(%s)", node.getCallName(), s);
	}


	private static String describeEventType(RecordEvent event)
	{
		UUID eventKind = event.getEventId();
		if (eventKind.equals(EventKind.TOUCH))
			return "Touch";
		if (eventKind.equals(EventKind.LONG_TOUCH))
			return "LongTouch";
		if (eventKind.equals(EventKind.DRAG))
			return "Drag";
		if (eventKind.equals(EventKind.CONTROL_ACTION))
			return "ControlAction";
		if (eventKind.equals(EventKind.KEYS))
			return "Keys";
		return "unknown event type";
	}

	@Override
	public void flush()
	{
		recording = true;
	}

	@Override
	public boolean handle(RecordEvent event)
	{
		if (!recording) return false;

		String reason;
		LookupResult lookupResult = event.getArgument(EventAttr.HANDLED);
		// An event already marked HANDLED with true is accepted without analysis.
		if (lookupResult.getFound() && ((Boolean)lookupResult.getResult()).booleanValue() == true)
			return true;

		Log2.logDebug("Recording", "xfControls recorder: >>> analyze event type {" + describeEventType(event) + "}");
		ISysNodeObject eventNode = event.getNode();
		while (true)
		{
			if (eventNode == null)
				break;

			Log2.logDebug("Recording", String.format("xfControls recorder: > analyze node %s", describeNode(eventNode)));
			// The walk ends at the first node that is not NT_XFVIEW, still returning true.
			if (eventNode.getNodeType() != NodeType.NT_XFVIEW.ordinal()) return true;

			// A node whose view properties cannot be read, or that is disabled or hidden, ends the
			// walk with a logged reason instead of moving on to the parent.
			IPropertyAccessor viewProperties = eventNode.getContainedObject(ControlTypeIds.VIEW.toString());
			if (viewProperties == null)
				reason = "xfControls recorder: view properties not found";
			else
			{
				IPropertyAccessor propAccessor = viewProperties.getPropertyValue("Enabled");
				if (propAccessor == null || ((Boolean)propAccessor.getNativeValue()).booleanValue() == false)
					reason = "xfControls recorder: [enabled] not retrieved or false";
				else
				{
					propAccessor = viewProperties.getPropertyValue("Visible");
					if (propAccessor == null || ((Boolean)propAccessor.getNativeValue()).booleanValue() == false)
						reason = "xfControls recorder: [visible] not retrieved or false";
					else
					{
						for (int i = 0; i < rules.size(); i++)
						{
							RecordingRule rule = (RecordingRule)rules.get(i);
							if (rule.evaluate(event, eventNode) == 2)
								return true;
						}
						// No rule claimed this node, so the same event is offered to its parent; a
						// null parent ends the loop.
						eventNode = eventNode.getParent();
						continue;
					}
				}
			}
			Log2.logDebug("Recording", reason);
			return true;
		}
		return true;
	}

	@Override
	public void reset()
	{
		recording = false;
	}
}
