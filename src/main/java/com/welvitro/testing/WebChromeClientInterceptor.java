/*
 * Wraps an app's WebChromeClient so that JavaScript alerts can carry control messages. onJsAlert
 * offers each message first to the CallbackHandler, then checks for a JSEvent: prefix and passes
 * the parsed ScriptEvent to the listener; either match cancels the alert. Other alerts, confirms
 * and prompts are reported to the MessageLoop tracker before the delegate sees them. Load progress
 * is stored in the DialogSource in the same way. All other callbacks go straight to the delegate
 * when one is set and otherwise return null or false.
 */
package com.welvitro.testing;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

public class WebChromeClientInterceptor extends WebChromeClient
{
	/**
	 * May be null; every forwarding method checks it first.
	 */
	private WebChromeClient delegate;
	private CallbackHandler callbackHandler;
	private ScriptEventListener eventListener;
	private DialogSource scriptContext;

	/**
	 * Consumes any message starting with JSEvent:, even when parse yields null for bad JSON; that
	 * null still reaches the listener, and the listener's result is ignored. For example,
	 * JSEvent:{"target":...,"x":"1"} gives the parameter x=1.
	 */
	private boolean handleJsEvent(String message)
	{
		if (message != null && message.startsWith("JSEvent:"))
		{
			Log2.logDebug("WebChromeClientInterceptor", message);
			ScriptEvent event = ScriptEvent.parse(scriptContext, message.substring("JSEvent:".length()));
			// eventListener must be set whenever such a message can arrive.
			eventListener.onScriptEvent(event);
			return true;
		}
		return false;
	}
    
    /**
     * handler and client are null-checked before use; source and listener are used without a
     * check.
     */
    public WebChromeClientInterceptor(DialogSource source, CallbackHandler handler, WebChromeClient client, ScriptEventListener listener)
    {
    	callbackHandler = handler;
    	delegate = client;
    	eventListener = listener;
    	scriptContext = source;
    }

	@Override
	public Bitmap getDefaultVideoPoster() 
	{
		if (delegate != null)
			return delegate.getDefaultVideoPoster();
		return null;
    }

	@Override
	public View getVideoLoadingProgressView()
	{
		if (delegate != null)
			return delegate.getVideoLoadingProgressView();
		return null;
	}

	@Override
	public void getVisitedHistory(ValueCallback vc)
	{
		if (delegate != null)
			delegate.getVisitedHistory(vc);
	}

    @Override
    public void onCloseWindow(WebView window)
    {
    	if (delegate != null)
    		delegate.onCloseWindow(window);
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID)
    {
    	if (delegate != null)
    		delegate.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage)
    {
    	if (delegate != null)
            return delegate.onConsoleMessage(consoleMessage);
        return false;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg)
    {
    	if (delegate != null)
            return delegate.onCreateWindow(view, dialog, userGesture, resultMsg);
        return false;
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater)
    {
    	if (delegate != null)
    		delegate.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt()
    {
    	if (delegate != null)
    		delegate.onGeolocationPermissionsHidePrompt();
    }

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		if (delegate != null)
			delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }

	@Override
	public void onHideCustomView()
	{
		if (delegate != null)
			delegate.onHideCustomView();
    }

	@Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		// Without a callback handler the alert returns false at once, with no JSEvent handling, no
		// tracker report and no delegate call.
		if (callbackHandler == null) return false;
		if (callbackHandler.handleCallback(message))
		{
			// Cancelling the pending JsResult and returning true tells the WebView the alert is
			// handled, so no dialog appears.
			result.cancel();
			return true;
		}
		
        // Checked after the callback handler, so a message the handler accepts is never parsed as
        // an event.
        if (handleJsEvent(message))
        {
        	result.cancel();
            return true;
        }

		Log2.logDebug("WebChromeClientInterceptor", "Alert message: %s.", message);
    	// The tracker hears of each remaining alert, whether or not the delegate then shows it.
    	MessageLoop.getTracker().onAlert(scriptContext, url, message);
        if (delegate != null)
            return delegate.onJsAlert(view, url, message, result);
        return false;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result)
    {
    	// Before-unload dialogs are neither tracked nor inspected.
    	if (delegate != null)
            return delegate.onJsBeforeUnload(view, url, message, result);
        return false;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
    {
    	// Confirms go only to the tracker and the delegate; they are never checked for callbacks
    	// or events.
    	MessageLoop.getTracker().onConfirm(scriptContext, url, message);
    	if (delegate != null)
            return delegate.onJsConfirm(view, url, message, result);
        return false;
    } 
    
	@Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
	{
		MessageLoop.getTracker().onPrompt(scriptContext, url, message, defaultValue);
		if (delegate != null)
            return delegate.onJsPrompt(view, url, message, defaultValue, result);
        return false;
    }

	@Override
	public boolean onJsTimeout()
	{
		// Without a delegate this returns false rather than calling the base implementation.
		if (delegate != null)
            return delegate.onJsTimeout();
        return false;		
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		// scriptContext must not be null; it receives the progress value before the delegate does.
		scriptContext.setProgress(newProgress);
		if (delegate != null)
			delegate.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater)
	{
    	if (delegate != null)
    		delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);		
	}

	@Override
	public void onReceivedIcon(WebView view, Bitmap icon)
	{
		if (delegate != null)
			delegate.onReceivedIcon(view, icon);
	}

	@Override
	public void onReceivedTitle(WebView view, String title)
	{
		if (delegate != null)
			delegate.onReceivedTitle(view, title);
	}

	@Override
	public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed)
	{
		if (delegate != null)
			delegate.onReceivedTouchIconUrl(view, url, precomposed);
	}

	@Override
    public void onRequestFocus(WebView view)
	{
    	if (delegate != null)
    		delegate.onRequestFocus(view);
    }

	/**
	 * Both onShowCustomView overloads forward their arguments unchanged.
	 */
	@Override
	public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback)
	{
		if (delegate != null)
			delegate.onShowCustomView(view, requestedOrientation, callback);
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback)
	{
		if (delegate != null)
			delegate.onShowCustomView(view, callback);
	}
	
	
}
