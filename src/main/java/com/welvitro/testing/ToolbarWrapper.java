package com.welvitro.testing;

import android.view.Menu;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * Reads a Toolbar of either class hierarchy (platform or support library) through its own
 * getMenu, getTitle and getSubtitle methods.
 */
class ToolbarWrapper implements ToolbarAccessor {
    private ViewGroup toolbar;
    private Class toolbarClass;

    ToolbarWrapper(ViewGroup toolbar, Class toolbarClass) {
        this.toolbar = toolbar;
        this.toolbarClass = toolbarClass;
    }

    private Object call(String name) {
        try {
            Method method = toolbarClass.getMethod(name);
            return method.invoke(toolbar);
        } catch (Exception e) {
            Log2.logError("AccessByReflection", e);
            return null;
        }
    }

    @Override
    public int getItemCount() {
        Menu menu = (Menu) call("getMenu");
        return menu != null ? menu.size() : 0;
    }

    @Override
    public CharSequence getTitle() {
        return (CharSequence) call("getTitle");
    }

    @Override
    public CharSequence getSubtitle() {
        return (CharSequence) call("getSubtitle");
    }
}
