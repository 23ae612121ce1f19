/*
 * Walks a view hierarchy depth first and yields the text of a visible TextView as a label only
 * when exactly one non-empty text is found; two instance fields hold the walk's state across the
 * recursive calls.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Helps to determine a label for a clickable element,
 * for which having a label is useful.
 * 
 */
public class LabelResolver {
	private int textCount = 0;
	private String foundText = null;
	
	private void collectText(View view) {
		// A second text already rules out a label, so the walk stops early.
		if (textCount >= 2) return;
		if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
			String text = ((TextView)(view)).getText().toString();
			if (text != null && !text.isEmpty()) {
				foundText = text;
				textCount ++;
				return;
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup)view;
			int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i ++) {
				View child = parent.getChildAt(i);
				if (child != null)
					collectText(child);
			}
		}
	}
	
	public String findFirstText(View root) {
		textCount = 0;
		if (root != null)
			collectText(root);
		
		// Zero texts or two texts both give null.
		if (textCount == 1)
			return foundText;
		else
			return null;
	}
}
