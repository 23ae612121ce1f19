/*
 * On older platforms, patches a TimePicker's AM/PM control so that toggling it re-reports the time
 * through the given TimeChangedWrapper. The control is either a Button or a NumberPicker, found
 * through TimePickerPatcher's reflected fields. Wrappers already installed are reused, and only
 * their time listener is updated, so repeated passes do not nest wrappers.
 */
package com.welvitro.testing;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TimePicker;

class TimePickerHelper {
    final TimePickerPatcher owner;

    TimePickerHelper(TimePickerPatcher owner) {
        this.owner = owner;
    }

    /**
     * Reuse is decided by instanceof ButtonClickWrapper rather than by the seen set.
     */
    private void patchButton(Button button, TimePicker picker, TimeChangedWrapper timeListener) {
        View.OnClickListener listener = ListenerInfoProvider.getProvider().getClickListener(button);
        ButtonClickWrapper wrapper;

        if (listener instanceof ButtonClickWrapper)
            wrapper = (ButtonClickWrapper) listener;
        else {
            wrapper = new ButtonClickWrapper(this, picker, listener);
            button.setOnClickListener(wrapper);
        }

        wrapper.setTimeListener(timeListener);
    }

    private void patchNumberPicker(NumberPicker numberPicker, TimePicker picker, TimeChangedWrapper timeListener) {
        // When initFields could not find the value-change field, the spinner is left untouched.
        if (TimePickerPatcher.valueChangeField != null) {
            try {
                NumberPicker.OnValueChangeListener listener = (NumberPicker.OnValueChangeListener)
                        TimePickerPatcher.valueChangeField.get(numberPicker);
                NumberPickerListenerWrapper wrapper;

                if (listener instanceof NumberPickerListenerWrapper)
                    wrapper = (NumberPickerListenerWrapper) listener;
                else {
                    wrapper = new NumberPickerListenerWrapper(this, picker, listener);
                    numberPicker.setOnValueChangedListener(wrapper);
                }

                wrapper.setTimeListener(timeListener);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The reflected fields are initialized on the first call, keyed off amPmButtonField being
     * null. The button is preferred: when it is present, the spinner is not examined.
     */
    void patchPicker( TimePicker picker,  TimeChangedWrapper timeListener) {
        if (TimePickerPatcher.amPmButtonField == null)
            TimePickerPatcher.initFields();

        try {
            Button b = (Button) TimePickerPatcher.amPmButtonField.get(picker);

            if (b != null) {
                patchButton(b, picker, timeListener);
                return;
            }

            NumberPicker np= (NumberPicker) TimePickerPatcher.amPmSpinnerField.get(picker);
            if (np != null) {
                patchNumberPicker(np, picker, timeListener);
            }
        }
         catch(Exception e) {
            e.printStackTrace();
        }
    }

    boolean isLegacy() {
        // This is true below API level 16.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
    }
}
