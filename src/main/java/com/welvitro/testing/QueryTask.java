/*
 * Evaluates an XPath or CSS expression against a node of a cached WebView and hands the
 * evaluator's text back through getAnswer. The first argument picks the language and the second
 * holds the expression. A syntax error answers "syntax_error?". Other failures report a null
 * pointer and leave an empty answer.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import java.util.concurrent.TimeoutException;

public class QueryTask extends WebTaskBase
{
	protected final String xpathType = "xpath";
	protected final String cssType = "css";
	protected final String okStatus = "ok";
	protected final String syntaxErrorStatus = "syntax_error";
		
	private String result;
	
	@Override
	protected void perform()
	{
		TaskParams params = getParams();
		
		StringBuilder statusString = new StringBuilder();
		
		try 
		{
			Object testedObject = ObjectCacheProvider.getInstance().getObject(params.getFirstNodeId());
			DialogSource dialog = null;
			if(testedObject instanceof WebView)
				dialog = DialogSource.from((WebView)testedObject);
			else
			{
				reportNullPointer();
				return;			
			}
				
			if(dialog == null)
			{
				reportNullPointer();
				return;
			}
			
			String resultString = "";
			params.buildArgs();
			int nodeid = params.getNodeId();
			String type = (String) params.args[0];			
			String expression = (String) params.args[1];
			if(xpathType.equals(type))
			{
				resultString = dialog.evaluateXpath(expression, nodeid);
				statusString.append(resultString);
			} 
			else if(cssType.equals(type))
			{
				resultString = dialog.evaluateCss(expression, nodeid);
				statusString.append(resultString);
			}
			else
				reportNullPointer();
		} 
		catch(TimeoutException e)
		{
			reportNullPointer();
		}
		catch(ExpressionException e)
		{
			statusString.append(syntaxErrorStatus);
			statusString.append('?');
		} 
		finally 
		{
			// The early returns sit inside the try, so this also runs for them: the result is set
			// to the empty text and the waiting side is released.
			result = statusString.toString();
			latch.signal();
		}
	}
	
	@Override
	protected String getAnswer() {
		return result;
	}
}
