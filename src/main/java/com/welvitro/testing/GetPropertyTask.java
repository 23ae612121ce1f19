/*
 * Reads one named value of a web element in a cached WebView and answers it as a char array. The
 * first string parameter is the value name and the second the property kind. A null value answers
 * MemberNotFound, a timeout answers Exception, and the finally block signals the latch.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import java.util.concurrent.TimeoutException;

public class GetPropertyTask extends WebTaskBase
{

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
		
		int nodeid = params.getNodeId();
		
		String propValue = null;
		String propName = (String)params.params.get(0);
		String property = (String)params.params.get(1);
		try {
			String[] propBag = dialog.getElementValues(property, nodeid, new String [] {propName});
			// Only the first entry is read, matching the single name requested.
			propValue = propBag[0];
			if(propValue == null)
				answer.addResult(ErrorCode.MemberNotFound, "");
			else
				answer.addValue((propValue.toCharArray()), char[].class.getName());
		} catch (TimeoutException e) {
			answer.addResult(ErrorCode.Exception, "");
		}finally{
			latch.signal();		
		}
	}
}
