package com.welvitro.testing;

import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Min, max and position come back as null when the getter is missing; wText reads private fields
 * of the inner EditText directly.
 */
public class NumberPickerProperties extends BasePropertyReader
{
    private final String positionKey = "wPosition";
    private final String minKey = "wMin";
    private final String maxKey = "wMax";
    private final String textKey = "wText";

    public NumberPickerProperties()
    {
        super(UUID.fromString("9CE093CA-B898-4815-8108-C1E547E5475A"));

        names.add(maxKey);
        names.add(minKey);
        names.add(positionKey);
        names.add(textKey);
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if(maxKey.equalsIgnoreCase(propertyName))
        {
            Method method = ReflectionUtils.findMethod(object, "getMaxValue", int.class);
            result = ReflectionUtils.invokeMethod(method, object);
        }
        else if(minKey.equalsIgnoreCase(propertyName))
        {
            Method method = ReflectionUtils.findMethod(object, "getMinValue", int.class);
            result = ReflectionUtils.invokeMethod(method, object);
        }
        else if(textKey.equalsIgnoreCase(propertyName))
        {
            Field mInputText = ReflectionUtils.findFieldLogged(object, "mInputText");
            Object inputText = mInputText != null ? ReflectionUtils.getFieldValue(mInputText, object) : null;

            if(inputText != null && inputText instanceof EditText)
            {
                Field mText = ReflectionUtils.findFieldLogged(inputText, "mText");
                Object textValue = mText != null ? ReflectionUtils.getFieldValue(mText, inputText) : null;

                // A missing field or null value gives an empty string.
                result = textValue != null ? textValue.toString() : "";
            }
            else
            {
                result = "";
            }
        }
        else if(positionKey.equalsIgnoreCase(propertyName))
        {
            Method method = ReflectionUtils.findMethod(object, "getValue", int.class);
            result = ReflectionUtils.invokeMethod(method, object);
        }

        return result;
    }
}
