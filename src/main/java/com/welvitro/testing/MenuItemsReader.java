/*
 * Reads the list in the menu's mActionItems field by reflection and copies it into a new list of
 * MenuItems. The field is found once, from the menu given to the constructor.
 */
package com.welvitro.testing;

import android.view.Menu;
import android.view.MenuItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

class MenuItemsReader {
	private Field actionItemsField;
	final ActionMenuItemHolder menuHelper;

	MenuItemsReader(ActionMenuItemHolder menuHelper, Menu menu) {
		this.menuHelper = menuHelper;
		actionItemsField = ReflectionHelper.findFieldLogged(
				menu, "mActionItems");
	}

	/**
	 * A null list gives an empty result. Each element is cast to MenuItem, so an element of
	 * another type throws.
	 */
	ArrayList getActionItems(Menu menu) {
		ArrayList result = new ArrayList();
		@SuppressWarnings("rawtypes")
		List items = (List)ReflectionHelper.getFieldValue(actionItemsField, menu);
		if (items != null) {
			result = new ArrayList(items.size());
			for (int i=0; i < items.size(); ++i) {
				result.add((MenuItem)items.get(i));
			}
		}
		return result;
	}
}
