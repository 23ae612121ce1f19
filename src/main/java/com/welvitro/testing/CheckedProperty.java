/*
 * Supplies the "wChecked" property, matched ignoring case, for elements whose registry index is
 * 20. The value comes from the element's "checked" property as a Boolean. Any other name, or a
 * timeout, raises PropertyException.
 */
package com.welvitro.testing;

import java.util.UUID;
import java.util.concurrent.TimeoutException;

public class CheckedProperty implements MatchableProperty
{
	public static final String CHECKED_PROPERTY_NAME = "wChecked";
	private final UUID id = UUID.fromString ("EF45D85C-3588-4f98-9140-405DEFA13445");

	@Override
	public Object getValue(String propertyName, WebElement element) throws PropertyException
	{
		if ( CHECKED_PROPERTY_NAME.equalsIgnoreCase(propertyName))
		{
			try
			{
				// Only the text "true", in any case, gives true; any other value, null included,
				// gives false.
				String checked = element.getProperty("checked");
				return Boolean.valueOf("true".equalsIgnoreCase(checked));
			}
			catch ( TimeoutException e )
			{
				throw new PropertyException(propertyName);
			}
		}
		else
		{
			throw new PropertyException(propertyName);
		}
	}
	@Override
	public boolean supports(String propertyName)
	{
		return CHECKED_PROPERTY_NAME.equalsIgnoreCase(propertyName);
	}
	@Override
	public boolean matches(WebElement dialog)
	{
	    return IndexRegistry.indexOf(dialog) == 20;
	}
	@Override
	public UUID getId() {
		return id;
	}
}
