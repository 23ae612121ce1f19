/*
 * Reports wTime as a "t hour minute second" string built from System.currentTimeMillis, using a
 * default-zone Calendar and the 24-hour hour of day. Unknown names return null.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.Calendar;
import java.util.UUID;

public class TimePickerProperties extends BasePropertyReader
{
    public TimePickerProperties()
    {
        super(UUID.fromString("49429A6D-436D-47d3-BD6B-4E22812DE9B4"));

        propertyNames.add("wTime");
    }

    /**
     * Example: 14:05:09 local time formats as "t 14 5 9", because FormatUtils uses plain %d with
     * no zero padding.
     */
    private String currentTimeString(Object picker)
    {
        long millis = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);

        return formatTime(hour, minutes, seconds);
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if("wTime".equalsIgnoreCase(propertyName))
        {
            result = currentTimeString(object);
        }

        return result;
    }

    public String formatTime(int hour, int minutes, int seconds)
    {
        return FormatUtils.formatTime(hour, minutes, seconds);
    }
}
