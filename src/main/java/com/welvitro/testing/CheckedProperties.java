/*
 * Exposes a view's checked state as the Boolean property wChecked through ViewUtils.isChecked;
 * other names yield null.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.UUID;

public class CheckedProperties extends BasePropertyReader
{
    public CheckedProperties()
    {
        super(UUID.fromString("EF45D85C-3588-4f98-9140-405DEFA13445"));

        propertyNames.add("wChecked");
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        // The name match ignores case, so "WCHECKED" also resolves here.
        if("wChecked".equalsIgnoreCase(propertyName))
        {
            result = ViewUtils.isChecked(object);
        }

        return result;
    }

}
