/*
 * Reads a holder object's position through its getPosition method and its view through its mView
 * field, both by reflection. The members are looked up once, from the first holder passed, and
 * reused for all later holders.
 */
package com.welvitro.testing;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class ViewHolderHelper {
    private Field viewField;
    private Method positionMethod;

    private void initMembers(Object holder) {
        // Initialization is keyed on positionMethod being null.
        if (positionMethod == null) {
            positionMethod = ReflectionHelper.findMethod(holder, "getPosition", int.class);
            viewField = ReflectionHelper.findFieldLogged(holder, "mView");
        }
    }

    public View getView(Object holder) {
        initMembers(holder);
        View v = null;

        if (viewField != null) {
            v = (View) ReflectionHelper.getFieldValue(viewField, holder);
        }

        return v;
    }

    public int getPosition(Object holder) {
        initMembers(holder);
        // The position is -1 when the call yields null.
        int position = -1;
        Object value = ReflectionHelper.invokeMethod(positionMethod, holder);

        if (value != null)
            position = (Integer) value;

        return position;
    }
}
