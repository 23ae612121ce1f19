/*
 * Reads hidden fields of a platform ActionBar by reflection so that its action bar view, tab
 * callbacks, tab scroll view and context view can be reached. bindBar must run first. It records
 * the bar weakly, looks up the fields on the bar's runtime class and picks a view accessor from
 * the class of the decor object. The getters then read those fields from a given bar. The view
 * getters delegate to the chosen accessor, which is null when the decor class is not recognized.
 */
package com.welvitro.testing;

import android.app.ActionBar;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

class ActionBarReflector {
	/**
	 * Weak so that holding the reflector does not keep a discarded ActionBar alive; isSameBar
	 * reads it back.
	 */
	private WeakReference weakBar = null;
	Field tabCallbackField = null;
	Field contextViewField = null;
	private Field decorField = null;
	private Field tabScrollField = null;

	private ViewAccessor viewAccessor;

	/**
	 * Picks an accessor by the decor's runtime class name. The exact ActionBarView class gets an
	 * ActionBarAccessor, and any class whose name ends in ToolbarWidgetWrapper gets an
	 * ActionMenuReflector. Anything else is logged and yields null.
	 */
	private ViewAccessor createAccessor(Class viewClass) {
		if (viewClass.getName().equals("com.android.internal.widget.ActionBarView")) {
			ActionBarAccessor accessor = new ActionBarAccessor();
			accessor.resolveFields(viewClass);
			return accessor;
		}
		if (viewClass.getName().endsWith(".internal.widget.ToolbarWidgetWrapper")) {
			ActionMenuReflector toolbarReflector = new ActionMenuReflector();
			toolbarReflector.loadGetViewGroupMethod(viewClass);
			return toolbarReflector;
		}
		// unsupported
		Log2.logError("AccessByReflection", viewClass.getName());
		return null;
	}

	private Class findNestedClass(Class parent, String className) {
		for (Class c : parent.getDeclaredClasses()) {
			if (c.getSimpleName().equals(className)) {
				return c;
			}
		}
		return null;
	}

	/**
	 * API levels below KITKAT_WATCH keep the decor in mActionView; later levels name it
	 * mDecorToolbar.
	 */
	private String decorFieldName() {
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT_WATCH) {
			return "mActionView";
		} else {
			return "mDecorToolbar";
		}
	}

	private Object getDecorObject(ActionBar bar) {
		Object decor = null;
		if (decorField != null) {
			decor = ReflectionHelper.getFieldValue(decorField, bar);
		}
		return decor;
	}

	ActionBar.TabListener getTabListener(ActionBar.Tab tab) {
		ActionBar.TabListener tl = null;
		// Assumes tabCallbackField was found; if it is null, the result depends on
		// ReflectionHelper.
		Object obj = ReflectionHelper.getFieldValue(tabCallbackField, tab);
		if (obj instanceof ActionBar.TabListener) {
			tl = (ActionBar.TabListener) obj;    
		}
		return tl;
	}

	/**
	 * Requires an accessor produced by bindBar; getSpinner, getOptionsMenu and getHomeLayout share
	 * this precondition.
	 */
	public ViewGroup getMenuView(View actionBarView) {
		return this.viewAccessor.getMenuView(actionBarView);
	}

	boolean usesActionBarAccessor() {
		return viewAccessor instanceof ActionBarAccessor;
	}

	/**
	 * Compares by identity. Once the referenced bar has been collected, get returns null and no
	 * bar matches, so getAccessor builds a fresh reflector.
	 */
	boolean isSameBar(ActionBar targetBar) {
		ActionBar wb = (ActionBar) weakBar.get();
		return (wb != null) && (wb == targetBar);
	}
	
	Spinner getSpinner(View actionBarView) {
		return this.viewAccessor.getSpinner(actionBarView);
	}
	
	/**
	 * If TabImpl exists but lacks mCallback, the exception is thrown before the later lookups, so
	 * the remaining fields and viewAccessor stay unset for this instance.
	 */
	public void bindBar(ActionBar bar) {
		weakBar = new WeakReference(bar);
		try {
			Class barClass = bar.getClass();
			Class impl = findNestedClass(barClass, "TabImpl");
			if (impl != null) {
				tabCallbackField = impl.getDeclaredField("mCallback");
				tabCallbackField.setAccessible(true);
			}
			tabScrollField = ReflectionHelper.findDeclaredField(barClass, "mTabScrollView");
			contextViewField = ReflectionHelper.findDeclaredField(barClass, "mContextView");
			decorField = ReflectionHelper.findDeclaredField(barClass, decorFieldName());
			Object decor = getDecorObject(bar);
			// Cleared before the lookup so that a bar without a decor object leaves no accessor,
			// and getActionBarView then returns null.
			viewAccessor = null;
			if (decor != null) {
				viewAccessor = createAccessor(decor.getClass());
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	Menu getOptionsMenu(View actionBarView) {
		return this.viewAccessor.getMenu(actionBarView);
	}

	
	View getActionBarView(ActionBar bar) {
		View actionBarView = null;
		Object decor = getDecorObject(bar);
		if ((decor != null) && (this.viewAccessor != null)) {
			actionBarView = this.viewAccessor.getViewGroup(decor);
		}
		return actionBarView;
	}


	View getHomeLayout(View actionBarView) {	
		return this.viewAccessor.getHomeLayout(actionBarView);
	}
	
	/**
	 * Returns null when the field was not found or holds something other than a ViewGroup.
	 */
	ViewGroup getContextView(ActionBar bar) {
		ViewGroup view = null; 
		if (contextViewField != null) {
			Object obj = ReflectionHelper.getFieldValue(contextViewField, bar);
			if (obj instanceof ViewGroup) {
				view = (ViewGroup)obj;
			}
		}
		return view;
	}
	
	/**
	 * Same rule as getContextView: null when the field is missing or its value is not a ViewGroup.
	 */
	ViewGroup getTabScrollView(ActionBar bar) {
		ViewGroup view = null;
		if (tabScrollField != null) {
			Object obj = ReflectionHelper.getFieldValue(tabScrollField, bar);
			if (obj instanceof ViewGroup) {
				view = (ViewGroup)obj;
			}
		}
		return view;
	}

}
