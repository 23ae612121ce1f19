/*
 * Answers with the bridge's rectangle for the view id in the first parameter, sent as a char
 * array.
 */
package com.welvitro.testing;

import android.graphics.Rect;

import com.welvitro.xfHook.XamarinFormsBridge;

/**
 * Returns the view rectangle flattened to a string
 *
 */
public class GetBoundsTask extends AnswerTaskBase {

	@Override
	protected void perform() {
		String viewId = (String)request.params.get(0);
		Rect rect = XamarinFormsBridge.getViewRect(viewId);
		// flattenToString writes left, top, right and bottom separated by spaces, for example "0 0
		// 100 50".
		answer.addValue(rect.flattenToString().toCharArray(), char[].class.getName());
		latch.signal();
	}
	
}
