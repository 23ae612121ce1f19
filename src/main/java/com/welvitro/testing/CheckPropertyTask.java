/*
 * Sets one named value on a web element inside the WebView cached under the first node id, and
 * answers whether the element accepted it. The string parameters are, in order, the value name,
 * the property kind and the new value. Each early return and the finally block signal the latch.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import java.util.concurrent.TimeoutException;

public class CheckPropertyTask extends WebTaskBase
{
	
	
	@Override
	protected void perform()
	{
		TaskParams params = getParams();		
		Object _testedObject = ObjectCacheProvider.getInstance().getObject(params.getFirstNodeId());
		DialogSource dialog = null;
		// A missing cached object fails this instanceof test as well, so it reports a null pointer
		// the same way.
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
		
		int nodeid = params.getNodeId();
		
		boolean propertyFound = false;
		String propName = (String)params.params.get(0);
		String property = (String)params.params.get(1);
		String propValue =  (String)params.params.get(2);
		try {
			// The element is picked by getNodeId, which differs from the first node id used to
			// find the WebView.
			propertyFound = dialog.setElementValues(property, nodeid, new String [] {propName},new String[]{propValue});
			if(!propertyFound)
				answer.addResult(ErrorCode.MemberNotFound, "");
			else
				answer.addValue(propertyFound, boolean.class.getName());
		} catch (TimeoutException e) {
			answer.addResult(ErrorCode.Exception, "");
		}finally{
			latch.signal();		
		}
	}
}
