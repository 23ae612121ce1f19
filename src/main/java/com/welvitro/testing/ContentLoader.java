package com.welvitro.testing;

import android.os.Looper;
import android.webkit.WebView;

import java.util.concurrent.TimeoutException;

/**
 * The page shown in a WebView: its driver, address and title, read on the view's thread when the
 * page is first looked at, and the sid of its document.
 */
public class ContentLoader {
	DialogSource content;
	String title;
	private String url;
	private int uid = -1;

	ContentLoader(WebView webView) {
		BooleanLatch latch = new BooleanLatch(false);
		run(webView, new WebViewLoadTask(this, webView, latch), latch);
		BooleanLatch titleLatch = new BooleanLatch(false);
		run(webView, new TitleUpdater(this, webView, titleLatch), titleLatch);
	}

	private static void run(WebView webView, Runnable task, BooleanLatch latch) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
			return;
		}
		webView.post(task);
		try {
			latch.awaitSignalTimeout(5000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Runs on the view's thread.
	 */
	DialogSource loadContent(WebView webView) {
		url = webView.getUrl();
		return DialogSource.from(webView);
	}

	public DialogSource getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public boolean isLoaded() {
		return content != null && content.isLoaded();
	}

	/**
	 * The document's sid, asked once; -1 while the page does not answer.
	 */
	public synchronized int getUid() {
		if (uid == -1 && content != null) {
			try {
				uid = content.getDocumentSid();
			} catch (TimeoutException e) {
				uid = -1;
			}
		}
		return uid;
	}
}
