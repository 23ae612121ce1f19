/*
 * Text watcher that records edits. After each change, if the view is still reachable, is an
 * EditText and has focus, it records a SetText target with the full new text, but only when the
 * sink already has a touched view. It also notifies the sink of the change when the sink
 * implements ViewEventListener.
 */
package com.welvitro.testing;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.ref.WeakReference;

class TextChangeWatcher implements TextWatcher {
    final TextViewPatcher owner;
    /**
     * The view is held weakly and is package-visible, so the auto-complete subclass can read it
     * too.
     */
    WeakReference viewRef;

    public TextChangeWatcher(TextViewPatcher owner, TextView view) {
        this.owner = owner;
        viewRef = new WeakReference(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView editor = (TextView) viewRef.get();

        // The focus check means changes made to unfocused fields, such as text set from code, are
        // not recorded.
        if (editor != null && editor instanceof EditText && editor.isFocused()) {
            // The touched view is set when a field gains focus through FocusListenerWrapper.
            if (owner.eventSink.getTouchedView() != null) {
                ViewElementTarget target = new ViewElementTarget(editor, "SetText", new Object[]{s.toString()}, false);
                owner.eventSink.recordTarget(target);
            }
            if (owner.eventSink instanceof ViewEventListener)
                ((ViewEventListener) owner.eventSink).onViewChanged(editor);
        }
    }
}
