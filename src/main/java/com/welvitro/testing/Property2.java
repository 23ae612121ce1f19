package com.welvitro.testing;

import java.util.UUID;

/**
 * base interface for all providers of properties
 */
public interface Property2
{
	/**
	 * Get the value of a named property that belongs to an element
	 * @param propertyName The name of the property to get
	 * @param element The element on which to get the property
	 * @return The value of the property
	 * @throws PropertyException if the property name is not applicable to the element or 
	 * the property value does not exist
	 */
	public Object getValue(String propertyName, WebElement element)
		throws PropertyException;

	/**
	 * Unique identifier for the property provider
	 * @return The identifier (Guid)
	 */
	public UUID getId();
	
	/**
	 * Determine whether a provider is applicable to a 
	 * particular property name
	 * @param propertyName The name of the property
	 * @return true if the property is supported by the provider
	*/
	public boolean supports(String propertyName);
}
