/*
 * Static checks on DOM elements, used by RoleMapper to choose a fallback role: a bounds test for
 * two tag hashes, and tests for text in a node's first child or in any of its children. Text
 * counts only if it is in a child of node type 3, the DOM text node type, and holds a character
 * other than a space, tab, carriage return or newline.
 */
package com.welvitro.testing;

import android.graphics.Rect;

import java.util.concurrent.TimeoutException;

public class NodeUtils  {
	private NodeUtils() {};

	public static boolean isDisplayed(WebElement node) {
		// Only tag hashes 0x21 and 0x20 can give true here, and only when the element lacks a
		// positive width and height; every other tag gives false.
		if (node.getTagNameHash() == 0x21) {
			return !hasBounds(node);
		} else if (node.getTagNameHash() == 0x20) {
			return !hasBounds(node);
		}

		return false;
	}
	
	/**
	 * Treats only a space, \n, \r and \t as blank, so an empty string is blank.
	 */
	private static boolean isBlank(String s) {
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if ((ch != ' ') && (ch != '\n') && (ch != '\r') && (ch != '\t')) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Looks only at the first child, so text in a later child does not count here.
	 */
	public static boolean hasText(WebElement node) {
		boolean found = false;
		WebElement[] children = DomNodes.getChildren(node);
		if (children == null) return false;
		if (children.length == 0) return false;

		WebElement child = children[0];

		if (child.getNodeType() == 3) {
			String value = DomNodes.getDataAttribute(child);

			if (value.length() > 0) {
				found = !isBlank(value);
			}
		}
		return found;
	}

	/**
	 * Stops at the first text child that holds a non-blank character.
	 */
	public static boolean hasChildText(WebElement node) {
		boolean found = false;
		WebElement[] children = DomNodes.getChildren(node);
		if (children == null) return false;
		if (children.length == 0) return false;
		
		for (int i = 0; i < children.length; i++) {
			WebElement child = children[i];

			if (child.getNodeType() == 3) {
				String value = DomNodes.getDataAttribute(child);

				if (value.length() > 0) {
					found = !isBlank(value);
				}
			}

			if (found) {
				break;
			}
		}
		return found;
	}

	/**
	 * Both width and height must be above zero; null bounds or a TimeoutException count as having
	 * no bounds.
	 */
	private static boolean hasBounds(WebElement node) {
		try {
			Rect bounds = node.getBounds();
			if (bounds == null) return false;
			if (bounds.width() > 0 && bounds.height() > 0) return true;
		}
		catch (TimeoutException e)
		{
			e.printStackTrace();
		}
		return false;
	}
}
