/*
 * Base for timed actions whose completion is a flag that subclasses set through setFlag. The start
 * time is taken at construction and returned with the timeout. The AtomicBoolean lets the flag be
 * set on one thread and read on another.
 */
package com.welvitro.testing;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TimedFlag implements TimedAction {
	private long timeout;
	private long startTime;
	private AtomicBoolean flag = new AtomicBoolean(false);
	
	public TimedFlag(long timeout) {
		this.startTime = System.currentTimeMillis();
		this.timeout = timeout;
	}
	
	protected void setFlag(boolean value) {
		flag.set(value);
	}
	
	@Override
	public boolean isComplete() {
		return flag.get();
	}
	@Override
	public long getStartTime() {
		return startTime;
	}
	@Override
	public long getTimeout() {
		return timeout;
	}
}
