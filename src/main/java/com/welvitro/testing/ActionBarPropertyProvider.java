package com.welvitro.testing;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Answers action bar properties by name, case-insensitively; an unknown name yields null.
 */
class ActionBarPropertyProvider extends BasePropertyReader {

	ActionBarPropertyProvider() {
		super(UUID.fromString("CC5708B0-0366-4518-9B81-A7AE280ABBEE"));
		
		propertyNames.add("wItemCount");
        propertyNames.add("wNavItemCount");
        propertyNames.add("wSelectedNavItem");
	}
	
	private int getItemCount(View view){
		// Reads the options menu's item list through private fields by reflection; a null menu or
		// list gives a count of 0.
		Field mOptionsMenuField = ReflectionHelper.findFieldLogged(view, "mOptionsMenu");
		Object optionsMenu = ReflectionHelper.getFieldValue(mOptionsMenuField, view);
		
		int itemCount = 0;
		
		if (optionsMenu != null){
			Field mItemsField = ReflectionHelper.findFieldLogged(optionsMenu, "mItems");
			Object items = ReflectionHelper.getFieldValue(mItemsField, optionsMenu);
			if (items != null){
				Method sizeMethod = ReflectionHelper.findMethod(items, "size", int.class);
				itemCount = (Integer)ReflectionHelper.invokeMethod(sizeMethod, items);
			}
		}
		
		return itemCount;
	}
	
	private int getNavItemCount(View view){
		// Uses the foreground activity's action bar, not the given view.
		return MessageLoop.getForegroundActivity().getActionBar().getNavigationItemCount();
	}
	
	private int getSelectedNavItem(View view){
		return MessageLoop.getForegroundActivity().getActionBar().getSelectedNavigationIndex();
	}

	@Override
	public Object getProperty(View view, String propertyName, Object[] params) {
		Object result = null;
		
		if ("wItemCount".equalsIgnoreCase(propertyName)) {
			result = getItemCount(view);
		} else if ("wNavItemCount".equalsIgnoreCase(propertyName)) {
			result = getNavItemCount(view);
        } else if ("wSelectedNavItem".equalsIgnoreCase(propertyName)) {
        	result = getSelectedNavItem(view);
    	}
		
		return result;
	}

}
