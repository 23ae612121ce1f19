/*
 * Checked exception that pairs its message with an ExpressionErrorType callers can branch on.
 */
package com.welvitro.testing;

public class ExpressionException extends Exception
{
	private ExpressionErrorType type;
	
	public ExpressionException(ExpressionErrorType aType, String message)
	{
		super(message);
		type = aType;
	}
	
	public ExpressionErrorType getType()
	{
		return type;
	}
}
