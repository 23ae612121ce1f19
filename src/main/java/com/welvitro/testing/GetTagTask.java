package com.welvitro.testing;

import com.welvitro.xfHook.XamarinFormsBridge;

/**
 * Returns the control caption as a char array
 *
 */
public class GetTagTask extends HookCommand {

	@Override
	protected void perform() {
		String text = XamarinFormsBridge.getControlCaption(request.args[0]);
		// Assumes the caption is not null.
		answer.addValue(text.toCharArray(), char[].class.getName());
		result = answer.getReport();
		latch.signal();
	}
	
}
