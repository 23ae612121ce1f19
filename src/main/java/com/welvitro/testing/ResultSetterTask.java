/*
 * Runnable that copies a dialog source's boolean result into a shared AtomicBoolean, then signals
 * a latch.
 */
package com.welvitro.testing;

import java.util.concurrent.atomic.AtomicBoolean;

class ResultSetterTask implements Runnable {
    final DialogSource source;
    final AtomicBoolean result;
    final BooleanLatch completion;

    ResultSetterTask(DialogSource source, AtomicBoolean result, BooleanLatch completion)
    {
        this.source = source;
        this.result = result;
        this.completion = completion;
    }

    @Override
    public void run() {
        // Stored before signalling, so a waiter released by the latch finds the result already
        // set.
        result.set(source.getResult());
        completion.signal();
    }
}
