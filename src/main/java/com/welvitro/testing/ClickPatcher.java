/*
 * Wraps the click, touch and long-click listeners of accepted views in recording wrappers, so user
 * taps can be captured. For each view it picks an action strategy by the view's exact class. A
 * ZoomControls is never wrapped itself; instead, its private zoom-in and zoom-out buttons are
 * wrapped with zoom strategies. isSeen and markSeen from the base watcher keep repeated passes
 * over the same view from nesting wrappers. collectViews reports no further views, so this watcher
 * only patches the view it is given.
 */
package com.welvitro.testing;

import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ZoomButton;
import android.widget.ZoomControls;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public class ClickPatcher extends BaseViewWatcher {
    /**
     * The array is indexed by the KIND_ constants below, so its order must match: 0 touch-button,
     * 1 generic touch, 2 zoom in, 3 zoom out.
     */
    private final ViewAction[] strategies = {
        new TouchButtonAction(this),
        new TouchAction(this),
        new ZoomInAction(this),
        new ZoomOutAction(this),
    };
    /**
     * These are read reflectively once at class load. If the lookup fails, the fields that were
     * not found stay null, and patching a ZoomControls then ends in the catch block of
     * patchClickable.
     */
    private static Field zoomInField;
    private static Field zoomOutField;

    /**
     * These values are indexes into strategies, not independent flags.
     */
    final int KIND_NONE = 0;
    final int KIND_GENERIC = 1;
    final int KIND_ZOOM_IN = 2;
    final int KIND_ZOOM_OUT = 3;

    static {
        try {
            zoomInField = ZoomControls.class.getDeclaredField("mZoomIn");
            zoomInField.setAccessible(true);
            zoomOutField = ZoomControls.class.getDeclaredField("mZoomOut");
            zoomOutField.setAccessible(true);
        }
        catch(NoSuchFieldException e) {
            // Do nothing...
        }
    }

    public ClickPatcher() {
    }

    /**
     * Only clickable views are patched. The click wrapper and the touch wrapper receive the same
     * strategy, so both paths report the same kind of action.
     */
    private void patchClick(View clicker, int kind) {
        if (clicker.isClickable()) {
            ViewAction strategy = strategies[kind];
            View.OnClickListener listener = ListenerInfoProvider.getProvider().getClickListener(clicker);

            if (!isSeen(listener)) {
                ActionClickListener wrapper = new ActionClickListener(this, listener, strategy);
                markSeen(wrapper);
                clicker.setOnClickListener(wrapper);
            }

            View.OnTouchListener touchListener = ListenerInfoProvider.getProvider().getTouchListener(clicker);

            // Unlike the click listener, a touch listener is wrapped only when one is already set
            // on the view.
            if (touchListener != null && !isSeen(touchListener)) {
                ActionTouchListener wrapper = new ActionTouchListener(this, touchListener, strategy);
                markSeen(wrapper);
                clicker.setOnTouchListener(wrapper);
            }
        }
    }

    /**
     * The kind is chosen by exact class equality, not instanceof. For example, a plain Button gets
     * KIND_NONE and the touch-button strategy, while a class extending Button fails every test and
     * gets KIND_GENERIC.
     */
    private void patchClickable(View view) {
        Class viewClass = view.getClass();

        if (!viewClass.equals(ZoomControls.class)) {
            int kind;

            // Watch out for subclasses
            if (viewClass.equals(Button.class) ||
                viewClass.equals(RadioButton.class) ||
                viewClass.equals(ZoomButton.class) ||
                "android.support.v7.widget.AppCompatButton".equals(viewClass.getName()))
                kind= KIND_NONE;
            else
                kind = KIND_GENERIC;

            patchClick(view, kind);
        }
        else {
            // Each zoom button is patched as a separate clickable view with its own zoom
            // direction.
            try {
                ZoomButton zoomInButton = (ZoomButton) zoomInField.get(view);
                ZoomButton zoomOutButton = (ZoomButton) zoomOutField.get(view);
                patchClick(zoomInButton, KIND_ZOOM_IN);
                patchClick(zoomOutButton, KIND_ZOOM_OUT);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean accepts(View view) {
        // Adapter views, web views and surface views are rejected; any other view is accepted.
        return !(view instanceof AdapterView) && !(view instanceof WebView) && !(view instanceof SurfaceView);
    }

    @Override
    public List collectViews(View view) {
        patchClickable(view);

        // ZoomButton views are excluded from long-click wrapping even when they are
        // long-clickable.
        if (view.isLongClickable() && !(view instanceof ZoomButton)) {
            View.OnLongClickListener listener = ListenerInfoProvider.getProvider().getLongClickListener(view);

            if (!isSeen(listener)) {
                LongTouchListener wrapper=new LongTouchListener(this, listener);

                markSeen(wrapper);
                view.setOnLongClickListener(wrapper);
            }
        }

        return Collections.emptyList();
    }
}
