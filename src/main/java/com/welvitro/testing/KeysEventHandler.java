/*
 * Merges consecutive Keys events typed into the same web control into one event whose first
 * argument is the concatenated text. Textbox and PasswordBox controls are excluded from this
 * merging.
 */
package com.welvitro.testing;

class KeysEventHandler extends BaseEventHandler {
    final EventRouter recorder;
    private ViewTrail keysEvent = null;

    KeysEventHandler(EventRouter recorder) {
        super(recorder);
        this.recorder = recorder;
    }

    @Override
    public boolean canHandle(ViewTrail event) {
        RecordedCall lastStep = event.getLastCall();

        keysEvent = null;
        if (lastStep.nodeType == NodeType.NT_WEBCTRL
                && event.node.methodName.equals("Keys")
                && !lastStep.callName.equals("Textbox")
                && !lastStep.callName.equals("PasswordBox")
                ) {

            keysEvent = event;
            return true;
        } else
            return false;
    }

    @Override
    public boolean onCommand(RecordedActionPart part) {
        return false;
    }

    @Override
    public boolean onNextEvent(ViewTrail event) {
        // Grouping ends when the next event targets a different last-call index or is not Keys;
        // for example, Keys "ab" then Keys "c" on the same index leave one event carrying "abc".
        boolean result = event.getLastCall().index != keysEvent.getLastCall().index
                || !event.node.methodName.equals("Keys");

        if (result) {
            currentEvent = event;
            recorder.flushPending();
            return result;
        }
        if (event.node.methodName.equals("Keys")) {
            String first = keysEvent.node.callArgs[0].toString();
            String second = String.valueOf(event.node.callArgs[0]);
            String combined = first + second;
            // With several arguments the array is replaced by a single-element one; with exactly
            // one, the first slot is overwritten in place.
            if (keysEvent.node.callArgs.length != 1)
                keysEvent.node.callArgs = new Object[]{combined};
            else
                keysEvent.node.callArgs[0] = combined;
        }
        return result;
    }
}
