package com.welvitro.testing;

import android.view.ViewGroup;

/**
 * Dispatches a window event for the group set last; the group is null until setGroup is called.
 */
class ViewGroupRunnable implements Runnable {

    final ViewEventHandler owner;
    protected ViewGroup group;

    ViewGroupRunnable(ViewEventHandler owner) {
        this.owner = owner;
        this.group = null;
    }

    public void setGroup(ViewGroup newVal) {
        this.group = newVal;
    }

    @Override
    public void run() {
        Services.getRecordContext().handleWindowEvent(WindowEvent.create(this.group));
    }
}
