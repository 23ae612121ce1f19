package com.welvitro.testing;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Passes a key or motion event on to the next handler; returns whether it was consumed.
 */
public interface KeyHandler {
	boolean handleKeyEvent(KeyEvent event);
	boolean handleTouchEvent(MotionEvent event);
}
