/*
 * Holds a LongTouch event and absorbs the Touch that follows it on the same path with the same
 * touch id. The queue is flushed on the next event, and any other event is stored as currentEvent.
 */
package com.welvitro.testing;

class LongTouchHandler extends BaseEventHandler {
    final EventRouter recorder;

    LongTouchHandler(EventRouter recorder) {
        super(recorder);
        this.recorder = recorder;
    }

    private ViewTrail longTouchEvent;

    @Override
    public boolean canHandle(ViewTrail event) {
        longTouchEvent = null;
        if (event.node.methodName.equals("LongTouch")) {
            longTouchEvent = event;
            currentEvent = null;
        }
        return longTouchEvent != null;
    }

    @Override
    public boolean onNextEvent(ViewTrail event) {
        recorder.flushPending();
        // For example, LongTouch with touchId 3 followed by Touch with touchId 3 on the same path
        // is swallowed, while touchId 4 would be kept.
        if (!event.node.methodName.equals("Touch") || !event.samePath(longTouchEvent) || event.node.touchId != longTouchEvent.node.touchId)
            currentEvent = event;
        return true;
    }

}
