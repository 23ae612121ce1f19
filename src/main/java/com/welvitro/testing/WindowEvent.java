package com.welvitro.testing;

import android.view.ViewGroup;

/**
 * A window of the app opened (or closed): its view group, an id for it and the event name.
 */
public class WindowEvent {
    public final int id;
    public final String name;
    public final ViewGroup view;

    private WindowEvent(ViewGroup view, String name) {
        this.view = view;
        this.name = name;
        this.id = view != null ? System.identityHashCode(view) : -1;
    }

    public static WindowEvent create(ViewGroup group) {
        return new WindowEvent(group, "windowOpened");
    }
}
