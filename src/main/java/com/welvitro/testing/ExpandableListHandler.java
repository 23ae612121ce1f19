package com.welvitro.testing;

import java.util.Arrays;

/**
 * Drops a TouchItem with the same arguments that follows a LongTouchItem on the same
 * ExpandableListView.
 */
class ExpandableListHandler extends BaseEventHandler {
    private ViewTrail listEvent = null;

    ExpandableListHandler(EventRouter aEventRouter) {
        super(aEventRouter);
    }

    @Override
    public boolean canHandle(ViewTrail aViewTrail) {
        int aLength = aViewTrail.path.length;
        if (aViewTrail.node.methodName.equals("LongTouchItem")
                && aLength > 0 && matchesControlType(aViewTrail.path[aLength - 1].callName, ViewKind.ExpandableListView))
        {
            listEvent = aViewTrail;
            // replace pending event
            outer.pending.clear();
            outer.pending.add(listEvent);
            return true;
        }
        return false;
    }

    @Override
    public boolean onNextEvent(ViewTrail aViewTrail) {
        int aLength = aViewTrail.path.length;
        // Pending events, including the long touch, are flushed before the next event is decided.
        outer.flushPending();
        currentEvent = aViewTrail;

        // check if the next command is a TouchItem applied to the same object
        if (aLength > 0 && matchesControlType(aViewTrail.path[aLength - 1].callName, ViewKind.ExpandableListView)
                && listEvent.samePath(aViewTrail)
                && Arrays.equals(listEvent.node.callArgs, aViewTrail.node.callArgs)
                && aViewTrail.node.methodName.equals("TouchItem"))
        {
            currentEvent = null; // skip the new event as the long touch already stands for it
        }
        listEvent = null;
        return true;
    }
}
