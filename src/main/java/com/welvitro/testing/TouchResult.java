package com.welvitro.testing;

/**
 * Enumeration of the click routine result
 *
 */
public enum TouchResult {
	/** Everything is ok */
	NoError(0),
	/** Unknown error */
	Unknown(1),
	/** The point is out of bounds of the clicked View */
	PointIsOutViewBounds(2),
	/** The View is overlapped by another View */
	ViewOverlapped(3),
	/** The point is out of bounds of the window */
	PointIsOutWindowBounds(4);
	
	/**
	 * The numeric code sent back to the caller; it has to stay stable for each constant.
	 */
	private final int code;
	
	private TouchResult(int value) {
		this.code = value;
	}
	
	/** @return int value of the enumeration constant */
	public int getCode() {
		return this.code;
	}
	
	
}
