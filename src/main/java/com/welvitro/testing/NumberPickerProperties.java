/*
 * Reads a number picker's maximum, minimum, current value and displayed text. The three numbers
 * come from reflective getMaxValue, getMinValue and getValue calls and are returned as they are,
 * so they may be null. The text is read from the private mInputText field and then that EditText's
 * own mText field, not through public getters. Name matching ignores case, and unknown names give
 * null.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

public class NumberPickerProperties extends BasePropertyReader
{
    /**
     * These keys serve both as the registered property names and as the match strings in
     * getProperty.
     */
    private final String positionKey = "wPosition";
    private final String minKey = "wMin";
    private final String maxKey = "wMax";
    private final String textKey = "wText";

    public NumberPickerProperties()
    {
        super(UUID.fromString("9CE093CA-B898-4815-8108-C1E547E5475A"));

        propertyNames.add(maxKey);
        propertyNames.add(minKey);
        propertyNames.add(positionKey);
        propertyNames.add(textKey);
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if(maxKey.equalsIgnoreCase(propertyName))
        {
            Method method = ReflectionHelper.findMethod(object, "getMaxValue", int.class);
            result = ReflectionHelper.invokeMethod(method, object);
        }
        else if(minKey.equalsIgnoreCase(propertyName))
        {
            Method method = ReflectionHelper.findMethod(object, "getMinValue", int.class);
            result = ReflectionHelper.invokeMethod(method, object);
        }
        else if(textKey.equalsIgnoreCase(propertyName))
        {
            // When the field is not found or holds no EditText, the text is the empty string.
            Field mInputText = ReflectionHelper.findFieldLogged(object, "mInputText");
            Object inputText = mInputText != null ? ReflectionHelper.getFieldValue(mInputText, object) : null;

            if(inputText != null && inputText instanceof EditText)
            {
                Field mText = ReflectionHelper.findFieldLogged(inputText, "mText");
                Object textValue = mText != null ? ReflectionHelper.getFieldValue(mText, inputText) : null;

                // An mText value of any type is turned into a string; an absent or null one gives
                // "".
                result = textValue != null ? textValue.toString() : "";
            }
            else
            {
                result = "";
            }
        }
        else if(positionKey.equalsIgnoreCase(propertyName))
        {
            Method method = ReflectionHelper.findMethod(object, "getValue", int.class);
            result = ReflectionHelper.invokeMethod(method, object);
        }

        return result;
    }
}
