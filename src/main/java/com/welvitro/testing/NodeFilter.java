package com.welvitro.testing;

/**
 * Decides which DOM elements become nodes of the web control tree.
 */
public interface NodeFilter {
	boolean isRenderable(WebElement node);
}
