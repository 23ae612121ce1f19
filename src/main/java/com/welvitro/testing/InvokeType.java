package com.welvitro.testing;

/**
 * Kind of member access an InvokeRunnable performs; the command subclass sets it before posting
 * the runnable.
 */
enum InvokeType {
	/* getting the value of an object field */ FIELD_GET,
	/* setting the value of an object field */ FIELD_SET,
	/* getting the value of an object property */ PROPERTY_GET,
	/* setting the value of an object property */ PROPERTY_SET,
	/* calling an object's method */ CALL_METHOD;
}
