package com.welvitro.testing;

/**
 * String keys for recorded commands and the property they read; EventTypes.EVENT_SET_TEXT reuses
 * the same text as CMD_SET_TEXT.
 */
public class CommandNames {
    public static final String PROP_VALUE = "value";
    public static final String CMD_CLICK = "Click";
    public static final String CMD_CLICK_BUTTON = "ClickButton";
    public static final String CMD_CLICK_ITEM = "ClickItem";
    public static final String CMD_CLICK_CHECKED = "ClickChecked";
    public static final String CMD_KEYS = "Keys";
    public static final String CMD_SET_TEXT = "SetText";
    public static final String CMD_WAIT = "Wait";
    public static final String CMD_MULTISELECT = "Multiselect";
    public static final String CMD_SELECT_ITEM = "SelectItem";
}
