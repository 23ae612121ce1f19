/*
 * Supplies "wItemCount" and "wFocus", matched ignoring case, for list elements whose
 * getSelectedState is 2. Both values come from the SelectHandlerBase length and selected-index
 * helpers. Any other name raises PropertyException.
 */
package com.welvitro.testing;

import java.util.UUID;

class ListFocusProperty extends SelectHandlerBase
{
	private static final UUID id =  UUID.fromString("CA136483-03B9-4a58-9B3C-C1491FE343C1");

	@Override
	public Object getValue(String propertyName, WebElement element)
			throws PropertyException {

		if ("wItemCount".equalsIgnoreCase(propertyName))
		{
			return getLength(propertyName, element);
		}
		else if ( "wFocus".equalsIgnoreCase(propertyName) )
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
		// State 2 separates this provider from ListSelectionProperty, which matches state 1 and
		// answers the same item count.
		return getSelectedState(element) == 2;
	}

	@Override
	public boolean supports(String propertyName) {
		return "wItemCount".equalsIgnoreCase(propertyName) ||
				"wFocus".equalsIgnoreCase(propertyName);
	}
}
