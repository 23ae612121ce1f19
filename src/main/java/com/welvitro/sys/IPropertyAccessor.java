package com.welvitro.sys;

/**
 * A chainable property reader: the value it wraps, and a reader for one named property of it.
 */
public interface IPropertyAccessor {
	Object getNativeValue();

	IPropertyAccessor getPropertyValue(String name);
}
