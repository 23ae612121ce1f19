/*
 * Answers with one boolean from the bridge's on-screen visibility check for the view id in the
 * first parameter, then signals the latch.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.XamarinFormsBridge;

public class VisibilityTask extends AnswerTaskBase {
	
	@Override
	protected void perform() {
		String viewId = (String)request.params.get(0);
		boolean value = XamarinFormsBridge.isVisibleOnScreen(viewId);
		answer.addValue(Boolean.valueOf(value), boolean.class.getName());
		latch.signal();
	}
}
