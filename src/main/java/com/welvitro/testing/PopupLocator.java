/*
 * Reaches the PopupWindow behind an AutoCompleteTextView by reading two private mPopup fields: the
 * view's ListPopupWindow, then that object's PopupWindow. The fields are looked up once in the
 * static initializer. If either lookup fails, that field stays null and getPopupWindow returns
 * null.
 */
package com.welvitro.testing;

import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import java.lang.reflect.Field;

public class PopupLocator {

	private static Field listPopupField;
	private static Field autoCompletePopupField = null;

	static { // initialize reflection fields
		try {
			listPopupField = ListPopupWindow.class.getDeclaredField("mPopup");
			listPopupField.setAccessible(true);

			autoCompletePopupField = AutoCompleteTextView.class.getDeclaredField("mPopup");
			autoCompletePopupField.setAccessible(true);
		} catch (Exception e) {
			// ignore
		}
	}
	/**
	 * Returns null when the view has no list popup yet. Any exception, including a null field or a
	 * value of another type, is caught and also yields null.
	 */
	public static PopupWindow getPopupWindow(AutoCompleteTextView autoTextCompleteView) {
		Object popup;
		PopupWindow window = null;
		try {
			Object listPopupWindow = autoCompletePopupField.get(autoTextCompleteView);
			if (listPopupWindow != null) {
				popup = listPopupField.get(listPopupWindow);
				window = (PopupWindow)popup;
			}
		} catch (Exception e) {
			// ignore
		}
		return window;
	}
}
