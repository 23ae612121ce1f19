/*
 * Reads, for each name in fieldNames, the matching field of target from a prepared member cache.
 * It returns one PropertyResult2 per name, in the same order. A plain name takes its first match;
 * if that finds no field, a name such as "x_2" selects the second "x" match. Missing fields and
 * access failures become error results instead of exceptions.
 */
package com.welvitro.testing;

import java.util.ArrayList;

/**
 * Reads the values of a number of named fields of an object.
 *
 */
public class FieldReader
{
	public static ArrayList readFields(Object target, ArrayList memberCache, ArrayList fieldNames)
	{
		ArrayList result = new ArrayList();
		int count = fieldNames.size();
		for ( int i = 0; i < count; i++ )
		{
			String fieldName = (String)fieldNames.get(i);
			MemberMatch match = ReflectionMemberLookup.findMemberByName(memberCache, fieldName, 1);
			if ( match.field == null )
			{
				IndexedName indexedName = ReflectionMemberLookup.parseIndexedName(fieldName);
				if ( indexedName != null )
				{
					if ( indexedName.name == null )
					{
						throw new NullPointerException();
					}
					match = ReflectionMemberLookup.findMemberByName(memberCache, indexedName.name, indexedName.index);
				}
			}
			PropertyResult2 item;
			if (match.field != null)
			{
				try {
					// setAccessible lets private fields be read; an IllegalArgumentException from
					// get means target is not an instance of the field's declaring class.
					match.field.setAccessible(true);
					Object value = match.field.get(target);
					item = new PropertyResult2(value, match.field.getType().getName());
				} catch (IllegalArgumentException e) {
					item = new PropertyResult2(ErrorCode.TypeMismatch);
				} catch (IllegalAccessException e) {
					item = new PropertyResult2(ErrorCode.MemberNotFound);
				}
			}
			else
			{
				item = new PropertyResult2(ErrorCode.MemberNotFound);
			}
			result.add(item);
		}
		return result;
	}
}
