package com.welvitro.testing;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * Comparator that orders fields by descending name length, then by name ignoring case.
 *
 */
class ShortestFirstFieldComparator implements Comparator
{
	public int compareShortestFirst(Field field1, Field field2)
	{
		// longer names sort before shorter names
		if ( field1.getName().length() != field2.getName().length() )
		{
			// Longer names compare as smaller, so they sort first, despite the class name.
			return field2.getName().length() > field1.getName().length() ? 1 : -1; 
		}

		// Names of equal length are ordered ignoring case.
		return field1.getName().compareToIgnoreCase(field2.getName());
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareShortestFirst((Field)o1, (Field)o2);
	}
}
