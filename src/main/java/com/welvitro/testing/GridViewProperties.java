/*
 * Reports a grid's column count and a row count derived from it, reading getNumColumns and
 * getCount by reflection. Unknown names return null.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.GridView;

import java.lang.reflect.Method;
import java.util.UUID;

public class GridViewProperties extends BasePropertyReader
{
    public GridViewProperties()
    {
        super(UUID.fromString("2AC8BE06-D560-4e21-866C-8315FAF64454"));

        propertyNames.add("wRowCount");
        propertyNames.add("wColumnCount");
    }

    /**
     * A null from getNumColumns becomes 0.
     */
    private int columnCount(View gridView)
    {
        Method method = ReflectionHelper.findMethod(gridView, "getNumColumns", int.class);
        final Integer numColumns = (Integer) ReflectionHelper.invokeMethod(method, gridView);
        return numColumns != null ? numColumns : 0;
    }

    /**
     * Rows are items divided by columns, rounded up: 10 items in 3 columns gives ceil(3.33) = 4
     * rows. Zero columns, or a column count equal to GridView.AUTO_FIT (-1), yields 0 rows.
     */
    private int rowCount(View gridView)
    {
        int numColumns = columnCount(gridView);
        if(numColumns != 0)
        {
            Method method = ReflectionHelper.findMethod(gridView, "getCount", int.class);
            // If getCount cannot be found, the row count falls through to 0.
            if(method != null)
            {
                int itemCount = (Integer) ReflectionHelper.invokeMethod(method, gridView);

                return numColumns != GridView.AUTO_FIT ? (int)Math.ceil((double)itemCount / (double)numColumns) : 0;
            }
        }

        return 0;
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if("wColumnCount".equalsIgnoreCase(propertyName))
        {
            result = columnCount(object);
        }
        else if("wRowCount".equalsIgnoreCase(propertyName))
        {
            result = rowCount(object);
        }

        return result;
    }

}
