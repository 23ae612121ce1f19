/*
 * Answers wFocusedTab and wTabCount for tab containers by building a ScrollIndexProvider on each
 * call. A TabHost gets a TabHostAccessor; otherwise a TabLayoutAccessor is used when
 * ReflectionHelper finds the support TabLayout class for the view. getStart supplies the focused
 * tab and getEnd the count. Views of neither kind, or other property names, give null.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.TabHost;

import java.util.UUID;

public class TabHook extends BasePropertyReader {

    TabHook() {
        super(UUID.fromString("32C1FC79-956C-42e7-A75C-0E72A2696D57"));
        propertyNames.add("wFocusedTab");
        propertyNames.add("wTabCount");
    }

    private static ScrollIndexProvider createTabAccessor(View view) {
        // TabHost is checked first, so a view that is a TabHost never goes through the reflective
        // class lookup.
        if (view instanceof TabHost) {
            return new TabHostAccessor();
        }
        Class tabLayoutClass = ReflectionHelper.findClassNamed(view, "android.support.design.widget.TabLayout");
        if (tabLayoutClass != null) {
            return new TabLayoutAccessor(tabLayoutClass);
        }
        return null;
    }

    @Override
    public Object getProperty(View view, String propertyName, Object[] parameters) {
        // A fresh accessor is built on every call, and the TabLayout one resolves its methods each
        // time.
        ScrollIndexProvider tabAccessor = createTabAccessor(view);
        if (tabAccessor != null) {
            if ("wFocusedTab".equalsIgnoreCase(propertyName)) {
                return tabAccessor.getStart(view);
            } else if ("wTabCount".equalsIgnoreCase(propertyName)) {
                return tabAccessor.getEnd(view);
            }
        }
        return null;
    }
}
