package com.welvitro.uibinder;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.welvitro.testing.KeyHandler;

/**
 * Lets MessageLoop send key and touch events on to the original window callback.
 */
class CallbackKeyTouchAdapter implements KeyHandler {
	private Window.Callback callback;

	public CallbackKeyTouchAdapter(Window.Callback callback) {
		this.callback = callback;
	}

	@Override
	public boolean handleKeyEvent(KeyEvent event) {
		return callback.dispatchKeyEvent(event);
	}

	@Override
	public boolean handleTouchEvent(MotionEvent event) {
		return callback.dispatchTouchEvent(event);
	}
}
