/*
 * Outcome of registering a name: the name handed out and its suffix number.
 */
package com.welvitro.testing;

public class UniqueName
{
	public String name;
	public int suffix;
}
