/*
 * Routes key and touch events to WebViews by serializing them into Parcel bytes and posting tasks
 * to the task tracker. updateWebView selects the WebView behind a touched view, and
 * updateFocusedWebView selects the WebView holding focus. dispatchTouch only acts while a touched
 * WebView is set. dispatchKey only posts while a focused one is set and otherwise passes the event
 * to the KeyHandler.
 */
package com.welvitro.testing;

import android.os.Parcel;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

class WebViewTouchHandler {
	private GestureDetector gestureDetector;
	private GestureStateListener gestureListener;
	private WebView scrollWebView = null;
	private WebView focusedWebView = null;

	private View resolveWebTarget(View v) {
		// A plain View inside a WebView that is neither opaque, clickable nor
		// focusable stands for the WebView itself.
		if (v != null && v.getClass() == View.class) {
			if (v.getParent() instanceof WebView) {
				if (! v.isOpaque() && ! v.isClickable() && ! v.isFocusable()) {
					return (View)v.getParent();
				}
			}
		}
		return v;
	}

	/**
	 * Accepts a focused WebView, or a focused WebTextView whose parent is a WebView.
	 */
	private WebView findFocusedWebView(View view) {
		Object focused = view.findFocus();
		if (focused instanceof WebView) {
			return (WebView)focused;
		}
		if (focused != null &&
				focused.getClass().getSimpleName().equals("WebTextView") &&
				((View)focused).getParent() instanceof WebView)
			return (WebView)((View)focused).getParent();
		return null;
	}

	boolean hasWebView() {
		return scrollWebView != null;
	}

	boolean dispatchKey(KeyEvent keyEvent, KeyHandler keyHandler) {
		if (focusedWebView != null) {
			// The task receives only the marshalled bytes, so the parcel can be recycled right
			// after posting.
			Parcel parcel = Parcel.obtain();
			parcel.writeValue(keyEvent);
			KeyEventTask task = new KeyEventTask(focusedWebView, parcel.marshall(), keyHandler);
			Services.getTaskTracker().post(task);
			parcel.recycle();
			return true;
		} else {
			return keyHandler.handleKeyEvent(keyEvent);
		}
	}

	boolean dispatchTouch(MotionEvent event, KeyHandler keyHandler) {
		TouchEventProcessor adapter = null;
		if (! hasWebView()) {
			return false;
		}
		// The detector is created once, using the context of the WebView current at that time, and
		// is kept for later WebViews.
		if (gestureDetector == null) {
			gestureListener = new GestureStateListener();
			gestureDetector = new GestureDetector(
					scrollWebView.getContext(), 
					gestureListener);
		}

		// Every event is fed to the detector before the processor is chosen, so the last gesture
		// reflects this event.
		gestureDetector.onTouchEvent(event);

		Parcel parcel = Parcel.obtain();
		parcel.writeValue(event);
		// Masking drops the pointer index bits, so a second finger's pointer-down is not taken as
		// ACTION_DOWN.
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_DOWN) {
			adapter = new TouchEventProcessor(
					keyHandler, 
					parcel.marshall(), 
					scrollWebView);
		}
		// An up event that ends the gesture the listener reports as 3 gets the boolean form of the
		// processor. Other events not handled above get a null third argument.
		if (action == MotionEvent.ACTION_UP && 
			gestureListener.getLastGesture() == 3) {
			adapter = new TouchEventProcessor(
					keyHandler, 
					parcel.marshall(), 
					true);
		}
		if (adapter == null) {
			adapter = new TouchEventProcessor(
					keyHandler, 
					parcel.marshall(), 
					null);
		}

		parcel.recycle();
		Services.getTaskTracker().post(adapter);
		return true;
	}


	boolean updateWebView(View view) {
		View target = resolveWebTarget(view);
		// Any view that does not resolve to a WebView clears the stored WebView.
		scrollWebView = target instanceof WebView ? (WebView)target : null;
		return hasWebView();
	}

	boolean updateFocusedWebView(View view) {
		focusedWebView = findFocusedWebView(view);
		if (focusedWebView != null) {
			return true;
		}
		return false;
	}
}
