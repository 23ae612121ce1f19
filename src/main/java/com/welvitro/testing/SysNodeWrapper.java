package com.welvitro.testing;

/**
 * A tree node's index and its name-mapping reference.
 */
interface SysNodeWrapper {
	MappingNodeRef getMappingRef();
	void setMappingRef(MappingNodeRef ref);
	int getIndex();
}
