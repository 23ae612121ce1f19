/*
 * Exposes wText as a search view's current query text, read through getQuery by reflection.
 */
package com.welvitro.testing;

import android.view.View;

import java.lang.reflect.Method;
import java.util.UUID;

public class SearchViewProperties extends BasePropertyReader
{
    public SearchViewProperties()
    {
        super(UUID.fromString("D0764FDB-109A-40e7-95C1-B6E28EB4444A"));

        propertyNames.add("wText");
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if("wText".equalsIgnoreCase(propertyName))
        {
            result = getQueryText(object);
        }

        return result;
    }

    /**
     * The CharSequence query is turned into a String, and a null result becomes the empty string,
     * so wText is never null. Views outside the search widget that have getQuery are read the same
     * way.
     */
    public String getQueryText(Object object)
    {
        Method method = ReflectionHelper.findMethod(object, "getQuery", CharSequence.class);
        Object query = ReflectionHelper.invokeMethod(method, object);
        return query == null ? "" : query.toString();
    }
}
