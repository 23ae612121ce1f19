package com.welvitro.testing;

import android.graphics.Point;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;

import com.welvitro.sys.ISysNodeObject;
import com.welvitro.sys.TPartyFrameWorkNode;
import com.welvitro.xfHook.NotificationCallback;

import java.util.List;
import java.util.UUID;

/**
 * Turns raw touch, key and hook notifications into RecordEvents and hands them to the sink.
 */
public class TouchGestureListener implements NotificationCallback {
	TouchGestureListener(RecordSink recordSink) {
		this.host = recordSink;
	}

	private RecordSink host;
	private EventStack touchSequence;
	private ViewConfiguration touchConfig;

	/**
	 * Order matters: movement beyond the slop wins over duration, so a long press that moved
	 * counts as a drag.
	 */
	private TouchType classifyGesture(EventStack stack) {
		if (!stack.isEndingEvent())
			return TouchType.Unknown;

		if (this.exceedsTouchSlop(stack))
			return TouchType.Drag; // if it moved, it is a drag

		if (this.exceedsLongPressTimeout(stack))
			return TouchType.LongTouch; // if it is just too long, it is a long
										// touch

		return TouchType.Touch;
	}

	private UUID currentTouchKind() {
		if (this.touchSequence.isSingleDown())
			return EventKind.TOUCH;

		// Events before the gesture ends give no kind, so only the initial down and the final
		// sample are recorded.
		if (!this.touchSequence.isEndingEvent())
			return null;

		switch (classifyGesture(touchSequence)) {
		case Touch:
			return EventKind.TOUCH;
		case LongTouch:
			return EventKind.LONG_TOUCH;
		case Drag:
			return EventKind.DRAG;
		case Unknown:
		default:
			return null;
		}
	}

	private void addViewTarget(RecordEvent event, View targetView) {
		ISysNodeObject n = MessageLoop.getRecorderFactory().findNodeForView(
				targetView);
		if (n == null)
			return;

		// climb to the topmost node of the NT_VIEW parent chain
		ISysNodeObject parent = n.getParent();
		// Stops at the first parent that is not a view, so the id recorded is that of the
		// outermost view in the chain.
		while (parent != null && parent.getNodeType() == NodeType.NT_VIEW.ordinal()) {
			n = n.getParent();
			parent = n.getParent();
		}
		event.putArgument(EventAttr.NODE_ID, ((SysNodeWrapper)n).getIndex());
	}

	private void addNotificationArgs(RecordEvent event, String hookKey,
			List args) {
		if (hookKey.equalsIgnoreCase("8DA77E6A-3326-472C-8D3A-724B933F05EC")) {
			event.putArgument(EventAttr.ACTION_TYPE,
					ActionKind.PROPERTY_CHANGED);
		} else if ("B7C37AF6-3D53-482E-8EF3-48D68E339C33"
				.equalsIgnoreCase(hookKey)) {
			event.putArgument(EventAttr.ACTION_TYPE,
					ActionKind.PROPERTY_CHANGED);
			// get the target control
			if (args.size() != 1 || !(args.get(0) instanceof View))
				return;
			addViewTarget(event, (View) args.get(0));
		} else if (hookKey.equalsIgnoreCase("291EA133-81E8-447B-9CF9-8FDA5C581121")) {
			event.putArgument(EventAttr.ACTION_TYPE,
					ActionKind.PROPERTY_CHANGED);
			// get the target control
			if (args.size() != 1 || !(args.get(0) instanceof View))
				return;
			addViewTarget(event, (View) args.get(0));
		} else if (hookKey.equalsIgnoreCase("0ED97DBC-9868-4D2B-B209-7FBA34C61013")) {
			event.putArgument(EventAttr.ACTION_TYPE,
					ActionKind.PRIMARY_ACTION);
			// Two arguments are expected: the first is a view and the second is the selected item.
			if (args.size() != 2) {
				Log2.logWarn("Recording", "Picker item selected notifications has incorrect args count %d",
						args.size());
				return;
			}
			event.putArgument(EventAttr.PICKER_ITEM, args.get(1));
			if (!(args.get(0) instanceof View))
				return;
			addViewTarget(event, (View) args.get(0));
		} else if (hookKey.equalsIgnoreCase("5E15BEF8-62B3-46B4-8354-FB107ED8C2AD")) {
			if (args.size() != 1) {
				Log2.logDebug("Recording", "Invalid args in LISTVIEW_XF_CTRL_TOUCH_ITEM_EVENT");
				return;
			}
			event.putArgument(EventAttr.ACTION_TYPE, ActionKind.PRIMARY_ACTION);
			// The cast assumes the single argument is an Integer; any other type throws
			// ClassCastException.
			event.putArgument(EventAttr.ITEM_INDEX, (Integer)args.get(0));
		} else if (hookKey.equalsIgnoreCase("10C0F6EA-6463-4054-8985-AE0A12EFD966")) {
			if (args.size() != 1)
				return;
			event.putArgument(EventAttr.ACTION_TYPE,
					ActionKind.PRIMARY_ACTION);
			event.putArgument(EventAttr.VALUE, args.get(0));
		} else {
			Log2.logDebug("Recording", String.format("unknown notification key: %s ", hookKey));
		}
	}

	private static boolean isSurfaceView(View view) {
		if (view instanceof SurfaceView) {
			return true;
		}
		return false;
	}

	/**
	 * Only enabled, visible third-party framework views and SurfaceViews count; every other node
	 * type yields false, so its events are dropped.
	 */
	private boolean isTargetEnabled(RecordEvent event) {
			ISysNodeObject node = event.getNode();
			if (node == null)
				return false;
			
			boolean enabled = false;
			if (node.getNodeType() == NodeType.NT_XFVIEW.ordinal()) {
				TPartyFrameWorkNode tpfNode = (TPartyFrameWorkNode) node;
				View tpfView = tpfNode.getWrappedNativeView();
				enabled = tpfView != null 
						&& tpfView.getVisibility() == View.VISIBLE
						&& tpfView.isEnabled();
			}
		 
		    if (node.getNodeType() == NodeType.NT_VIEW.ordinal()) {
				View view = ((ViewNodeInfo) node).getView();
				if (isSurfaceView(view)) {
					enabled = view.getVisibility() == View.VISIBLE && view.isEnabled();
				}
			}
			return enabled;
	}

		private void recordTouchSample(MotionEvent event, View view) {
			// A new sequence starts only on a down event; later samples before any down would hit
			// a null touchSequence.
			if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
				this.touchSequence = new EventStack();
			}
			if (touchConfig == null)
				this.touchConfig = ViewConfiguration.get(view.getContext());
			if (event.getHistorySize() > 0) {
				/*
				 * For motion events with ACTION_MOVE, there may be more
				 * than one coordinate present if the OS has batched multiple
				 * movement samples into a single event.
				 */
				this.touchSequence.items.addAll(TouchSample.ofHistory(event));
			} else {
				this.touchSequence.items.add(TouchSample.of(event));
			}
		}

		private boolean exceedsTouchSlop(EventStack stack) {
			int slop = touchConfig.getScaledTouchSlop();
			// Squared distances avoid a square root. Example: a slop of 8 gives 64, so a move of
			// (6,6) with 72 exceeds it.
			int slopSquared = slop * slop;
			if (stack.items.size() < 2)
				return false; 

			TouchSample firstItem = stack.items.get(0);
			int firstX = firstItem.x;
			int firstY = firstItem.y;

			for (int sampleIndex = 1; sampleIndex < stack.items.size(); sampleIndex++) {
				TouchSample lastItem = stack.items.get(sampleIndex);
				int dx = lastItem.x - firstX;
				int dy = lastItem.y - firstY;
				// Any sample past the slop counts, even if the finger came back to its start.
				if (dx * dx + dy * dy > slopSquared)
					return true;
			}

			return false;
		}

		private boolean exceedsLongPressTimeout(EventStack stack) {
			if (stack.items.size() < 2)
				return false;
			long firstTS = stack.items.get(0).timestamp;
			TouchSample lastItem = stack.items.get(stack.items.size() - 1);
			long interval = lastItem.timestamp - firstTS;
			return interval > ViewConfiguration.getLongPressTimeout();
		}
		/*-----------------------------------------------------------------------*/
		/* public callbacks                                                      */
		/*-----------------------------------------------------------------------*/
		@Override
		public void OnEvent(String notificationKey, Object source, List arguments) {
			if (!(source instanceof View))
				return;
			View sourceView = (View) source;
			ISysNodeObject node = MessageLoop.getRecorderFactory().findNodeForView(
					sourceView);
			RecordEvent event = this.host.createEvent(EventKind.NOTIFICATION,
					node);
			if (!this.isTargetEnabled(event)) {
				return;
			}
			this.addNotificationArgs(event, notificationKey, arguments);
			this.host.dispatch(event);
		}

	void recordKeyEvent(KeyEvent event, View rootView, boolean pressed) {
		if (event.getAction() != KeyEvent.ACTION_DOWN)
			return;

		View targetView = rootView.findFocus();
		if (targetView == null)
			return;

		ISysNodeObject targetNode = MessageLoop.getRecorderFactory()
				.findNodeForView(targetView);
		RecordEvent recordEvent = this.host.createEvent(EventKind.KEY,
				targetNode);
		if (!this.isTargetEnabled(recordEvent)) {
			return;
		}

		// Key events carry (-1,-1) as the start point because no screen position exists for them.
		Point p = new Point(-1, -1);
		recordEvent.putArgument(EventAttr.START_POINT, p);
		recordEvent.putArgument(EventAttr.VIEW, targetView);
		recordEvent.putArgument(EventAttr.IS_PRESSED, pressed);
		String keyName = KeyEventFormatter.format(event);
		recordEvent.putArgument(EventAttr.KEY_NAME, keyName);
		this.host.dispatch(recordEvent);
	}

	void recordTouch(MotionEvent event, View rootView) {
		this.recordTouchSample(event, rootView);

		UUID kind = this.currentTouchKind();

		if (kind == null)
			return;

		// The hit test uses the down position, so the target is where the gesture began.
		TouchSample down = this.touchSequence.items.get(0);

		ViewNode bound = ViewHitTester.hitTest(
				ViewTreeBuilder.buildTree(rootView), down.x, down.y);
		if (bound == null)
			return;

		ISysNodeObject targetNode = MessageLoop.getRecorderFactory()
				.findNodeForView(bound.getView());
		if (targetNode == null) {
			targetNode = MessageLoop.getRecorderFactory().findNodeByRootView(
					bound.getView().getRootView());
		}

		RecordEvent recordEvent = this.host.createEvent(kind, targetNode);

		if (!this.isTargetEnabled(recordEvent)) {
			return;
		}
		
		recordEvent.putArgument(EventAttr.START_POINT, new Point(down.x, down.y));
		recordEvent.putArgument(EventAttr.START_TIME, down.timestamp);
		recordEvent.putArgument(EventAttr.VIEW, bound.getView());
		boolean completed = this.touchSequence.isEndingEvent();

		if (completed) {
			TouchSample last = this.touchSequence.peekLast();
			recordEvent.putArgument(EventAttr.END_POINT, new Point(last.x,
					last.y));
			recordEvent.putArgument(EventAttr.DURATION, last.timestamp
					- down.timestamp);
		} else {
			// A gesture still in progress is recorded with zero duration and flagged as pending.
			recordEvent.putArgument(EventAttr.DURATION, 0);
		}
		recordEvent.putArgument(EventAttr.PENDING, !completed);
		this.host.dispatch(recordEvent);
	}

}
