package com.welvitro.testing;

import java.util.HashSet;

/**
 * Handles web input controls of the listed types; a matching SetText command becomes a value
 * assignment.
 */
class WebInputHandler extends BaseEventHandler {
    private HashSet inputTypes = null;
    private HashSet valueInputTypes = null;
    private HashSet pendingTypes = null;
    private ViewTrail inputEvent = null;
    private boolean isValueInput = false;
    private int windowId = -1;

    public WebInputHandler(EventRouter aEventRouter) {
        super(aEventRouter);
        inputTypes = new HashSet();
        inputTypes.add("NumberInput");
        inputTypes.add("ColorBox");
        inputTypes.add("DateInput");
        inputTypes.add("DateTimeInput");
        inputTypes.add("EmailInput");
        inputTypes.add("MonthInput");
        inputTypes.add("PhoneInput");
        inputTypes.add("TimeInput");
        inputTypes.add("URLInput");
        inputTypes.add("WeekInput");

        // SearchBox is only in this set, not in inputTypes, so this handler never takes it over.
        valueInputTypes = new HashSet();
        valueInputTypes.add("NumberInput");
        valueInputTypes.add("EmailInput");
        valueInputTypes.add("SearchBox");
        valueInputTypes.add("PhoneInput");
        valueInputTypes.add("URLInput");

        pendingTypes = new HashSet();
    }

    @Override
    public void onWindowEvent(WindowEvent aWindowEvent) {
        if (aWindowEvent.name.equals("windowOpened")) {
            // Tracks the last opened window, presumably the input's picker, so events in it are
            // treated as part of the input.
            windowId = aWindowEvent.id;
        } else if (aWindowEvent.name.equals("windowClosed") && aWindowEvent.id == windowId) {
            windowId = -1;
        }
        super.onWindowEvent(aWindowEvent);
    }

    @Override
    public boolean canHandle(ViewTrail aViewTrail) {
        RecordedCall aTargetCall = aViewTrail.getLastCall();
        if (aTargetCall.nodeType == NodeType.NT_WEBCTRL && inputTypes.contains(aTargetCall.callName)) {
            inputEvent = aViewTrail;
            currentEvent = null;
            isValueInput = valueInputTypes.contains(aTargetCall.callName);
            // Any window from an earlier input is forgotten.
            windowId = -1;
            return true;
        }
        return false;
    }

    @Override
    public boolean onCommand(RecordedActionPart command) {
        if (EventMatcher.matches(inputEvent, command) && command.methodName.equals("SetText")) {
            inputEvent.node.methodName = "value";
            inputEvent.node.actual = true;
            // The command's arguments are stored as they are, not copied.
            inputEvent.node.callArgs = command.callArgs;
        }
        return false;
    }

    @Override
    public boolean onNextEvent(ViewTrail aViewTrail) {
        boolean aResult = true;
        if (inputEvent.samePath(aViewTrail)) {
            aResult = false;
        } else if (!isValueInput) {
            // For picker-style inputs, view events in another window, or in the tracked picker
            // window, are swallowed as part of the input.
            if ((aViewTrail.path[0].index != inputEvent.path[0].index) && (windowId == -1 || aViewTrail.path[0].index == windowId)) {
                if (aViewTrail.getLastCall().nodeType == NodeType.NT_VIEW) {
                    aResult = false;
                }
            }
        }
        if (aResult) {
            // If no value was captured the pending events are discarded instead of being replayed.
            if (!inputEvent.node.methodName.equals("value")) {
                // discard pending events
                outer.pending.clear();
            }
            outer.flushPending();
            currentEvent = aViewTrail;
        }
        return aResult;
    }
}
