package com.welvitro.testing;

/**
 * A touch recorder that knows the web node under the last touch.
 */
public interface WebNodeRecorder extends TouchListener {
	TouchEvent getCurrentTarget();
}
