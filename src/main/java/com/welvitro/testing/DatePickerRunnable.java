/*
 * Works on a picker object taken from the object cache by id, using string parameters: a property
 * code, an operation code and, for a set, the year, month and day. Results go through the owning
 * task's answer, and its latch is signaled once on each path that returns normally, including the
 * null-pointer reports.
 */
package com.welvitro.testing;

import android.widget.CalendarView;
import android.widget.DatePicker;

import java.util.Calendar;

/*
 * Reads the minimum, maximum or current date of a CalendarView or DatePicker,
 * or sets the date of a CalendarView.
 */
final class DatePickerRunnable implements Runnable {
    /**
     * Supplies the answer, the latch and reportNullPointer used for every result.
     */
    final DeferredTask owner;
    private final CallArguments command;

    DatePickerRunnable(DeferredTask owner, CallArguments command) {
        this.owner = owner;
        this.command = command;
    }

    private long getMinDateOf(Object datePicker) {
        long time = 0;

        if (datePicker instanceof CalendarView)
            time = ((CalendarView) datePicker).getMinDate();
        else if (datePicker instanceof DatePicker)
            time = ((DatePicker) datePicker).getMinDate();

        return time;
    }

    private long getMaxDateOf(Object datePicker) {
        long time = 0;

        if (datePicker instanceof CalendarView)
            time = ((CalendarView) datePicker).getMaxDate();
        else if (datePicker instanceof DatePicker)
            time = ((DatePicker) datePicker).getMaxDate();

        return time;
    }

    private long getDateOf(Object datePicker) {
        long time = 0;

        // A CalendarView already stores milliseconds, but a DatePicker only exposes year, month
        // and day, so those are set on a calendar that keeps the current time of day.
        if (datePicker instanceof CalendarView)
            time = ((CalendarView) datePicker).getDate();
        else if (datePicker instanceof DatePicker) {
            DatePicker picker = (DatePicker) datePicker;
            Calendar tmp = Calendar.getInstance();
            tmp.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            time = tmp.getTimeInMillis();
        }

        return time;
    }

    @Override
    public void run() {
        Object datePicker = ObjectCacheProvider.getInstance().getObject(command.objectId);
        if (datePicker == null || !(datePicker instanceof CalendarView || datePicker instanceof DatePicker)) {
            owner.reportNullPointer();
            owner.latch.signal();
            return;
        }

        // Property 0 selects the minimum date, 1 the maximum and any other value the current date;
        // operation 0 reads, and any other value writes.
        int property = Integer.parseInt((String) command.params.get(0));
        int operation = Integer.parseInt((String) command.params.get(1));

        if (operation == 0) {
            // Get property value
            long time;

            if (property == 0)
                time = getMinDateOf(datePicker);
            else if (property == 1)
                time = getMaxDateOf(datePicker);
            else
                time = getDateOf(datePicker);

            // The millisecond value is split back into calendar fields in the default time zone,
            // so the month passed to formatDate is zero-based, as Calendar defines it.
            Calendar tmp = Calendar.getInstance();
            tmp.setTimeInMillis(time);

            String text = FormatUtils.formatDate(tmp.get(Calendar.YEAR), tmp.get(Calendar.MONTH), tmp.get(Calendar.DAY_OF_MONTH));
            owner.answer.addValue(text.toCharArray(), char[].class.getName());
            owner.latch.signal();
        } else {
            // Set new value
            if (datePicker instanceof CalendarView) {
                CalendarView calendar = (CalendarView) datePicker;
                int year = Integer.parseInt((String) command.params.get(2));
                int month = Integer.parseInt((String) command.params.get(3));
                int day = Integer.parseInt((String) command.params.get(4));

                // The month parameter goes straight to Calendar.set, so 0 means January.
                Calendar newDateCal = Calendar.getInstance();
                newDateCal.set(year, month, day);
                long newDate = newDateCal.getTimeInMillis();

                try {
                    // Most of the time we should be fine but just in case the
                    // date to set doesn't make sense ...
                    calendar.setDate(newDate);
                } catch (Exception e) {
                    // ... go to either min or max.
                    if (newDate > calendar.getMaxDate())
                        newDate = calendar.getMaxDate();
                    else
                        newDate = calendar.getMinDate();
                    calendar.setDate(newDate);
                }

                owner.latch.signal();
            } else {
                owner.reportNullPointer();
                owner.latch.signal();
            }
        }
    }
}
