package com.welvitro.testing;

/**
 * Runs the invoker's script with evaluateJavascript on the WebView's thread; the value comes back
 * to the invoker as a ValueCallback.
 */
class ChromiumScriptTask implements Runnable {
	final ChromiumScriptInvoker invoker;
	final String scriptCode;

	ChromiumScriptTask(ChromiumScriptInvoker invoker, String scriptCode) {
		this.invoker = invoker;
		this.scriptCode = scriptCode;
	}

	@Override
	public void run() {
		// Called through the Method looked up by ChromiumScriptInvoker.create; it stays null where
		// WebView has no evaluateJavascript.
		try {
			ChromiumScriptInvoker.evaluateMethod.invoke(invoker.webView, ScriptInvokerBase.wrap(scriptCode, invoker.answerKey), invoker);
		} catch (Exception e) {
			Log2.logError("ChromiumScriptInvoker", e);
		}
	}
}
