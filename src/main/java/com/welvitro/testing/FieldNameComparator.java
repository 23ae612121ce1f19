package com.welvitro.testing;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * A FieldNameComparator sorts fields whose names have the same length
 * by name, case-sensitively.
 */
class FieldNameComparator implements Comparator
{
	/**
	 * Only valid for fields of equal name length, as within one name match.
	 */
	public int compareFieldNames(Field o1, Field o2)
	{
		// all compared names must have the same length
		if ( o1.getName().length() != o2.getName().length()  )
		{
			// Unequal lengths are rejected with NullPointerException, so this must never be used
			// on arbitrary field arrays.
			throw new NullPointerException();
		}
		return o1.getName().compareTo(o2.getName());
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareFieldNames((Field)o1, (Field)o2);
	}	
}
