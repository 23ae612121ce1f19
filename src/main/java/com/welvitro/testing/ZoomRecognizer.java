package com.welvitro.testing;

/**
 * Merges consecutive ZoomIn or ZoomOut events on the same ZoomControls frame into one pending
 * event that carries a repeat count.
 */
class ZoomRecognizer extends BaseEventHandler {
	ZoomRecognizer(EventRouter owner) {
		super(owner);
		this.owner = owner;
	}

	final EventRouter owner;
	private String lastName;
	private RecordedCall lastFrame = null;
	private int repeatCount = 0;

	@Override
	public boolean canHandle(ViewTrail trail) {
		// Clearing currentEvent here means a rejected trail leaves no stale event behind from an
		// earlier run.
		this.currentEvent = null;
		boolean result = false;

		if (trail.path.length <= 0)
			return false;

		RecordedCall lastTarget = trail.path[trail.path.length - 1];
		if ((trail.node.methodName.equals("ZoomIn") || trail.node.methodName
				.equals("ZoomOut"))
				&& this.matchesControlType(lastTarget.callName,
						ViewKind.ZoomControls)) {
			this.lastName = trail.node.methodName;
			this.lastFrame = lastTarget;
			this.repeatCount = 1;
			result = true;
		}

		return result;
	}

	@Override
	public boolean onNextEvent(ViewTrail trail) {
		RecordedCall testPoint = trail.getLastCall();
		// Any change of frame, control type or zoom direction ends the run, so the pending events
		// are flushed and this trail is handed on.
		if (testPoint == null
				|| !this.matchesControlType(testPoint.callName,
						ViewKind.ZoomControls)
				|| !(this.lastFrame.equals(testPoint))
				|| !(trail.node.methodName.equals("ZoomIn") || (trail.node.methodName
						.equals("ZoomOut")))
				|| !(lastName.equals(trail.node.methodName))) {
			owner.flushPending();
			this.lastName = "";
			this.lastFrame = null;
			this.repeatCount = 0;
			this.currentEvent = trail;
			return true;
		}

		// Only the latest trail stays pending, and it carries the total count. Example: a third
		// ZoomIn in a row is stored with args set to [3].
		this.owner.pending.clear();
		this.lastFrame = testPoint;
		++this.repeatCount;

		if (this.repeatCount != 1) {
			trail.node.callArgs = new Object[1];
			trail.node.callArgs[0] = this.repeatCount;
		}

		owner.pending.add(trail);
		return false;
	}

}
