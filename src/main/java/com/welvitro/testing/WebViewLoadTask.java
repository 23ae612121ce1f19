package com.welvitro.testing;

import android.webkit.WebView;

class WebViewLoadTask implements Runnable {

    final ContentLoader owner;
    final WebView webView;
    final BooleanLatch callback;

    WebViewLoadTask(ContentLoader contentLoader, WebView webView, BooleanLatch callback) {
        this.owner = contentLoader;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The latch is signalled only after content is assigned, so anything woken by the signal
        // finds content already set.
        owner.content = owner.loadContent(webView);
        callback.signal();
    }
}
