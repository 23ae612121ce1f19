/*
 * Resolves "PrjVar:" tokens by looking up the text after the first colon in a map supplied at
 * construction.
 */
package com.welvitro.testing;

import java.util.Map;

public class ProjectVariableResolver implements VariableScope
{
	Map values;

	public ProjectVariableResolver(Map values)
	{
		this.values = values;
	}

	@Override
	public Variant resolve(VariableRef varRef)
	{
		if (!accepts(varRef.getFullText()))
			return new Variant();

		String varName = varRef.getValue();
		// An unknown name gives an empty Variant; a name mapped to null returns null.
		if (!values.containsKey(varName))
			return new Variant();
		return (Variant) values.get(varName);
	}

	@Override
	public boolean accepts(String fulltext)
	{
		if (fulltext.startsWith("PrjVar:"))
			return true;
		return false;
	}

	@Override
	public VariableRef parse(String globalText)
	{
		if (!accepts(globalText))
			return null;

		ParsedValueToken token = new ParsedValueToken();
		if (!token.load(globalText))
			return null;

		return token;
	}
}
