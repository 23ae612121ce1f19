/*
 * Patches toolbar views so that taps on their navigation button are recorded. It finds the button
 * through the private mNavButtonView field and returns it as the only collected view when it is
 * clickable. It installs a NavButtonClickListener through the reflected
 * setNavigationOnClickListener, unless the current listener is already seen. The reflected members
 * are static and are looked up from the first toolbar seen.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.ImageButton;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ToolbarPatcher extends BaseViewWatcher {
    private static Method setNavClickMethod;
    private static Field navButtonField;
    /**
     * The lookup is keyed on setNavClickMethod being null, so it runs once, and its result is
     * reused for every later view.
     */
    private static void initMethods(View view) {
        if (setNavClickMethod == null) {
            setNavClickMethod = ReflectionHelper.findMethod(view, "setNavigationOnClickListener", Void.TYPE,
                   View.OnClickListener.class);
            navButtonField = ReflectionHelper.findFieldLogged(view, "mNavButtonView");
        }
    }

    @Override
    public void attach(PatchTarget eventSink) {
        super.attach(eventSink);
    }

    @Override
    public boolean accepts(View view) {
        return ReflectionHelper.hasClassNamed(view, "android.widget.toolbar") ||
               ReflectionHelper.hasClassNamed(view, "android.support.v7.widget.Toolbar");
    }

    @Override
    public List collectViews(View view) {
        initMethods(view);
        // The result holds the navigation button alone, or nothing.
        List result = new ArrayList();
        ImageButton navButton = (ImageButton) ReflectionHelper.getFieldValue(navButtonField, view);

        if (navButton != null && navButton.isClickable()) {
            result.add(navButton);
            View.OnClickListener listener = ListenerInfoProvider.getProvider().getClickListener(navButton);

            if (!isSeen(listener)) {
                NavButtonClickListener wrapped = new NavButtonClickListener(this, view, listener);
                markSeen(wrapped);
                // The wrapper is installed through the toolbar's setter rather than on the button
                // directly.
                ReflectionHelper.invokeMethod(setNavClickMethod, view, wrapped);
            }
        }

        return result;
    }
}
