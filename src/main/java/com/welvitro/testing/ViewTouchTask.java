package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;

/**
 * A task to inject a swipe gesture into a cached view
 */
public class ViewTouchTask extends AnswerTaskBase {

    @Override
    protected void perform() {
        Object object = ObjectCacheProvider.getInstance().getObject(request.objectId);
        if (object != null && object instanceof View) {
            View root = (View)object;
            Rect rect = ViewBounds.getScreenRect(root);
            int x = Integer.parseInt((String)request.params.get(0)) + rect.left;
            int y = Integer.parseInt((String)request.params.get(1)) + rect.top;
            int xEnd = Integer.parseInt((String)request.params.get(2));
            int yEnd = Integer.parseInt((String)request.params.get(3));
            int duration = Integer.parseInt((String)request.params.get(4));
            if(duration < 200){
                duration = 200;
            }
            int minSteps = (int) Math.ceil(duration/100f);
            TouchInjector injector = new TouchInjector(root);
            int touchResult = injector.swipe( x, y,xEnd,yEnd, 0L,
                    minSteps, 100L);
            answer.addValue(Boolean.valueOf(touchResult == TouchResult.NoError.getCode()),
                    boolean.class.getName());
        } else {
            reportNullPointer();
        }

        latch.signal();
    }
}
