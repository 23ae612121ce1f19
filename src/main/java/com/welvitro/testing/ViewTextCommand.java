/*
 * Checks that the id maps to a cached View, then posts a ViewTextRunnable that fills the answer
 * and signals the latch on the main thread.
 */
package com.welvitro.testing;

import android.view.View;

public class ViewTextCommand extends AnswerTaskBase {

	int index = 0;
	String text = null;
	@Override
	protected void perform() {
		index = 0;
		text = null;
		Object object = ObjectCacheProvider.getInstance().getObject(request.objectId);
		if (object == null || !(object instanceof View))
		{
			reportNullPointer();
			latch.signal();
			return;
		}
		
		View view = (View) object;
        MessageLoop.postToMainThread(new ViewTextRunnable(this, view));
	}
}
