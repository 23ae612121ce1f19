package com.welvitro.testing;

import java.util.List;

/**
 * Base implementation of EventHandler interface; the optional callbacks do nothing
 */
abstract class BaseEventHandler implements EventHandler {
    /**
     * currentEvent is the event a handler passes on; null means it is dropped.
     */
    protected ViewTrail currentEvent = null;
    final EventRouter outer;

    BaseEventHandler(EventRouter aEventRouter) {
        this.outer = aEventRouter;
    }

    @Override
    public ViewTrail getCurrentEvent() {
        return currentEvent;
    }

    public void onWindowEvent(WindowEvent event) {
        // does nothing
    }

    public void onEventList(List aList) {
        // does nothing
    }

    public boolean onCommand(RecordedActionPart command) {
        return false;
    }

    /**
     * Compares against the kind's toString(); a null callName throws.
     */
    protected boolean matchesControlType(String callName, ViewKind type) {
        return callName.equals(type.toString());
    }
}
