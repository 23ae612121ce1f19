/*
 * Base for commands that post an InvokeRunnable to the main thread; the runnable calls
 * handleResult, which turns the returned descriptor into XML in result and signals the latch.
 */
package com.welvitro.testing;

import android.util.Log;

import com.welvitro.xfHook.RetValueDesc;

abstract class InvokeCommand extends HookCommand {

	protected InvokeRunnable worker = new InvokeRunnable(this);

	void handleResult(RetValueDesc valueDesc) {
		// With a null descriptor, only a log line is written and result stays null from
		// bindRequest.
		if (valueDesc == null) {
			Log.e("Invoke_X_F", String.format("%s: XFHook did not return result", request.value));
		} else {
			result = new RetValueXmlWriter().toXml(valueDesc);
		}
		latch.signal();
	}
}
