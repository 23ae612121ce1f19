package com.welvitro.testing;

public class BooleanLatch {
     
    private final Object lock = new Object();   // Use this for locking
    private volatile boolean signaled = false;
    
    public BooleanLatch(boolean flag){
    	signaled = flag;
    }

    // Method to be called by threads that will wait for the signal
    // During the waiting they will release the lock and acquire it again only
    // when they wake up
    public void awaitSignal() throws InterruptedException {

        synchronized (lock) {
            while (signaled != true) {    // Always check the condition after the wake up
                // because wait should be used in a loop on the condition
                // according to Javadoc
                lock.wait();
            }
        }
    }
    
    // Method to be called by threads that will wait for the signal with certain maximum waiting time
    // During the waiting they will release the lock and acquire it again only
    // when they wake up
    public void awaitSignalTimeout(long timeout) throws InterruptedException {

        synchronized (lock) {
        	// Waits once at most; a spurious wakeup or the timeout returns without telling which
        	// happened.
        	if (signaled != true) {
               lock.wait(timeout);
        	}
        }    
    } 
 
    // This method will be called by the thread
    // that will signal the waiting threads
    public void signal() {

        synchronized (lock) {
            signaled = true;

            // Wakes only one waiter; others continue waiting until their timeout.
            lock.notify();
        }
    }

    /**
     * Not under the lock; callers must not reset while another thread may be signalling.
     */
    public void reset(){
    	signaled = false;
    }
}
