/*
 * Wraps any object and resolves named properties on it by reflection, wrapping each result again
 * so lookups chain. A known property name first has its numeric suffix lowered. `FieldReader` then
 * reads it across the class hierarchy. A case-insensitive search of the class's own declared
 * fields is the fallback when that yields null.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.UUID;

class ObjectPropertyAccessor implements IPropertyAccessor {

	private Object nativeObject;

	public ObjectPropertyAccessor(Object value) {
		this.nativeObject = value;
	}

	@Override
	public Object getNativeValue() {
		return nativeObject;
	}

	/**
	 * `nativeObject` must be non-null. A null result is still wrapped, so this never returns null.
	 */
	@Override
	public IPropertyAccessor getPropertyValue(String name) {
		if (isKnownProperty(name)) {
			name = stripIndexSuffix(name);
		}

		ArrayList names = new ArrayList();
		names.add(name);

		Class<? extends Object> nativeObjectClass = nativeObject.getClass();
		// Resolve the property through the native object's class hierarchy
		ArrayList hierarchy = ReflectionMemberLookup.getClassHierarchy(nativeObjectClass);
		ArrayList fieldHierarchy = new ArrayList();
		ReflectionMemberLookup.buildMemberCaches(fieldHierarchy, hierarchy);

		// Only one name is requested, so the first result is the only one.
		Object val = ((PropertyResult2) FieldReader.readFields(nativeObject, fieldHierarchy, names).get(0)).getValue();
		if (val == null) {
			// fall back to a case-insensitive lookup of the declared fields
			val = getFieldValue(nativeObject, name);
		}
		return new ObjectPropertyAccessor(val);
	}

	/**
	 * Matches names case-insensitively, and only on the runtime class, not its superclasses. An
	 * array answers "Length" with its size. `setAccessible` is never called, so an inaccessible
	 * field ends in the catch and gives null.
	 */
	protected static Object getFieldValue(Object obj, String fieldName) {
		try {
			Class<?> objClass = obj.getClass();
			// arrays expose their length as a pseudo-field
			if (objClass.isArray() && "Length".equalsIgnoreCase(fieldName))
				return Array.getLength(obj);
			Field fields[] = objClass.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				Field f = fields[i];
				if (f.getName().equalsIgnoreCase(fieldName)) {
					return (f.get(obj));
				}
			}
		} catch (Exception e) {
			// ignored, null is returned
		}

		return null;
	}

	/**
	 * Compared case-insensitively by `isKnownProperty`.
	 */
	private static final String[] propertyNames = new String[]{"enabled", "visible", "top", "left", "ScreenLeft",
			"ScreenTop", "Width", "Height", "VisibleOnScreen", "Picture", "Exist", "ViewID", "Index", "ObjectType",
			"ControlText", "Touch", "TouchCenter", "setText"};
	public final static UUID uuid = UUID.fromString("F082A52A-FC07-4238-AB31-57B8BDDE8502");

	/**
	 * Examples: "width" is true, "Width_3" is true, "Width_x" is false, "foo_2" is false, and null
	 * or "" is false.
	 */
	protected static boolean isKnownProperty(String name) {
		if ((name == null) || name.isEmpty())
			return false;
		int index = name.lastIndexOf("_");
		if (index == -1) {
			for (String s: propertyNames) {
				if (s.equalsIgnoreCase(name))
					return true;
			}
			return false;
		}
		try {
			Integer.parseInt(name.substring(index + 1));
		} catch (NumberFormatException e){ //suffix is not number
			return false;
		}
		String proposed = name.substring(0, index);
		for (String s: propertyNames) {
			if (s.equalsIgnoreCase(proposed))
				return true;
		}
		return false;
	}

	/**
	 * Decrements the suffix; a result of 1 or less drops it. So "Index_3" becomes "Index_2",
	 * "Index_2" becomes "Index", and "Index_1" becomes "Index".
	 */
	protected static String stripIndexSuffix(String property) {
		if (!isKnownProperty(property))
			return property;
		int index = property.lastIndexOf("_");
		int number;
		try {
			number = Integer.parseInt(property.substring(index + 1));
		} catch (NumberFormatException e){
			return property;
		}
		number--;
		if (number <= 1)
			return property.substring(0, index);
		return property.substring(0, index) + "_" + Integer.toString(number);
	}
}
