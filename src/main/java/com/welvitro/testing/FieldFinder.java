package com.welvitro.testing;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * This object finds a field by name in a class hierarchy.
 * If no field has the plain name, a name with a numeric suffix such as "name_2"
 * selects among several members of the same name; fields are counted before methods.
 */
public class FieldFinder
{
	public static Field findField(Class clazz, String fieldName)
	{
		ArrayList memberCache = new ArrayList();
		ArrayList classes = ReflectionMemberLookup.getClassHierarchy(clazz);
		// memberCache holds one entry per class that declares a member with this name (case
		// ignored), base class first.
		ReflectionMemberLookup.collectMatchingMembers(fieldName, memberCache, classes);
		
		// grab the first field of the first matching class, fields sorted longest name first
		Field fld = null;
		if ( memberCache.size() > 0 )
		{
			MemberCache mem = (MemberCache)memberCache.get(0);
			if ( mem.fields.length > 0 )
			{
				// Only the most basic declaring class is consulted, even when it declares only
				// methods and a subclass declares the field.
				Arrays.sort(mem.fields, new ShortestFirstFieldComparator());
				fld = mem.fields[0];
			}
		}
		
		// try indexed field
		if ( fld == null )
		{
			// Indexed names apply only from "_2" upward; parseIndexedName rejects "_1" and "_0".
			IndexedName fieldDef = ReflectionMemberLookup.parseIndexedName(fieldName);
			if ( fieldDef != null )
			{
				// get all possible matches
				ReflectionMemberLookup.collectMatchingMembers(fieldDef.name, memberCache, classes);
				if ( memberCache.size() > 0 )
				{
					// find the member selected by the index; only a field is used
					MemberMatch selected = ReflectionMemberLookup.findMemberByIndex(memberCache, fieldDef.index);
					// An index that selects a method yields no field, so the result stays null.
					if ( selected.field != null )
					{
						fld = selected.field;
					}
				}
			}
		}
		return fld;
	}
}
