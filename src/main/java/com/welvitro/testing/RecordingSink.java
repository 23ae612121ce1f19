package com.welvitro.testing;

/**
 * Receives recorded events and supports reset and flush.
 */
public interface RecordingSink {
	boolean handle(RecordEvent event);
	void reset();
	void flush();
}
