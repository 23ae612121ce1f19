package com.welvitro.testing;

/**
 * Role types of web elements, 0 to 3: displayed, own text, no role, child text.
 */
class RoleTypes {
	static int maxValue() {
		return 3;
	}
}
