package com.welvitro.testing;

/**
 * Role ids of web elements: one per element type name, 0 to 58.
 */
class RoleIds {
	static int maxValue() {
		return 58;
	}
}
