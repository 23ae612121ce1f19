package com.welvitro.testing;

import android.view.View;
import android.widget.Spinner;

/**
 * The recorder as seen by the patchers and listener wrappers: the gesture in progress, the view
 * last touched or focused, the open spinner popup, and where targets and window events go.
 */
public interface PatchTarget {
    TouchEvent getCurrentTouch();

    void setTouchedView(View view);

    View getTouchedView();

    void recordTarget(ElementTarget target);

    void recordAction(RecordedAction action);

    void handleInputEvent(RecordedActionPart recordedActionPart);

    void handleWindowEvent(WindowEvent windowEvent);

    boolean isSpinnerTouched();

    Spinner getSpinner();

    SelectionSink getCurrentHandler();
}
