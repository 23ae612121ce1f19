/*
 * Key listener wrapper. It forwards the key event to the original listener first, then hands the
 * event and the view's root to the owner's recorder. It returns the original listener's result, or
 * false when there is no original listener.
 */
package com.welvitro.testing;

import android.view.KeyEvent;
import android.view.View;

class KeyListenerWrapper implements View.OnKeyListener {
    final TextViewPatcher owner;
    private View.OnKeyListener listener;

    public KeyListenerWrapper(TextViewPatcher owner, View.OnKeyListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean result =false;

        if (listener != null)
            result = listener.onKey(v, keyCode, event);

        owner.recorder.handleKeyEvent(event, v.getRootView(), null);
        return result;
    }
}
