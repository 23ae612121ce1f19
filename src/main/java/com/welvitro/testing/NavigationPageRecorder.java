/*
 * Matches NavigationPage nodes and marks touches that hit the page's navigation button or lie
 * inside a horizontal scroll.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;
import com.welvitro.sys.TPartyFrameWorkNode;
import com.welvitro.xfHook.ViewHelper;

class NavigationPageRecorder extends ControlRecorder implements RecordingRule
{
	NavigationPageRecorder()
	{
		super(ControlTypeIds.NAVIGATION_PAGE, "NavigationPage");
	}

	@Override
	public int evaluate(RecordEvent event, ISysNodeObject eventNode)
	{
		// Skips the event if CONTROL_TYPE is already set, which findContainedObject writes
		// whenever a control matched, so a page never overrides a control matched earlier in the
		// chain.
		LookupResult xfControlData = event.getArgument(EventAttr.CONTROL_TYPE);
		if (xfControlData.getFound()) return 0;

		IPropertyAccessor view = findContainedObject(event, eventNode);
		if (view == null) return 0;

		LookupResult lookupResult = event.getArgument(EventAttr.VIEW_AT_POINT);
		if (!lookupResult.getFound()) return 2;
		// Only TPartyFrameWorkNode exposes the native view needed for the button test; other nodes
		// still count as matched.
		if (!(eventNode instanceof TPartyFrameWorkNode)) return 2;

		View navigationPageView = ((TPartyFrameWorkNode) eventNode).getWrappedNativeView();
		View navButton = ViewHelper.findNavigationButton(navigationPageView);
		View touched = (View) lookupResult.getResult();
		if (navButton == touched || ViewHelper.isNavButtonOf(touched, navigationPageView))
		{
			event.putArgument(EventAttr.NAVIGATION_BUTTON, true);
		}
		else if (ViewHelper.isInHorizontalScroll((View) lookupResult.getResult()))
		{
			event.putArgument(EventAttr.IN_HORIZONTAL_SCROLL, true);
			eventNode.refreshChildren();
		}

		return 2;
	}
}
