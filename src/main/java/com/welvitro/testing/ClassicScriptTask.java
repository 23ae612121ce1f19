package com.welvitro.testing;

/**
 * Runs the invoker's script as a javascript: URL on the WebView's thread.
 */
class ClassicScriptTask implements Runnable {
	final ClassicScriptInvoker invoker;
	final String scriptCode;

	ClassicScriptTask(ClassicScriptInvoker invoker, String scriptCode) {
		this.invoker = invoker;
		this.scriptCode = scriptCode;
	}

	@Override
	public void run() {
		invoker.webView.loadUrl("javascript:" + ScriptInvokerBase.wrap(scriptCode, invoker.answerKey));
	}
}
