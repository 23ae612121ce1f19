package com.welvitro.testing;

/**
 * Gives the state of the dialog window being tracked.
 */
public interface ViewVisibilityListener {
	DialogState getState();
}
