package com.welvitro.testing;

public class NoopCommand extends PlayTaskBase {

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
		// An unknown command is answered with the version error.
		return listener.getVersionError();
	}

}
