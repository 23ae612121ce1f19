/*
 * Wraps a view's touch listener so that each event first goes to a GestureDetector built on the
 * tracker's shared gesture listener and then to the original listener.
 */
package com.welvitro.testing;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener { 
	final ActionBarTouchTracker owner;
	
	GestureDetector detector = null;
	private View.OnTouchListener delegate = null;
	private View touchedView = null;
	
	public GestureTouchListener(ActionBarTouchTracker owner, View.OnTouchListener listener) { 
		this.owner = owner;
		delegate = listener;
		detector = new GestureDetector(MessageLoop.getApplication(), owner.gestureListener);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) { 
		// The first view to deliver an event is kept and reported on every later event, so one
		// wrapper always names the same view.
		if (touchedView == null) {
			touchedView = v;
		}
		owner.gestureListener.setTouchedView(touchedView);
		detector.onTouchEvent(event);
		// With no original listener, the event is not consumed.
		return (delegate != null) ? delegate.onTouch(v, event) : false;
	}
}
