package com.welvitro.testing;

/**
 * Outcome of a name filter: applied tells whether it changed the name, value holds the new name.
 */
public class FilterResult {
	public boolean applied;
	public String value;
}
