/*
 * Clicks a cached view through TouchInjector.clickAt and answers whether the returned code equals
 * TouchResult.NoError.
 */
package com.welvitro.testing;

import android.view.View;

public class ErrorCheckCommand extends AnswerTaskBase {

    @Override
    protected void perform() {
        ObjectCache cacheProvider = ObjectCacheProvider.getInstance();
        Object obj = cacheProvider.getObject(request.objectId);

        int relativeX = -1;
        int relativeY = -1;

        // Coordinates are read only when there are exactly two params; otherwise clickAt receives
        // -1, -1.
        if (request.params.size() == 2) {
            relativeX = Integer.parseInt((String)request.params.get(0));
            relativeY = Integer.parseInt((String)request.params.get(1));
        }

        if (obj == null || !(obj instanceof View)) {
            reportNullPointer();
            latch.signal();
			return;
        }

        TouchInjector touch = new TouchInjector((View)obj);
        int result = touch.clickAt(relativeX, relativeY);
		// A -1 from clickAt is reported as a null pointer, not answered as false.
		if (result != -1) {
			answer.addValue(result == TouchResult.NoError.getCode(), boolean.class.getName());
		} else {
			reportNullPointer();
		}
        latch.signal();
    }

}
