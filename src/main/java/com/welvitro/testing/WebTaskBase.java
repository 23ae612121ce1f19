/*
 * Base for web tasks that hands them their request cast to TaskParams; a request of any other type
 * throws ClassCastException.
 */
package com.welvitro.testing;

public abstract class WebTaskBase extends AnswerTaskBase
{
	protected TaskParams getParams()
	{
		return (TaskParams)request;
	}	
}
