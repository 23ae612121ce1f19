/*
 * Turns literal tokens such as "ConstInt:42" into typed Variants: parse wraps accepted text in a
 * ParsedValueToken, and resolve picks the type from that token's prefix.
 */
package com.welvitro.testing;

public class ConstantValueResolver implements VariableScope
{
	@Override
	public Variant resolve(VariableRef varRef)
	{
		if (!accepts(varRef.getFullText()))
			return new Variant();

		// For "ConstInt:42" the prefix is "ConstInt:" and the value "42", which gives an integer
		// Variant of 42.
		String prefix = varRef.getPrefix();
		String value = varRef.getValue();
		if (prefix.equalsIgnoreCase("ConstStr:"))
			return new Variant(value);
		if (prefix.equalsIgnoreCase("ConstInt:"))
		{
			try
			{
				// Non-numeric or out-of-range text gives an empty Variant instead of an exception.
				int i = Integer.parseInt(value);
				return new Variant(i);
			}
			catch (NumberFormatException nfe)
			{
			}
			return new Variant();
		}
		if (prefix.equalsIgnoreCase("ConstFloat:"))
		{
			try
			{
				double d = Double.parseDouble(value);
				return new Variant(d);
			}
			catch (NumberFormatException nfe)
			{
			}
			return new Variant();
		}
		if (prefix.equalsIgnoreCase("ConstBool:"))
		{
			// Only "true", in any letter case, gives true; any other text gives false.
			boolean b = value.equalsIgnoreCase("true");
			return new Variant(b);
		}
		return new Variant();
	}

	@Override
	public boolean accepts(String fulltext)
	{
		// This prefix test is case-sensitive, while resolve compares prefixes ignoring case.
		return fulltext.startsWith("ConstStr:") || fulltext.startsWith("ConstInt:") || fulltext.startsWith("ConstFloat:") || fulltext.startsWith("ConstBool:");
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
