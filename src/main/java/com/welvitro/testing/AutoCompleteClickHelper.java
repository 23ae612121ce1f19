package com.welvitro.testing;

import android.view.View;
import android.widget.AutoCompleteTextView;

import java.lang.reflect.Field;

/**
 * An AutoCompleteTextView keeps the app's click listener inside its pass-through click listener;
 * this reads it from there.
 */
class AutoCompleteClickHelper {
    private static Field passThroughField;
    private static Field wrappedField;

    View.OnClickListener getPassThroughListener(AutoCompleteTextView view) {
        if (passThroughField == null)
            passThroughField = ReflectionHelper.findDeclaredField(AutoCompleteTextView.class, "mPassThroughClickListener");
        if (passThroughField == null)
            return null;
        Object passThrough = ReflectionHelper.getFieldValue(passThroughField, view);
        if (passThrough == null)
            return null;
        if (wrappedField == null)
            wrappedField = ReflectionHelper.findDeclaredField(passThrough.getClass(), "mWrapped");
        return wrappedField != null ? (View.OnClickListener) ReflectionHelper.getFieldValue(wrappedField, passThrough) : null;
    }
}
