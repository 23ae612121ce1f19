/*
 * Answers with an XML listing of the child views the bridge reports for the view id in the first
 * parameter, or an empty string when the bridge returns false.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.XamarinFormsBridge;

import java.util.ArrayList;

public class TextSerializeTask extends AnswerTaskBase {
	
	private String result = "";
	/**
	 * The writer is static, so every instance shares the first one created, and its owner stays
	 * the task that made it.
	 */
	private static XmlTreeWriter serializer;
	
	private XmlTreeWriter getSerializer() {
		if (serializer == null)
			serializer = new XmlTreeWriter(this);
		return serializer;
	}
		

	@Override
	protected void perform() {
		String viewId = (String)request.params.get(0);
		result = "";
		ArrayList children = new ArrayList();
		if (XamarinFormsBridge.getChildViews(viewId, children))
			result = getSerializer().toXml(children); 
		latch.signal();
	}

	@Override
	protected String getAnswer() {
		return result;
	}

}
