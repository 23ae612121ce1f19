/*
 * Reports a view's scroll position, minimum and maximum. The position is the horizontal offset
 * unless that offset is 0, in which case the vertical offset is used. The minimum is always 0, and
 * the maximum is the scroll range minus the visible size.
 */
package com.welvitro.testing;

import android.view.View;

import java.lang.reflect.Method;
import java.util.UUID;

public class ScrollProperties extends BasePropertyReader
{
    public ScrollProperties()
    {
        super(UUID.fromString("3F9DDCDD-FAA8-4f91-B80B-F8FFB9E0677C"));

        propertyNames.add("wMax");
        propertyNames.add("wMin");
        propertyNames.add("wPosition");
    }

    /**
     * Example: scrollX 0 and scrollY 240 give 240, while scrollX 50 gives 50 whatever scrollY is.
     */
    private Integer scrollPosition(View object)
    {
        Integer result = 0;

        result = object.getScrollX();
        if(result == 0)
        {
            result = object.getScrollY();
        }

        return result;
    }

    private Integer scrollMin(View object)
    {
        return 0;
    }

    /**
     * computeHorizontalScrollRange and computeVerticalScrollRange are protected on View, hence the
     * reflective lookup. Example: a vertical range of 1500 in a view 1000 high gives 500. A view
     * that can scroll in neither direction reports 0.
     */
    private Integer scrollMax(View object)
    {
        Integer result = 0;

        if(object.canScrollHorizontally(1) || object.canScrollHorizontally(-1))
        {
            Method method = ReflectionHelper.findMethod(object, "computeHorizontalScrollRange", int.class);
            if(method != null)
            {
                result = (Integer)ReflectionHelper.invokeMethod(method, object);
                if(result != null)
                {
                    result = result - object.getWidth();
                }
            }
        }
        // This runs after the horizontal branch, so a view that scrolls both ways reports the
        // vertical maximum.
        if(object.canScrollVertically(1) || object.canScrollVertically(-1))
        {
            Method method = ReflectionHelper.findMethod(object, "computeVerticalScrollRange", int.class);
            if(method != null)
            {
                result = (Integer)ReflectionHelper.invokeMethod(method, object);
                if(result != null)
                {
                    result = result - object.getHeight();
                }
            }
        }


        return result;
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if("wMax".equalsIgnoreCase(propertyName))
        {
            result = scrollMax(object);
        }
        else if("wMin".equalsIgnoreCase(propertyName))
        {
            result = scrollMin(object);
        }
        else if("wPosition".equalsIgnoreCase(propertyName))
        {
            result = scrollPosition(object);
        }


        return result;
    }

}
