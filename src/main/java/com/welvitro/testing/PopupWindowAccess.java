/*
 * Reaches into Android framework internals by reflection. It recognizes decor views and popup
 * containers by class name, since those names differ across API levels, and reads the owning
 * Window or PopupWindow from a private field of those views. The Field objects are looked up on
 * the first matching view and cached in static fields for later calls. Lookup and access failures
 * are logged and give a null result.
 */
package com.welvitro.testing;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import java.lang.reflect.Field;

public class PopupWindowAccess {

    private static Field windowOwnerField;
    private static Field popupOwnerField;
    /**
     * Fully qualified class names of the text editor's selection and insertion handles, compared
     * by exact string equality.
     */
    private static String[] selectionHandleClasses = {
            "android.widget.Editor$SelectionStartHandleView",
            "android.widget.Editor$SelectionEndHandleView",
            "android.widget.Editor$InsertionHandleView"
    };

    /**
     * Returns null when the field was never found. An access error, or a parent of a different
     * class (IllegalArgumentException), is logged and also yields null.
     */
    private static Object getFieldValue(final Field field, final Object parent) {
        if (field != null) {
            try {
                return field.get(parent);
            } catch (IllegalAccessException | IllegalArgumentException | NullPointerException e) {
                Log2.logError("AccessByReflection", e);
            }
        }
        return null;
    }


    public static boolean isDecorView(final View view) {
        final String clazz = view.getClass().getName();
        return isDecorViewClass(clazz) || isPopupContainerClass(clazz);
    }

    public static boolean isDecorViewClass(final String clazz) {
        // Below API 24 the decor view is the inner class PhoneWindow$DecorView; from API 24 on it
        // is the top-level class com.android.internal.policy.DecorView.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? clazz.endsWith("PhoneWindow$DecorView") : clazz.equals("com.android.internal.policy.DecorView");
    }

    public static boolean isSelectionHandlePopup(final View view) {
        final String cls = view.getClass().getName();
        if (isPopupContainerClass(cls)) {
            // This cast relies on the container class check above.
            final ViewGroup vg = (ViewGroup) view;
            if (vg.getChildCount() == 1) {
                final String clazz = vg.getChildAt(0).getClass().getName();
                for (int i = 0; i < selectionHandleClasses.length; i++) {
                    if (selectionHandleClasses[i].equals(clazz)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isPopupContainerClass(final String clazz) {
        // Below API 23, popups use PopupWindow$PopupViewContainer; from API 23 on they use
        // PopupWindow$PopupDecorView.
        return clazz.endsWith(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                "PopupWindow$PopupViewContainer" : "PopupWindow$PopupDecorView");
    }

    public static Window getWindow(final View decorView) {
        try {
            initWindowField(decorView);
            return (Window) getFieldValue(windowOwnerField, decorView);
        } catch (NoSuchFieldException e) {
            Log2.logError("AccessByReflection", e);
        }
        return null;
    }

    public static PopupWindow getPopupWindow(final View decorView) {
        try {
            initPopupField(decorView);
            return (PopupWindow) getFieldValue(popupOwnerField, decorView);
        } catch (NoSuchFieldException e) {
            Log2.logError("AccessByReflection", e);
        }
        return null;
    }

    private static void initPopupField(final View decorView) throws NoSuchFieldException {
        if (popupOwnerField == null && isPopupContainerClass(decorView.getClass().getName())) {
            // this$0 is the synthetic field in which an inner class holds its enclosing instance,
            // here the PopupWindow.
            popupOwnerField = decorView.getClass().getDeclaredField("this$0");
            popupOwnerField.setAccessible(true);
        }
    }

    private static void initWindowField(final View decorView) throws NoSuchFieldException {
        // The class check only guards the first lookup. Once the field is cached it is reused for
        // any view, and a view of another class makes getFieldValue log an error and return null.
        if (windowOwnerField == null && isDecorViewClass(decorView.getClass().getName())) {
            // Before API 24 the decor view is an inner class of the window, so its enclosing
            // instance is the Window. From API 24 on, the Window is kept in mWindow.
            windowOwnerField = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ?
                    decorView.getClass().getDeclaredField("this$0")
                    : decorView.getClass().getDeclaredField("mWindow");
            windowOwnerField.setAccessible(true);
        }
    }
}
