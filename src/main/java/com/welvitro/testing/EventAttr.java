package com.welvitro.testing;

import java.util.UUID;

/**
 * Keys of the arguments a RecordEvent carries; each is a fixed name-based UUID, so a reader of the stream can tell them apart.
 */
public class EventAttr {
    public static final UUID ACTION = UUID.nameUUIDFromBytes("EventAttr.ACTION".getBytes());
    public static final UUID ACTION_KIND = UUID.nameUUIDFromBytes("EventAttr.ACTION_KIND".getBytes());
    public static final UUID ACTION_TYPE = UUID.nameUUIDFromBytes("EventAttr.ACTION_TYPE".getBytes());
    public static final UUID CONTROL_TYPE = UUID.nameUUIDFromBytes("EventAttr.CONTROL_TYPE".getBytes());
    public static final UUID CONTROL_VALUE = UUID.nameUUIDFromBytes("EventAttr.CONTROL_VALUE".getBytes());
    public static final UUID DEFAULT = UUID.nameUUIDFromBytes("EventAttr.DEFAULT".getBytes());
    public static final UUID DURATION = UUID.nameUUIDFromBytes("EventAttr.DURATION".getBytes());
    public static final UUID END_POINT = UUID.nameUUIDFromBytes("EventAttr.END_POINT".getBytes());
    public static final UUID HANDLED = UUID.nameUUIDFromBytes("EventAttr.HANDLED".getBytes());
    public static final UUID IN_HORIZONTAL_SCROLL = UUID.nameUUIDFromBytes("EventAttr.IN_HORIZONTAL_SCROLL".getBytes());
    public static final UUID IS_PRESSED = UUID.nameUUIDFromBytes("EventAttr.IS_PRESSED".getBytes());
    public static final UUID ITEM_INDEX = UUID.nameUUIDFromBytes("EventAttr.ITEM_INDEX".getBytes());
    public static final UUID KEY_NAME = UUID.nameUUIDFromBytes("EventAttr.KEY_NAME".getBytes());
    public static final UUID NAVIGATION_BUTTON = UUID.nameUUIDFromBytes("EventAttr.NAVIGATION_BUTTON".getBytes());
    public static final UUID NODE_ID = UUID.nameUUIDFromBytes("EventAttr.NODE_ID".getBytes());
    public static final UUID PENDING = UUID.nameUUIDFromBytes("EventAttr.PENDING".getBytes());
    public static final UUID PICKER_ITEM = UUID.nameUUIDFromBytes("EventAttr.PICKER_ITEM".getBytes());
    public static final UUID ROOT_RECT = UUID.nameUUIDFromBytes("EventAttr.ROOT_RECT".getBytes());
    public static final UUID SCREEN_RECT = UUID.nameUUIDFromBytes("EventAttr.SCREEN_RECT".getBytes());
    public static final UUID SECTION = UUID.nameUUIDFromBytes("EventAttr.SECTION".getBytes());
    public static final UUID SLIDER_POSITION = UUID.nameUUIDFromBytes("EventAttr.SLIDER_POSITION".getBytes());
    public static final UUID START_POINT = UUID.nameUUIDFromBytes("EventAttr.START_POINT".getBytes());
    public static final UUID START_TIME = UUID.nameUUIDFromBytes("EventAttr.START_TIME".getBytes());
    public static final UUID STEPPER_POSITION = UUID.nameUUIDFromBytes("EventAttr.STEPPER_POSITION".getBytes());
    public static final UUID SWITCH_STATE = UUID.nameUUIDFromBytes("EventAttr.SWITCH_STATE".getBytes());
    public static final UUID TEXT = UUID.nameUUIDFromBytes("EventAttr.TEXT".getBytes());
    public static final UUID TIME = UUID.nameUUIDFromBytes("EventAttr.TIME".getBytes());
    public static final UUID TRACK_BOUNDS = UUID.nameUUIDFromBytes("EventAttr.TRACK_BOUNDS".getBytes());
    public static final UUID VALUE = UUID.nameUUIDFromBytes("EventAttr.VALUE".getBytes());
    public static final UUID VIEW = UUID.nameUUIDFromBytes("EventAttr.VIEW".getBytes());
    public static final UUID VIEW_AT_POINT = UUID.nameUUIDFromBytes("EventAttr.VIEW_AT_POINT".getBytes());
    public static final UUID VIEW_RECT = UUID.nameUUIDFromBytes("EventAttr.VIEW_RECT".getBytes());
    public static final UUID VIEW_SCREEN_RECT = UUID.nameUUIDFromBytes("EventAttr.VIEW_SCREEN_RECT".getBytes());
}
