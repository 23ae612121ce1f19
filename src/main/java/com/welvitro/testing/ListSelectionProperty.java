/*
 * Supplies "wItemCount" and "wSelectedItem", matched ignoring case, for list elements whose
 * getSelectedState is 1. Both values come from SelectHandlerBase helpers, and an unsupported name
 * raises PropertyException.
 */
package com.welvitro.testing;

import java.util.UUID;

/**
 * Get information about the states of a list
 *
 */
class ListSelectionProperty extends SelectHandlerBase
{
	private static final UUID id =  UUID.fromString("849F0D9B-4E95-4015-AC00-CD500EA6206E");

	@Override
	public Object getValue(String propertyName, WebElement element)
			throws PropertyException {

		if ("wItemCount".equalsIgnoreCase(propertyName))
		{
			return getLength(propertyName, element);
		}
		else if ( "wSelectedItem".equalsIgnoreCase(propertyName) )
		{
			return getSelectedIndex(propertyName, element);
		}
		else
		{
			throw new PropertyException(propertyName);
		}
	}

	@Override
	public UUID getId() {
		return id;
	}

	@Override
	public boolean matches(WebElement element)
	{
	    // Because state 1 is required here and state 2 in ListFocusProperty, only one of the two
	    // applies for a given state value.
	    return getSelectedState(element) == 1;
	}

	@Override
	public boolean supports(String propertyName) {
		return "wItemCount".equalsIgnoreCase(propertyName) ||
				"wSelectedItem".equalsIgnoreCase(propertyName);
	}
}
