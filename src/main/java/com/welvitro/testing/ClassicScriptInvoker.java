/*
 * Runs JavaScript in a WebView and blocks the caller for up to 5000 ms waiting for the answer.
 * evaluate takes a fresh answer key, posts a ClassicScriptTask to the view and waits on a
 * ResultWaiter. Completion comes only through handleCallback, which checks the key and delivers
 * the text that follows it. A timeout throws TimeoutException.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import java.util.concurrent.TimeoutException;

public class ClassicScriptInvoker extends ScriptInvokerBase implements CallbackHandler, ScriptInvoker
{
    WebView webView;
    String answerKey;
    private ResultWaiter waiter;

    public ClassicScriptInvoker(WebView aWebView)
    {
    	waiter = new ResultWaiter();
    	webView = aWebView;
    }
    
    @Override
    public synchronized String evaluate(final String scriptCode, boolean logErrors) throws TimeoutException
    {
        checkReady();        
        clearState();
        // A new key per call keeps replies to an earlier timed-out call from completing this one.
        answerKey = newAnswerKey();        
        waiter.reset();

        webView.post(new ClassicScriptTask(this, scriptCode));
        // Waits up to 5000 ms. The timeout is logged at debug level only when logErrors is true.
        if (!waiter.waitFor(5000))
        {
        	if (logErrors)
           		Log2.logDebug("ClassicScriptInvoker", "Timeout while running JavaScript code.");
        	throw new TimeoutException();
        }        
        
		// The error prefixes are logged when logErrors is true.
		if (logErrors && waiter.getResult() != null)
		{
			if (waiter.getResult().startsWith("exception:"))
			{
				Log2.logError("ClassicScriptInvoker", "Exception while running JavaScript code: %s.", waiter.getResult().substring("exception:".length()));
				Log2.logError("ClassicScriptInvoker", new Exception(waiter.getResult()));
			}
			if (waiter.getResult().startsWith("interrupted:"))
				Log2.logError("ClassicScriptInvoker", "JavaScript code execution was interrupted by page loading.");
		}


        // Strings prefixed exception: or interrupted: are returned as they are, after any logging.
        return waiter.getResult();
    }

    @Override
    public synchronized String callFunction(final String aName, final Object... aParameters) throws TimeoutException
    {
        StringBuilder code = new StringBuilder();
        
        // Parameters go in through toString without quoting, so callFunction("f", "a") yields
        // function(){ return f(a);}.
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

    public boolean handleAnswer(String text)
    {
            // Returning false lets the caller pass non-callback text on; a key mismatch is logged
            // at debug level and still counts as handled.
            if (!isCallbackAnswer(text))
                    return false;

            String answer = text.substring("TCCallback:".length());
            if (answer.startsWith(answerKey) == false)
            {
                    Log2.logDebug("ClassicScriptInvoker", "Invalid answer key.");
                    return true;
            }

            // With key K, the text TCCallback:K42 delivers 42.
            waiter.deliver(answer.substring(answerKey.length()));        
            return true;
    }
}
