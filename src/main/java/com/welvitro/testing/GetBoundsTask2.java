/*
 * Answers the rectangle of a web element as a flattened Rect string. When the element is missing,
 * has no bounds or the lookup times out, it answers an empty 0,0,0,0 rectangle instead.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.webkit.WebView;

import java.util.concurrent.TimeoutException;

public class GetBoundsTask2 extends WebTaskBase
{
	private Rect getBounds(WebElement wbEl, DialogSource dialog, TaskParams params){
		Rect bounds = null;
		try {
			
			if(wbEl != null){
				// For this tag the rectangle is computed from the area element together with the
				// element that the second node id names.
				if(wbEl.getTagNameHash() == 29){
					//this is AREA tag
					int imgId = params.getSecondNodeId();
					WebElement wbMap = dialog.getElement(imgId);
					bounds = AreaRects.getAreaRect(wbEl, wbMap);
				}else
					bounds = wbEl.getBounds();
			}
			// Any null from the lookups becomes the empty rectangle, so perform never sees null.
			if(bounds == null)
				bounds = new Rect(0, 0, 0, 0);
			
		} catch (TimeoutException e) {
			bounds = new Rect(0, 0, 0, 0);
			e.printStackTrace();
		}
		return bounds;
	}
	
	@Override
	protected void perform()
	{
		TaskParams params = getParams();		
		Object _testedObject = ObjectCacheProvider.getInstance().getObject(params.getFirstNodeId());
		DialogSource dialog = null;
		if(_testedObject instanceof WebView){
			dialog = DialogSource.from((WebView)_testedObject);
		}
		else{
			reportNullPointer();
			latch.signal();
			return;			
		}
			
		if(dialog == null){
			reportNullPointer();
			latch.signal();
			return;
		}
		
		int elNodeId = params.getNodeId();
		WebElement wbEl;
		Rect bounds = null;
		try {
			wbEl = dialog.getElement(elNodeId);
			bounds = getBounds(wbEl, dialog, params);
			
		} catch (TimeoutException e) {
			bounds = new Rect(0, 0, 0, 0);
			e.printStackTrace();
		}		
		// flattenToString gives left, top, right and bottom separated by spaces; for example, left
		// 10, top 20, right 110 and bottom 70 give "10 20 110 70".
		answer.addValue(bounds.flattenToString().toCharArray(), char[].class.getName());
		latch.signal();	
	}
}
