/*
 * Adds the screen rectangles of a view and of its root view to recorded events. Layout events
 * always get them, and action, check or selection events get them only when their TRACK_BOUNDS
 * argument is present and true. handle always returns true, even when the node wraps no view.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;

import com.welvitro.sys.ISysNodeObject;
import com.welvitro.sys.TPartyFrameWorkNode;

import java.util.UUID;

class ViewRectUpdater implements RecordingSink {
	private boolean running = false;	

	@Override
	public void flush() {
		running = true;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public boolean handle(RecordEvent rec) {
		UUID topic = rec.getEventId();
		boolean stateChange = topic.equals(EventKind.ACTION) || 
							  topic.equals(EventKind.CHECK) ||
							  topic.equals(EventKind.SELECTION);
		if (stateChange) {
			LookupResult attr = rec.getArgument(EventAttr.TRACK_BOUNDS);
			// A missing or false TRACK_BOUNDS turns the event back into one that gets no
			// rectangles.
			if (! attr.getFound() || !(Boolean)attr.getResult()) {
				stateChange = false;
			}
		}
		ISysNodeObject node = rec.getNode();
		
		if (stateChange || topic.equals(EventKind.LAYOUT)) {
			View view = null;
			// Only these two node types yield a view. Any other node type, or a null view, returns
			// without adding rectangles.
			if (node.getNodeType() == NodeType.NT_XFVIEW.ordinal()) {
				view = ((TPartyFrameWorkNode)node).getWrappedNativeView();
			} else if (node.getNodeType() == NodeType.NT_VIEW.ordinal()) {
				view = ((ViewNodeInfo)node).getView();
			}
			if (view == null)
				return true;
			Rect rect = ViewBounds.getScreenRect(view);
			rec.putArgument(EventAttr.VIEW_RECT, rect);
			rect = ViewBounds.getScreenRect(view.getRootView());
			rec.putArgument(EventAttr.ROOT_RECT, rect);
		}
		return true;
	}

	@Override
	public void reset() {
		running = false;
	}

}
