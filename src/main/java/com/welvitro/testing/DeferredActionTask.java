/*
 * Runnable that, when run, passes its stored WebNodeWaiter to the record context's recordTarget,
 * keeping a WaitTrigger as owner.
 */
package com.welvitro.testing;

class DeferredActionTask implements Runnable
{
	final WaitTrigger owner;
	final WebNodeWaiter action;

	DeferredActionTask(WaitTrigger trigger, WebNodeWaiter target)
	{
		owner = trigger;
		action = target;
	}

	@Override
	public void run()
	{
		PatchTarget rc = Services.getRecordContext();
		rc.recordTarget(action);
	}
}
