package com.welvitro.testing;

/**
 * Builds a queued value action off the main thread and posts its recording to the main thread.
 */
class ValueUpdateTask implements Runnable {

	final ChangeEventListener owner;
	final WebElement node;
	final Object[] args;
	ValueUpdateTask(ChangeEventListener owner, WebElement node, Object[] args)
	{
		this.owner = owner;
		this.node = node;
		this.args = args;
	}

	@Override
	public void run() {
		// Resolving here keeps the node lookup off the main thread.
		RecordedAction action = new RecordedAction(this.node, "value", args, true);
		// Resolve the node now...
		action.resolveNode();
		// post the actual event notification to the main thread, after this one.
		MessageLoop.postToMainThread(new ActionDispatchTask(this, action));
	}
}
