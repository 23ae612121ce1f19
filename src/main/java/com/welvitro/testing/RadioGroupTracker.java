package com.welvitro.testing;

import android.view.View;
import android.widget.RadioGroup;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Wraps the checked change listener of each RadioGroup so the user's choice is recorded as
 * SelectItem, naming the button by its label or else its index in the group.
 */
public class RadioGroupTracker extends BaseViewWatcher {
    private static Field listenerField = ReflectionHelper.findDeclaredField(RadioGroup.class, "mOnCheckedChangeListener");

    @Override
    public boolean accepts(View view) {
        return view instanceof RadioGroup;
    }

    @Override
    public List collectViews(View view) {
        RadioGroup group = (RadioGroup) view;
        if (listenerField != null) {
            final RadioGroup.OnCheckedChangeListener listener = (RadioGroup.OnCheckedChangeListener) ReflectionHelper.getFieldValue(listenerField, group);
            if (!isSeen(listener)) {
                RadioGroup.OnCheckedChangeListener wrapper = new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        View checked = radioGroup.findViewById(checkedId);
                        if (checked != null) {
                            String label = labeler != null ? labeler.getTextOf(checked) : null;
                            Object item = label != null ? label : radioGroup.indexOfChild(checked);
                            eventSink.recordTarget(new ViewElementTarget(radioGroup, CommandNames.CMD_SELECT_ITEM, new Object[] { item }, false));
                        }
                        if (listener != null)
                            listener.onCheckedChanged(radioGroup, checkedId);
                    }
                };
                markSeen(wrapper);
                group.setOnCheckedChangeListener(wrapper);
            }
        }
        return Collections.emptyList();
    }
}
