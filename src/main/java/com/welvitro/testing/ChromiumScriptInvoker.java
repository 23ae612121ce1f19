/*
 * Runs JavaScript in a WebView and blocks the caller until an answer arrives or 5000 ms pass.
 * evaluate clears state, takes a fresh answer key, posts a ChromiumScriptTask to the view and
 * waits on a ResultWaiter. A call completes only after two signals. onReceiveValue stores the
 * ValueCallback result through deliverResult, and handleAnswer stores the keyed answer from a
 * callback message. Whichever signal comes second hands the answer to the waiter.
 */
package com.welvitro.testing;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.concurrent.TimeoutException;

public class ChromiumScriptInvoker extends ScriptInvokerBase implements ValueCallback, CallbackHandler, ScriptInvoker
{
    WebView webView;
    String answerKey;
    private ResultWaiter waiter = new ResultWaiter();
    private String result;
    private String answer;
    /**
     * Shared by all instances; it stays null until evaluateJavascript(String, ValueCallback) is
     * found by reflection.
     */
    static Method evaluateMethod;
   
    private static final Object lock = new Object();
    
    private ChromiumScriptInvoker(WebView aWebView)
    {
    	webView = aWebView;
    }
    
    public static ChromiumScriptInvoker create(WebView aWebView)
    {
    	synchronized (lock)
    	{
	        if (evaluateMethod == null)
	        {
		        try
		        {
		        	// On NoSuchMethodException the field stays null, so each later create retries
		        	// the lookup.
		        	evaluateMethod = aWebView.getClass().getMethod("evaluateJavascript", new Class[] { String.class, ValueCallback.class });
		        }
		        catch (NoSuchMethodException e)
		        {
		            Log2.logError("AccessByReflection", e);
		        }
	        }
    	}
    	return new ChromiumScriptInvoker(aWebView);
    }
    
	@Override
	public synchronized String evaluate(final String scriptCode, boolean logErrors) throws TimeoutException
	{
        checkReady();

        clearState();
        // A new key per call makes a late answer from an earlier timed-out call fail the key check
        // in handleAnswer.
        answerKey = newAnswerKey();        
        waiter.reset();
        // Both halves start null, so delivery waits for this call's own result and answer.
        result = null;
        answer = null;
        webView.post(new ChromiumScriptTask(this, scriptCode));
        if (!waiter.waitFor(5000))
        {
        	if (logErrors)
        		Log2.logError("ChromiumScriptInvoker", "Timeout while running JavaScript code.");
           	throw new TimeoutException();
        }
        
        // Prefixed error strings are only logged here; they are still returned to the caller.
        if (logErrors && waiter.getResult() != null)
        {
        	if (waiter.getResult().startsWith("exception:"))
        	{
        		Log2.logError("ChromiumScriptInvoker", "Exception while running JavaScript code: %s.", waiter.getResult().substring("exception:".length()));
        		Log2.logError("WebViewHook", new Exception(waiter.getResult()));
        	}
        	if (waiter.getResult().startsWith("interrupted:"))
        		Log2.logError("ChromiumScriptInvoker", "JavaScript code execution was interrupted by page loading.");
        }
        
        return waiter.getResult();
	}

	@Override
	public synchronized String callFunction(final String aName, final Object... aParameters) throws TimeoutException
	{
        StringBuilder code = new StringBuilder();

        // callFunction("sum", 1, 2) yields function(){ return sum(1,2);}. Parameters go in through
        // toString without quoting, and a null parameter throws NullPointerException.
        code.append("function(){ return ");
        code.append(aName);
        code.append("(");
        int count = aParameters.length;
        for (int i = 0; i < count; i++)
        {
            code.append(aParameters[i].toString());
            if (i != count - 1)
                code.append(",");
        }
        code.append(");}");
        return evaluate(code.toString(), true);
	}

	@Override
	public boolean handleCallback(Object data)
	{
		return handleAnswer((String)data);
	}

	public void deliverResult(String answer)
	{
		result = answer;
		if (this.answer != null)
			waiter.deliver(this.answer);
	}
	
	public boolean handleAnswer(String text)
	{
        if (!isCallbackAnswer(text))
                return false;

        String answer = text.substring("TCCallback:".length());
        // A wrong key is logged, and the text is still reported as handled.
        if (answer.startsWith(answerKey) == false)
        {
                Log2.logError("ChromiumScriptInvoker", "Invalid answer key.");
                return true;
        }

        this.answer = answer.substring(answerKey.length());
        if (result != null)
    		waiter.deliver(this.answer);
        
        return true;
	}

	@Override
	public void onReceiveValue(Object value)
	{
		deliverResult((String)value);
	}
	
}
