package com.welvitro.testing;

import android.view.MotionEvent;
import android.view.View;

/**
 * Records each touch and then forwards it, but always returns false whatever the delegate
 * returned.
 */
class TouchListenerWrapper implements View.OnTouchListener {
	private View.OnTouchListener delegate = null;

	public TouchListenerWrapper(View.OnTouchListener delegate) {
		this.delegate = delegate;
	}

	@Override
	public boolean onTouch(View actualView, MotionEvent event) {
		MessageLoop.onTouchEvent(event, actualView.getRootView(), null);
		if (delegate != null)
			delegate.onTouch(actualView, event);
		return false;
	}
}
