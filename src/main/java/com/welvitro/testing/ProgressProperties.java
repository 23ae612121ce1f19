/*
 * Reports a progress-style view's maximum, minimum and current position. Each value comes from the
 * matching widget call when the view has the expected type, and otherwise from a reflective method
 * of the same name, with null results becoming 0. Name matching ignores case, and unknown names
 * return null.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.AbsSeekBar;
import android.widget.ProgressBar;

import java.lang.reflect.Method;
import java.util.UUID;

public class ProgressProperties extends BasePropertyReader
{
    public ProgressProperties()
    {
        super(UUID.fromString("ADD0919D-179B-4981-9C53-3F8AA7EB383A"));

        propertyNames.add("wMax");
        propertyNames.add("wMin");
        propertyNames.add("wPosition");
    }

    /**
     * Any ProgressBar, seek bar or not, answers getMax directly.
     */
    private int maxValue(View object)
    {
        if(object instanceof ProgressBar)
        {
            return ((ProgressBar)object).getMax();
        }
        else
        {
            final Method method = ReflectionHelper.findMethod(object, "getMax", int.class);
            final Integer result = (Integer)ReflectionHelper.invokeMethod(method, object);

            return result != null ? result : 0;
        }
    }

    /**
     * Other views, including a plain ProgressBar, go through a reflective getMin, which falls back
     * to 0 when it yields null.
     */
    private int minValue(View object)
    {
        if(object instanceof android.widget.AbsSeekBar)
        {
            // Seek bars always report a minimum of 0
            return 0;
        }
        else
        {
            final Method method = ReflectionHelper.findMethod(object, "getMin", int.class);
            final Integer result = (Integer)ReflectionHelper.invokeMethod(method, object);

            return result != null ? result : 0;
        }
    }

    /**
     * Only AbsSeekBar uses the direct call; other ProgressBar instances reach getProgress by
     * reflection.
     */
    private int progressValue(View object)
    {
        if(object instanceof AbsSeekBar)
        {
            return ((AbsSeekBar)object).getProgress();
        }
        else
        {
            final Method method = ReflectionHelper.findMethod(object, "getProgress", int.class);
            final Integer result = (Integer)ReflectionHelper.invokeMethod(method, object);

            return result != null ? result : 0;
        }
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if("wMax".equalsIgnoreCase(propertyName))
        {
            result = maxValue(object);
        }
        else if("wPosition".equalsIgnoreCase(propertyName))
        {
            result = progressValue(object);
        }
        else if("wMin".equalsIgnoreCase(propertyName))
        {
            result = minValue(object);
        }

        return result;
    }
}
