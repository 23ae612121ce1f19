package com.welvitro.testing;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Owns one handler thread; start is ignored while running and stop is ignored when stopped.
 */
public class BackgroundThread {
	private HandlerThread thread = null;
    private Handler handler = null;
    
    public void stop() {
        if (thread != null) {
            thread.getLooper().quit();
            thread = null;
            handler = null;
        }
    }
    
    /**
     * Throws if called before start or after stop, as the handler is null then.
     */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void start(String threadName) {
        if (thread == null) {
            this.thread = new HandlerThread(threadName);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }
}
