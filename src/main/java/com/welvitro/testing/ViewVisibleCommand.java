/*
 * Answers whether something is displayed: for the process node, whether any visible root view is
 * displayed; otherwise, whether the cached View under the id is displayed.
 */
package com.welvitro.testing;

import android.util.Log;
import android.view.View;

public class ViewVisibleCommand extends AnswerTaskBase {

	@Override
	protected void perform() {
		if (request.nodeType == NodeType.NT_PROCESS)
		{
			boolean isAnyVisible = false;
			final View[] rootViews = MessageLoop.getVisibleViews();
			for (View view : rootViews) {
				boolean isDisplayed = false;
				// An exception from one root view is logged and counts as not displayed, so the
				// scan moves on to the next root view.
				try {
					isDisplayed = ViewRootFinder.isViewDisplayed(view);
				} catch (Exception e) {
		            Log.d(ViewVisibleCommand.class.getName(), e.getMessage());
					e.printStackTrace();
				}
				if (isDisplayed) {
					// ViewRootFinder state is cleared after a positive check, and the scan stops
					// at the first displayed root.
					ViewRootFinder.clear();
					isAnyVisible = true;
					break;
				}
			}
			answer.addValue(isAnyVisible, boolean.class.getName());
			latch.signal();
			return;
		}

		ObjectCache cacheProvider = ObjectCacheProvider.getInstance();		
		Object object = cacheProvider.getObject(request.objectId);
		if (!(object instanceof View))
		{
			reportNullPointer();
		}
		else {
			boolean isVisibleInUI = ViewRootFinder.isViewDisplayed((View)object);
			ViewRootFinder.clear();
			answer.addValue(isVisibleInUI, boolean.class.getName());		
		}
		latch.signal();
	}
}
