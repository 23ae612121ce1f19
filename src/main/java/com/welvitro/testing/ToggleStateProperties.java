/*
 * Exposes a view's checked state as the integer wState, 1 when checked and 0 otherwise, through
 * ViewUtils.isChecked; other names return null.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.UUID;

public class ToggleStateProperties extends BasePropertyReader
{
    public ToggleStateProperties()
    {
        super(UUID.fromString("50C4E358-BC07-4fa5-B0BD-5B878F34815D"));

        propertyNames.add("wState");
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if("wState".equalsIgnoreCase(propertyName))
        {
            result = ViewUtils.isChecked(object) ? 1 : 0;
        }

        return result;
    }

}
