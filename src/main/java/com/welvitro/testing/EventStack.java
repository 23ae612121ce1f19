package com.welvitro.testing;

import android.view.MotionEvent;

import java.util.ArrayList;

class EventStack {
	ArrayList items = new ArrayList();

	/**
	 * True only when the stack holds exactly one entry and that entry is ACTION_DOWN.
	 */
	boolean isSingleDown() {
		if (items.size() == 1)
			return ((EventEntry)items.get(0)).type == MotionEvent.ACTION_DOWN;
		return false;
	}

	/**
	 * UP or CANCEL as the last entry marks a finished gesture. An empty stack does not count as
	 * finished.
	 */
	boolean isEndingEvent() {
		int count = items.size();
		if (count > 0) {
			int type = ((EventEntry)items.get(count-1)).type;
			return 
					(type == MotionEvent.ACTION_UP) ||
					(type == MotionEvent.ACTION_CANCEL);
		}
		return false;
	}

	EventEntry peekLast() {
		int count = items.size();
		if (count > 0)
			return (EventEntry)items.get(count-1);
		return null;
	}
}
