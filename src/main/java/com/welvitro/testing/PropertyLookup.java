/*
 * Resolves a named property by asking each Property supplied for the view, in array order, and
 * taking the first one that supports the name. Names such as wMax are shared by several readers,
 * so that order decides which reader answers.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.NoSuchElementException;

public class PropertyLookup
{
    public static Object readProperty(String name, View view, Object[] indexers)
    {
        Object result = null;
        boolean found = false;

        final Property[] properties = MessageLoop.getRecordingHandler().getProperties(view);
        for(Property property : properties)
        {
            if(property.supports(name))
            {
                result = property.getProperty(view, name, indexers);
                found = true;
                break;
            }
        }


        // Throws when no reader supports the name, so a null result means a reader answered with
        // null.
        if(!found)
        {
            throw new NoSuchElementException();
        }

        return result;
    }
}
