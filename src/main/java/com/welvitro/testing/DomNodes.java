/*
 * Static helpers that read DOM data through a WebElement and its driver. Each catches
 * TimeoutException and substitutes a fallback, and the fallback differs by method. getChildren and
 * getAreas return an empty array, queryElements and queryAllElements return null, and the string
 * getters return either "" or null, so callers must check each method's case. Several helpers
 * return a fixed value without reading the element.
 */
package com.welvitro.testing;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

public class DomNodes {
	/**
	 * Private constructor, because the class only holds static methods.
	 */
	private DomNodes() {
		
	}

	/**
	 * Scans direct children only and returns the first whose upper-cased tag equals tagName, so
	 * tagName must be passed in upper case ("LEGEND", not "legend"). Returns null when nothing
	 * matches or the child list timed out. Locale.ENGLISH keeps the case mapping independent of
	 * the device locale.
	 */
	public static WebElement findChildByName(final WebElement parent, final String tagName) {
		final WebElement[] children = getChildren(parent);
    	for (int i = 0; i < children.length; i++) {
    		if (children[i].getTagName().toUpperCase(Locale.ENGLISH).equals(tagName)) {
    			return children[i];
    		}
    	}
    	return null;
	}

	public static WebElement[] getChildren(final WebElement parent) {
		WebElement[] children;
		try {
			children = parent.getChildren();
		} catch (final TimeoutException e) {
			children = new WebElement[0];
		}
		return children;
	}

	/**
	 * Returns "" for any element; the element is not read.
	 */
	public static String getDefaultText(WebElement element) {
		return "";
	}

	public static WebElement[] queryElements(final WebElement node,
			final String selector) {
		try {
			return node.getDriver().queryElements(node, selector);
		} catch (final TimeoutException e) {
			return null;
		}
	}
	

	/**
	 * Returns false for every element without examining it.
	 */
	public static boolean isHidden(final WebElement element) {
		return false;
	}

	public static WebElement[] queryAllElements(final WebElement node, final String selector) {
		try {
			return node.getDriver().queryAllElements(node, selector);
		} catch (final TimeoutException e) {
			return null;
		}
	}

	/**
	 * Returns null for any node.
	 */
	public static WebElement getOwnerNode(WebElement node) {
		return null;
	}

	public static String getDataAttribute(final WebElement element) {
		String dataAttribute = null;
		try {
			dataAttribute = element.getProperty("data");
		} catch (final TimeoutException e) {
			e.printStackTrace();
		}
		// Never returns null: a missing property and a timeout both yield "".
		return (dataAttribute != null) ? dataAttribute : "";
	}

	public static String getNameAttribute(final WebElement nElement) {
		String name = null;
		try {
			name = nElement.getAttribute("name");
			// The literal string "null" is treated as absent, so the result may be null.
			if ("null".equals(name)) {
				name = null;
			}
		} catch (final TimeoutException e) {
			e.printStackTrace();
		}
		return name;
	}

	// HTML elements properties

	public static String getSourceAttribute(final WebElement nElement) {
		String srcAttribute = "";
		try {
			srcAttribute = nElement.getProperty("src");
		} catch (final TimeoutException e) {
			e.printStackTrace();
		}
		return srcAttribute;
	}

	/**
	 * Return "value" attribute of the HTMLElement.
	 */
	public static String getValueAttribute(final WebElement nElement) {
		String valueAttribute = "";
		try {
			valueAttribute = nElement.getProperty("value");
		} catch (final TimeoutException e) {
			e.printStackTrace();
		}
		return valueAttribute;
	}

	/**
	 * Return "title" attribute of the HTMLElement.
	 */
	public static String getTitleAttribute(final WebElement nElement) {
		String titleAttribute;
		try {
			titleAttribute = nElement.getProperty("title");
		} catch (final TimeoutException e) {
			e.printStackTrace();
			titleAttribute = "";
		}
		return titleAttribute;
	}
	
	/**
	 * Return "selected" attribute for the HTML Select control
	 *
	 * @return indexes of the selected options, empty if nothing is selected
	 */
	public static int[] getSelectedIndexes(final WebElement nSelectElement) {
		final List<Integer> result = new ArrayList<Integer>();
		try {
            final WebElement[] options = nSelectElement.getDriver().getElementList(nSelectElement, "options");
			if (options != null) {
				for (int i=0; i<options.length; i++) {
					if (options[i].getProperty("selected").equalsIgnoreCase("true")) {
						result.add(i);
					}
				}
			}
		} catch (final TimeoutException e) {
			Log2.logError("WebViewHook", e);
		}
		// Unboxes the list into a plain int array; an empty list gives a zero-length array.
		final int[] r = new int[result.size()];
		for (int i = 0; i < r.length; i++) {
			r[i] = result.get(i);
		}
		return r;
	}

	public static String getTextContent(final WebElement element) {
		String textContent = "";
		try {
			textContent = element.getProperty("text");
		} catch (final TimeoutException e) {
			e.printStackTrace();
		}
		return textContent;
	}

	public static String getUseMap(final WebElement element) {
		String useMap = null;
		try {
			useMap = element.getProperty("useMap");
		} catch (final TimeoutException e) {
			e.printStackTrace();
		}
		return useMap;
	}

	public static WebElement getOwnerDocument(final WebElement nElement) {
		WebElement owner = null;
		try {
			owner = nElement.findElement("ownerDocument");
		} catch (final TimeoutException e) {
			e.printStackTrace();
		}
		return owner;
	}
	
	/**
	 * Returns an empty array, not null, on timeout, so the result can be iterated directly.
	 */
	public static WebElement[] getAreas(final WebElement mapElement) {
		try {
			return mapElement.getDriver().getElementList(mapElement, "areas");
		} catch (final TimeoutException e) {
			return new WebElement[0];
		}
	}
	
	/**
	 * Returns null on timeout. AreaRects splits the result on commas.
	 */
	public static String getCoords(final WebElement areaElement) {
		try {
			return areaElement.getProperty("coords");
		} catch (final TimeoutException e) {
			return null;
		}
	}
	
	public static String getShape(final WebElement areaElement) {
		try {
			return areaElement.getProperty("shape");
		} catch (final TimeoutException e) {
			return null;
		}
	}

}
