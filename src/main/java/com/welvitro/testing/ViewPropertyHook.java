/*
 * Combines the shared ViewProperties names with Exists, JavaClassName and JavaFullClassName.
 * getProperty tries ViewProperties first. Only when that reports the name as unrecognised does it
 * check the three names here, ignoring case, and otherwise it returns null.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.UUID;

public class ViewPropertyHook extends BasePropertyReader {

    public static final String EXISTS_KEY = "Exists";
    public static final String JAVA_CLASS_NAME_KEY = "JavaClassName";
    public static final String JAVA_FULL_CLASS_NAME_KEY = "JavaFullClassName";

    public ViewPropertyHook() {
        super(UUID.fromString("2CFFDC9E-4E91-4ea7-8A9F-5AEAF90A47D2"));
        propertyNames.add(EXISTS_KEY);
        propertyNames.add(JAVA_CLASS_NAME_KEY);
        propertyNames.add(JAVA_FULL_CLASS_NAME_KEY);
        // Registering ViewProperties.getPropertyNames keeps this reader's names in step with what
        // ViewProperties.getProperty answers.
        Collections.addAll(propertyNames, ViewProperties.getPropertyNames());
    }

    private static boolean exists(View view){
        // The wait runs before any hierarchy check, even for a view with no parent.
        MessageLoop.waitForIdle();
        // A view exists only when it has a parent and its root view is the root of one of the
        // views from MessageLoop.getVisibleViews. A detached view returns false.
        if (view.getParent() != null) {
            View[] rootViews = MessageLoop.getVisibleViews();
            View viewRoot = view.getRootView();
            for (int i = 0; i < rootViews.length; i++) {
                if (viewRoot == rootViews[i].getRootView()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String getSimpleClassName(View view) {
        return getViewClass(view).getSimpleName();
    }

    private static String getFullClassName(View view) {
        return getViewClass(view).getName();
    }

    private static Class getViewClass(View view) {
        // A view that ViewKindMapper reports as a content host root gets ViewGroup's names,
        // "ViewGroup" and "android.view.ViewGroup", instead of its own class names.
        return ViewKindMapper.isContentHostRoot(view) ? ViewGroup.class : view.getClass();
    }

    @Override
    public Object getProperty(View view, String propertyName, Object[] parameters) {
        PropertyResult result = ViewProperties.getProperty(view, propertyName);
        // Because ViewProperties is consulted first, a name it knows is never checked against the
        // three keys here.
        if (result.found) {
            return result.value;
        } else if (EXISTS_KEY.equalsIgnoreCase(propertyName)) {
            return exists(view);
        } else if (JAVA_CLASS_NAME_KEY.equalsIgnoreCase(propertyName)) {
            return getSimpleClassName(view);
        } else if (JAVA_FULL_CLASS_NAME_KEY.equalsIgnoreCase(propertyName)) {
            return getFullClassName(view);
        }
        return null;
    }
}
