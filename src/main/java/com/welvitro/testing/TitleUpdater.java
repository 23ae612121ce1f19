/*
 * Copies a WebView's title into the content loader and then signals the latch. Because the title
 * is stored first, whoever waits on the latch can read it once signalled.
 */
package com.welvitro.testing;

import android.webkit.WebView;

class TitleUpdater implements Runnable {
	final ContentLoader contentLoader;
	final WebView view;
	final BooleanLatch finishListener;

	TitleUpdater(ContentLoader contentLoader, WebView webView,
			BooleanLatch finishListener) {
		this.contentLoader = contentLoader;
		this.view = webView;
		this.finishListener = finishListener;
	}

	@Override
	public void run() {
		contentLoader.title = view.getTitle();
		finishListener.signal();
	}
}
