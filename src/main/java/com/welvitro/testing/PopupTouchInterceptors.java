/*
 * Reads a PopupWindow's touch interceptor through its private mTouchInterceptor field, which is
 * found once when the class loads, and tells whether a listener is already the recording wrapper.
 * If the field is missing, getTouchInterceptor returns null.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;

class PopupTouchInterceptors {
	private static Field touchInterceptorField;
	
	static {
		try {
			touchInterceptorField = PopupWindow.class.getDeclaredField(
					"mTouchInterceptor");
			touchInterceptorField.setAccessible(true);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	static View.OnTouchListener getTouchInterceptor(PopupWindow window) {
		if (touchInterceptorField != null) {
			try {
				return (View.OnTouchListener)touchInterceptorField.
						get(window);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Only an exact TouchListenerWrapper class matches, so a subclass does not count, and null
	 * gives false.
	 */
	static boolean isWrapped(View.OnTouchListener listener) {
		if (listener != null)
			return listener.getClass().equals(TouchListenerWrapper.class);
		return false;
	}
}
