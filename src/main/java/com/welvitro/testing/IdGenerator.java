package com.welvitro.testing;

/**
 * Hands out increasing ids starting at 1; the method is synchronized so concurrent callers never
 * get the same id.
 */
class IdGenerator implements IdProvider {
	private int nextId;

	public IdGenerator() {
		this.nextId = 1;
	}

	@Override
	synchronized public int getId() {
		return this.nextId++;
	}

}
