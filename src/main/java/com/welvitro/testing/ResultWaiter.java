package com.welvitro.testing;

/**
 * Hands one text result from the thread that produces it to the thread waiting for it.
 */
public class ResultWaiter {
	private final BooleanLatch latch = new BooleanLatch(false);
	private volatile String result;

	public void reset() {
		result = null;
		latch.reset();
	}

	/**
	 * Waits at most timeout ms; false when no result arrived in time.
	 */
	public boolean waitFor(int timeout) {
		long end = System.currentTimeMillis() + timeout;
		try {
			while (result == null) {
				long left = end - System.currentTimeMillis();
				if (left <= 0) {
					break;
				}
				latch.awaitSignalTimeout(left);
			}
		} catch (InterruptedException e) {
		}
		return result != null;
	}

	public void deliver(String value) {
		result = value;
		latch.signal();
	}

	public String getResult() {
		return result;
	}
}
