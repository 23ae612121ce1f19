/*
 * Final wrapAnswer prefixes every reply with a fixed tag; subclasses implement perform().
 */
package com.welvitro.testing;

public abstract class AnswerTaskBase extends PlayTaskBase{

	@Override
	protected final String wrapAnswer(String text){
		return "<OBJ_ANSWER>" + text;
	}
	
	@Override
	protected abstract void perform();
	
}
