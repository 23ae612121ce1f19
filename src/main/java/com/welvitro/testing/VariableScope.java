/*
 * Variable source: accepts checks text, parse builds references, resolve yields values.
 */
package com.welvitro.testing;

public interface VariableScope
{
	Variant resolve(VariableRef varRef);

	boolean accepts(String fulltext);

	VariableRef parse(String globalText);
}
