package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

/**
 * Posts a wait action only when the content's node can be found.
 */
public class WaitTrigger {
	public void waitFor(ContentLoader source)
	{
		WebNodeWaiter act = new WebNodeWaiter(source, "Wait", null, false);
		ISysNodeObject obj = act.resolveNode();
		if (obj != null)
			MessageLoop.postToMainThread(new DeferredActionTask(this,  act));
	}
	
	
}
