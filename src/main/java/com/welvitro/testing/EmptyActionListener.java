/*
 * Implements every TouchObserver callback as a no-op, except the key and motion hooks, which
 * delegate to the supplied KeyHandler.
 */
package com.welvitro.testing;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch observer implementation which ignores all notifications and passes input events on to the handler.
 */
class EmptyActionListener implements TouchObserver {

	@Override
	public void onStart() {
	}

	@Override
	public void onActivityAttached(Activity activity) {
	}

	@Override
	public void onMenuItemSelected(MenuItem item, int windowId) {
	}

	@Override
	public void onViewAttached(View view) {
	}

	@Override
	public void onFocusChanged(boolean hasFocus, View v) {
	}

	@Override
	public boolean onKeyEvent(KeyEvent e, View view, KeyHandler keyHandler) {
		// Without a handler the key event is reported as handled by returning true.
		if (keyHandler != null){
			return keyHandler.handleKeyEvent(e);
		}
		return true;
	}

	@Override
	public boolean onMotionEvent(MotionEvent e, View view, Activity currentActivity, KeyHandler keyHandler) {
		// A null handler counts as handled; otherwise the handler's touch result is returned
		// unchanged.
		return keyHandler == null || keyHandler.handleTouchEvent(e);
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onActivityDetached(Activity activity) {
	}

	@Override
	public void onViewDetached(View view) {
	}

	@Override
	public void onViewUpdated(View view) {
	}
}
