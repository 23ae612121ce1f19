package com.welvitro.xfHook;

import java.util.List;

/**
 * Receives events sent from the hook.
 */
public interface NotificationCallback {
    public abstract void OnEvent(String eventName, Object eventInfo, List args);
}
