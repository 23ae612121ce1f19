/*
 * Patches TimePicker views so that time changes are recorded. It reads the picker's current
 * time-changed listener through reflection: from the picker itself below KITKAT_WATCH, and from
 * its mDelegate from then on. It wraps that listener in a TimeChangedWrapper unless it is already
 * seen. On legacy platforms it also has the helper patch the AM/PM control with the same wrapper.
 * Unlike the click and text patchers, it returns the picker's children, so collection continues
 * inside it.
 */
package com.welvitro.testing;

import android.os.Build;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.lang.reflect.Field;
import java.util.List;

public class TimePickerPatcher extends BaseViewWatcher {
    TimePickerHelper helper = new TimePickerHelper(this);

    /**
     * These are filled lazily by initFields and read by TimePickerHelper.
     */
    static Field amPmButtonField;
    static Field amPmSpinnerField;
    static Field valueChangeField;
    /**
     * Set in the static block. Only one of these paths is taken, depending on the API level.
     */
    private static Field listenerField;
    private static Field delegateField;

    /**
     * Below KITKAT_WATCH only the listener field is needed. From then on the delegate field is
     * needed too. Without them, collectViews skips wrapping and only returns children.
     */
    private boolean isSupported() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH)
            return listenerField != null;
        else
            return delegateField != null && listenerField != null;
    }

    static {
        try {
                if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.KITKAT_WATCH) {
                    listenerField = TimePicker.class.getDeclaredField("mOnTimeChangedListener");
                    listenerField.setAccessible(true);
                }
                else {
                    delegateField = TimePicker.class.getDeclaredField("mDelegate");
                    delegateField.setAccessible(true);

                    // The listener field is declared on the abstract delegate base class, so it is
                    // looked up there and can be read from any delegate subclass.
                    Class impClass = Class.forName("android.widget.TimePicker$AbstractTimePickerDelegate");
                    listenerField = impClass.getDeclaredField("mOnTimeChangedListener");
                    listenerField.setAccessible(true);
                }
        }
        catch(NoSuchFieldException e) {
           e.printStackTrace();
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * One try covers all three lookups, so the first missing field leaves the later ones null. For
     * example, a missing mAmPmButton also leaves the spinner and value-change fields null.
     */
    static void initFields() {
        try {
            amPmButtonField = TimePicker.class.getDeclaredField("mAmPmButton");
            amPmButtonField.setAccessible(true);
            amPmSpinnerField = TimePicker.class.getDeclaredField("mAmPmSpinner");
            amPmSpinnerField.setAccessible(true);
            valueChangeField = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
            valueChangeField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    private TimePicker.OnTimeChangedListener getTimeListener(View picker) throws ReflectionException {
        Object target;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH)
            target = picker;
        else
            target = ReflectionHelper.getFieldValue(delegateField, picker);

        return (TimePicker.OnTimeChangedListener) ReflectionHelper.getFieldValueChecked(listenerField, target);
    }

    @Override
    public List collectViews(View view) {
        if (isSupported()) {
            try {
                TimePicker picker = (TimePicker) view;
                TimePicker.OnTimeChangedListener changeListener = getTimeListener(view);
                TimeChangedWrapper wrapped;

                // A seen listener is taken to be the wrapper installed on an earlier pass and is
                // reused, so the helper receives the same wrapper.
                if (!isSeen(changeListener)) {
                    wrapped = new TimeChangedWrapper(this, changeListener);
                    markSeen(wrapped);
                    picker.setOnTimeChangedListener(wrapped);
                }
                else
                    wrapped = (TimeChangedWrapper) changeListener;

                if (helper.isLegacy()) {
                    helper.patchPicker(picker, wrapped);
                }
            }
             catch(ReflectionException e) {
                Log2.logError("AccessByReflection", e);
            }
        }

        // Children are returned even when patching is unsupported or reflection fails.
        return getChildViews(view);
    }

    @Override
    public boolean accepts(View view) {
        return view instanceof TimePicker ;
    }
}
