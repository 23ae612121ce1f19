/*
 * Reads three spinner properties from a View: whether its dropdown popup is showing, its item
 * count and its selected position. Each reader uses the AbsSpinner API when the view is one, and
 * otherwise falls back to reflection through ReflectionHelper. Property names are compared
 * ignoring case, and unknown names return null.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.AbsSpinner;
import android.widget.Spinner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

public class SpinnerHook extends BasePropertyReader {

    public static final String IS_DROP_DOWN_OPENED_KEY = "wIsDropDownOpened";
    public static final String ITEM_COUNT_KEY = "wItemCount";
    public static final String SELECTED_ITEM_KEY = "wSelectedItem";

    public SpinnerHook() {
        super(UUID.fromString("849F0D9B-4E95-4015-AC00-CD500EA6206E"));
        propertyNames.add(IS_DROP_DOWN_OPENED_KEY);
        propertyNames.add(ITEM_COUNT_KEY);
        propertyNames.add(SELECTED_ITEM_KEY);
    }

    private int getItemCount(View view) {
        if (view instanceof AbsSpinner){
            return ((AbsSpinner)view).getCount();
        }
        // Views outside AbsSpinner are read through a getCount method found by reflection.
        Method getCount = ReflectionHelper.findMethod(view, "getCount", int.class);
        return (Integer)ReflectionHelper.invokeMethod(getCount, view);
    }

    private int getSelectedItem(View view) {
        Integer selectedItem = 0;
        if (view instanceof AbsSpinner){
            selectedItem = ((AbsSpinner)view).getSelectedItemPosition();
        } else {
            Method getSelectedItem = ReflectionHelper.findMethod(view, "getSelectedItemPosition", int.class);
            selectedItem = (Integer)ReflectionHelper.invokeMethod(getSelectedItem, view);
        }
        // A null from the reflective call becomes position 0.
        return selectedItem != null ? selectedItem : 0;
    }

    private boolean isDropDownOpened(View view) {
        // The popup is read from a field named mPopup on the view. For an AppCompatSpinner whose
        // lookup gives null, the mPopup field declared on the framework Spinner class is read from
        // the same view instead.
        Field popupField = ReflectionHelper.findFieldLogged(view, "mPopup");
        Object popup = ReflectionHelper.getFieldValue(popupField, view);
        if (popup == null && ReflectionHelper.hasClassNamed(view, "android.support.v7.widget.AppCompatSpinner")) {
            popupField = ReflectionHelper.findDeclaredField(Spinner.class, "mPopup");
            popup = ReflectionHelper.getFieldValue(popupField, view);
        }

        // A missing popup, or a null result from isShowing, counts as closed.
        Boolean isShowing = false;
        if (popup != null) {
            Method isShowingMethod = ReflectionHelper.findMethod(popup, "isShowing", boolean.class);
            isShowing = (Boolean) ReflectionHelper.invokeMethod(isShowingMethod, popup);
        }
        return isShowing != null ? isShowing : false;
    }

    @Override
    public Object getProperty(View view, String propertyName, Object[] parameters) {
        if (IS_DROP_DOWN_OPENED_KEY.equalsIgnoreCase(propertyName)) {
            return isDropDownOpened(view);
        }
        if (ITEM_COUNT_KEY.equalsIgnoreCase(propertyName)) {
            return getItemCount(view);
        }
        if (SELECTED_ITEM_KEY.equalsIgnoreCase(propertyName)) {
            return getSelectedItem(view);
        }
        return null;
    }
}
