package com.welvitro.testing;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import java.util.Collections;
import java.util.List;

/**
 * Tells the recorder when a Spinner is touched, so the touch on its drop-down list that follows
 * comes back here and is recorded as SelectItem on the spinner.
 */
public class SpinnerTracker extends BaseViewWatcher implements SelectionSink {

    @Override
    public boolean accepts(View view) {
        return view instanceof Spinner;
    }

    @Override
    public List collectViews(View view) {
        final View.OnTouchListener listener = ListenerInfoProvider.getProvider().getTouchListener(view);
        if (!isSeen(listener)) {
            View.OnTouchListener wrapper = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP && eventSink instanceof TouchListener)
                        ((TouchListener) eventSink).startSpinnerTouch(v, event, SpinnerTracker.this);
                    return listener != null ? listener.onTouch(v, event) : false;
                }
            };
            markSeen(wrapper);
            view.setOnTouchListener(wrapper);
        }
        return Collections.emptyList();
    }

    @Override
    public void onSelectionChanged(int position) {
        Spinner spinner = eventSink.getSpinner();
        if (spinner != null) {
            Object item = spinner.getItemAtPosition(position);
            Object name = item instanceof String ? item : position;
            eventSink.recordTarget(new ViewElementTarget(spinner, CommandNames.CMD_SELECT_ITEM, new Object[] { name }, false));
        }
    }

    @Override
    public void onEvent(PatchTarget sink, ViewElementTarget event) {
        Spinner spinner = sink.getSpinner();
        if (spinner != null) {
            ViewElementTarget target = new ViewElementTarget(spinner, CommandNames.CMD_SELECT_ITEM, event.selector.callArgs, false);
            sink.recordTarget(target);
        }
    }
}
