/*
 * Clears the bridge's object cache and answers with an empty string.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.XamarinFormsBridge;

public class ResetHookCommand extends HookCommand {
	@Override
	protected void perform() {
		XamarinFormsBridge.clearObjectsCache();
		result = "";
		latch.signal();
	}
}
