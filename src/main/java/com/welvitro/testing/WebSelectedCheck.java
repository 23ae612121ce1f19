/*
 * Answers whether a web element is selected. It finds the WebView by the first node id and gets
 * its DialogSource. A page node yields true if any element is selected; any other node id yields
 * that element's selected state. Each early exit reports a null pointer and signals the latch.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import java.util.concurrent.TimeoutException;

public class WebSelectedCheck extends WebTaskBase {
	@Override
	protected void perform() {
		TaskParams params = getParams();
		Object reqNode = ObjectCacheProvider.getInstance().getObject(params.getFirstNodeId());
		if (!(reqNode instanceof WebView)) {
			reportNullPointer();
			latch.signal();
			return;
		}		
		DialogSource container = DialogSource.from((WebView) reqNode);
		if (container == null) {
			reportNullPointer();
			latch.signal();
			return;
		}
		
		boolean result = false;
		int nodeId = params.getNodeId();
		try {
			if (container.isPageNode(nodeId)) {
				for (WebElement	e : container.getElements()) {
					result = e.isSelected();
					if (result) {
						break;
					}
				}
			} else {
				WebElement e = container.getElement(nodeId);
				if (e != null) {
					result = e.isSelected();
				} else {
					reportNullPointer();
					latch.signal();
					return;
				}
			}
		} catch (TimeoutException e) {
			e.printStackTrace();
		} finally {
			answer.addValue(result, boolean.class.getName());
			latch.signal();
		}
	}
}
