/*
 * Calls the bridge's batch property getter with args[0] as the name and the remaining args as the
 * values, then passes the descriptor to handleResult.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.RetValueDesc;
import com.welvitro.xfHook.XamarinFormsBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiArgCallTask extends InvokeCommand {

	private ArrayList values = new ArrayList();
	
	@Override
	protected void perform() {
		String methodName = request.args[0];
		// The values list is reused across calls, so it is cleared first; with a single arg the
		// sublist is empty.
		values.clear();
		values.addAll(Arrays.asList(request.args).subList(1, request.args.length));
		RetValueDesc list = XamarinFormsBridge.getPropertiesBatch(methodName, values);
		handleResult(list);
	}

}
