package com.welvitro.testing;

public class NoopCommand extends CallTaskBase {

	@Override
	protected String wrapAnswer(String answer) {
		return answer;
	}

	@Override
	protected void perform() {
		latch.signal();
	}

	@Override
	protected String getAnswer() {
		// The answer is the listener's key, so the reply only echoes it back.
		return listener.getKey();
	}

}
