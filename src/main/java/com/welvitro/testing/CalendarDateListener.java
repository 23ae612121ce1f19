package com.welvitro.testing;

import android.widget.CalendarView;

/**
 * Records a date picked in a CalendarView as wDate, then calls the app listener.
 */
class CalendarDateListener implements CalendarView.OnDateChangeListener {
    final CalendarDateWatcher owner;
    private CalendarView.OnDateChangeListener listener;

    CalendarDateListener(CalendarDateWatcher owner, CalendarView.OnDateChangeListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        ViewElementTarget target = new ViewElementTarget(view, "wDate", new Object[] { new DateValue(year, month, dayOfMonth) }, true);
        owner.eventSink.recordTarget(target);
        if (listener != null)
            listener.onSelectedDayChange(view, year, month, dayOfMonth);
    }
}
