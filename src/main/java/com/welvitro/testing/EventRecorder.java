package com.welvitro.testing;

import android.view.KeyEvent;
import android.view.View;

/**
 * Records a key event and passes it on to the handler; returns whether it was handled.
 */
public interface EventRecorder {
    boolean handleKeyEvent(KeyEvent event, View view, KeyHandler controller);
}
