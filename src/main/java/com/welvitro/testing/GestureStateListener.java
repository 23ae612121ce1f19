package com.welvitro.testing;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Stores a code for the last gesture callback: 1 down, 2 show press, 3 tap up, 4 scroll, 5 long
 * press, 6 fling. Returning false never consumes the event.
 */
class GestureStateListener implements GestureDetector.OnGestureListener {
	private int lastGesture = 0;

	public GestureStateListener() {
	}

	public int getLastGesture() {
		return this.lastGesture;
	}

	@Override
	public boolean onDown(MotionEvent event) {
		this.lastGesture = 1;
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		this.lastGesture = 6;
		return false;
	}

	@Override
	public void onLongPress(MotionEvent event) {
		this.lastGesture = 5;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		this.lastGesture = 4;
		return false;
	}

	@Override
	public void onShowPress(MotionEvent event) {
		this.lastGesture = 2;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		this.lastGesture = 3;
		return false;
	}

}
