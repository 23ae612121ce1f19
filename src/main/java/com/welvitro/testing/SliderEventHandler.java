/*
 * Holds an event on a web "Slider" control and absorbs following events on the same last-call
 * index. A "value" event's arguments are copied into the held event, which is marked modified, so
 * only the final value is recorded. The first event on another index flushes the queue and becomes
 * currentEvent.
 */
package com.welvitro.testing;

class SliderEventHandler extends BaseEventHandler {
    final EventRouter recorder;
    private ViewTrail sliderEvent = null;

    SliderEventHandler(EventRouter recorder) {
        super(recorder);
        this.recorder = recorder;
    }

    @Override
    public boolean canHandle(ViewTrail event) {
        RecordedCall lastStep = event.getLastCall();
        if (lastStep.nodeType == NodeType.NT_WEBCTRL && "Slider".equals(lastStep.callName)) {
            sliderEvent = event;
            currentEvent = null;
            return true;
        }
        sliderEvent = null;
        return false;
    }

    @Override
    public boolean onNextEvent(ViewTrail event) {
        // Events are compared only by index; for example, values 10, 20 and 30 on one slider leave
        // the held event with 30's arguments.
        if (sliderEvent.getLastCall().index == event.getLastCall().index) {
            if (event.node.methodName.equals("value")) {
                sliderEvent.node.methodName = "value";
                sliderEvent.node.modified = true;
                sliderEvent.node.callArgs = event.node.callArgs;
            }
            return false;
        }
        recorder.flushPending();
        currentEvent = event;
        sliderEvent = null;
        return true;
    }
}
