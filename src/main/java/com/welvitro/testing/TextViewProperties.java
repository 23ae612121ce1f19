/*
 * Reports a text view's text, its selected substring and the selection bounds. Text comes through
 * ViewUtils.text. The bounds come from reflective getSelectionStart and getSelectionEnd, each
 * falling back to 0 when null, and the selection is the substring between them. Names match
 * ignoring case, and unknown names return null.
 */
package com.welvitro.testing;

import android.view.View;

import java.lang.reflect.Method;
import java.util.UUID;

public class TextViewProperties extends BasePropertyReader
{
    /**
     * The keys are registered in the constructor and reused for matching, which keeps the two in
     * step.
     */
    private final String textKey = "wText";
    private final String selectionKey = "wSelection";
    private final String selectionStartKey = "wSelectionStart";
    private final String selectionEndKey = "wSelectionEnd";

    public TextViewProperties()
    {
        super(UUID.fromString("034EAF95-9D63-490e-9D82-CB3100484413"));
        propertyNames.add(textKey);
        propertyNames.add(selectionKey);
        propertyNames.add(selectionStartKey);
        propertyNames.add(selectionEndKey);
    }

    /**
     * Reflection means views outside TextView that expose getSelectionEnd are handled too.
     */
    private int selectionEnd(Object view)
    {
        Method method = ReflectionHelper.findMethod(view, "getSelectionEnd", int.class);
        final Integer selectionEnd = (Integer) ReflectionHelper.invokeMethod(method, view);
        return selectionEnd != null ? selectionEnd : 0;
    }

    private String text(View view)
    {
        return ViewUtils.text(view);
    }

    /**
     * Example: text "hello" with start 1 and end 4 gives "ell". Equal bounds, or an end before the
     * start, give "".
     */
    private String selection(View view)
    {
        int start = selectionStart(view);
        int end = selectionEnd(view);
        if(end > start)
        {
            final String text = text(view);
            return text != null ? text.subSequence(start, end).toString() : null;
        }

        return  "";
    }

    private int selectionStart(View view)
    {
        Method method = ReflectionHelper.findMethod(view, "getSelectionStart", int.class);
        final Integer selectionStart = (Integer) ReflectionHelper.invokeMethod(method, view);
        return selectionStart != null ? selectionStart : 0;
    }

    @Override
    public Object getProperty(View object, String propertyName, Object[] indexers)
    {
        Object result = null;

        if(textKey.equalsIgnoreCase(propertyName))
        {
            result = text(object);
        }
        else if(selectionKey.equalsIgnoreCase(propertyName))
        {
            result = selection(object);
        }
        else if(selectionStartKey.equalsIgnoreCase(propertyName))
        {
            result = selectionStart(object);
        }
        else if(selectionEndKey.equalsIgnoreCase(propertyName))
        {
            result = selectionEnd(object);
        }

        return result;
    }

}
