package com.welvitro.testing;

/**
 * A matchable property is a property provider that decides
 * whether it applies to a given element
 */
interface MatchableProperty extends Property2
{
	/**
	 * Returns true when this provider applies to the given element.
	 */
	public boolean matches(WebElement element);
}
