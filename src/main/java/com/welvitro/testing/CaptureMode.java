package com.welvitro.testing;

/**
 * Defines how the tree of visual elements will be captured
 */
public enum CaptureMode
{
	/**
	 * Captures every view in the tree.
	 */
	ALL_VIEWS,
	COMPRESS_MODE1
}
