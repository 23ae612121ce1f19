/*
 * A checked exception that wraps reflective failures, as `ReflectionHelper.getFieldValueChecked`
 * does.
 */
package com.welvitro.testing;

/**
 * Encapsulates exceptions occurring during reflection.
 */
public class ReflectionException extends Exception {

	public ReflectionException() {
		super();
	}

	public ReflectionException(String detailMessage) {
		super(detailMessage);
	}

	public ReflectionException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ReflectionException(Throwable throwable) {
		super(throwable);
	}
}
