/*
 * Long-presses a cached View. params[0] sets the press time, and the touch point is the centre of
 * the view's screen rect with one param, or an offset from its top-left corner with three. The
 * status from TouchInjector decides the answer.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;

public class TouchTask extends AnswerTaskBase{

	@Override
	protected void perform() {
        Object target = ObjectCacheProvider.getInstance().getObject(this.request.objectId);

        if (target == null || !(target instanceof View)){
            this.reportNullPointer();
            this.latch.signal();
            return;
        }

        View v = (View)target;
        ViewRootFinder.refresh();
        Rect rect = ViewBounds.getScreenRect(v);

		long delay = resolveDelay();
		int x=0;
		int y=0;

		if (this.request.params.size() == 1)
		{
			x = rect.centerX();
			y = rect.centerY();
		}

		if (this.request.params.size() == 3)
		{
			// Offsets are relative to the view: params "500", "10", "20" on a view at left 100 and
			// top 200 touch (110, 220).
			x = Integer.parseInt((String)this.request.params.get(1));
			x += rect.left;
			y = Integer.parseInt((String)this.request.params.get(2));
			y += rect.top;
		}

		
		TouchInjector injector = new TouchInjector(v);
		boolean succeeded = true;
		int status = injector.longTouch(x, y, delay);
		
		// A status of -1 is answered as a null-pointer error; any other status answers whether it
		// equals NoError.
		if (status != -1){
			succeeded = (status == TouchResult.NoError.getCode()); 
			this.answer.addValue(succeeded, Boolean.TYPE.getName());
		} else {
			this.reportNullPointer();
		}
		this.latch.signal();
	}
	

	/**
	 * -1 means 1.5 times the system long-press timeout and 0 means a tenth of it, so a 500 ms
	 * timeout gives 750 and 50.
	 */
	protected int resolveDelay(){
		int delay = Integer.parseInt((String)this.request.params.get(0));
		if (delay == -1)
			delay = (int)(ViewConfiguration.getLongPressTimeout() * 1.5);

		if (delay == 0)
			delay = (int)(ViewConfiguration.getLongPressTimeout() * 0.1);

		return delay;
	}
}
