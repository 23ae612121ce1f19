/*
 * Resolves "DispValue:" and "CustomDispValue:" tokens against one system node fixed at
 * construction. parse wraps accepted text in a ParsedValueToken. resolve reads the text after the
 * first colon as a property path and looks it up on that node through PropertyPathResolver.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

/**
 * <code>DisplayValueResolver</code> is used to resolve <code>DispValue:</code> and <code>CustomDispValue:</code> variables
 */
public class DisplayValueResolver implements VariableScope
{
	private ISysNodeObject node;

	public DisplayValueResolver(ISysNodeObject node)
	{
		this.node = node;
	}

	private Variant resolveDisplayValue(VariableRef varRef)
	{
		// For "DispValue:Text" the path "Text" is resolved on the node.
		String name = varRef.getValue();
		return PropertyPathResolver.resolve(node, name);
	}

	private Variant resolveCustomDisplayValue(VariableRef varRef)
	{
		// Resolves the same way as resolveDisplayValue, from the text after the first colon.
		String name = varRef.getValue();
		return PropertyPathResolver.resolve(node, name);
	}

	@Override
	public Variant resolve(VariableRef varRef)
	{
		// Text with neither prefix yields an empty Variant rather than null.
		if (!accepts(varRef.getFullText()))
			return new Variant();

		String prefix = varRef.getPrefix();
		if (prefix.equalsIgnoreCase("DispValue:"))
			return resolveDisplayValue(varRef);
		if (prefix.equalsIgnoreCase("CustomDispValue:"))
			return resolveCustomDisplayValue(varRef);
		return new Variant();
	}

	@Override
	public boolean accepts(String fulltext)
	{
		return fulltext.startsWith("DispValue:") || fulltext.startsWith("CustomDispValue:");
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
