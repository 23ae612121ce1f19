package com.welvitro.testing;

import android.webkit.WebView;

/**
 * Adds the handler's change listener to the view's dialog source, skipping views without one.
 */
class WebViewInitTask implements Runnable{
	final WebViewHandler owner;
	private WebView webView = null;
	public WebViewInitTask(WebViewHandler owner, WebView view)
	{
		this.owner = owner;
		this.webView = view;
	}
	@Override
	public void run() 
	{
		DialogSource source = DialogSource.from(webView);
		if (source != null)
			source.addListener(this.owner.webEventListener);
	}
}
