/*
 * Reaches the internal menu view, menu and spinner of an action-menu-style view through
 * reflection. Each field is looked up by name once and cached on the instance. getMenu goes
 * through getMenuView, and getSpinner reads mSpinner from the object held in the view's mWrapper
 * field. getViewGroup returns null until loadGetViewGroupMethod has been given the class that
 * declares getViewGroup.
 */
package com.welvitro.testing;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class ActionMenuReflector extends ViewAccessor {
	private Field wrapperField = null;
	private Field spinnerField = null;
	private Field menuViewField = null;
	private Field menuField = null;
	private Method getViewGroupMethod = null;

	private void findMenuField(ViewGroup vg) {
		// The field is taken from the class of the first menu view passed in and cached for all
		// later calls.
		menuField = ReflectionHelper.findDeclaredField(vg.getClass(), "mMenu");
	}	

	@SuppressLint("NewApi")
	private void findFields(View view) {
		// mMenuView is looked up on the view's runtime class. The spinner field is looked up on
		// the wrapper object, so while no wrapper exists it stays null and is retried on the next
		// call.
		Class<? extends View> clsx = view.getClass();
		if (menuViewField == null)
			menuViewField = ReflectionHelper.findDeclaredField(clsx, "mMenuView");
		if (spinnerField == null) {
			Object wrapper = getWrapper(view);
			if (wrapper != null)
				spinnerField = ReflectionHelper.findFieldLogged(wrapper, "mSpinner");
		}
	}

	private Object getWrapper(View rawActionMenuView) {
		findWrapperField(rawActionMenuView);
		if (wrapperField != null)
			return ReflectionHelper.getFieldValue(wrapperField, rawActionMenuView);
		return null;
	}

	private void findWrapperField(View rawActionMenuView) {
		if (wrapperField == null) {
			Class<? extends View> cls = rawActionMenuView.getClass();
			wrapperField = ReflectionHelper.findDeclaredField(cls, "mWrapper");
		}
	}

	@Override
	ViewGroup getMenuView(View rawActionMenuView) {
		findFields(rawActionMenuView);
		if (menuViewField != null) {
			Object result = ReflectionHelper.getFieldValue(menuViewField, rawActionMenuView);
			if (result instanceof ViewGroup)
				return (ViewGroup)result; 
		}
		return null;
	}

	@Override
	ViewGroup getViewGroup(Object rawMenuView) {
		// Returns null whenever the method has not been loaded or the result is not a ViewGroup.
		if (getViewGroupMethod != null) {
			Object result = ReflectionHelper.invokeMethod(getViewGroupMethod, rawMenuView);
			if (result instanceof ViewGroup) 
				return (ViewGroup)result;
		}
		return null;
	}

	public void loadGetViewGroupMethod(Class<?> clsx) {
		try {
			// getDeclaredMethod only finds a method declared directly on clsx, not an inherited
			// one. setAccessible allows calling it even if it is private. On failure the error is
			// logged and the previous method, if any, stays in place.
			getViewGroupMethod = clsx.getDeclaredMethod("getViewGroup");
			getViewGroupMethod.setAccessible(true);
		} catch (NoSuchMethodException e) {
			Log2.logError("AccessByReflection", e);
		}
	}

	@Override
	Spinner getSpinner(View rawActionMenuView) {
		findFields(rawActionMenuView);
		// The wrapper is read again on each call, while the spinner field stays cached from the
		// first wrapper found.
		Object wrapper = getWrapper(rawActionMenuView);
		if (spinnerField != null) {
			Object spinner = ReflectionHelper.getFieldValue(spinnerField, wrapper);
			if (spinner instanceof Spinner)
				return (Spinner)spinner;
		}
		return null;		
	}

	@Override
	Menu getMenu(View view) {
		// Returns null unless there is a menu view whose mMenu field holds a Menu.
		ViewGroup viewGroup = getMenuView(view);
		if (viewGroup != null) {
			if (menuField == null)
				findMenuField(viewGroup);
			if (menuField != null) {
				Object raw = ReflectionHelper.getFieldValue(menuField, viewGroup);
				if (raw instanceof Menu)
					return (Menu)raw;
			}
		}
		return null;
	}

	/**
	 * This accessor never supplies a home layout.
	 */
	@Override
	View getHomeLayout(View rawActionMenuView) {
		return null;
	}
}
