/*
 * Decodes a Base64 string into project variables, mapping templates and an optional root mapping
 * item. The stream holds, in order: a variable count, then name and Variant pairs; a template
 * count, each template being a property count followed by active int, stored int, name and filter
 * value; then an int flag, and only the value 1 means a root item tree follows. parse resets
 * templates and root first, and the getters expose what the last parse read.
 */
package com.welvitro.testing;

import android.util.Base64;

import java.nio.BufferUnderflowException;
import java.util.HashMap;
import java.util.Map;

public class NameMappingParser {
	private VariableScope project;
	private MappingTemplateList templates = new MappingTemplateList();
	private NameMappingItem rootNode = null;
	
	private boolean readMapping(MemoryStream data) {
		// Only BufferUnderflowException, thrown when the data ends early, becomes false; other
		// exceptions reach the caller.
		try { // catch errors while parse
			// read project
			int projCount = data.readInt();

			Log2.logDebug("NameMappingParser", "Project variables count: %d.", projCount);

			Map projVars = new HashMap();

			for (int projIndex = 0; projIndex < projCount; ++projIndex) {
				String projVarName = data.readString();
				Variant projVarValue = data.readVariant();

				String projVarValueStr = projVarValue.toString();
				
				Log2.logDebug(
						"NameMappingParser", 
						"Readed project variable: [name='%s' type = '%s' value='%s'].", 
						projVarName, projVarValue.getType().toString(), projVarValueStr);
				
				projVars.put(projVarName, projVarValue);
			}			

			// All variables read go into one resolver that becomes the scope for the root items; a
			// repeated name keeps the later value.
			project = new ProjectVariableResolver(projVars);

			// read templates
			int templateCount = data.readInt();

			Log2.logDebug(
					"NameMappingParser", "Template count: %d.", templateCount);			
			
			for (int temPlIndex = 0; temPlIndex < templateCount; ++temPlIndex) {		
				int propertyCount = data.readInt();

				Log2.logDebug(
						"NameMappingParser",
						"Template %d props count: %d.",
						temPlIndex,						
						propertyCount);			
				
				MappingTemplate current = new  MappingTemplate();
				
				for (int propertyIndex = 0; propertyIndex < propertyCount; ++propertyIndex) {
					int active = data.readInt();
					int stored = data.readInt();
					
					String propertyName = data.readString();
					String filterValue = data.readString();
														
					current.addProperty(new TemplateProperty(
							active, stored, propertyName, filterValue));

					Log2.logDebug(
							"NameMappingParser",
							"Readed template property: [name='%s' filter_value = '%s' active='%d' stored='%d'].",
							propertyName, filterValue, active, stored);
				}
				
				// Templates are appended in stream order, and DefaultPropertyResolver uses the
				// first one that matches, so this order sets precedence.
				templates.addTemplate(current);
			}		
			
			int hasMapping = data.readInt();	
			// Any flag value other than 1 leaves rootNode null, so hasItems reports false.
			if (hasMapping == 1) {
				Log2.logDebug(
						"NameMappingParser", 
						"Name mapping has items.");
				rootNode = NameMappingItem.read(project, data, null);
			} else {
				Log2.logDebug(
						"NameMappingParser", 
						"Name mapping has no items.");
			}
			
		} catch (BufferUnderflowException ex) {
			return false;
		}

		return true;
	}

	public boolean hasItems() {
		return rootNode != null;
	}
	public boolean parse(String asString) {
		templates.clear();
		rootNode = null;

		Log2.logDebug(
			"NameMappingParser", "NameMappingParser parse %d string.", asString.length());	

		byte[] source = Base64.decode(asString, Base64.DEFAULT);
		
		MemoryStream data = new MemoryStream(source);
		
		return readMapping(data);
	}
	
	public NameMappingItem getRootNode() {
		return rootNode;
	}
	
	public VariableScope getProject() {
		return project;
	}
	
	public MappingTemplateList getTemplates() {
		return templates;
	}
}
