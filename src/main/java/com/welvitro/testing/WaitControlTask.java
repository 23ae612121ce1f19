package com.welvitro.testing;

public class WaitControlTask extends AnswerTaskBase {

    private void sendResult(int result) {
        answer.addValue(Integer.valueOf(result), int.class.getName());
        latch.signal();
    }

    private boolean hasArgs(int count) {
        return request.params.size() >= count;
    }

    private void sendError() {
        answer.addValue(Integer.valueOf(-1), int.class.getName());
        latch.signal();
    }

    private void handleNew() {
        if (!hasArgs(4)) {
            sendError();
            return;
        }

        String className = (String) request.params.get(1);
        int timeout = Integer.parseInt((String) request.params.get(2));
        String callbackDescr = (String) request.params.get(3);

        WaitControl newCallback = null;
        if ("wait_control".equals(className)) {
            newCallback = new WaitControl(timeout + 10000, callbackDescr);
        }

        if (newCallback != null) {
            int callbackId = MessageLoop.registerCallback(newCallback);
            sendResult(callbackId);
            return;
        }

        sendError();
        return;
    }

    private void handleCheck() {
        if (!hasArgs(2)) {
            sendError();
            return;
        }

        TimedAction callback = MessageLoop.getCallback(Integer.parseInt((String) request.params.get(1)));
        if (callback != null) {
            sendResult(callback.isComplete() ? 1 : 0);
            return;
        }

        sendError();
    }

    private void handleRemove() {
        if (!hasArgs(2)) {
            sendError();
            return;
        }

        if (MessageLoop.removeCallback(Integer.parseInt((String) request.params.get(1))) != null) {
            sendResult(1);
            return;
        }

        sendError();
    }

    @Override
    protected void perform() {

        if (!hasArgs(1)) {
            sendError();
            return;
        }

        try {
            String operation = (String) request.params.get(0);
            if ("new".equals(operation)) {
                handleNew();
            } else if ("check".equals(operation)) {
                handleCheck();
            } else if ("remove".equals(operation)) {
                handleRemove();
            } else {
                sendError();
            }
        } catch (Exception e) {
            sendError();
        }
    }
}
