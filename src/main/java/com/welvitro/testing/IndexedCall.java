/*
 * A call spec that also carries an indexed flag, which `ViewNodeObject` checks to add the Index
 * property.
 */
package com.welvitro.testing;

class IndexedCall extends SimpleCallSpec {
	private boolean indexed = false;
	
	IndexedCall(String name, Object[] args) {
		super(name, args);	
	}
	
	void setIndexed(boolean flag) {
		indexed = flag;
	}
	
	boolean isIndexed() {
		return indexed;
	}
}
