/*
 * Touch listener that can also be reset and report completion, start time and timeout.
 */
package com.welvitro.testing;

public interface TimedAction extends ViewTouchListener {
	public void reset();
	public boolean isComplete();
	public long getStartTime();
	public long getTimeout();
}
