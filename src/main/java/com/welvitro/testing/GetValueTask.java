/*
 * Reads a property of a page or web element in a cached WebView and answers it with its resolved
 * type name, turning String results into char arrays. Page ids go to readNodeValue, which asks
 * ElementProperties using the page's content loader. Other ids go to readPropertyValue, which asks
 * the property registry and passes an optional map element from the second node id. A null result
 * is still answered, typed as Object.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import java.util.concurrent.TimeoutException;

public class GetValueTask  extends WebTaskBase
{
	private void readPropertyValue(WebElement wbEl, WebElement webMapElm)
	{
		Object val = null;
		try {
			TaskParams params = getParams();
			String propName = (String)params.params.get(0);
			val = MessageLoop.getPropertyRegistry().getProperty(wbEl, propName, webMapElm);
		} catch (PropertyException e) {
		}
		if(val != null){
			String valueType = TypeNames.resolveTypeName(val.getClass().getName());
			// The check is made on the resolved name, so only values that resolve to String become
			// char arrays.
			if(valueType.equals(String.class.getName())){
				val = val.toString().toCharArray();
				valueType = char[].class.getName();
			}
			answer.addValue(val, valueType);
		}else
			answer.addValue(val, Object.class.getName());		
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
		if(dialog.isPageNode(elNodeId))
			readNodeValue(dialog, elNodeId);
		else{
			int imgId = params.getSecondNodeId();
			WebElement wbElem = null;
			WebElement wbMap = null;
			try {
				wbElem = dialog.getElement(elNodeId);
				// The second id is used only when it is positive and not a page node; otherwise
				// wbMap stays null.
				if(imgId > 0 && !dialog.isPageNode(imgId))
					wbMap = dialog.getElement(imgId);
			} catch (TimeoutException e) {}
			if(wbElem != null)
				readPropertyValue(wbElem, wbMap);
			else
				reportNullPointer();
		}
		latch.signal();
	}

	protected void readNodeValue(DialogSource dialog, int nodeid)
	{
		ContentLoader pageLoader =  dialog.getContentLoader();
		TaskParams params = getParams();
		String property = (String)params.params.get(0);
		Object ret = ElementProperties.getPageProperty(property, pageLoader);
		if(ret != null){
			String typeName = TypeNames.resolveTypeName(ret.getClass().getName());
			// Here the String test uses the class itself, not the resolved name.
			if(!ret.getClass().equals(String.class))
				answer.addValue(ret, typeName);
			else
				answer.addValue(((String)ret).toCharArray(), char[].class.getName());
		}else
			answer.addValue(ret, Object.class.getName());
	}	
}
