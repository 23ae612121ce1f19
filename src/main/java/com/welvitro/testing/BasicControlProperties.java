package com.welvitro.testing;

import android.view.View;

import java.util.UUID;

/**
 * Reports whether a control has the input focus, the one basic control property (as web elements
 * have it) that the other view readers do not answer.
 */
public class BasicControlProperties extends BasePropertyReader
{
    public BasicControlProperties()
    {
        super(UUID.fromString("E85F5AB7-EF95-4A57-80DD-19E539BBE1DF"));

        propertyNames.add("IsFocused");
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if("IsFocused".equalsIgnoreCase(propertyName))
        {
            result = object.isFocused();
        }

        return result;
    }
}
