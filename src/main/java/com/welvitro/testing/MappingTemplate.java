/*
 * Holds an ordered list of template properties and builds three views of it on each call: names
 * whose active flag is nonzero, those names mapped to Variant-wrapped values, and names whose
 * stored flag is nonzero. Every view is a new collection in property order.
 */
package com.welvitro.testing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

public class MappingTemplate {
	private Vector properties = new Vector();
	
	public MappingTemplate() { }

	public int getPropertyCount() {
		return properties.size();
	}
	
	/**
	 * An index outside 0..count-1 returns null, because the ArrayIndexOutOfBoundsException from
	 * Vector.get is caught.
	 */
	public TemplateProperty getProperty(int index) {
		try {
			return (TemplateProperty) properties.get(index);
		} catch (ArrayIndexOutOfBoundsException ex) {
		}
		
		return null;
	}
	
	public void addProperty(TemplateProperty property) {
		properties.add(property);
	}
	
	public ArrayList getActiveNames() {
		ArrayList result = new ArrayList();
		
		for (Iterator inner = properties.iterator(); inner.hasNext(); ) {
			TemplateProperty current = (TemplateProperty) inner.next();
			
			if (current.getActive() != 0) {
				result.add(current.getName());
			}
		}
		
		return result;
	}

	/**
	 * If a name repeats, the LinkedHashMap keeps the first position but takes the later value.
	 */
	public LinkedHashMap getActiveValues() {
		LinkedHashMap result = new LinkedHashMap();
		
		for (Iterator inner = properties.iterator(); inner.hasNext(); ) {
			TemplateProperty current = (TemplateProperty) inner.next();
			
			if (current.getActive() != 0) {
				result.put(current.getName(), new Variant(current.getValue()));
			}
		}
		
		return result;
	}
	
	public ArrayList getStoredNames() {
		ArrayList result = new ArrayList();
		
		for (Iterator inner = properties.iterator(); inner.hasNext(); ) {
			TemplateProperty current = (TemplateProperty) inner.next();
			
			if (current.getStored() != 0) {
				result.add(current.getName());
			}
		}
		
		return result;
	}
}
