package com.welvitro.testing;

import android.widget.DatePicker;

/**
 * Records a date change as wDate, then calls the app listener. A listener belonging to a WebView
 * date dialog is only passed on: the web side records that input itself.
 */
class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    final DatePickerWatcher owner;
    private DatePicker.OnDateChangedListener listener;
    private boolean script;

    DatePickerChangeListener(DatePickerWatcher owner, DatePicker.OnDateChangedListener listener, boolean script) {
        this.owner = owner;
        this.listener = listener;
        this.script = script;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (!script) {
            ViewElementTarget target = new ViewElementTarget(view, "wDate", new Object[] { new DateValue(year, monthOfYear, dayOfMonth) }, true);
            owner.eventSink.recordTarget(target);
        }
        if (listener != null)
            listener.onDateChanged(view, year, monthOfYear, dayOfMonth);
    }
}
