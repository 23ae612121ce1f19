/*
 * Returns the text after the last slash of the src URL's file part, with any query string kept; an
 * empty or malformed src gives "".
 */
package com.welvitro.testing;

import java.net.MalformedURLException;
import java.net.URL;

public class ImageFileName {
	public static String getFileName(final WebElement element) {
		String result = "";
		final String src = DomNodes.getSourceAttribute(element);
		if (src.length() == 0) return src;
		try {
			final URL url = new URL(src);
			final String name = url.getFile();
			final int pos = name.lastIndexOf('/');
			result = name.substring(pos + 1);
		} catch (final MalformedURLException e) {
			e.printStackTrace();
		}
		return result;
	}
}
