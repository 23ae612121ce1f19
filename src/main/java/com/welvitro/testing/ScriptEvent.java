/*
 * Event sent by page script as JSON. parse turns the "target" field into a WebElement and keeps
 * every other key as a string parameter. Invalid JSON is logged and yields null.
 */
package com.welvitro.testing;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ScriptEvent 
{
	private WebElement target;
	private Map parameters = new HashMap();

	public ScriptEvent(WebElement aTarget, Map aParameters)
	{
		target = aTarget;
		// The given map is kept by reference and replaces the initializer's empty map.
		parameters = aParameters;
	}

	public static ScriptEvent parse(DialogSource source, String text)
	{
		try
		{
			JSONObject jsonEvent = new JSONObject(text);
	        // A missing "target" key throws JSONException, which leads to the null return.
	        WebElement target = WebElement.fromJson(source, jsonEvent.getString("target"));

	        Map parameters = new HashMap();
	        for (Iterator i = jsonEvent.keys(); i.hasNext();)
	        {
				String key = (String)i.next();
				if ("target".equals(key))
					continue;
				parameters.put(key, jsonEvent.getString(key));
	        }
	        
	        return new ScriptEvent(target, parameters);
		}
		catch (JSONException e)
		{
			Log2.logError("ScriptEvent", "Event parsing exception. JSON: \"%s\".", text);
		}
		return null;
	}
	
	public WebElement getTarget()
	{
		return target;
	}

	public String getParameter(String name)
	{
		return (String)parameters.get(name);
	}
	
	public Iterator getParameterNames()
	{
		return parameters.keySet().iterator();
	}

	@Override
	public String toString()
	{
		// Renders as {target params}, for example {T {x=1}} for target T with the single parameter
		// x=1.
		return "{" + target.toString() + " " + parameters.toString() + "}";
	}
}
