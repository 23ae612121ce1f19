package com.welvitro.testing;

import android.os.MessageQueue;

/*
 * Runs a task when the message queue becomes idle and lets another
 * thread wait for that to happen.
 */
final class IdleTask implements MessageQueue.IdleHandler {
    private final Runnable task;

    public IdleTask(Runnable task) {
        this.task = task;
        idle = false;
    }
    
    private boolean idle;

    /**
     * Blocks until queueIdle runs, or for at most about two seconds.
     */
    public void await() {
    	synchronized (this) {
			while (!idle) {
				try {
					// Stop waiting after two seconds even if the queue
					// never went idle.
					wait(2000);
					// Any return from wait, whether a timeout, a notify or a spurious wakeup, ends
					// the wait.
					idle = true;
				} catch (InterruptedException e) {
					// Ignored
				}
			}
		}
    }
    
    @Override
    public final boolean queueIdle() {
    	if (task != null) {
    		task.run();
    	}
    	synchronized (this) {
    		idle = true;
    		notifyAll();
    	}
        // Returning false removes this handler after it runs once.
        return false;
    }
}
