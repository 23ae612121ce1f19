/*
 * Answers whether the point given by the first two parameters is obscured for a cached View, as
 * judged by TouchInjector, or reports a null pointer when no View is cached under the id.
 */
package com.welvitro.testing;

import android.view.View;

public class ViewHitCommand extends AnswerTaskBase {

	@Override
	protected void perform() {
		Object object = ObjectCacheProvider.getInstance().getObject(request.objectId);
		if (!(object != null && object instanceof View))
		{
			reportNullPointer();
		} else {
			View view = (View) object;
			int x = Integer.parseInt((String) request.params.get(0));
			int y = Integer.parseInt((String) request.params.get(1));
            TouchInjector injector = new TouchInjector(view);
            boolean isObscured = injector.isPointObscured(x, y);
            answer.addValue(isObscured, Boolean.TYPE.getName());
		}
		
        latch.signal();
	}
}
