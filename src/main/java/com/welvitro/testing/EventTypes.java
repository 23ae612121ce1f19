package com.welvitro.testing;

/**
 * DOM-style event names, plus the SetText command name.
 */
public class EventTypes {
    public static final String EVENT_CHANGE = "change";
    public static final String EVENT_CLICK = "click";
    public static final String EVENT_INPUT = "input";
    public static final String EVENT_SET_TEXT = "SetText";
}
