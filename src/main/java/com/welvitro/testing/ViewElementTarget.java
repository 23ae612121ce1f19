package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;

import com.welvitro.sys.ISysNodeObject;

/**
 * Target backed by a live Android View, with screen bounds captured at construction.
 */
public class ViewElementTarget extends ElementTarget {
    public View view = null;

    public ViewElementTarget(View view, String tag, Object[] tagData, boolean actual) {
        this.view = view;
        viewBounds = ViewBounds.getScreenRect(view);
        // When the root is a group with exactly one child, that child's bounds are used, so
        // rootBounds covers the content rather than the outer decor wrapper.
        View rootView = view.getRootView();
        if (rootView != view && (rootView instanceof ViewGroup)) {
            ViewGroup parent = (ViewGroup) rootView;
            if (parent.getChildCount() == 1) {
                rootView = parent.getChildAt(0);
            }
        }
        rootBounds = ViewBounds.getScreenRect(rootView);
        selector = new ElementSelector(tag, tagData, actual);
        // Links the selector to the gesture in progress; a touch id of 0 is left when no touch is
        // active.
        TouchEvent evt = Services.getRecordContext().getCurrentTouch();
        if (evt != null) {
            selector.touchId = evt.id;
        }
    }


    public void setViewBounds(View view) {
        viewBounds = ViewBounds.getScreenRect(view);
    }

    @Override
    public ISysNodeObject resolveNode() {
        if (view != null) {
            return MessageLoop.getRecorderFactory().findNodeForView(view);
        }
        return null;
    }

    @Override
    public boolean isUnavailable() {
        // A detached, disabled or hidden view is not recorded.
        return view == null || !view.isEnabled() || !view.isShown();
    }
}
