/*
 * Ordered list of mapping templates. getTemplate returns null outside 0..count-1, and clear
 * empties the list so a parser can refill it.
 */
package com.welvitro.testing;

import java.util.Vector;

public class MappingTemplateList {
	private Vector templates = new Vector();
	
	public MappingTemplateList() { }
	
	public int getTemplateCount() {
		return templates.size();
	}
	
	public MappingTemplate getTemplate(int index) {
		try {
			return (MappingTemplate) templates.get(index);
		} catch (ArrayIndexOutOfBoundsException ex) {
		}
		
		return null;
	}
	
	public void addTemplate(MappingTemplate template) {
		templates.add(template);
	}

	public void clear() {
		templates.clear();
	}
}
