/*
 * Exposes a date picker's current, minimum and maximum dates as strings in FormatUtils' "d year
 * month day" form. Every value is read by reflection. Each epoch-millisecond getter is converted
 * through a default-zone Calendar before formatting. wDate first tries getDate and falls back to
 * the separate day, month and year getters, and a missing getter yields null.
 */
package com.welvitro.testing;

import android.view.View;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.UUID;

public class DatePickerProperties extends BasePropertyReader
{
    public DatePickerProperties()
    {
        super(UUID.fromString("B65167C8-B736-45d4-9F7A-F535902BAA65"));

        propertyNames.add("wDate");
        propertyNames.add("wMaxDate");
        propertyNames.add("wMinDate");
    }

    private String formatDate(int year, int month, int day)
    {
        return FormatUtils.formatDate(year, month, day);
    }

    /**
     * Calendar.getInstance uses the default time zone, so the same millis can format to different
     * days on different devices. Calendar.MONTH is zero-based, and formatDate adds one to it.
     */
    private String formatMillis(long millis)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        return formatDate(year, month, day);
    }

    /**
     * getMinDate and getMaxDate return epoch milliseconds; a null result leaves the property null
     * rather than a default.
     */
    private String minDateString(Object datePicker)
    {
        Method method = ReflectionHelper.findMethod(datePicker, "getMinDate", long.class);
        final Long millis = (Long)ReflectionHelper.invokeMethod(method, datePicker);
        return millis != null ? formatMillis(millis) : null;
    }

    /**
     * getDate is preferred, and the field getters are consulted only when it yields null.
     */
    private String dateString(View datePicker)
    {
        String pickedDate = pickedDateString(datePicker);
        return pickedDate != null ? pickedDate : dateFromFields(datePicker);
    }

    private String maxDateString(Object datePicker)
    {
        Method method = ReflectionHelper.findMethod(datePicker, "getMaxDate", long.class);
        final Long millis = (Long)ReflectionHelper.invokeMethod(method, datePicker);
        return millis != null ? formatMillis(millis) : null;
    }

    private String pickedDateString(View datePicker)
    {
        Method method = ReflectionHelper.findMethod(datePicker, "getDate", long.class);
        final Long millis = (Long)ReflectionHelper.invokeMethod(method, datePicker);
        return millis != null ? formatMillis(millis) : null;
    }

    /**
     * Reads getDayOfMonth, getMonth and getYear in that order, stops at the first one whose method
     * is not found, and returns null in that case. The month from getMonth is passed unchanged to
     * formatDate, which adds one to it.
     */
    private String dateFromFields(View datePicker)
    {
        boolean error = false;
        Integer fieldValue = 0;
        Integer day = 0;
        Integer month = 0;
        Integer year = 0;

        Method method = ReflectionHelper.findMethod(datePicker, "getDayOfMonth", int.class);
        fieldValue = (Integer) ReflectionHelper.invokeMethod(method, datePicker);
        if(method == null)
        {
            error = true;
        }
        else
        {
            day = fieldValue;
        }

        if(!error)
        {
            method = ReflectionHelper.findMethod(datePicker, "getMonth", int.class);
            fieldValue = (Integer) ReflectionHelper.invokeMethod(method, datePicker);
            if(method == null)
            {
                error = true;
            }
            else
            {
                month = fieldValue;
            }
        }

        if(!error)
        {
            method = ReflectionHelper.findMethod(datePicker, "getYear", int.class);
            fieldValue = (Integer) ReflectionHelper.invokeMethod(method, datePicker);
            if(method == null)
            {
                error = true;
            }
            else
            {
                year = fieldValue;
            }
        }

        // No string is built unless all three getters were found.
        return error ? null : formatDate(year, month, day);
    }


    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if("wDate".equalsIgnoreCase(propertyName))
        {
            result = dateString(object);
        }
        else if("wMinDate".equalsIgnoreCase(propertyName))
        {
            result = minDateString(object);
        }
        else if("wMaxDate".equalsIgnoreCase(propertyName))
        {
            result = maxDateString(object);
        }

        return result;
    }

}
