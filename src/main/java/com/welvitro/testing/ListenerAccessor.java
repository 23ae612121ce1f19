/*
 * Contract for reading the listeners currently set on a View, with one getter per listener kind.
 * The constants hold the names of the private View fields that store each listener.
 */
package com.welvitro.testing;

import android.view.View;

public interface ListenerAccessor {
    final String CLICK_LISTENER_FIELD = "mOnClickListener";
    final String LONG_CLICK_LISTENER_FIELD = "mOnLongClickListener";
    final String FOCUS_LISTENER_FIELD = "mOnFocusChangeListener";
    final String KEY_LISTENER_FIELD = "mOnKeyListener";
    final String TOUCH_LISTENER_FIELD = "mOnTouchListener";

    View.OnClickListener getClickListener(View view);
    View.OnLongClickListener getLongClickListener(View view);
    View.OnFocusChangeListener getFocusChangeListener(View view);
    View.OnKeyListener getKeyListener(View view);
    View.OnTouchListener getTouchListener(View view);
}
