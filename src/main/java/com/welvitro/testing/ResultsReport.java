/*
 * Collects result entries and renders them as one report string. addValue records a value with its
 * type name, writing primitives as text and objects as their id in the shared ObjectCache.
 * addResult records an error code with a number or a message. getReport returns an empty string
 * with no entries, 'S' plus the text for one char[] value longer than five characters, and
 * otherwise XML with one res element per entry in insertion order.
 */
package com.welvitro.testing;

import android.util.Xml;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Locale;

import org.xmlpull.v1.XmlSerializer;

public class ResultsReport {
	final static String namespace = null; 
	
	XmlSerializer serializer = Xml.newSerializer();
	XmlWritable extension = null;
	ArrayList results = new ArrayList();
	
	public boolean isSingleCharArray() {
		boolean result = results.size() == 1;
		
		if (result) {
			ArgEntry entry = (ArgEntry) results.get(0);
			
			// Example: a single char[] entry 'abcdef' (six characters) qualifies and is reported
			// as 'Sabcdef', while 'abc' goes to XML.
			return (entry.value.equals(char[].class.getName())) && 
				   (entry.key.length() > 5);		
		}
		
		return false;
	}
	
	private String singleResultText() {
		ArgEntry entry = (ArgEntry) results.get(0);
		
		return "S" + entry.key;
	}
	
	private String serializeXml() {
		StringWriter writer = new StringWriter();
		
		try {
			// The serializer field is reused, and each call points it at a fresh writer; any
			// serializer exception ends in an empty string.
			serializer.setOutput(writer);
			serializer.startTag(namespace, "results");		
			
			for (int i = 0; i < results.size(); ++i) {
				ArgEntry entry = (ArgEntry)results.get(i);
				
				serializer.startTag(namespace, "res");
				serializer.attribute(namespace, "order", String.valueOf(i));
				serializer.attribute(namespace, "type", entry.value);
				serializer.attribute(namespace, "value", entry.key);
				// isSuccess carries selected, which is true for addValue entries and false for
				// addResult ones.
				serializer.attribute(namespace, "isSuccess", String.valueOf(entry.selected));
				serializer.endTag(namespace, "res");
			}
			
			if (extension != null) {
				extension.writeXml(serializer);
			}
			
			serializer.endTag(namespace, "results");
			serializer.endDocument();
			
			return writer.toString();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return("");
	}
	
	public String getReport() {
		if (results.size() == 0) {
			return "";
		}
		
		if (isSingleCharArray()) {
			return singleResultText();
		}
		
		return serializeXml();
	}
	
	public void addResult(ErrorCode errCode, int value) {
		ArgEntry result = new ArgEntry(this);
		result.selected = false;
		result.value = errCode.toString();
		result.key = String.valueOf(value);
		
		results.add(result);
	}

	public void addResult(ErrorCode errCode, String errText) {
		ArgEntry result = new ArgEntry(this);
		result.selected = false;
		result.value = errCode.toString();
		result.key = (errText == null) ? "" : errText;
		
		results.add(result);
	}
	
	public void setExtension(XmlWritable extension) {
		this.extension = extension;
	}
	
	public void addValue(Object value, String type) {
		// Long's class name becomes 'long' before the primitive check, so a boxed Long is then
		// tested like that primitive name.
		if (type.equals(Long.class.getName())) {
			type = "long";
		}
	
		ArgEntry result = new ArgEntry(this);
		String strValue;
		
		if (TypeNames.isPrimitiveName(type)) {
			if (type.equals(char[].class.getName())) {
				strValue = String.valueOf((char[]) value);
			} else if (type.equals(float.class.getName()) || 
					type.equals(double.class.getName())) {
						// %f with Locale.US writes six decimals with a dot whatever the device
						// locale, so 2.5 becomes 2.500000.
						strValue = String.format(Locale.US, "%f", value);
			} else {
				strValue = String.valueOf(value);
			}
			
			result.value = type;
		} else {
			// Each call with a non-null object adds one reference in the shared cache, so adding
			// it twice takes two removeObject calls to evict it.
			int id = ObjectCacheProvider.getInstance().getObjectId(value);
			
			// 0 - объект не помещен в кэш (null)
			if (id != 0) {
				ClassLookup.registerClass(value.getClass());
				
				result.value = value.getClass().getName();
			} else { 
				result.value = Object.class.getName();
			}
			
			strValue = String.valueOf(id);
		}
		
		result.selected = true;
		result.key = strValue;
		
		results.add(result);
	}
}
