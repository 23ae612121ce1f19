/*
 * Click listener wrapper for a time picker's AM/PM button. It calls the original click listener
 * first. Then, if a time wrapper has been set, it reports the picker's current hour and minute
 * through that wrapper.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.TimePicker;

class ButtonClickWrapper implements View.OnClickListener {
    final TimePickerHelper owner;
    private View.OnClickListener listener = null;
    private TimeChangedWrapper timeListener = null;
    private TimePicker picker = null;

    public ButtonClickWrapper(TimePickerHelper owner, TimePicker picker, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
        this.picker = picker;
    }

    /**
     * This can be called again on a wrapper that already exists, so a reused wrapper always points
     * at the latest time wrapper.
     */
    public void setTimeListener (TimeChangedWrapper timeListener) {
       this.timeListener = timeListener;
    }
    @Override
    public void onClick(View view) {
        if (listener != null)
            listener.onClick(view);

        if (timeListener != null) {
            // suppress makes the next onTimeChanged record the time but skip the app's own time
            // listener, for that one call only.
            timeListener.suppress();
            timeListener.onTimeChanged(picker, picker.getCurrentHour(), picker.getCurrentMinute());
        }
    }
}
