/*
 * Time-changed wrapper that records every change as a wTime target carrying the hour and minute.
 * It then forwards the change to the original listener unless suppress was called since the
 * previous change.
 */
package com.welvitro.testing;

import android.widget.TimePicker;

class TimeChangedWrapper implements TimePicker.OnTimeChangedListener {
    final TimePickerPatcher owner;
    private TimePicker.OnTimeChangedListener listener = null;
    private boolean suppressed = false;

    public TimeChangedWrapper(TimePickerPatcher owner, TimePicker.OnTimeChangedListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    void suppress() {
        suppressed = true;
    }
    @Override
    public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        ViewElementTarget target = new ViewElementTarget(timePicker, "wTime", new Object[] { new TimeValue(hourOfDay, minute)}, true);
        owner.eventSink.recordTarget(target);
        boolean notify = !suppressed;
        // The flag is cleared before forwarding, so one suppress covers exactly one change.
        suppressed = false;

        if (listener != null && notify)
            listener.onTimeChanged(timePicker, hourOfDay, minute);
    }
}
