/*
 * Holds a raw variable token and splits it at the first colon: for "PrjVar:a:b", getPrefix gives
 * "PrjVar:" and getValue gives "a:b"; text without a colon gives empty strings.
 */
package com.welvitro.testing;

public class ParsedValueToken implements VariableRef
{
	private String text;

	public ParsedValueToken()
	{
	}

	public static boolean validate(String s)
	{
		return false;
	}

	@Override
	public String getFullText()
	{
		return text;
	}

	@Override
	public String getValue()
	{
		int index = text.indexOf(':');
		if (index >= 0)
			return text.substring(index + 1);
		return "";
	}

	public boolean load(String globalText)
	{
		text = globalText;
		return true;
	}

	@Override
	public String getPrefix()
	{
		int index = text.indexOf(':');
		if (index >= 0)
			return text.substring(0, index + 1);
		return "";
	}
}
