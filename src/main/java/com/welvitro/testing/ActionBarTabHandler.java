package com.welvitro.testing;

import android.app.ActionBar;

/**
 * Turns a TouchItem on an ActionBar.Tab, with no arguments, into the TouchNavItem that follows it.
 */
class ActionBarTabHandler extends BaseEventHandler {
    ViewTrail tabEvent = null;

    ActionBarTabHandler(EventRouter aEventRouter) {
        super(aEventRouter);
    }

    @Override
    public boolean canHandle(ViewTrail aViewTrail) {
        if (aViewTrail.node.item instanceof ActionBar.Tab &&
                aViewTrail.node.methodName.equals("TouchItem") && aViewTrail.node.callArgs == null) {
            currentEvent = null;
            tabEvent = aViewTrail;
            outer.pending.clear();
            return true;
        }
        return false;
    }

    @Override
    public boolean onNextEvent(ViewTrail aViewTrail) {
        // A TouchNavItem inherits the tab's bounds and clip bounds; any other event passes
        // through, and either way the stored tab event is cleared.
        boolean aMatch = aViewTrail.node.methodName.equals("TouchNavItem");
        if (aMatch) {
            aViewTrail.bounds = tabEvent.bounds;
            aViewTrail.clipBounds = tabEvent.clipBounds;
            outer.pending.add(aViewTrail);
            outer.flushPending();
        } else {
            currentEvent = aViewTrail;
            aMatch = true;
        }
        tabEvent = null;
        return aMatch;
    }
}
