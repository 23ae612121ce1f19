package com.welvitro.testing;

import java.util.Arrays;

/**
 * A single recorded call on a node id, with its arguments and whether it is queued.
 */
public class RecordedActionPart {
	public final int nodeId;
	public final Object[] callArgs;
	public final String methodName;
	public final boolean enqueued;
	public RecordedActionPart(int nodeId, Object[] callArgs, String methodName, boolean enqueued)
	{
		this.nodeId = nodeId;
		this.callArgs = callArgs;
		this.methodName = methodName;
		this.enqueued = enqueued;
	}
	
	@Override
	public String toString()
	{
		return "RecWebActionPart [mMethodName=" + methodName + ", mCallArgs=" + Arrays.toString(callArgs) +"]";
	}

}
