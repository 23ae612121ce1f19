/*
 * Resolves named properties of a `View` through `ViewProperties`, wrapping a found value in
 * `ObjectPropertyAccessor` so lookups can chain.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.IPropertyAccessor;

import java.util.UUID;

class ViewPropertyAccessor implements IPropertyAccessor {
	private View view;
	final static UUID uuid = UUID.fromString("E9D58148-FC94-48AB-A54E-79C2A89C1950");

	ViewPropertyAccessor(View view) {
		this.view = view;
	}
	
	/**
	 * Returns null rather than the wrapped view.
	 */
	@Override
	public Object getNativeValue() {
		return null;
	}

	@Override
	public IPropertyAccessor getPropertyValue(String name) {
		// An unknown property gives null, not an empty accessor.
		PropertyResult res = ViewProperties.getProperty(view, name);
		if (res.found) {
			return new ObjectPropertyAccessor(res.value);
		} else {
			return null;
		}
	}

}
