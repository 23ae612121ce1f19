package com.welvitro.testing;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import java.lang.reflect.Field;

/**
 * Reads private action bar fields by reflection; each getter returns null if its field was not
 * resolved or holds the wrong type.
 */
class ActionBarAccessor extends ViewAccessor {

    private Field spinnerField = null;
    private Field optionsMenuField = null;
    private Field menuViewField = null;
    private Field homeLayoutField = null;

    @Override
    public ViewGroup getMenuView(View view) {
        if (menuViewField != null) {
            Object o  = ReflectionHelper.getFieldValue(menuViewField, view);
            if (o instanceof ViewGroup) {
                return (ViewGroup)o;
            }
        }
        return null;
    }

    @Override
    ViewGroup getViewGroup(Object o) {
        // Unchecked cast; a value that is not a ViewGroup throws.
        return (ViewGroup)o;
    }

    /**
     * Fields resolve in order and stop at the first missing one, leaving the rest null. mMenuView
     * is looked up on the superclass.
     */
    public void resolveFields (Class cls) {
        try {
            homeLayoutField = cls.getDeclaredField("mHomeLayout");
            homeLayoutField.setAccessible(true);

            menuViewField = cls.getSuperclass().getDeclaredField("mMenuView");
            menuViewField.setAccessible(true);

            optionsMenuField = cls.getDeclaredField("mOptionsMenu");
            optionsMenuField.setAccessible(true);

            spinnerField = cls.getDeclaredField("mSpinner");
            spinnerField.setAccessible(true);

        } catch (NoSuchFieldException | SecurityException e) {
            Log2.logError("AccessByReflection", e);
        }
    }


    @Override
    public Spinner getSpinner(View view) {
        if (spinnerField != null) {
            Object o = ReflectionHelper.getFieldValue(spinnerField, view);
            if (o instanceof Spinner) {
                return (Spinner)o;
            }
        }
        return null;
    }

    @Override
    public Menu getMenu(View view) {
        if (optionsMenuField != null) {
            Object menu = ReflectionHelper.getFieldValue(optionsMenuField, view);
            if (menu instanceof Menu) {
                return (Menu)menu;
            }
        }

        return null;
    }

    @Override
    View getHomeLayout(View view) {
        if (homeLayoutField != null) {
            Object o = ReflectionHelper.getFieldValue(homeLayoutField, view);
            if (o instanceof View) {
                return (View)o;
            }
        }
        return null;
    }

}
