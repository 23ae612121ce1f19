/*
 * Reports wGroupCount, the number of groups in an expandable list's adapter. It uses
 * ExpandableListView directly, or reflection for other views; any other name returns null.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.UUID;

public class ExpandableListProperties extends BasePropertyReader
{
    public ExpandableListProperties()
    {
        super(UUID.fromString("ADAD8E64-A546-45d0-BC55-564B73086F92"));

        propertyNames.add("wGroupCount");
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if("wGroupCount".equalsIgnoreCase(propertyName))
        {
            // Defaults to 0 so a view without an adapter still reports a count.
            result = 0;

            if(object instanceof ExpandableListView)
            {
                ExpandableListView view = (ExpandableListView)object;
                ExpandableListAdapter adapter = view.getExpandableListAdapter();
                if(adapter != null)
                {
                    result = adapter.getGroupCount();
                }
            }
            else
            {
                // Both the adapter fetch and the group count use reflection, so other views that
                // expose getExpandableListAdapter are handled too.
                final Method getAdapterMethod = ReflectionHelper.findMethod(object, "getExpandableListAdapter", (Class)null);
                final Object adapter = ReflectionHelper.invokeMethod(getAdapterMethod, object);
                if(adapter != null)
                {
                    final Method getGroupCountMethod = ReflectionHelper.findMethod(adapter, "getGroupCount", int.class);
                    // Here a null reflective result replaces the 0 default, so the property can
                    // come back null.
                    result = (Integer) ReflectionHelper.invokeMethod(getGroupCountMethod, adapter);
                }
            }
        }

        return result;
    }
}
