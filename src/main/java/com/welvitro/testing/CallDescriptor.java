package com.welvitro.testing;

/**
 * Describes a 'call' to some underlying object.
 */
public interface CallDescriptor
{
	/**
	 * Call name
	 */
	public String getName();

	/**
	 * Call arguments
	 */
	public Object[] getArguments();
}
