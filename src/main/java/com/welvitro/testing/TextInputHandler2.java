/*
 * Claims Keys events on web Textbox, PasswordBox or SearchBox controls and turns them into a
 * SetText carrying the text from matching commands. pendingEvents holds the claimed event at index
 * 0, and every other method reads it, so canHandle must succeed before they run. A non-matching
 * command, or an event with another index or method, empties the recorder queue. The event is
 * queued again only if it became a SetText, then the queue is flushed and currentEvent is set.
 */
package com.welvitro.testing;

import java.util.ArrayList;
import java.util.List;

class TextInputHandler2 extends BaseEventHandler {
    final EventRouter recorder;

    TextInputHandler2(EventRouter recorder    ) {
        super(recorder);
        this.recorder = recorder;
    }

    private ArrayList pendingEvents = new ArrayList();

    @Override
    public boolean canHandle(ViewTrail event) {
        pendingEvents.clear();
        RecordedCall lastStep = event.getLastCall();
        String callName = lastStep.callName;

        if (lastStep.nodeType == NodeType.NT_WEBCTRL
                && event.node.methodName.equals("Keys")
                && (callName.equals("Textbox") || callName.equals("PasswordBox") || callName.equals("SearchBox"))) {
            pendingEvents.add(event);
            return true;
        } else
            return false;
    }

    @Override
    public void onEventList(List eventList) {
        for (int i = 0; i < eventList.size(); ++i) {
            RecordedActionPart event = (RecordedActionPart) eventList.get(i);
            // Each matching SetText in the batch overwrites the arguments, so the last one wins.
            if (EventMatcher.matches((ViewTrail) pendingEvents.get(0), event)) {
                if (event.methodName.equals("SetText"))
                    applySetText((RecordedActionPart) eventList.get(i));
            }
        }

    }

    @Override
    public boolean onCommand(RecordedActionPart part) {
        // A non-matching command ends handling with currentEvent left null.
        if (!EventMatcher.matches((ViewTrail) pendingEvents.get(0), part)) {
            resetTo(null);
            return true;
        } else {
            applySetText(part);
            return false;
        }
    }

    private void applySetText(RecordedActionPart part) {
        if (part.methodName.equals("SetText")) {
            ViewTrail event = (ViewTrail) pendingEvents.get(0);
            // The first SetText renames Keys to SetText and leaves only the held event in the
            // list; later ones only replace the arguments.
            if (event.node.methodName.equals("Keys")) {
                // cleanup just leaving last event
                pendingEvents.clear();
                pendingEvents.add(event);
                event.node.methodName = "SetText";
            }
            event.node.callArgs = part.callArgs;
        }
    }

    private void resetTo(ViewTrail event) {
        recorder.pending.clear();
        ViewTrail keysEvent = (ViewTrail) pendingEvents.get(0);
        // A Keys event that was never converted is dropped rather than queued again.
        if (keysEvent.node.methodName.equals("SetText"))
            recorder.pending.add(keysEvent);

        recorder.flushPending();
        currentEvent = event;
    }

    @Override
    public boolean onNextEvent(ViewTrail event) {
        // Further Keys events on the same index are absorbed without changing the held event.
        boolean result = event.getLastCall().index != ((ViewTrail) pendingEvents.get(0)).getLastCall().index
                || !event.node.methodName.equals("Keys");

        if (result) {
            resetTo(event);
        }
        return result;
    }
}
