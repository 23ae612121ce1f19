/*
 * Answers the UUIDs that the property registry holds for a web element, one char-array value per
 * UUID in registry order. When there are none, a single true is answered so the reply still
 * carries a value. A missing element or a timed-out lookup reports a null pointer.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import java.util.UUID;
import java.util.concurrent.TimeoutException;

public class GetUuidsTask extends WebTaskBase
{
	@Override
	protected void perform()
	{
		TaskParams params = getParams();
		int nodeId = params.getFirstNodeId();
		Object _testedObject = ObjectCacheProvider.getInstance().getObject(nodeId);
		DialogSource dlgs = null;
		if(_testedObject instanceof WebView)
			dlgs = DialogSource.from((WebView)_testedObject);
		else
		{
			reportNullPointer();
			latch.signal();
			return;			
		}
			
		if(dlgs == null){
			reportNullPointer();
			latch.signal();
			return;
		}
		
		int elNodeId = params.getNodeId();
		WebElement wbEl = null;
		try {
			wbEl = dlgs.getElement(elNodeId);
		} catch (TimeoutException e) {
			// After a timeout wbEl stays null and the else branch below reports it.
			e.printStackTrace();
		}
		if(wbEl != null)
		{
			UUID [] uuids = MessageLoop.getPropertyRegistry().getUuids(wbEl);
			int count = uuids.length;
			for(int i = 0; i < count; i++){
				answer.addValue(uuids[i].toString().toCharArray(), char[].class.getName());
			}
			if (count == 0){
				answer.addValue(true, boolean.class.getName());
			}
		}else
			reportNullPointer();
		latch.signal();	
	}
}
