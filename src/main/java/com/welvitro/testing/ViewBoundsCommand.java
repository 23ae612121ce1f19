/*
 * Answers with a cached View's on-screen rectangle, flattened by Rect to a "left top right bottom"
 * string and sent as a char array.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;

public class ViewBoundsCommand extends AnswerTaskBase {

	@Override
	protected void perform() {
		Object object = ObjectCacheProvider.getInstance().getObject(request.objectId);
		if (!(object != null && object instanceof View))
		{
			reportNullPointer();
		}
		else {
			View view = (View) object;
			Rect results = new Rect();
			ViewBounds.fillScreenRect(view, results);
			String serialized = results.flattenToString();
			answer.addValue(serialized.toCharArray(), char[].class.getName());
		}
		latch.signal();
	}
}
