package com.welvitro.testing;

public class PropertySetCommand extends InvokeCommand {
	@Override
	protected void perform() {
		// Must be set before posting, because the runnable switches on invokeType when it runs.
		worker.invokeType = InvokeType.PROPERTY_SET;
		MessageLoop.postToMainThread(worker);
	}
}
