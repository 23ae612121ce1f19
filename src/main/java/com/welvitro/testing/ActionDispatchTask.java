package com.welvitro.testing;

// Records an action prepared by ValueUpdateTask
class ActionDispatchTask implements Runnable {
	
	final ValueUpdateTask owner;
	final RecordedAction action;
	
	ActionDispatchTask(ValueUpdateTask owner, RecordedAction a)
	{
		this.owner = owner;
		this.action = a;
	}

	@Override
	public void run() {
		// Runs on the main thread after the value task.
		Services.getRecordContext().recordAction(action);
	}
	
}
