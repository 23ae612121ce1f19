package com.welvitro.testing;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Wraps an app's WebViewClient: page start, finish and scale changes are reported to the driver
 * first, and every callback then goes to the delegate, or to the default WebViewClient behaviour
 * when there is none.
 */
public class WebViewClientInterceptor extends WebViewClient {
	
	private WebViewClient delegate;
	private DialogSource driver;
	
	public WebViewClientInterceptor(DialogSource driver, WebViewClient delegate){
		this.driver = driver;
		this.delegate = delegate;
	}

	@Override
	public void doUpdateVisitedHistory(WebView view, String url,
			boolean isReload) {
		if(this.delegate != null){
			this.delegate.doUpdateVisitedHistory(view, url, isReload);
		}else{
			super.doUpdateVisitedHistory(view, url, isReload);		
		}
	}

	@Override
	public void onFormResubmission(WebView view, Message dontResend,
			Message resend) {
		if(this.delegate != null){
			this.delegate.onFormResubmission(view, dontResend, resend);
		}else{
			super.onFormResubmission(view, dontResend, resend);
		}
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		if(this.delegate != null){
			this.delegate.onLoadResource(view, url);
		}else{
			super.onLoadResource(view, url);		
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// The driver is told before the delegate runs, so it sees the event even if the delegate
		// throws.
		this.driver.onPageFinished(url);
		if(this.delegate != null){
			this.delegate.onPageFinished(view, url);
		}else{
			super.onPageFinished(view, url);		
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Reported to the driver before the delegate, as in onPageFinished.
		this.driver.onPageStarted(url);
		if(this.delegate != null){
			this.delegate.onPageStarted(view, url, favicon);
		}else{
			super.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		if(this.delegate != null){
			this.delegate.onReceivedError(view, errorCode, description, failingUrl);
		}else{
			super.onReceivedError(view, errorCode, description, failingUrl);		
		}
	}

	@Override
	public void onReceivedHttpAuthRequest(WebView view,
			HttpAuthHandler handler, String host, String realm) {
		if(this.delegate != null){
			this.delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
		}else{
			super.onReceivedHttpAuthRequest(view, handler, host, realm);		
		}
	}

	@Override
	public void onReceivedLoginRequest(WebView view, String realm,
			String account, String args) {
		if(this.delegate != null){
			this.delegate.onReceivedLoginRequest(view, realm, account, args);
		}else{
			super.onReceivedLoginRequest(view, realm, account, args);	
		}
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		if(this.delegate != null){
			this.delegate.onReceivedSslError(view, handler, error);
		}else{
			super.onReceivedSslError(view, handler, error);			
		}
	}

	@Override
	public void onScaleChanged(WebView view, float oldScale, float newScale) {
		// Only the new scale is passed to the driver; the old one appears only in the log.
		this.driver.onScaleChanged(newScale);
		Log2.logDebug("WebViewClientInterceptor", "[onScaleChanged] old:"+oldScale+" new:"+newScale);
		if(this.delegate != null){
			this.delegate.onScaleChanged(view, oldScale, newScale);
		}else{
			super.onScaleChanged(view, oldScale, newScale);
		}
	}

	@Override
	public void onTooManyRedirects(WebView view, Message cancelMsg,
			Message continueMsg) {
		if(this.delegate != null){
			this.delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
		}else{
			super.onTooManyRedirects(view, cancelMsg, continueMsg);
		}
	}

	@Override
	public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
		if(this.delegate != null){
			this.delegate.onUnhandledKeyEvent(view, event);
		}else{
			super.onUnhandledKeyEvent(view, event);			
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		if(this.delegate != null){
			return this.delegate.shouldInterceptRequest(view, url);
		}else{
			return super.shouldInterceptRequest(view, url);		
		}
	}

	@Override
	public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
		if(this.delegate != null){
			return this.delegate.shouldOverrideKeyEvent(view, event);
		}else{
			return super.shouldOverrideKeyEvent(view, event);			
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if(this.delegate != null){
			return this.delegate.shouldOverrideUrlLoading(view, url);
		}else{
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}
