/*
 * Reads the item count and the focused position from list-like views. It uses AbsListView calls
 * when the view is one, and reflection on methods of the same name otherwise. getProperty matches
 * wItemCount or wFocus ignoring case and returns null for any other name. wItemCount leaves header
 * and footer views out of the count.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.AbsListView;

import java.lang.reflect.Method;
import java.util.UUID;

public class AbsListViewProperties extends BasePropertyReader
{
    /**
     * Parameter signature used to find getPositionForView(View) by reflection.
     */
    private static Class[] viewParamTypes = new Class[]{View.class};

    public AbsListViewProperties()
    {
        super(UUID.fromString("CA136483-03B9-4a58-9B3C-C1491FE343C1"));

        propertyNames.add("wItemCount");
        propertyNames.add("wFocus");
    }

    /**
     * Example: getCount returns 12 and there is one header and one footer, so the result is 10. A
     * null reflective result leaves the raw count at 0 before the subtraction.
     */
    private int itemCount(View object)
    {
        int count = 0;

        if(object instanceof AbsListView)
        {
            count = ((AbsListView)object).getCount();
        }
        else
        {
            Method method = ReflectionHelper.findMethod(object, "getCount", int.class);
            final Integer result = (Integer) ReflectionHelper.invokeMethod(method, object);
            if(result != null)
            {
                count = result;
            }
        }

        return count - headerFooterCount(object);
    }

    /**
     * Each count that comes back null adds nothing, so a view without these methods contributes 0.
     */
    private int headerFooterCount(View object)
    {
        int count = 0;

        Method method = ReflectionHelper.findMethod(object, "getHeaderViewsCount", int.class);
        final Integer headerCount = (Integer) ReflectionHelper.invokeMethod(method, object);
        if(headerCount != null)
        {
            count = headerCount;
        }

        method = ReflectionHelper.findMethod(object, "getFooterViewsCount", int.class);
        final Integer footerCount = (Integer) ReflectionHelper.invokeMethod(method, object);
        if(footerCount != null)
        {
            count += footerCount;
        }

        return count;
    }

    /**
     * Starts at INVALID_POSITION (-1), which stays the answer when no view is selected.
     */
    private int focusPosition(View object)
    {
        Integer result = AbsListView.INVALID_POSITION;

        if(object instanceof AbsListView)
        {
            AbsListView view = (AbsListView)object;
            View selectedView = view.getSelectedView();
            if(selectedView != null)
            {
                result = view.getPositionForView(selectedView);
            }
        }
        else
        {
            Method getSelectedViewMethod = ReflectionHelper.findMethod(object, "getSelectedView", View.class);
            View selectedView = (View)ReflectionHelper.invokeMethod(getSelectedViewMethod, object);
            if(selectedView != null)
            {
                Method method = ReflectionHelper.findMethod(object, "getPositionForView", int.class, viewParamTypes);
                result = (Integer)ReflectionHelper.invokeMethod(method, object, selectedView);
            }
        }

        // A null from the reflective getPositionForView becomes 0, not -1.
        return result != null ? result : 0;
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if("wItemCount".equalsIgnoreCase(propertyName))
        {
            result = itemCount(object);
        }
        else if("wFocus".equalsIgnoreCase(propertyName))
        {
            result = focusPosition(object);
        }


        return result;
    }

}
