/*
 * Helpers that read the child count, a child at an index, the text and the checked state of a
 * view. Each uses the typed Android call when the view has the matching class, and a reflective
 * method of the same name otherwise. Null reflective results become 0, "" or false, and childAt
 * returns whatever the call gives.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.lang.reflect.Method;

class ViewUtils
{
    /**
     * Parameter signature for the reflective getChildAt(int) lookup.
     */
    private static final Class[] intParamTypes = new Class[]{int.class};

    public static int childCount(View view)
    {
        if(view instanceof ViewGroup)
        {
            return ((ViewGroup)view).getChildCount();
        }

        Method method = ReflectionHelper.findMethod(view, "getChildCount", int.class);
        final Integer result = (Integer)ReflectionHelper.invokeMethod(method, view);

        return result != null ? result : 0;
    }

    public static View childAt(View view, int index)
    {
        if(view instanceof ViewGroup)
        {
            return ((ViewGroup)view).getChildAt(index);
        }

        Method method = ReflectionHelper.findMethod(view, "getChildAt", (Class)null, intParamTypes);
        return (View)ReflectionHelper.invokeMethod(method, view, index);
    }

    public static String text(View view)
    {
        if(view instanceof TextView)
        {
            // TextView.getText returns a CharSequence, so styled text loses its spans here.
            return ((TextView)view).getText().toString();
        }


        Method method = ReflectionHelper.findMethod(view, "getText", (Class)null);
        final Object textValue = ReflectionHelper.invokeMethod(method, view);
        return textValue != null ? textValue.toString() : "";
    }

    public static boolean isChecked(View view)
    {
        // CompoundButton covers checkboxes, switches and radio buttons; other views are asked
        // through a reflective isChecked.
        if(view instanceof CompoundButton)
        {
            return ((CompoundButton)view).isChecked();
        }

        Method method = ReflectionHelper.findMethod(view, "isChecked", boolean.class);
        final Boolean checked = (Boolean)ReflectionHelper.invokeMethod(method, view);
        return checked != null ? checked : false;
    }
}
