package com.welvitro.testing;

import java.util.Objects;

/**
 * Turns a LongTouchItem on a list, or LongTouchCell on a grid, followed by the matching short
 * touch into the long-touch event alone.
 */
class ListItemHandler extends BaseEventHandler {
    private ViewTrail listEventItem;
    private boolean isCellMode;

    ListItemHandler(EventRouter aEventRouter) {
        super(aEventRouter);
    }

    @Override
    public boolean canHandle(ViewTrail aViewTrail) {
        String targetName = aViewTrail.getLastCall().callName;
        boolean aResult = false;
        isCellMode = false;
        String aTouchItem = "LongTouchItem";
        if (matchesControlType(targetName, ViewKind.AbsListView) || matchesControlType(targetName, ViewKind.ListView)) {
            aResult = true;
        } else if (matchesControlType(targetName, ViewKind.GridView)) {
            aTouchItem = "LongTouchCell";
            isCellMode = true;
            aResult = true;
        }
        if (aResult) {
            aResult = aViewTrail.node.methodName.equals(aTouchItem);
        }
        if (aResult) {
            listEventItem = aViewTrail;
        }
        return aResult;
    }

    @Override
    public boolean onNextEvent(ViewTrail aViewTrail) {
        // The varName check compares by value.
        boolean aMatch = Objects.equals(listEventItem.node.varName, aViewTrail.node.varName) && aViewTrail.samePath(listEventItem);
        if (aMatch) {
            String touchItem = isCellMode ? "TouchCell" : "TouchItem";
            aMatch = touchItem.equals(aViewTrail.node.methodName)
                    && aViewTrail.node.callArgs[0].equals(listEventItem.node.callArgs[0]);
        }
        if (aMatch) {
            // On a match the long touch replaces pending events and the short touch is not passed
            // on.
            outer.pending.clear();
            outer.pending.add(listEventItem);
        } else {
            currentEvent = aViewTrail;
        }
        outer.flushPending();
        return true;
    }
}
