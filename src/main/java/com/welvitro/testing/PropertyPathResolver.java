/*
 * Follows a dot-separated property path from a starting accessor, so 'a.b' reads a and then b on
 * the result. The last accessor's native value is wrapped in a Variant.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;

import java.util.Collections;
import java.util.Vector;

public class PropertyPathResolver {
	public static Variant resolve(IPropertyAccessor seed, String key) {
		String[] parts = key.split("[.]");
		
		Vector words = new Vector();
		
		Collections.addAll(words, parts);
		
		// A leading dot gives an empty first part, which is dropped so '.a.b' resolves like 'a.b';
		// an empty key yields an empty Variant.
		if ((words.size() > 0) && ((String) words.get(0)).isEmpty()) {
			words.remove(0);
		}
		
		if (words.size() == 0) {
			return new Variant();
		}
		
		while (words.size() > 0) {			
			if (seed == null) {
				return new Variant();
			}
		
			String propertyName = (String) words.remove(0);

			seed = seed.getPropertyValue(propertyName);
		}
		
		return Variant.of((seed != null) ? seed.getNativeValue() : null);
	}
}
