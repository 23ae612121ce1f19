/*
 * Holds touch samples in arrival order and answers questions about the first and last of them.
 */
package com.welvitro.testing;

import android.view.MotionEvent;

import java.util.ArrayList;

class EventStack {
	ArrayList<TouchSample> items = new ArrayList<TouchSample>();

	boolean isSingleDown() {
		if (items.size() == 1)
			return items.get(0).type == MotionEvent.ACTION_DOWN;
		return false;
	}

	/**
	 * True when the last sample is an up or a cancel. An empty stack gives false.
	 */
	boolean isEndingEvent() {
		int count = items.size();
		if (count > 0) {
			int type = items.get(count-1).type;
			return 
					(type == MotionEvent.ACTION_UP) ||
					(type == MotionEvent.ACTION_CANCEL);
		}
		return false;
	}

	TouchSample peekLast() {
		int count = items.size();
		if (count > 0)
			return items.get(count-1);
		return null;
	}
}
