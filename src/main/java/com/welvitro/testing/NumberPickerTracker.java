package com.welvitro.testing;

import android.view.View;
import android.widget.NumberPicker;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Wraps the value change listener of each NumberPicker so a new value is recorded as wValue; the
 * picker's own buttons and text field are left out of the walk.
 */
public class NumberPickerTracker extends BaseViewWatcher {
    private static Field listenerField = ReflectionHelper.findDeclaredField(NumberPicker.class, "mOnValueChangeListener");

    @Override
    public boolean accepts(View view) {
        return view instanceof NumberPicker;
    }

    @Override
    public List collectViews(View view) {
        NumberPicker picker = (NumberPicker) view;
        if (listenerField != null) {
            final NumberPicker.OnValueChangeListener listener = (NumberPicker.OnValueChangeListener) ReflectionHelper.getFieldValue(listenerField, picker);
            if (!isSeen(listener)) {
                NumberPicker.OnValueChangeListener wrapper = new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                        eventSink.recordTarget(new ViewElementTarget(numberPicker, "wValue", new Object[] { newVal }, true));
                        if (listener != null)
                            listener.onValueChange(numberPicker, oldVal, newVal);
                    }
                };
                markSeen(wrapper);
                picker.setOnValueChangedListener(wrapper);
            }
        }
        return getChildViews(view);
    }
}
