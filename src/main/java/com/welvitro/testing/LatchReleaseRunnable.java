/*
 * Only signals the latch; when it is queued on a UI thread, its running shows that messages queued
 * ahead of it have been handled.
 */
package com.welvitro.testing;

class LatchReleaseRunnable implements Runnable {
	final TouchInjector injector;
	final BooleanLatch latch;
	
	LatchReleaseRunnable(TouchInjector injector, BooleanLatch latch) {
		this.injector = injector;
		this.latch = latch;
	}

	@Override
	public void run() {
		latch.signal();
	}
}
