package com.welvitro.testing;

import android.view.View;

public class ErrorCheckCommand extends AnswerTaskBase {

    @Override
    protected void perform() {
        ObjectCacheProvider cacheProvider = ObjectCacheProvider.getInstance();
        Object obj = cacheProvider.get(params.objectId);

        // -1,-1 is passed to clickAt when no point is given.
        int relativeX = -1;
        int relativeY = -1;

        // Both coordinates must be present; a single argument is ignored.
        if (params.args.size() == 2) {
            relativeX = Integer.parseInt((String)params.args.get(0));
            relativeY = Integer.parseInt((String)params.args.get(1));
        }

        if (obj == null || !(obj instanceof View)) {
            reportNullPointer();
            completion.complete();
			return;
        }

        TouchInjector touch = new TouchInjector((View)obj);
        int result = touch.clickAt(relativeX, relativeY);
		if (result != -1) {
			// Answers true only for the NoError code; any other touch result gives false.
			report.addValue(result == TouchResult.NoError.getCode(), boolean.class.getName());
		} else {
			reportNullPointer();
		}
        completion.complete();
    }

}
