/*
 * Deadline counted from construction: isWithinTimeout stays true until more than timeoutMillis
 * (5000 by default) have passed.
 */
package com.welvitro.testing;

public class TimeoutTimer
{
	private long timeoutMillis;
	private long startTime;
	
	public TimeoutTimer()
	{
		this(5000);
	}
	
	public TimeoutTimer(long timeout)
	{
		timeoutMillis = timeout;
		startTime = System.currentTimeMillis();
	}

	public boolean isWithinTimeout()
	{
		return System.currentTimeMillis() - startTime <= timeoutMillis;
	}
}
