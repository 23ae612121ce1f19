/*
 * Answers with the current process id as an int.
 */
package com.welvitro.testing;

public class ProcessIdCommand extends AnswerTaskBase {

	@Override
	protected void perform() {
        int pid = android.os.Process.myPid();
        answer.addValue(pid, Integer.TYPE.getName());
		latch.signal();
	}

}
