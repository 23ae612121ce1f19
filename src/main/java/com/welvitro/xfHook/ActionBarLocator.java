/*
 * Locates the up button of an action bar by reflection. A view counts as a container only when it
 * is of the named internal action bar class. The button is then read in two steps: the container's
 * mHomeLayout field, then that layout's mUpView field.
 */
package com.welvitro.xfHook;

import android.view.View;

import com.welvitro.testing.ReflectionHelper;

import java.lang.reflect.Field;

class ActionBarLocator extends NavButtonLocator {
    public ActionBarLocator(View view) {
        super(view);
    }

    @Override
    protected boolean isNavContainer(View view) {
        return ReflectionHelper.hasClassNamed(view, "com.android.internal.widget.ActionBarView");
    }

    @Override
    protected View getNavButtonView(View view) {
        Field mHomeLayout = ReflectionHelper.findFieldLogged(view, "mHomeLayout");
        if (mHomeLayout == null)
            return null;
        View viewGroup = (View)ReflectionHelper.getFieldValue(mHomeLayout, view);
        if (viewGroup == null)
            return null;

        // Each reflective step returns null when its field is not found or holds null, so
        // findNavButton then yields null.
        Field mUpView = ReflectionHelper.findFieldLogged(viewGroup, "mUpView");
        if (mUpView == null)
            return null;

        return (View)ReflectionHelper.getFieldValue(mUpView, viewGroup);
    }
}
