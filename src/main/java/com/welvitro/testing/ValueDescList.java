/*
 * A growable list of ValueDesc entries, read through ValueSpecsCollection by index and count in
 * the order they were added.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.ValueDesc;
import com.welvitro.xfHook.ValueSpecsCollection;

import java.util.ArrayList;

class ValueDescList implements ValueSpecsCollection
{
	private ArrayList<ValueDesc> values;
	  
	ValueDescList()
	{
	   values = new ArrayList<ValueDesc>();
	}

	void add(ValueDesc value)
	{
	  values.add(value);
	}

	@Override
	public ValueDesc getValue(int index)
	{
	  // An index outside 0 to count - 1 makes the ArrayList throw IndexOutOfBoundsException.
	  return values.get(index);
	}
	  
	@Override
	public int getValuesCount()
	{
	  return values.size();
	}		
}
