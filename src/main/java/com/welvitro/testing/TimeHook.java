/*
 * Answers wTime by reading the view's current hour and minute through reflective getCurrentHour
 * and getCurrentMinute calls. It formats them with FormatUtils.formatTime, passing 0 as the third
 * argument. Any other property name returns null.
 */
package com.welvitro.testing;

import android.view.View;

import java.lang.reflect.Method;
import java.util.UUID;

public class TimeHook extends BasePropertyReader {

    private static final String TIME_KEY = "wTime";

    public TimeHook() {
        super(UUID.fromString("9A123C4E-66B5-4895-B24E-1782CE56742B"));
        propertyNames.add(TIME_KEY);
    }

    @Override
    public Object getProperty(View view, String propertyName, Object[] parameters) {
        if (TIME_KEY.equalsIgnoreCase(propertyName)) {
            return getTime(view);
        }
        return null;
    }

    String getTime(View view){
        // These starting zeros are overwritten by the reflective results before they are used.
        Integer hours = Integer.valueOf(0);
        Integer minutes = Integer.valueOf(0);
        Method gethours = ReflectionHelper.findMethod(view, "getCurrentHour", Integer.class);
        hours = (Integer) ReflectionHelper.invokeMethod(gethours, view);
        Method getMinutes = ReflectionHelper.findMethod(view, "getCurrentMinute", Integer.class);
        minutes = (Integer)ReflectionHelper.invokeMethod(getMinutes, view);
        // A null hour or minute is formatted as 0. For example, hours 9 with null minutes are
        // passed as 9, 0, 0.
        return FormatUtils.formatTime(hours != null ? hours : 0, minutes != null ? minutes : 0, 0);
    }


}
