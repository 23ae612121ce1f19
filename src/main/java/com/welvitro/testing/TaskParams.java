/*
 * Node ids carried in front of a call's parameters: extractNodeIds moves the first id, and for web
 * controls a second one, out of params and paramTypes into fields.
 */
package com.welvitro.testing;

public class TaskParams extends CallArguments
{
	/**
	 * Stays -1 until extractNodeIds runs.
	 */
	private int firstNodeId = -1;
	public void extractNodeIds()
	{
		firstNodeId = Integer.parseInt((String)params.get(0));
		params.remove(0);
		paramTypes.remove(0);

		// Only web-control requests carry a second id; for other types secondNodeId stays -1.
		if(nodeType == NodeType.NT_WEBCTRL){
			secondNodeId = Integer.parseInt((String)params.get(0));
			paramTypes.remove(0);
			params.remove(0);
		}
	}
	
	public int getNodeId(){
		return objectId;
	}
	
	public int getSecondNodeId(){
		return secondNodeId;
	}
	
	public int getFirstNodeId(){
		return firstNodeId;
	}
	
	private int secondNodeId = -1;
}
