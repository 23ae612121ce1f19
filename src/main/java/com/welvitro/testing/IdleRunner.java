/*
 * Registers the task as an idle handler on MessageLoop's queue, posts a no-op to the main thread,
 * waits on the task, then removes the handler.
 */
package com.welvitro.testing;

import android.os.MessageQueue;

class IdleRunner {
    public static void runIdle() {
        final IdleTask idleTask = new IdleTask(null);
        MessageQueue messageQueue = MessageLoop.getMessageQueue();
        messageQueue.addIdleHandler(idleTask);
        MessageLoop.postToMainThread(new NoOpRunnable());
        idleTask.await();
        messageQueue.removeIdleHandler(idleTask);
    }
}
