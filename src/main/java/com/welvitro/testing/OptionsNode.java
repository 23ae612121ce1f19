/*
 * Builds a tree of named nodes, each holding Variant properties and child nodes in insertion
 * order. readNode reads a node in preorder as name, property count, name/Variant pairs, then child
 * count. It recurses into each child before returning, so children appear in the stream right
 * after their parent's properties.
 */
package com.welvitro.testing;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OptionsNode {
	private Map children = new LinkedHashMap();
	private Map properties = new LinkedHashMap();
	private String name;
	
	public OptionsNode(String name) {
		this.name = name;
	}
	
	public static OptionsNode readNode(ValueReader reader) {
		String name = reader.readString();

		Log2.logDebug("OptionsNode", "New node: %s.", name);

		OptionsNode node = new OptionsNode(name);
		
		int propertyCount = reader.readInt();
		
		Log2.logDebug("OptionsNode", "Properties count: %d.", propertyCount);

		for (int index = 0; index < propertyCount; ++index) {
			String propertyName = reader.readString();
			Variant propertyValue = reader.readVariant();

			node.putProperty(propertyName, propertyValue);
		}
		
		int childCount = reader.readInt();

		Log2.logDebug("OptionsNode", "Children count: %d.", childCount);

		for (int index = 0; index < childCount; ++index) {
			node.addChild(readNode(reader));
		}
		
		return node;
	}
	
	public OptionsNode getChild(String name) {
		return (OptionsNode) children.get(name);
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * Children are keyed by name, so a later child with the same name replaces the first but keeps
	 * its original position.
	 */
	public void addChild(OptionsNode child) {
		children.put(child.getName(), child);
	}
	
	public void putProperty(String name, Variant value) {
		properties.put(name, value);
	}
	
	public Variant getProperty(String name) {
		return (Variant) properties.get(name);
	}
	
	/**
	 * Returns a new list on each call, so changing it leaves the node's children as they were.
	 */
	public List getChildren() {
		List result = new LinkedList();
		
		result.addAll(children.values());
		
		return result;
	}
	
	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}
}
