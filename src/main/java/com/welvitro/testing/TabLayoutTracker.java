package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

/**
 * Puts a proxy in front of the tab selected listener of each design-library TabLayout so tab
 * selections are recorded as TouchTab.
 */
public class TabLayoutTracker extends BaseViewWatcher {
    private static final String TAB_LAYOUT_CLASS = "android.support.design.widget.TabLayout";

    @Override
    public boolean accepts(View view) {
        return ReflectionHelper.hasClassNamed(view, TAB_LAYOUT_CLASS);
    }

    @Override
    public List collectViews(View view) {
        Class layoutClass = ReflectionHelper.findClassNamed(view, TAB_LAYOUT_CLASS);
        try {
            Class listenerClass = Class.forName(TAB_LAYOUT_CLASS + "$OnTabSelectedListener", false, layoutClass.getClassLoader());
            Field listenerField = ReflectionHelper.findFieldQuietly(view, "mOnTabSelectedListener");
            Object listener = listenerField != null ? ReflectionHelper.getFieldValue(listenerField, view) : null;
            if (!isSeen(listener)) {
                TabSelectionHandler handler = new TabSelectionHandler(this, (ViewGroup) view, listener, new TabAccessor(layoutClass));
                Object proxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[] { listenerClass }, handler);
                markSeen(proxy);
                Method setter = layoutClass.getMethod("setOnTabSelectedListener", listenerClass);
                setter.invoke(view, proxy);
            }
        } catch (Exception e) {
            Log2.logError("AccessByReflection", e);
        }
        return Collections.emptyList();
    }
}
