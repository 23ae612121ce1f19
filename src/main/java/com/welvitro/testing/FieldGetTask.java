package com.welvitro.testing;

/**
 * Gets a value of the specified field
 *
 */
public class FieldGetTask extends InvokeCommand {
	
	@Override
	protected void perform() {
		// The shared worker performs the read on the main thread.
		this.worker.invokeType = InvokeType.FIELD_GET;
		MessageLoop.postToMainThread(this.worker);
	}
	
}
