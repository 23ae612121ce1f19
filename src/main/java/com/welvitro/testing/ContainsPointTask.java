/*
 * Answers whether a point counts as inside a web element of the cached WebView; a page node is
 * always answered true. For other nodes the x and y string parameters are parsed and passed to the
 * element's clickAt, and its boolean becomes the answer.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import java.util.concurrent.TimeoutException;

public class ContainsPointTask extends WebTaskBase
{
	@Override
	protected void perform()
	{
		
		TaskParams params = getParams();
		Object _testedObject = ObjectCacheProvider.getInstance().getObject(params.getFirstNodeId());		
		DialogSource dlgs = null;
		if(_testedObject instanceof WebView)
			dlgs = DialogSource.from((WebView)_testedObject);
		else
		{
			reportNullPointer();
			latch.signal();
			return;			
		}
			
		if(dlgs == null)
		{
			reportNullPointer();
			latch.signal();
			return;
		}
		
		int elNodeId = params.getNodeId();
		
		if(dlgs.isPageNode(elNodeId))
		{
			answer.addValue(true, boolean.class.getName());
		}else
		{
			boolean res = false;
			try{
				int x = Integer.parseInt((String)params.params.get(0));
				int y= Integer.parseInt((String)params.params.get(1));
				WebElement wbEl = dlgs.getElement(elNodeId);
				if(wbEl != null)
					res = wbEl.clickAt(x,y);
				
			} catch (TimeoutException e) {
			}
			answer.addValue(res, boolean.class.getName());
		}		
		latch.signal();		
	}	
}
