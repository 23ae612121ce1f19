/*
 * Marks the shared worker as a method call and posts it to the main thread.
 */
package com.welvitro.testing;

/**
 * Invokes the specified method.
 *
 */
public class CallMethodTask extends InvokeCommand {
	
	@Override
	protected void perform() {
		this.worker.invokeType = InvokeType.CALL_METHOD;
		MessageLoop.postToMainThread(this.worker);
	}
	
}
