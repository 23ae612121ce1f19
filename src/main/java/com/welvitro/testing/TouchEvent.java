package com.welvitro.testing;

/**
 * One touch or key gesture; ids rise by one per instance starting at 1, and the counter is not
 * synchronized.
 */
public class TouchEvent {
    public static final int TYPE_TOUCH = 1;
    public static final int TYPE_KEY = 2;
    private static int idCounter = 0;
    /**
     * Defaults to TYPE_KEY; the factories always overwrite it. x and y stay -1 for keys.
     */
    public int type = TYPE_KEY;
    public int x = -1;
    public int y = -1;
    long startTime = 0;
    long endTime = 0;
    long downTime = 0;
    public final int id;

    private TouchEvent() {
        id = ++idCounter;
    }

    static TouchEvent createTouch() {
        TouchEvent t = new TouchEvent();
        t.type = TYPE_TOUCH;
        return t;
    }

    static TouchEvent createKey() {
        TouchEvent t = new TouchEvent();
        t.type = TYPE_KEY;
        return t;
    }
}
