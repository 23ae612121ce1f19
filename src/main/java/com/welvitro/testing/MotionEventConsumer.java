package com.welvitro.testing;

import android.view.MotionEvent;

/**
 * Receives raw motion events.
 */
public interface MotionEventConsumer {
	public void onMotionEvent(MotionEvent event);
}
