/*
 * Resolves getTabCount and getSelectedTabPosition when constructed, then invokes them with no
 * arguments on each view passed to getStart or getEnd. If a method could not be resolved, or its
 * call throws a caught reflection error, the result is -1. Those errors are logged under
 * AccessByReflection.
 */
package com.welvitro.testing;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads TabLayout's selected position and tab count by reflection. The resolved methods are held
 * by each instance.
 */
class TabLayoutAccessor implements ScrollIndexProvider {

    private static final Object REFLECTION_LOCK = new Object();
    private Class tabLayoutClass;
    private Method tabCountMethod;
    private Method selectedTabPositionMethod;

    public TabLayoutAccessor(Class layoutClass) {
        resolveMethods(layoutClass);
    }

    private Object invokeOn(Method method, View wrappedObject) {
        if (method == null) {
            return null;
        }
        try {
            // An IllegalArgumentException, thrown when the view is not an instance of the resolved
            // class, is not caught here and reaches the caller.
            return method.invoke(wrappedObject);
        } catch (InvocationTargetException invocationException) {
            Log2.logError("AccessByReflection", invocationException);
        } catch (IllegalAccessException accessException) {
            Log2.logError("AccessByReflection", accessException);
        }
        return null;
    }

    private void resolveMethods(Class layoutClass) {
        // The methods are held per instance, so a repeated lookup for the same TabLayout class on
        // this instance returns without reflecting again.
        if (layoutClass.equals(tabLayoutClass)) {
            return;
        }
        tabLayoutClass = layoutClass;
        try {
            tabCountMethod = null;
            selectedTabPositionMethod = null;
            // getMethod finds public methods, including inherited ones. getDeclaredMethod finds
            // only methods declared on tabLayoutClass itself, of any visibility.
            tabCountMethod = tabLayoutClass.getMethod("getTabCount");
            selectedTabPositionMethod = tabLayoutClass.getDeclaredMethod("getSelectedTabPosition");
        } catch (NoSuchMethodException noMethodException) {
            tabCountMethod = null;
            selectedTabPositionMethod = null;
            Log2.logError("AccessByReflection", noMethodException);
        }
    }

    @Override
    public int getStart(View view) {
        Object selection = invokeOn(selectedTabPositionMethod, view);
        // The result is cast to Integer and unboxed; a selected position of 2 returns 2, and a
        // null from a failed call returns -1.
        return selection != null ? (Integer) selection : -1;
    }

    @Override
    public int getEnd(View view) {
        Object tabCount = invokeOn(tabCountMethod, view);
        return tabCount != null ? (Integer) tabCount : -1;
    }
}
