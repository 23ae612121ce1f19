/*
 * Hands out names that are unique within one generator, ignoring case. toIdentifier first turns
 * raw text into identifier form.
 */
package com.welvitro.testing;

import java.util.HashMap;
import java.util.Locale;

public class UniqueNameGenerator
{
	private HashMap nameCounts;
	private final static int MAX_IDENTIFIER_LENGTH = 256;
	
	/**
	 * Skips leading non-letters, keeps letters and digits, and turns each run of other characters
	 * into one underscore, so "  9ab-c d" gives "ab_c_d". Only null or empty input returns
	 * defaultValue; "123" returns "".
	 */
	public static String toIdentifier(String s, String defaultValue)
	{
		int len = (s != null) ? s.length() :  0; 
		if (len == 0) return defaultValue;
		char buffer[] = new char[len <= MAX_IDENTIFIER_LENGTH ? len : MAX_IDENTIFIER_LENGTH];
		int index = 0;
		boolean hasDelimiter = false;
		for (int i = 0; i < len; i++)
		{
			char c = s.charAt(i);
			if ((index != 0) || Character.isLetter(c))
			{
				if (Character.isLetter(c) || Character.isDigit(c))
				{
					buffer[index++] = c;
					hasDelimiter = false;
				}
				else
				{
					if (!hasDelimiter)
					{
						buffer[index++] = '_';
						hasDelimiter = true;
					}
				}
				// Output stops at 255 characters, one short of the buffer size.
				if (index == MAX_IDENTIFIER_LENGTH - 1) break;
			}
		}
		return new String(buffer, 0, index);
	}
	
	public String getUniqueIdentifier(String name)
	{
		return getUniqueName(toIdentifier(name, "Item"));
	}
	
	public String getUniqueName(String name)
	{
		return registerName(name).name;
	}
	
	public UniqueName registerName(String name)
	{
		UniqueName result = new UniqueName();
		result.suffix = 1;
		result.name = name;
		if (result.name.length() == 0) return result;
		
		// An uppercase key with a fixed locale makes "Item" and "ITEM" collide on every device.
		String key = result.name.toUpperCase(Locale.ENGLISH);
		Integer index = (Integer) nameCounts.get(key);
		if (index == null)
		{
			nameCounts.put(key, 2);
		}
		else
		{
			int prefix = key.length();
			StringBuilder builder = new StringBuilder(key);
			builder.append('_');
			// Tries suffixes from 2 upward. With ITEM and ITEM_2 already taken, "Item" tries
			// ITEM_2, then ITEM_3, and comes back as Item_3 with suffix 3.
			do
			{
				builder.setLength(prefix + 1);
				builder.append(index);
				index++;
				key = builder.toString();
			}
			while (nameCounts.get(key) != null);
			builder.replace(0, prefix, result.name);
			result.name = builder.toString();
			nameCounts.put(key, 2);
			result.suffix = index - 1;
		}
		return result;
	}
	
	public UniqueNameGenerator()
	{
		nameCounts = new HashMap();
	}
}
