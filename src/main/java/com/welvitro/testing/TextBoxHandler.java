package com.welvitro.testing;

import java.util.Arrays;

/**
 * For web Textbox controls whose input_type extra is 14, a later SetText command replaces the
 * pending events.
 */
class TextBoxHandler extends BaseEventHandler {
    private ViewTrail textEvent = null;

    TextBoxHandler(EventRouter aEventRouter) {
        super(aEventRouter);
    }

    @Override
    public boolean canHandle(ViewTrail aViewTrail) {
        RecordedCall aTargetCall = aViewTrail.getLastCall();
        if (aTargetCall.nodeType == NodeType.NT_WEBCTRL && aTargetCall.callName.equals("Textbox") &&
                Integer.valueOf(14).equals(aViewTrail.getExtra("input_type")))
        {
            textEvent = aViewTrail;
            return true;
        }
        return false;
    }

    @Override
    public boolean onCommand(RecordedActionPart command) {
        if (EventMatcher.matches(textEvent, command) && command.methodName.equals("SetText")) {
            // replace pending events with the command
            outer.pending.clear();
            textEvent.node.methodName = "SetText";
            textEvent.node.actual = false;
            // The arguments are copied so later changes to the command do not alter the recorded
            // event.
            textEvent.node.callArgs = Arrays.copyOf(command.callArgs, command.callArgs.length);
            outer.pending.add(textEvent);
            // Returns false once the command has been absorbed and true otherwise.
            return false;
        }
        return true;
    }

    @Override
    public boolean onNextEvent(ViewTrail aViewTrail) {
        boolean aMatch = false;
        // Only events in the same top-level window, compared by path[0].index, are accepted;
        // anything else returns false.
        if (aViewTrail.path.length > 0 && aViewTrail.path[0].index == textEvent.path[0].index) {
            currentEvent = aViewTrail;
            aMatch = true;
        }
        return aMatch;
    }
}
