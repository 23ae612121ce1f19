/*
 * Claims a recorded Click whose last path call is a web control named "Checkbox" and holds it. A
 * following "change" command rewrites the held event into ClickChecked with the command's
 * arguments. Either the command or the next event then flushes the recorder's pending queue.
 */
package com.welvitro.testing;

class CheckboxClickHandler extends BaseEventHandler {
    final EventRouter recorder;
    private ViewTrail checkboxEvent = null;

    CheckboxClickHandler(EventRouter recorder) {
        super(recorder);
        this.recorder = recorder;
    }

    @Override
    public boolean canHandle(ViewTrail event) {
        // The held event is reset first, so a rejected event leaves nothing from an earlier match;
        // the path must be non-empty because its last element is read.
        checkboxEvent = null;
        int count = event.path.length;
        RecordedCall lastStep = event.path[count - 1];
        if (
                (
                        lastStep.nodeType == NodeType.NT_WEBCTRL
                                && (lastStep.callName.equals("Checkbox"))
                                && event.node.methodName.equals("Click")
                )) {
            checkboxEvent = event;
            return true;
        } else return false;
    }

    @Override
    public boolean onCommand(RecordedActionPart part) {
        // Only a change command rewrites the event; any other command flushes the plain Click
        // unchanged.
        if (part.methodName.equals("change")) {
            checkboxEvent.node.methodName = "ClickChecked";
            checkboxEvent.node.callArgs = part.callArgs;
        }
        recorder.flushPending();
        return true;
    }

    @Override
    public boolean onNextEvent(ViewTrail event) {
        currentEvent = event;
        recorder.flushPending();
        return true;
    }
}
