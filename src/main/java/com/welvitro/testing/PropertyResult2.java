/*
 * Holds the result of a single property read: either a value with its Java type name and
 * ErrorCode.NoError, or an error code with a null value and an empty type name. Every shorter
 * constructor delegates to the four-argument one and fills missing text with empty strings. Fields
 * are set only by the constructor.
 */
package com.welvitro.testing;

/**
 * Intermediate container to hold a value of a property together with
 * its type name, an error code and an error detail.
 */
public class PropertyResult2
{
	private Object value;
	private String typeName;
	private ErrorCode error;
	private String errorDetail;
	
	public PropertyResult2(ErrorCode error)
	{
		this(null, "", error, "");
	}
	
	public PropertyResult2(ErrorCode error, String errorDetail)
	{
		this(null, "", error, errorDetail);
	}
	
	public PropertyResult2(Object value, String typeName)
	{
		this(value, typeName, ErrorCode.NoError, "");
	}
	
	public PropertyResult2(Object value, String typeName, ErrorCode error)
	{
		this(value, typeName, error, "");
	}
		
	public PropertyResult2(Object value, String typeName, ErrorCode error, String errorDetail)
	{
		this.value = value;
		this.typeName = typeName;
		this.error = error;
		this.errorDetail = errorDetail;
	}
	
	public boolean hasError()
	{
		// Any code other than NoError counts as an error, even when a value is also present.
		return this.error != ErrorCode.NoError;
	}
	
	public Object getValue()
	{
		return this.value;
	}
	
	public String getTypeName()
	{
		return this.typeName;
	}
	
	public ErrorCode getError()
	{
		return this.error;
	}
	
	public String getErrorDetail()
	{
		return this.errorDetail;
	}
}
