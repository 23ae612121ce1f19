package com.welvitro.testing;

/**
 * Tracks a wState or CheckButton event on a view so that a following Touch on the same frame can
 * be absorbed.
 */
class ClickRecognizer extends BaseEventHandler {
	ClickRecognizer(EventRouter owner) {
		super(owner);
		this.owner = owner;
	}

	final EventRouter owner;
	private RecordedCall lastFrame = null;

	@Override
	public boolean canHandle(ViewTrail trail) {
		this.currentEvent = null;
		final int endIndex = trail.path.length;
		boolean result = false;

		if (endIndex == 0)
			return false;

		RecordedCall lastTarget = trail.path[endIndex - 1];
		result = (lastTarget.nodeType == NodeType.NT_VIEW && (trail.node.methodName
				.equals("wState") || trail.node.methodName.equals("CheckButton")));
		if (result) {
			this.lastFrame = lastTarget;
		}
		return result;
	}

	@Override
	public boolean onNextEvent(ViewTrail trail) {
		// This assumes the path is not empty; an empty path throws an index exception here.
		int endIndex = trail.path.length;
		boolean result;

		result = (trail.path[endIndex - 1].equals(this.lastFrame) && (trail.node.methodName
				.equals("Touch")));

		// Pending events are always flushed. Only a trail that is not the matching Touch becomes
		// the current event, so the matching Touch is dropped.
		owner.flushPending();
		if (!result)
			this.currentEvent = trail;

		return true;
	}
}
