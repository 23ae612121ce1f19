package com.welvitro.testing;

/**
 * Drops a repeated Wait on the same page
 */
class PageWaitHandler extends BaseEventHandler {
    private ViewTrail waitEvent = null;

    PageWaitHandler(EventRouter aEventRouter) {
        super(aEventRouter);
    }

    @Override
    public boolean canHandle(ViewTrail aViewTrail) {
        waitEvent = null;
        currentEvent = null;
        // Starts when a Page receives a Wait call.
        if (aViewTrail.getLastCall().callName.equals("Page") && aViewTrail.node.methodName.equals("Wait")) {
            waitEvent = aViewTrail;
            return true;
        }
        return false;
    }

    @Override
    public boolean onNextEvent(ViewTrail aViewTrail) {
        boolean aResult = true;
        // Only a Wait that matches the stored page event is dropped; anything else is passed on
        // and flushes pending events.
        aResult = !aViewTrail.node.methodName.equals("Wait") || !aViewTrail.samePath(waitEvent);
        if (aResult) {
            currentEvent = aViewTrail;
            outer.flushPending();
        }
        return aResult;
    }
}
