/*
 * Locates the navigation button of a platform or support-library Toolbar by reading the toolbar's
 * mNavButtonView field.
 */
package com.welvitro.xfHook;

import android.view.View;

import com.welvitro.testing.ReflectionHelper;

import java.lang.reflect.Field;

class ToolbarLocator extends NavButtonLocator {
    public ToolbarLocator(View view) {
        super(view);
    }

    @Override
    protected boolean isNavContainer(View view) {
        return ReflectionHelper.hasClassNamed(view, "android.widget.Toolbar") ||
                ReflectionHelper.hasClassNamed(view, "android.support.v7.widget.Toolbar");
    }

    @Override
    protected View findNavButtonInRoot() {
        // Checks the start view and its direct children first. Only when none of them is a toolbar
        // does the full search from the outermost ViewGroup run.
        View parent = searchNavButton(this.view, true);
        if (parent != null)
            return parent;

        return super.findNavButtonInRoot();
    }

    @Override
    protected View getNavButtonView(View view) {
        Field mNavButtonView = ReflectionHelper.findFieldLogged(view, "mNavButtonView");
        if (mNavButtonView == null)
            return null;
        return (View)ReflectionHelper.getFieldValue(mNavButtonView, view);
    }
}
