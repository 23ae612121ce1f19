/*
 * Answers with one boolean from the bridge's visibility check for the view id in the first
 * parameter, then signals the latch.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.XamarinFormsBridge;

public class FocusCheckTask extends AnswerTaskBase {
	
	@Override
	protected void perform() {
		String viewId = (String)request.params.get(0);
		boolean value = XamarinFormsBridge.isViewVisible(viewId);
		answer.addValue(Boolean.valueOf(value), boolean.class.getName());
		latch.signal();
	}
	
}
