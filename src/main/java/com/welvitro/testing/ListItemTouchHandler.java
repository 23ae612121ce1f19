/*
 * Catches a TouchItem or LongTouchItem on a ListView that is the only element of its path. If the
 * next event is a TouchItem or CheckItem on an action bar or bar with equal options, it replaces
 * the list event in the recorder's pending queue, taking over the list event's bounds and clip
 * bounds. Any next event ends handling by flushing the queue, and a non-matching one is stored as
 * currentEvent.
 */
package com.welvitro.testing;

class ListItemTouchHandler extends BaseEventHandler {
    final EventRouter recorder;
    ViewTrail pendingEvent;

    ListItemTouchHandler(EventRouter recorder) {
        super(recorder);
        this.recorder = recorder;
    }

    private boolean isActionBarItem(ViewTrail event, RecordedCall lastCall) {
        return matchesControlType(lastCall.callName, ViewKind.ActionBar) && (event.node.methodName.equals("TouchItem") || event.node.methodName.equals("CheckItem"));
    }

    private boolean isBarItem(ViewTrail event, RecordedCall lastCall) {
        return matchesControlType(lastCall.callName, ViewKind.Bar) && (event.node.methodName.equals("TouchItem") || event.node.methodName.equals("CheckItem"));
    }

    @Override
    public boolean canHandle(ViewTrail event) {
        currentEvent = null;
        pendingEvent = null;
        int elementsCount = event.path.length;
        // Only single-element paths qualify, so deeper paths are rejected before the last call is
        // read.
        if (elementsCount != 1)
            return false;
        RecordedCall lastCall = event.path[elementsCount - 1];
        boolean result = false;
        if (elementsCount == 1
                && (event.node.methodName.equals("TouchItem") || event.node.methodName.equals("LongTouchItem"))
                && lastCall.callName.equals(ViewKind.ListView.toString())) {
            pendingEvent = event;
            result = true;
        }
        return result;
    }

    @Override
    public boolean onNextEvent(ViewTrail event) {
        boolean result = false;
        int elementsCount = event.path.length;
        RecordedCall lastCall = event.path[elementsCount - 1];
        // Null options on the list event never match, so the replacement needs options that are
        // set and equal on both events.
        if ((isActionBarItem(event, lastCall) || isBarItem(event, lastCall))
                && pendingEvent.node.options != null && pendingEvent.node.options.equals(event.node.options)) {
            // Clearing the whole queue drops the list-item event, and anything else queued, before
            // the bar event is added.
            recorder.pending.clear();
            event.bounds = pendingEvent.bounds;
            event.clipBounds = pendingEvent.clipBounds;
            pendingEvent = null;
            recorder.pending.add(event); // replacing the list item event with the bar item event
            result = true;
        }
        // After a replacement currentEvent stays null because the bar event is already queued;
        // otherwise the new event is kept in currentEvent.
        if (!result) {
            currentEvent = event;
        }
        recorder.flushPending();
        return true; // getting next event as well
    }
}
