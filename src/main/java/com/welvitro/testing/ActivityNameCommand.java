/*
 * Answers with the simple class name of the foreground activity as a char array, or with an empty
 * char array when no activity is in front.
 */
package com.welvitro.testing;

import android.app.Activity;

public class ActivityNameCommand extends AnswerTaskBase {

	@Override
	protected void perform() {
        Activity activity = MessageLoop.getForegroundActivity();
        if (activity == null) {
        	answer.addValue("".toCharArray(), char[].class.getName());
        }
        else {
        	String name = activity.getClass().getSimpleName();
        	answer.addValue(name.toCharArray(), char[].class.getName());
        }
		latch.signal();	
	}
}
