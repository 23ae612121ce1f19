package com.welvitro.testing;

/**
 * Names handed out for one key: a counter for unnamed values and a generator for unique names.
 */
class NamePool {
	int counter;
	UniqueNameGenerator generator;
}
