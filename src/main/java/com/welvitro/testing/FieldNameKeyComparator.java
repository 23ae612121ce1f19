package com.welvitro.testing;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * A FieldNameKeyComparator lets Arrays.binarySearch() search for a particular
 * field name in fields sorted by ShortestFirstFieldComparator
 */
class FieldNameKeyComparator implements Comparator
{
	/**
	 * The name searched for; the second argument of compare is ignored.
	 */
	private String key;
	
	public FieldNameKeyComparator(String key)
	{
		super();
		this.key = key;
	}

	public int compareToKey(Field o1, Field dummy)
	{
		if ( o1 == null )
		{
			// The second argument is passed as null by callers, so only the first is checked.
			throw new NullPointerException();
		}
		// longer names sort before shorter names
		if ( o1.getName().length() != key.length() )
		{
			// Returns the same sign as ShortestFirstFieldComparator would for a field named key,
			// so binary search agrees with that ordering.
			return key.length() > o1.getName().length() ? 1 : -1; 
		}

		// Case-insensitive, so "Foo" and "foo" both match the key.
		return o1.getName().compareToIgnoreCase(key);
	}

	@Override
	public int compare(Object o1, Object dummy) {
		return compareToKey((Field)o1, (Field)dummy);
	}	
}
