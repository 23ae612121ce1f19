package com.welvitro.testing;

/**
 * Worker that waits on the owner's signal, then sleeps up to ten 15 ms steps (about 150 ms) before
 * waiting again.
 */
class PollThread implements Runnable {
    boolean stopped;
    ViewNode pendingTarget;
    final RecordingHost owner;

    public PollThread(RecordingHost recordingTrigger) {
        owner = recordingTrigger;
        pendingTarget = null;
        stopped = false;
    }

    public void stop() {
        // The flag is set before the signal so a waiting loop wakes and sees the stop.
        stopped = true;
        owner.signal.signal();
        synchronized(this) {
            setTarget(null);
        }
    }

    public void setTarget(ViewNode target) {
        synchronized(this) {
            pendingTarget = target;
            if (target == null) {
                // A null target resets the signal so the loop blocks; any other target releases
                // it.
                owner.signal.reset();
            } else {
                owner.signal.signal();
            }
        }
    }

    @Override
    public void run() {
        while (!stopped) {
            try {
                owner.signal.awaitSignal();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ViewNode currentTarget;
            synchronized (this) {
                currentTarget = pendingTarget;
            }
            int tries = 0;
            while (tries < 10 && !stopped) {
                tries++;
                try {
                    Thread.sleep(15L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
