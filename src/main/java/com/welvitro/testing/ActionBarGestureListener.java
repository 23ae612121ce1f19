package com.welvitro.testing;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gets the gestures on the action bar's home layout; a tap is recorded as TouchNavButton on the
 * action bar view, with the bounds of the view that was touched.
 */
class ActionBarGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ActionBarTouchTracker owner;
    private View touchedView = null;

    ActionBarGestureListener(ActionBarTouchTracker owner) {
        this.owner = owner;
    }

    void setTouchedView(View view) {
        touchedView = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (touchedView != null && owner.actionBarView != null) {
            ViewElementTarget target = new ViewElementTarget(owner.actionBarView, "TouchNavButton", new Object[]{}, false);
            target.setViewBounds(touchedView);
            owner.eventSink.recordTarget(target);
        }
        return false;
    }
}
