package com.welvitro.testing;

/**
 * Indicates whether the window is a sub window or attached to the app.
 */
public enum WindowType {
	/**
	 * Default result for application window types and for unrecognized types.
	 */
	APP_WINDOW,
	SUB_WINDOW,
	APP_ATTACHED_DIALOG
}
