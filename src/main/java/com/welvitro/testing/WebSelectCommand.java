/*
 * Reads information about the options of an HTML select element in a WebView. perform takes the
 * WebView from the object cache, wraps it in a DialogSource, and reads the select id, an option
 * index and a property name. Names beginning with "wSynth" go to readSynthPopupProperty, which
 * derives counts and positions from the select's child structure; other names go to
 * readOptionProperty, which fetches a property of the chosen option through getElementValues. Both
 * helpers signal the latch in finally, so perform signals only on its own failure path.
 */
package com.welvitro.testing;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class WebSelectCommand extends WebTaskBase {

	/**
	 * Flattens the OPTION children of the select and of its OPTGROUP children, in document order,
	 * and picks optionIndex. Children [OPTION a, OPTGROUP{b, c}, OPTION d] give [a, b, c, d], so
	 * index 2 picks c. Options nested any deeper are not collected.
	 */
	private void readOptionProperty(DialogSource dialogSource, int selectId, int optionIndex, String propertyName) {
		try {
			WebElement select = dialogSource.getElement(selectId);
			WebElement[] child = select.getChildren();
			List<WebElement> options = new ArrayList<WebElement>();
			for (WebElement o : child) {
				String tag = o.getNodeName();
				if ("OPTION".equalsIgnoreCase(tag)) {
					options.add(o);
				} else if ("OPTGROUP".equalsIgnoreCase(tag)) {
					WebElement[] groupChildren = o.getChildren();
					for (WebElement groupOption : groupChildren) {
						if ("OPTION".equalsIgnoreCase(groupOption.getNodeName())) {
							options.add(groupOption);
						}
					}
				}
			}
			// An index past the end is answered as MemberNotFound.
			if (optionIndex < options.size()) {
				WebElement option = options.get(optionIndex);
				// One property is requested under "prop"; a null first value is answered as
				// MemberNotFound.
				String[] invokeResult = dialogSource.getElementValues("prop", option.getSid(),
						new String[]{propertyName});
				if (invokeResult[0] != null) {
					answer.addValue(invokeResult[0].toCharArray(), char[].class.getName());
				} else {
					answer.addResult(ErrorCode.MemberNotFound, "");
				}
			} else {
				answer.addResult(ErrorCode.MemberNotFound, "");
			}
		} catch (TimeoutException ex) {
			answer.addResult(ErrorCode.Exception, "");
		} finally {
			latch.signal();
		}
	}

	private void readSynthPopupProperty(DialogSource dialogSource, int selectId, int optionIndex, String propertyName) {
		try {
			long itemCount = 0;

			WebElement select = dialogSource.getElement(selectId);
			WebElement[] child = select.getChildren();
			String propValue = "";

			// Counts each option plus one row per group header: [OPTION a, OPTGROUP{b, c}, OPTION
			// d] gives 5.
			if(propertyName.equalsIgnoreCase("wSynthPopupItemCount")){
				for (WebElement o : child) {
					String tag = o.getNodeName();
					if ("OPTION".equalsIgnoreCase(tag)) {
						itemCount++;
					} else if ("OPTGROUP".equalsIgnoreCase(tag)) {
						itemCount++;
						for (WebElement groupOption : o.getChildren()) {
							if ("OPTION".equalsIgnoreCase(groupOption.getNodeName())) {
								itemCount++;
							}
						}
					}
				}
				propValue = String.valueOf(itemCount);
			} else if(propertyName.equalsIgnoreCase("wSynthPopupItemIndex")){
				long currentOptionGroup = 0;
				itemCount = 0;
				for (WebElement o : child) {
					if(itemCount - 1 == optionIndex) {
						propValue = String.valueOf(itemCount + currentOptionGroup - 1);
						break;
					} else {
						String tag = o.getNodeName();
						if ("OPTION".equalsIgnoreCase(tag)) {
							itemCount++;
						} else if ("OPTGROUP".equalsIgnoreCase(tag)) {
							currentOptionGroup++;
							for (WebElement groupOption : o.getChildren()) {
								if ("OPTION".equalsIgnoreCase(groupOption.getNodeName())) {
									itemCount++;
									if(itemCount - 1 == optionIndex) {
										break;
									}
								}
							}
						}
					}
				}
			}

			// Any other wSynth name, or an index never matched, answers an empty string.
			answer.addValue(propValue.toCharArray(), char[].class.getName());
		} catch (TimeoutException ex) {
			answer.addResult(ErrorCode.Exception, "");
		} finally {
			latch.signal();
		}
	}

	@Override
	protected void perform() {
		TaskParams params = getParams();
		ObjectCache cacheProvider = ObjectCacheProvider.getInstance();
		Object obj = cacheProvider.getObject(params.getFirstNodeId());

		if (obj instanceof WebView) {
			WebView webView = (WebView) obj;
			DialogSource dialogSource = DialogSource.from(webView);
			if (dialogSource != null) {
				int selectId = params.getNodeId();
				// params[0] must be an integer index and params[1] the property name.
				int optionIndex = Integer.parseInt((String) params.params.get(0));
				String name = (String) params.params.get(1);
				if (name != null) {
					if(name.startsWith("wSynth")) {
						readSynthPopupProperty(dialogSource, selectId, optionIndex, name);
					} else {
						readOptionProperty(dialogSource, selectId, optionIndex, name);
					}
					// The helper has already signalled the latch, so perform returns without
					// signalling again.
					return;
				}
			}
		}
		// Reached when the object is not a WebView, no DialogSource is available or the name is
		// null.
		reportNullPointer();
		latch.signal();
	}

}
