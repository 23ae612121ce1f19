package com.welvitro.sys;

import android.view.View;

/**
 * A node of a third-party UI framework that wraps native views.
 */
public interface TPartyFrameWorkNode {
	View[] getNativeChildren();

	String getNodeKey();

	View getWrappedNativeView();
}
