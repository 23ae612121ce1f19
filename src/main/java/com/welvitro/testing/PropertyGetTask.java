package com.welvitro.testing;

/**
 * Gets a value of the specified property
 *
 */
public class PropertyGetTask extends InvokeCommand {
	
	@Override
	protected void perform() {
		// The shared worker performs the read on the main thread.
		this.worker.invokeType = InvokeType.PROPERTY_GET;
		MessageLoop.postToMainThread(this.worker);
	}
	
	
}
