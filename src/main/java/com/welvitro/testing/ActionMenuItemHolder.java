/*
 * Records which item of an action menu view was clicked, naming it by its visible label when that
 * label is unique and by its position otherwise. forView hands out one shared holder per supported
 * view class name. On the first setListener or getListener call, the holder finds the view's click
 * listener field, its setter and its getMenu method by reflection and keeps them for every later
 * view. getMenu and resolveMenuIndex depend on that cached getMenu method, so one of those two
 * calls must come first.
 */
package com.welvitro.testing;

import android.annotation.SuppressLint;
import android.view.ActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ActionMenuItemHolder {
	private Field menuClickField;
	private Class listenerType;
	private Method setListenerMethod;
	private Method getMenuMethod;
	private MenuItemsReader menuHelper;

	/**
	 * Each class name maps to a single holder shared by all views of that class, so members found
	 * by reflection for one view are reused for the next.
	 */
	static private Map viewTypes = new HashMap();
	static {
		viewTypes.put(
				"android.support.v7.widget.ActionMenuView", 
				new ActionMenuItemHolder());
		viewTypes.put(
				"android.widget.ActionMenuView", 
				new ActionMenuItemHolder());
	}
	
	/**
	 * Tries the support library class before the framework class and returns null for any other
	 * view.
	 */
	static ActionMenuItemHolder forView(View view) {
		String[] types = {
			"android.support.v7.widget.ActionMenuView",
			"android.widget.ActionMenuView"
		};
		
		for (int i=0; i < types.length; ++i) {
			if (ReflectionHelper.hasClassNamed(view, types[i])) {
				return (ActionMenuItemHolder)viewTypes.get(types[i]);
			}
		}
		return null;
	}

	/**
	 * Items the menu shows as action items are labelled from their action view, and all others by
	 * their title.
	 */
	private String itemTitle(Menu menu, MenuItem item, LabelResolver textReader) {
		if (isActionItem(item, menu)) 
			return getActionViewText(textReader, item);
		else 
			return getTitleText(item);
	}

	private String getTitleText(MenuItem item) {
		CharSequence title = item.getTitle();
		return title == null ? "" : title.toString();
	}

	@SuppressLint("NewApi")
	private String getActionViewText(LabelResolver textReader, MenuItem item) {
		// getActionProvider may throw UnsupportedOperationException, which is treated the same as
		// having no provider.
		ActionProvider provider = null;
		try {
			provider = item.getActionProvider();
		} catch (UnsupportedOperationException e) {
		}
		// Items with a provider get an empty label. An action view without text also gives an
		// empty label, and an item without an action view falls back to its title.
		if (provider == null) {
			View view = item.getActionView();
			if (view != null) {
				String text = textReader.findFirstText(view);
				if (text == null)
					text = "";
				return text;
			} else {
				return getTitleText(item);
			}
		} else {
			return "";
		}
	}

	private boolean isActionItem(MenuItem item, Menu menu) {
		// menuHelper is created by resolveMenuIndex before any itemTitle call reaches here.
		ArrayList items = menuHelper.getActionItems(menu);
		if (items != null) {
			return items.contains(item);
		} else {
			return false;
		}
	}

	/**
	 * Returns true only when s is non-empty and occurs at most once in titles. For titles "Save",
	 * "Edit", "Save", the string "Save" reaches a count of 2 and gives false, while "Edit" gives
	 * true.
	 */
	private boolean isUniqueTitle(ArrayList titles, String s) {
		boolean found = false;
		if (s.length() > 0) {
			found = true;
		}
		int count = 0;
		if (found) {
			for (int i=0; i < titles.size(); ++i) {
				if (s.equals(titles.get(i))) {
					count++;
					if (count > 1)  {
						found = false;
						break;
					}
				}
			}
		}
		return found;
	}

	private void findListenerFields(View view) {
		// The lookups repeat on every call while the listener field stays unfound. getMenu is
		// looked up even when the listener field is missing.
		if (menuClickField == null) {
			menuClickField = ReflectionHelper.findFieldLogged(view, "mOnMenuItemClickListener");
			if (menuClickField != null) {
				listenerType = menuClickField.getType();
				setListenerMethod = ReflectionHelper.findMethod(
						view, 
						"setOnMenuItemClickListener", 
						void.class, 
						listenerType
				);
			}
			getMenuMethod = ReflectionHelper.findMethod(
					view, 
					"getMenu", 
					Menu.class
			);
		}
	}

	Class getListenerType() {
		return listenerType;
	}

	/**
	 * Returns either the item's label as a String or its position as an Integer. For items titled
	 * "A", "B", "A", clicking the second gives "B" and clicking the third gives 2. The
	 * MenuItemsReader is built once, from the first menu seen.
	 */
	Object resolveMenuIndex(MenuItem item, View view) {
		Menu menu = getMenu(view);
		if (menuHelper == null) {
			menuHelper = new MenuItemsReader(this, menu);
		}
		LabelResolver textReader = new LabelResolver();
		ArrayList titles = new ArrayList();
		int index = -1;
		String title = null;
		for (int i=0; i < menu.size(); ++i) {
			MenuItem mi = menu.getItem(i);
			String s = itemTitle(menu, mi, textReader);
			titles.add(s);
			if (mi.equals(item)) {
				index = i;
				title = s;
			}
		}
		if (isUniqueTitle(titles, title)) {
			return title;
		} else {
			return index;
		}
	}



	/**
	 * Sets the proxy through the view's own setter rather than through the field.
	 */
	void setListener(View view, Object listener) {
		findListenerFields(view);
		ReflectionHelper.invokeMethod(setListenerMethod, view, listener);
	}

	Object getListener(View view) {
		findListenerFields(view);
		return ReflectionHelper.getFieldValue(menuClickField, view);
	}

	/**
	 * Uses the getMenu method cached by an earlier setListener or getListener call.
	 */
	Menu getMenu(View view) {
		return (Menu)ReflectionHelper.invokeMethod(getMenuMethod, view);
	}
}
