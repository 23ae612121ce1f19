/*
 * A parsed variable token: its full text, its prefix and its value part.
 */
package com.welvitro.testing;

public interface VariableRef
{
	String getFullText();

	String getValue();

	String getPrefix();
}
