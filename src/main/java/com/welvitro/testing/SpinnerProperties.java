/*
 * Reports a spinner-like container's child view count and the index of its checked child. Both
 * walk the view's children through ViewUtils, so they count attached child views rather than
 * adapter items.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.UUID;

public class SpinnerProperties extends BasePropertyReader
{
    private final String itemCountKey = "wItemCount";
    private final String selectedItemKey = "wSelectedItem";

    public SpinnerProperties()
    {
        super(UUID.fromString("55FE907D-772F-4a45-9527-38964A9048B7"));

        propertyNames.add(itemCountKey);
        propertyNames.add(selectedItemKey);
    }

    private int itemCount(View spinner)
    {
        return ViewUtils.childCount(spinner);
    }

    /**
     * Scans every child and keeps the last checked one, returning -1 when none is checked.
     * Example: children 0 to 3 with 1 and 3 checked gives 3.
     */
    private int selectedItem(View spinner)
    {
        int itemCount = ViewUtils.childCount(spinner);

        int selection = -1;

        for(int itemIndex = 0; itemIndex < itemCount; itemIndex++)
        {
            View child = ViewUtils.childAt(spinner, itemIndex);
            if(child != null && ViewUtils.isChecked(child))
            {
                selection = itemIndex;
            }
        }

        return selection;
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if(itemCountKey.equalsIgnoreCase(propertyName))
        {
            result = itemCount(object);
        }
        else if(selectedItemKey.equalsIgnoreCase(propertyName))
        {
            result = selectedItem(object);
        }

        return result;
    }
}
