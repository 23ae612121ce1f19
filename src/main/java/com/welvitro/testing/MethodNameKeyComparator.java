package com.welvitro.testing;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * A MethodNameKeyComparator lets Arrays.binarySearch() search for a particular
 * method name among sorted methods
 */
class MethodNameKeyComparator implements Comparator
{
	private String key;
	
	public MethodNameKeyComparator(String key)
	{
		super();
		this.key = key;
	}

	public int compareToKey(Method o1, Method dummy)
	{
		// Callers pass null as the second argument, so only the first is checked.
		if ( o1 == null )
		{
			throw new NullPointerException();
		}
		// longer names sort before shorter names
		if ( o1.getName().length() != key.length() )
		{
			// The comparison is consistent with longest-name-first sorting.
			return key.length() > o1.getName().length() ? 1 : -1; 
		}

		// Names of equal length are compared ignoring case.
		return o1.getName().compareToIgnoreCase(key);
	}

	@Override
	public int compare(Object o1, Object dummy) {
		return compareToKey((Method)o1, (Method)dummy);
	}
}
