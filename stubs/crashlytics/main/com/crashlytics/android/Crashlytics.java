/*
 * Stand-in for Crashlytics (Fabric), a crash-report service that can't be had here. It keeps the
 * keys the app sets, in memory, and sends nothing.
 */
package com.crashlytics.android;

import java.util.HashMap;
import java.util.Map;

public class Crashlytics {

    private static final Map<String, String> KEYS = new HashMap<>();

    public static void setString(String key, String value) {
        KEYS.put(key, value);
    }
}
