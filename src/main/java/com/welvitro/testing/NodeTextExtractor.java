/*
 * Derives label text for form-like DOM nodes from numeric codes. The case numbers line up with
 * HtmlTagCodes for tags and InputTypeCodes for input types. getLabelText first checks isTextInput,
 * then picks a helper by tag code or falls back to the trimmed default text; a node that fails the
 * check gets "".
 */
package com.welvitro.testing;

public class NodeTextExtractor {

    /**
     * True for BUTTON (12), FIELDSET (15), SELECT (21) and TEXTAREA (25). For INPUT (17) it is
     * true only when the type is BUTTON, CHECKBOX, IMAGE, PASSWORD, RADIO, RESET, SUBMIT, TEXT or
     * EMAIL (codes 2, 3, 6 to 11 and 16), so an INPUT of type HIDDEN (5) gives false.
     */
    public static boolean isTextInput(final WebElement node) {
        switch (node.getTagNameHash()) {
            case 12:
            case 15:
            case 25:
            case 21:
                return true;
            case 17:
                switch (node.getInputTypeHash()) {
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 16:
                        return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Example: a FIELDSET goes to getLegendText and an INPUT to getPlaceholder. A TEXTAREA matches
     * no case, so it gets the trimmed default text.
     */
    public static String getLabelText(final WebElement node) {
        if (isTextInput(node)) {
            switch (node.getTagNameHash()) {
                case 9:
                    return getNodeText(node);
                case 12:
                    return getButtonText(node);
                case 13:
                case 18:
                case 19:
                case 41:
                    return getNullText(node);
                case 15:
                    return getLegendText(node);
                case 17:
                    return getPlaceholder(node);
                case 40:
                    return getSummaryText(node);
                case 42:
                    return getFigcaptionText(node);
                case 22:
                    return getCaptionTableText(node);
            }
            return getTrimmedText(node);
        }
        return "";
    }

	public static String getPlaceholder(final WebElement node) {
		return null;
	}

	public static String getButtonText(final WebElement node) {
		return getNullText(node);
	}

	public static String getLegendText(final WebElement node) {
    	// Only a direct LEGEND child counts; a deeper one is not found.
    	final WebElement legend = DomNodes.findChildByName(node, "LEGEND");
    	if (legend != null) {
            return getNullText(legend);
        }
    	return null;
	}

	public static String getFigcaptionText(final WebElement node) {
    	final WebElement figCaption = findFigcaption(node);
    	if (figCaption != null) {
            getNullText(figCaption);
        }
    	return null;
	}
	
	private static WebElement findFigcaption(final WebElement table) {
		return DomNodes.findChildByName(table, "FIGCAPTION");
	}
	
	private static WebElement findSummary(final WebElement table) {
		return DomNodes.findChildByName(table, "SUMMARY");
	}
	
	private static WebElement findCaption(final WebElement table) {
		return DomNodes.findChildByName(table, "CAPTION");
	}
	
    /**
     * A null default text passes through unchanged instead of being trimmed.
     */
    private static String getTrimmedText(final WebElement node) {
    	final String text = DomNodes.getDefaultText(node);
    	if (text == null) return text;
    	return text.trim();
    }

	private static String getNullText(final WebElement node) {
		return null;
	}

	private static String getNodeText(final WebElement node) {
		return getNullText(node);
	}

	private static String getCaptionTableText(final WebElement node) {
    	final WebElement legend = findCaption(node);
    	if (legend != null) {
            return getNullText(legend);
        }
    	return null;
	}
	
	private static String getSummaryText(final WebElement node) {
    	final WebElement legend = findSummary(node);
    	if (legend != null) {
            return getNullText(legend);
        }
    	return null;
	}
}
