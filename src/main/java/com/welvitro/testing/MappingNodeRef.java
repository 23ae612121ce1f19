/*
 * Pairs a mapping item with its manager (fixed at construction) and a created flag.
 */
package com.welvitro.testing;

public class MappingNodeRef {
	public MappingNodeRef(NameMappingManager manager) {
		owner = manager;
	}
	
	final NameMappingManager owner;
	public NameMappingItem node;
	public boolean created;
}
