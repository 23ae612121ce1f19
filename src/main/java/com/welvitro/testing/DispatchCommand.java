/*
 * The four runnables are created once per command and reused on every call, and each one receives
 * this command as its owner.
 */
package com.welvitro.testing;

import java.util.HashMap;

/*
 * Posts the start, pause, resume or stop task selected by the first
 * parameter to the main thread.
 */
public class DispatchCommand extends AnswerTaskBase {

    Runnable startTask;
    Runnable stopTask;
    Runnable pauseTask;
    Runnable resumeTask;
    HashMap<RecordState, Runnable> taskMap;

    public DispatchCommand() {
        super();

        this.startTask = new ConfigureRunnable(this);
        this.stopTask = new ShutdownRunnable(this);
        this.pauseTask = new StopRunnable(this);
        this.resumeTask = new SyncStateRunnable(this);
        taskMap = new HashMap<RecordState, Runnable>();
        // START maps to ConfigureRunnable, PAUSE to StopRunnable, RESUME to SyncStateRunnable and
        // STOP to ShutdownRunnable; any other state has no entry.
        taskMap.put(RecordState.START, startTask);
        taskMap.put(RecordState.PAUSE, pauseTask);
        taskMap.put(RecordState.RESUME, resumeTask);
        taskMap.put(RecordState.STOP, stopTask);
    }

    @Override
	protected void perform() {
        int taskType = Integer.parseInt((String) request.params.get(0));
        // The parameter is an ordinal, so "0" selects the first RecordState constant; an index
        // outside the enum throws ArrayIndexOutOfBoundsException.
        RecordState taskState = RecordState.values()[taskType];
        Runnable task = taskMap.get(taskState);
        if (task != null) {
        	// The latch is not signaled on this path.
        	MessageLoop.postToMainThread(task);
        } else {
        	answer.addResult(ErrorCode.Exception, "");
            latch.signal();
        }
	}

}
