/*
 * Copies all request args into a list, passes it to XamarinFormsBridge.releaseObject and answers
 * with the string it returns.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.XamarinFormsBridge;

import java.util.ArrayList;
import java.util.Collections;

public class ListArgsCommand extends HookCommand {
	@Override
	protected void perform() {
		ArrayList<String> args = new ArrayList<>();
		Collections.addAll(args, request.args);
		result = XamarinFormsBridge.releaseObject(args);
		latch.signal();
	}
}
