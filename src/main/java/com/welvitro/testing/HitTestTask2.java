/*
 * Answers a boolean hit test at x, y for a cached WebView, branching on the parameters' node type.
 * For a page it asks a TouchInjector whether the point is obscured. For a web control it checks
 * that the element exists and contains the point. Any other type answers false.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import java.util.concurrent.TimeoutException;

public class HitTestTask2 extends WebTaskBase
{

	@Override
	protected void perform()
	{
		TaskParams params = getParams();
		Object obj = ObjectCacheProvider.getInstance().getObject(params.getFirstNodeId());
		WebView wb = null;
		if(obj instanceof WebView)
			wb = (WebView) obj;
		else
		{
			reportNullPointer();	
			latch.signal();	
			return;			
		}
		
		// x and y are parsed before the branch, so they are read even for node types that end up
		// answering false.
		int x = Integer.parseInt((String)params.params.get(0));
		int y= Integer.parseInt((String)params.params.get(1));
		if(params.nodeType == NodeType.NT_PAGE)
		{
			TouchInjector injector = new TouchInjector(wb);
			boolean res = injector.isPointObscured(x, y);
			answer.addValue(res, boolean.class.getName());
		}else if(params.nodeType == NodeType.NT_WEBCTRL)
		{
			boolean hitFound = false;
			
			DialogSource dlg = DialogSource.from(wb);
			if(dlg == null){
				reportNullPointer();	
				latch.signal();
				return;
			}
			
			int nodeid = params.getNodeId();
			try {
				WebElement el = dlg.getElement(nodeid);
				hitFound = (el != null);
				if(hitFound)
					hitFound = el.containsPoint(x, y);

			} catch (TimeoutException e) {
			}
			answer.addValue(hitFound, boolean.class.getName());
		}else
			answer.addValue(false, boolean.class.getName());
			
		latch.signal();		
	}
}
