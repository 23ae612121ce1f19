package com.welvitro.testing;

import android.view.View;
import android.widget.SeekBar;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Wraps the change listener of each SeekBar so the position the user drags it to is recorded as
 * wPosition when the drag ends.
 */
public class SeekBarTracker extends BaseViewWatcher {
    private static Field listenerField = ReflectionHelper.findDeclaredField(SeekBar.class, "mOnSeekBarChangeListener");

    @Override
    public boolean accepts(View view) {
        return view instanceof SeekBar;
    }

    @Override
    public List collectViews(View view) {
        SeekBar seekBar = (SeekBar) view;
        if (listenerField != null) {
            final SeekBar.OnSeekBarChangeListener listener = (SeekBar.OnSeekBarChangeListener) ReflectionHelper.getFieldValue(listenerField, seekBar);
            if (!isSeen(listener)) {
                SeekBar.OnSeekBarChangeListener wrapper = new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                        if (listener != null)
                            listener.onProgressChanged(bar, progress, fromUser);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar bar) {
                        if (listener != null)
                            listener.onStartTrackingTouch(bar);
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar bar) {
                        eventSink.recordTarget(new ViewElementTarget(bar, "wPosition", new Object[] { bar.getProgress() }, true));
                        if (listener != null)
                            listener.onStopTrackingTouch(bar);
                    }
                };
                markSeen(wrapper);
                seekBar.setOnSeekBarChangeListener(wrapper);
            }
        }
        return Collections.emptyList();
    }
}
