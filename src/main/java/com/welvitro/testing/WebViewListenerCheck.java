/*
 * Reports whether a date-change listener's private mCallBack object is an instance of a class
 * nested inside a class whose name starts with android.webkit.WebViewClassic. A null listener, a
 * missing field or an access failure all give false.
 */
package com.welvitro.testing;

import android.widget.DatePicker;

import java.lang.reflect.Field;

class WebViewListenerCheck {
    static boolean isWebViewListener(DatePicker.OnDateChangedListener listener) {
        if (listener == null)
            return false;

        try {
            Field f = listener.getClass().getDeclaredField("mCallBack");
            f.setAccessible(true);
            Object callBack = f.get(listener);
            Class enclosingClass = callBack.getClass().getEnclosingClass();
            // A top-level callback class has no enclosing class, so the answer is false.
            if (enclosingClass == null)
                return false;
            String packName = enclosingClass.getName();
            return packName.startsWith("android.webkit.WebViewClassic");

        } catch (NoSuchFieldException e) {
            return false;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
