package com.welvitro.testing;

/**
 * Turns DOM elements into web control commands: an element of a control kind (see ControlNames)
 * becomes a command, identified by its id, else its name, else its index among the controls of its
 * kind; other elements are looked through to their children. Hidden inputs and head, title, script
 * and style content are left out.
 */
public class TargetWalker {
	private static final int SKIP = -1;

	/**
	 * Control kind by HtmlTagCodes tag code; 0 for elements looked through.
	 */
	private static int kindOfTag(int tagCode) {
		switch (tagCode) {
		case 4: case 5: case 27: case 35: return SKIP; // HEAD, TITLE, SCRIPT, STYLE
		case 11: return 0x2; // APPLET
		case 12: return 0x3; // BUTTON
		case 13: return 0x4; // CAPTION
		case 23: return 0x5; // TD, TH
		case 15: return 0x7; // FIELDSET
		case 16: return 0x9; // FORM
		case 6: case 7: return 0xA; // IFRAME, FRAME
		case 10: return 0xB; // IMG
		case 18: return 0xD; // LABEL
		case 19: return 0xE; // LEGEND
		case 9: return 0xF; // A
		case 20: return 0x10; // MARQUEE
		case 8: case 14: return 0x11; // OBJECT, EMBED
		case 26: return 0x12; // DIV
		case 21: return 0x16; // SELECT
		case 22: return 0x18; // TABLE
		case 25: return 0x19; // TEXTAREA
		case 29: return 0x1B; // AREA
		case 36: return 0x1C; // SVG
		case 37: return 0x1D; // MATH
		case 38: return 0x1E; case 39: return 0x1F; case 40: return 0x20; case 42: return 0x21;
		case 43: return 0x22; case 44: return 0x23; case 45: return 0x24; case 46: return 0x25;
		case 47: return 0x26; case 48: return 0x27; case 49: return 0x28; case 50: return 0x29;
		case 51: return 0x2A; case 52: return 0x2B; case 53: return 0x2C; case 54: return 0x2D;
		case 55: return 0x2E;
		}
		return 0;
	}

	/**
	 * Control kind of an INPUT by InputTypeCodes type code.
	 */
	private static int kindOfInput(int typeCode) {
		switch (typeCode) {
		case 2: return 0x3; // button
		case 3: return 0x6; // checkbox
		case 4: return 0x8; // file
		case 5: return SKIP; // hidden
		case 6: return 0xC; // image
		case 7: return 0x13; // password
		case 8: return 0x14; // radio
		case 9: return 0x15; // reset
		case 10: return 0x17; // submit
		case 12: return 0x2F; // color
		case 13: return 0x30; // date
		case 14: case 15: return 0x31; // datetime, datetime-local
		case 16: return 0x32; // email
		case 17: return 0x33; // month
		case 18: return 0x34; // number
		case 19: return 0x35; // range
		case 20: return 0x36; // search
		case 21: return 0x37; // tel
		case 22: return 0x38; // time
		case 23: return 0x39; // url
		case 24: return 0x3A; // week
		}
		return 0x1A; // text and unknown types
	}

	static int kindOf(WebElement element) {
		if (element.getNodeType() == 3) return 0x1; // text node
		if (element.getNodeType() != 1) return SKIP;
		if (element.getTagNameHash() == 17) return kindOfInput(element.getInputTypeHash()); // INPUT
		return kindOfTag(element.getTagNameHash());
	}

	/**
	 * Kinds whose nodes hold further controls.
	 */
	private static boolean isContainer(int kind) {
		switch (kind) {
		case 0x5: case 0x7: case 0x9: case 0xA: case 0xD: case 0xF: case 0x12: case 0x18:
		case 0x1E: case 0x1F: case 0x20: case 0x21: case 0x22: case 0x23: case 0x24: case 0x25: case 0x27:
			return true;
		}
		return false;
	}

	private static Object identifierOf(WebElement element, int kind, CommandCollector collector) {
		String id = element.getId();
		if (id != null && id.length() > 0) return id;
		if (kind != 0x1) {
			String name = DomNodes.getNameAttribute(element);
			if (name != null && name.length() > 0) return name;
		}
		return collector.countOf(kind);
	}

	public void walk(WebElement[] elements, CommandCollector collector, NodeFilter filter) {
		for (WebElement element : elements) {
			if (element == null || !filter.isRenderable(element)) continue;
			int kind = kindOf(element);
			if (kind == SKIP) continue;
			if (kind == 0) {
				walk(DomNodes.getChildren(element), collector, filter);
				continue;
			}
			collector.add(new Command(kind, element, identifierOf(element, kind, collector), isContainer(kind)));
		}
	}
}
