package com.welvitro.testing;

import android.webkit.WebView;

class TitleUpdater implements Runnable {
	final ContentLoader cl;
	final WebView view;
	final BooleanLatch finishListener;

	TitleUpdater(ContentLoader contentLoader, WebView webView,
			BooleanLatch finishListener) {
		this.cl = contentLoader;
		this.view = webView;
		this.finishListener = finishListener;
	}

	@Override
	public void run() {
		cl.title = view.getTitle();
		finishListener.signal();
	}
}
