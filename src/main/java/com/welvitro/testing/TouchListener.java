package com.welvitro.testing;

import android.view.MotionEvent;
import android.view.View;

/**
 * Told of a touch on a spinner-like view, with the sink that gets its selection.
 */
public interface TouchListener {
    void startSpinnerTouch(View spinnerView, MotionEvent event, SelectionSink handler);
}
