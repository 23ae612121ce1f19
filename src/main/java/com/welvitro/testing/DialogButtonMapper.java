package com.welvitro.testing;

import java.util.HashMap;

/**
 * Maps touch calls on JavaScript dialog controls to click calls
 */
class DialogButtonMapper extends BaseEventHandler {
    private final HashMap buttonMap = new HashMap();

    /**
     * @see EventHandler#canHandle(com.welvitro.testing.ViewTrail)
     *
     * @param aViewTrail ViewTrail to look at
     * @return always false; the call name is only rewritten
     */
    public boolean canHandle(ViewTrail aViewTrail) {
        RecordedCall aTargetCall = aViewTrail.getLastCall();
        if ((aTargetCall.nodeType == NodeType.NT_JSDialogCtrl || aTargetCall.nodeType == NodeType.NT_JSDIALOG) &&
                buttonMap.containsKey(aViewTrail.node.methodName))
        {
            // The call name is rewritten in place, so later handlers see Click or ClickButton
            // instead of the Touch form.
            aViewTrail.node.methodName = (String) buttonMap.get(aViewTrail.node.methodName);
        }
        return false;
    }

    /**
     * @see EventHandler#onNextEvent(com.welvitro.testing.ViewTrail)
     */
    public boolean onNextEvent(ViewTrail aViewTrail) {
        currentEvent = aViewTrail;
        return true;
    }

    /**
     * Create new DialogButtonMapper
     */
    public DialogButtonMapper(EventRouter aEventRouter) {
        super(aEventRouter);
        // Both short and long touches map to the same click call.
        buttonMap.put("TouchButton", "ClickButton");
        buttonMap.put("LongTouchButton", "ClickButton");
        buttonMap.put("Touch", "Click");
        buttonMap.put("LongTouch", "Click");
    }
}
