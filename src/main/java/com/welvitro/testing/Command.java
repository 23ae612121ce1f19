/*
 * Holds one command's kind code, target element, value and optional flag; the call descriptor is
 * attached later through setResult.
 */
package com.welvitro.testing;

public class Command
{
	public final int kind;
	public final WebElement target;
	/**
	 * Null until setResult is called.
	 */
	private CallDescriptor result;
	public final Object value;
	public final boolean optional;
	
	Command(int kind, WebElement target, Object value, boolean optional)
	{
		this.kind = kind;
		this.target = target;
		this.result = null;	
		this.value = value;
		this.optional = optional;
	}
	
	public CallDescriptor getResult()
	{
		return result;
	}
	
	public void setResult(CallDescriptor result)
	{
		this.result = result;
	}
}
