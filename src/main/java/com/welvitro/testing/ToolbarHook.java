/*
 * Reports wItemCount, wTitle and wSubtitle for toolbars by wrapping the view in a ToolbarWrapper
 * built with whichever toolbar class ReflectionHelper finds. The support Toolbar is tried before
 * the framework one. Titles come back as char arrays. An unrecognised toolbar class, which is
 * logged at debug level, or an unknown name gives null.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

class ToolbarHook extends BasePropertyReader {

    ToolbarHook() {
        super(UUID.fromString("0EC9EB49-A759-4465-9538-4399D60B3A73"));
        propertyNames.add("wItemCount");
        propertyNames.add("wTitle");
        propertyNames.add("wSubtitle");
    }

    private char[] toChars(CharSequence charSequence) {
        // Null becomes "", so callers get an empty char array instead of null.
        if (charSequence == null) {
            charSequence = "";
        }
        return charSequence.toString().toCharArray();
    }

    private ToolbarAccessor findToolbar(View view) {
        Class toolBarClass = ReflectionHelper.findClassNamed(view, "android.support.v7.widget.Toolbar");
        if (toolBarClass != null) {
            return new ToolbarWrapper((ViewGroup) view, toolBarClass);
        } else {
            toolBarClass = ReflectionHelper.findClassNamed(view, "android.widget.Toolbar");
            if (toolBarClass != null) {
                return new ToolbarWrapper((ViewGroup) view, toolBarClass);
            } else {
                Log2.logDebug("WebViewHook", "Unsupported toolbar class: " + view.getClass().getName());
            }
        }
        return null;
    }

    @Override
    public Object getProperty(View view, String propertyName, Object[] parameters) {
        ToolbarAccessor toolBar = findToolbar(view);
        if (toolBar != null) {
            // Names are compared with case-sensitive equals here, so "wItemCount" matches but
            // "witemcount" does not.
            if ("wItemCount".equals(propertyName)) {
                return toolBar.getItemCount();
            } else if ("wTitle".equals(propertyName)) {
                return toChars(toolBar.getTitle());
            } else if ("wSubtitle".equals(propertyName)) {
                return toChars(toolBar.getSubtitle());
            }
        }
        return null;
    }
}
