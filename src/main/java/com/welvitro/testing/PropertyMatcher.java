/*
 * Reads a node's properties by name through PropertyPathResolver and compares them with expected
 * Variants. readProperties is the shared step: it builds an ordered map from each property name to
 * its resolved value. matchesAll checks that map against an expected map, and
 * NameMappingItem.matches checks it against the item's own values.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class PropertyMatcher
{
	PropertyMatcher()
	{
	}

	private LinkedHashMap readProperties(IPropertyAccessor accessor, ArrayList propNames)
	{
		// Entries follow the order of propNames; a repeated name keeps its first position but
		// holds the last value resolved.
		LinkedHashMap props = new LinkedHashMap();
		for (int n = 0; n < propNames.size(); n++)
		{
			String name = (String) propNames.get(n);
			Variant value = PropertyPathResolver.resolve(accessor, name);
			props.put(name, value);
		}
		return props;
	}

	private LinkedHashMap readPropertiesOf(NameMappingItem nmitem, IPropertyAccessor accessor)
	{
		ArrayList list = new ArrayList();
		int count = nmitem.getValueCount();
		for (int n = 0; n < count; n++)
		{
			String name = nmitem.getValueName(n);
			list.add(name);
		}
		return readProperties(accessor, list);
	}

	private boolean matchesAll(LinkedHashMap actual, LinkedHashMap expected, boolean caseSensitive)
	{
		// Only the expected keys are checked, so extra actual entries are ignored, while a missing
		// actual entry fails the match.
		Object[] keys = expected.keySet().toArray();
		for (int n = 0; n < keys.length; n++)
		{
			String propName = (String) keys[n];
			Variant value1 = (Variant) actual.get(propName);
			if (value1 == null)
				return false;

			Variant value2 = (Variant) expected.get(propName);
			if (!value1.equalsValue(value2, caseSensitive, true))
				return false;
		}

		return true;
	}

	LinkedHashMap readMapping(ISysNodeObject accessor, MappingTemplateList templates)
	{
		// DefaultPropertyResolver chooses the names to read from the templates.
		ArrayList props = DefaultPropertyResolver.resolveProperties(accessor, this, templates);
		return readProperties(accessor, props);
	}

	public boolean matches(IPropertyAccessor accessor, ArrayList propNames, LinkedHashMap props, boolean caseSensitive)
	{
		LinkedHashMap actualProps = readProperties(accessor, propNames);

		return matchesAll(actualProps, props, caseSensitive);
	}

	boolean matchesItem(NameMappingItem item, IPropertyAccessor accessor, boolean caseSensitive)
	{
		LinkedHashMap actualProps = readPropertiesOf(item, accessor);

		if (!item.matches(actualProps))
			return false;

		return true;
	}
}
