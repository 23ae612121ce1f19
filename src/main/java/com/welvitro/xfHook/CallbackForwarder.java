/*
 * Passes each event to a replaceable target and drops events while no target is set, so one fixed
 * instance can be registered once and retargeted later.
 */
package com.welvitro.xfHook;

import java.util.List;

class CallbackForwarder implements NotificationCallback {

    private NotificationCallback callback = null;

    @Override
    public void OnEvent(String name, Object  eventInfo, List args) {
        if (callback != null)
            callback.OnEvent(name, eventInfo, args);
    }

    void clearTarget()
    {
        callback = null;
    }

    void setTarget(NotificationCallback callback)
    {
        this.callback = callback;
    }
}
