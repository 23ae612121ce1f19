/*
 * Answers with one boolean from the bridge's enabled check for the view id in the first request
 * parameter, then signals the latch.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.XamarinFormsBridge;

/**
 * Returns whether the view is enabled
 *
 */
public class BooleanCheckTask extends AnswerTaskBase {
	
	@Override
	protected void perform() {
		String viewId = (String)request.params.get(0);
		boolean value = XamarinFormsBridge.isViewEnabled(viewId);
		answer.addValue(Boolean.valueOf(value), boolean.class.getName());
		latch.signal();
	}
	
}
