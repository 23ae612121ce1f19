/*
 * Picks the property names to keep for a node. The first template in list order whose active names
 * and values the matcher accepts gives its stored names. If none match, the node's default
 * properties are copied into a new list.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.Collections;

public class DefaultPropertyResolver {
	
	public static ArrayList resolveProperties(
			ISysNodeObject node, PropertyMatcher matcher, 
						   MappingTemplateList templates) {

		int count = templates.getTemplateCount();

		for (int i = 0; i < count; ++i) {
			MappingTemplate current = templates.getTemplate(i);

			if (matcher.matches(node, current.getActiveNames(),
							    current.getActiveValues(), false)) {
				return current.getStoredNames();
			}
		}
		
		ArrayList result = new ArrayList();

		Collections.addAll(result, node.getDefaultNMProperties());

		return result;
	}
}
