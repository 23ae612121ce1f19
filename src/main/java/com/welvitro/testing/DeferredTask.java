package com.welvitro.testing;

/**
 *  A task class that hands the request over to a runnable
 *  posted through the <code>MessageLoop</code>.
 */
public class DeferredTask extends AnswerTaskBase {

    @Override
    protected void perform() {
        DatePickerRunnable deferred = new DatePickerRunnable(this, request );
        MessageLoop.postToMainThread(deferred);
    }
}
