/*
 * Claims a TouchItem whose last path call is a Spinner and absorbs a following TouchItem on the
 * same path with the same touch id. Any other event is stored as currentEvent, and unlike the
 * neighbouring handlers it never flushes the queue itself.
 */
package com.welvitro.testing;

class SpinnerEventHandler extends BaseEventHandler {
    final EventRouter recorder;
    private ViewTrail spinnerEvent;

    SpinnerEventHandler(EventRouter recorder) {
        super(recorder);
        this.recorder = recorder;
    }

    @Override
    public boolean canHandle(ViewTrail event) {
        spinnerEvent = null;
        if (event.node.methodName.equals("TouchItem")) {
            // parentPos is the path length, so pathHead is the last call, not the first.
            int parentPos = event.path.length;
            RecordedCall pathHead = event.path[parentPos - 1];

            if (matchesControlType(pathHead.callName, ViewKind.Spinner)) {
                spinnerEvent = event;
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onNextEvent(ViewTrail event) {
        boolean spinnerItemTouch = ((event.node.touchId == spinnerEvent.node.touchId) && event.node.methodName.equals("TouchItem") && event.samePath(spinnerEvent));
        if (!spinnerItemTouch)
            currentEvent = event;
        return true;
    }
}
