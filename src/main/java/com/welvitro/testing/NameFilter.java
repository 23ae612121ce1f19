package com.welvitro.testing;

/**
 * Name filter settings for web control names. The agent is given no filter rules, so names pass
 * unchanged and the id is tried before the name attribute.
 */
class NameFilter {
	static boolean isNameAttributeFirst() {
		return false;
	}

	/**
	 * With no rules the result is never applied, so the caller keeps the name.
	 */
	static FilterResult apply(String name) {
		return new FilterResult();
	}
}
