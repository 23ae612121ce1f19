/*
 * Maps upper-case HTML tag names to small integer codes through one static table filled when the
 * class loads. getTagCode returns 1 for any tag not listed, so 1 means unknown and the listed
 * codes start at 2.
 */
package com.welvitro.testing;

import java.util.HashMap;

public class HtmlTagCodes {
	private static HashMap tagCodes = new HashMap();
	static {
		tagCodes.put("HTML", 2);
		tagCodes.put("BODY", 3);
		tagCodes.put("HEAD", 4);
		tagCodes.put("TITLE", 5);
		tagCodes.put("IFRAME", 6);
		tagCodes.put("FRAME", 7);
		tagCodes.put("OBJECT", 8);
		tagCodes.put("A", 9);
		tagCodes.put("IMG", 10);
		tagCodes.put("APPLET", 11);
		tagCodes.put("BUTTON", 12);
		tagCodes.put("CAPTION", 13);
		tagCodes.put("EMBED", 14);
		tagCodes.put("FIELDSET", 15);
		tagCodes.put("FORM", 16);
		tagCodes.put("INPUT", 17);
		tagCodes.put("LABEL", 18);
		tagCodes.put("LEGEND", 19);
		tagCodes.put("MARQUEE", 20);
		tagCodes.put("SELECT", 21);
		tagCodes.put("TABLE", 22);
		tagCodes.put("TD", 23);
		// TD and TH share code 23, so code-based checks such as those in TableCellIndex treat
		// header and data cells alike.
		tagCodes.put("TH", 23);
		tagCodes.put("TR", 24);
		tagCodes.put("TEXTAREA", 25);
		tagCodes.put("DIV", 26);
		tagCodes.put("SCRIPT", 27);
		tagCodes.put("MAP", 28);
		tagCodes.put("AREA", 29);
		tagCodes.put("OPTION", 30);
		tagCodes.put("OPTGROUP", 31);
		tagCodes.put("NOSCRIPT", 32);
		tagCodes.put("NOFRAMES", 33);
		tagCodes.put("PARAM", 34);
		tagCodes.put("STYLE",35);
		tagCodes.put("SVG",36);
		tagCodes.put("MATH",37);
		
		tagCodes.put("ARTICLE",38);
		tagCodes.put("ASIDE",39);
		tagCodes.put("DETAILS",40);
		tagCodes.put("FIGCAPTION",41);
		tagCodes.put("FIGURE",42);
		tagCodes.put("FOOTER",43);
		tagCodes.put("HEADER",44);
		tagCodes.put("HGROUP",45);
		tagCodes.put("NAV",46);
		tagCodes.put("OUTPUT",47);
		tagCodes.put("SECTION",48);
		tagCodes.put("SUMMARY",49);
		tagCodes.put("TIME",50);
		
		tagCodes.put("AUDIO",51);
		tagCodes.put("CANVAS",52);
		tagCodes.put("METER",53);
		tagCodes.put("PROGRESS",54);
		tagCodes.put("VIDEO", 55);
	}
	
	public static int getTagCode(final String tagName) {
		// Upper-cases with the default locale before the lookup, so "img" and "IMG" both give 10.
		// A null tagName throws NullPointerException.
		Integer code = (Integer) tagCodes.get(tagName.toUpperCase());
		if (code == null) return 1;
		return code;
	}
}
