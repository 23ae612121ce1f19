package com.welvitro.testing;

/**
 * Merges a Touch on a child of a Bar control with the Bar event that follows, keeping the Touch
 * bounds.
 */
class TouchBarHandler extends BaseEventHandler {
    private ViewTrail pendingEvent = null;

    TouchBarHandler(EventRouter aEventRouter) {
        super(aEventRouter);
    }

    @Override
    public boolean canHandle(ViewTrail aViewTrail) {
        pendingEvent = null;

        // Needs at least two path entries, since the parent is read at length minus 2.
        int aLength = aViewTrail.path.length;
        if (aLength >= 2 && "Touch".equals(aViewTrail.node.methodName) &&
                matchesControlType(aViewTrail.path[aLength - 2].callName, ViewKind.Bar)) {
            pendingEvent = aViewTrail;
            return true;
        }
        return false;
    }

    @Override
    public boolean onNextEvent(ViewTrail aViewTrail) {
        // A matching Bar event replaces everything pending and takes the bounds of the earlier
        // Touch; otherwise the event passes through unchanged.
        if (matchesControlType(aViewTrail.getLastCall().callName, ViewKind.Bar)
                && aViewTrail.sameNode(pendingEvent)) {
            outer.pending.clear();
            outer.pending.add(aViewTrail);
            aViewTrail.bounds = pendingEvent.bounds;
        } else {
            currentEvent = aViewTrail;
        }
        outer.flushPending();
        return true;
    }
}
