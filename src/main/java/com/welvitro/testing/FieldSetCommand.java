/*
 * Sets an object field by posting the shared worker, tagged FIELD_SET, to the main thread, where
 * it signals the latch when done.
 */
package com.welvitro.testing;

public class FieldSetCommand extends InvokeCommand {
	@Override
	protected void perform() {
		worker.invokeType = InvokeType.FIELD_SET;
		MessageLoop.postToMainThread(worker);
	}
}
