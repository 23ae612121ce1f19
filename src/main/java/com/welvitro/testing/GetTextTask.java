/*
 * Answers with the bridge's type-info text for the view id as a char array; a null or empty text
 * becomes an Exception result that carries that text.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.XamarinFormsBridge;

public class GetTextTask extends AnswerTaskBase {

	@Override
	protected void perform() {
		String viewId = (String)request.params.get(0);
		String text = XamarinFormsBridge.getTypeInfo(viewId);
		if (text != null && text.length() > 0)
			answer.addValue(text.toCharArray(), char[].class.getName());
		else
			answer.addResult(ErrorCode.Exception, text);
		latch.signal();
	}
		
}
