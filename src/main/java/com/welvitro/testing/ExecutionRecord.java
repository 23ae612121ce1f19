package com.welvitro.testing;

/**
 * The ExecutionRecord stores target, request name and value.
 */
class ExecutionRecord
{
	public ActionTarget target;
	public String requestName;
	public String requestValue;
}
