/*
 * Answers whether a web element is checked. It looks up the WebView by the first node id and gets
 * its DialogSource. For a page node, it reports true if any element is checked; otherwise it
 * reports the checked state of the element with the node id. Each early exit reports a null
 * pointer and signals the latch so that the waiting side is released.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import java.util.concurrent.TimeoutException;

public class WebCheckedCheck extends WebTaskBase {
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
				for (WebElement candidate : container.getElements()) {
					result = candidate.isChecked();
					if (result) {
						break;
					}
				}
			} else {
				WebElement element = container.getElement(nodeId);
				if (element != null) {
					result = element.isChecked();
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
