/*
 * Chooses one ListenerAccessor at class load and hands that same shared instance to every caller.
 * It uses the reflective reader when View declares an mListenerInfo field, and the direct reader
 * otherwise.
 */
package com.welvitro.testing;

import android.view.View;

import java.lang.reflect.Field;

public class ListenerInfoProvider {
    private static ListenerAccessor provider;

    static {
        Field infoField = null;

        try {
            infoField =  View.class.getDeclaredField("mListenerInfo");
        }
        catch (NoSuchFieldException e) {
            // Suppress and simply check object we get
        }

        provider = (infoField != null)? new ReflectiveListenerReader() : new DirectListenerReader();
    }
    public static ListenerAccessor getProvider() {
        return provider;
    }
}
