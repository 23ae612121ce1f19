/*
 * Plain holder pairing a node type with a string value.
 */
package com.welvitro.testing;

public class NodeDescriptor {
	public NodeType nodeType;
	public String value;
}
