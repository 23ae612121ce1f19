/*
 * Captures the WebView's current content into the owning task's picture field, then signals the
 * latch so that a waiting thread can read it.
 */
package com.welvitro.testing;

import android.webkit.WebView;

class PictureCapture implements Runnable { 
	final PagePictureTask owner;
	final WebView webView;
	final BooleanLatch onDone;
	
	PictureCapture(PagePictureTask owner, WebView view, BooleanLatch onDone) { 
		this.owner = owner;
		this.webView = view;
		this.onDone = onDone;
	}
	
	@Override
	public void run() {
		owner.picture = webView.capturePicture();
		onDone.signal();
	}
}
