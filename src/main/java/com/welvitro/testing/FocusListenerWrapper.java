/*
 * Focus listener wrapper. When a view gains focus, it marks that view as the touched view in the
 * owner's event sink. It then forwards every focus change, gained or lost, to the original
 * listener if there is one.
 */
package com.welvitro.testing;

import android.view.View;

class FocusListenerWrapper implements View.OnFocusChangeListener {
    final TextViewPatcher owner;
    View.OnFocusChangeListener listener;

    public FocusListenerWrapper(TextViewPatcher owner, View.OnFocusChangeListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus)
            owner.eventSink.setTouchedView(view);

        if (listener != null)
            listener.onFocusChange(view, hasFocus);
    }
}
