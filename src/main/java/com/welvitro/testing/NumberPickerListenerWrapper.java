/*
 * Value-change wrapper for a time picker's AM/PM NumberPicker. It forwards each change to the
 * original listener. Once a TimeChangedWrapper is set, it also re-reports the picker's current
 * hour and minute through it, so toggling AM/PM is captured as a time change.
 */
package com.welvitro.testing;

import android.widget.NumberPicker;
import android.widget.TimePicker;

class NumberPickerListenerWrapper implements NumberPicker.OnValueChangeListener {
    final TimePickerHelper owner;
    private NumberPicker.OnValueChangeListener listener;
    private TimeChangedWrapper timeListener;
    private TimePicker picker;

    public NumberPickerListenerWrapper(TimePickerHelper owner,
                                       TimePicker picker,
                                       NumberPicker.OnValueChangeListener listener) {
        this.owner = owner;
        this.listener = listener;
        this.picker = picker;
    }

    /**
     * This is set again on every patch pass, so a reused wrapper always points at the latest time
     * wrapper.
     */
    public void setTimeListener(TimeChangedWrapper timeListener) {
        this.timeListener = timeListener;
    }
    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        if (listener != null)
            listener.onValueChange(numberPicker, oldVal, newVal);

        if (timeListener != null) {
            // Suppressing first means the time is recorded without the app's own time listener
            // being called for this re-report.
            timeListener.suppress();
            timeListener.onTimeChanged(picker, picker.getCurrentHour(), picker.getCurrentMinute());
        }
    }
}
