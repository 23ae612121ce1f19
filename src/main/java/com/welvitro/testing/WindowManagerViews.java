/*
 * Reads the window manager's list of window root views by reflection. The static block resolves
 * the manager field and its mViews field once, choosing class and field names by API level. If
 * either cannot be found, both stay null and getRootViews returns an empty array. mViews may hold
 * an array or a List, and either is copied into a new View array.
 */
package com.welvitro.testing;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

///////////////////////////////////////////////////////////////////////////////
// class WindowManagerViews
//   Return the root view references for all existing windows.
///////////////////////////////////////////////////////////////////////////////
@SuppressWarnings("WeakerAccess")
class WindowManagerViews {

    protected static Field windowManagerField;
    protected static Field viewsField;

    static {
        // Any failure to find or open a field leaves both fields null, which hasReflectionFields
        // reports.
        try {
            Class clazz = Class.forName(getWindowManagerClassName());
            windowManagerField = clazz.getDeclaredField(getWindowManagerFieldName());
            windowManagerField.setAccessible(true);
            viewsField = clazz.getDeclaredField("mViews");
            viewsField.setAccessible(true);
        } catch (Exception e) {
            windowManagerField = null;
            viewsField = null;
        }
    }

    private static ArrayList toViewList(Object viewArray) {
        ArrayList viewList = new ArrayList();
        List temp;
        if (viewArray.getClass().isArray()) {
            temp = Arrays.asList((View[]) viewArray);
        } else if (viewArray instanceof List) {
            temp = (List) viewArray;
        } else {
            // Anything other than an array or a List gives an empty list.
            return viewList;
        }

        viewList.addAll(temp);
        return viewList;
    }

    public static View[] getRootViews() {
        View[] result = new View[0];

        Object viewArrayObject = fetchViewsArray();
        if (viewArrayObject == null) {
            return result;
        }

        ArrayList viewList = toViewList(viewArrayObject);

        // Drop a null entry, if any.
        viewList.remove(null);
        // With no views left, the zero-length array is returned.
        if (viewList.size() > 0) {
            result = new View[viewList.size()];
            result = (View[]) viewList.toArray(result);
        }
        return result;
    }

    protected static String getWindowManagerFieldName() {
        // API 17 and up use sDefaultWindowManager, 13 to 16 use sWindowManager, and older releases
        // use mWindowManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return "sDefaultWindowManager";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            return "sWindowManager";
        } else {
            return "mWindowManager";
        }
    }

    protected static String getWindowManagerClassName() {
        // From API 17 the views are held by WindowManagerGlobal; before that, by
        // WindowManagerImpl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return "android.view.WindowManagerGlobal";
        } else {
            return "android.view.WindowManagerImpl";
        }
    }

    private static Object fetchViewsArray() {
        try {
            if (hasReflectionFields()) {
                // The manager is read from a static field, hence the null receiver, and mViews is
                // then read from that instance.
                Object windowManager = windowManagerField.get(null);
                return viewsField.get(windowManager);
            } else {
                return null;
            }
        } catch (Exception e) {
            // Failures are printed and reported as null, which getRootViews turns into an empty
            // array.
            e.printStackTrace();
            return null;
        }
    }

    private static boolean hasReflectionFields() {
        return (viewsField != null) && (windowManagerField != null);
    }
}
