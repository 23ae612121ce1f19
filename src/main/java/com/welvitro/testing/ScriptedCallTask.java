/*
 * Fetches array items from the bridge for the name in args[0] and passes the returned descriptor
 * to handleResult.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.RetValueDesc;
import com.welvitro.xfHook.XamarinFormsBridge;

import java.util.List;

public class ScriptedCallTask extends InvokeCommand {
	
	@Override
	protected void perform() {
		String methodName = request.args[0];
		RetValueDesc items = XamarinFormsBridge.getArrayItems(methodName);
		handleResult(items);
	}
	
}
