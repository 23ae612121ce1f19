package com.welvitro.testing;

/**
 * Optional interface: a contextual property is a property where
 * the value of the property is relative to a sub-element
 * of the element to which the property applies.
 */
interface ContextualProperty
{
	/**
	 * The context is the element the property applies to, and the identifier is the sub-element
	 * the value is relative to.
	 */
	public abstract Object getValueWithContext(String propertyName, WebElement context, WebElement identifier)
			throws PropertyException;
}
