package com.welvitro.testing;

import java.util.UUID;

/**
 * Kinds of RecordEvent (its event id); touch and keys use the ids in Guids, the rest fixed name-based UUIDs.
 */
public class EventKind {
    public static final UUID ACTION = UUID.nameUUIDFromBytes("EventKind.ACTION".getBytes());
    public static final UUID CHANGE = UUID.nameUUIDFromBytes("EventKind.CHANGE".getBytes());
    public static final UUID CHECK = UUID.nameUUIDFromBytes("EventKind.CHECK".getBytes());
    public static final UUID CONTROL_ACTION = UUID.nameUUIDFromBytes("EventKind.CONTROL_ACTION".getBytes());
    public static final UUID DRAG = UUID.nameUUIDFromBytes("EventKind.DRAG".getBytes());
    public static final UUID KEY = UUID.nameUUIDFromBytes("EventKind.KEY".getBytes());
    public static final UUID KEYS = Guids.KEYS_UUID;
    public static final UUID LAYOUT = UUID.nameUUIDFromBytes("EventKind.LAYOUT".getBytes());
    public static final UUID LONG_TOUCH = UUID.nameUUIDFromBytes("EventKind.LONG_TOUCH".getBytes());
    public static final UUID NOTIFICATION = UUID.nameUUIDFromBytes("EventKind.NOTIFICATION".getBytes());
    public static final UUID SELECTION = UUID.nameUUIDFromBytes("EventKind.SELECTION".getBytes());
    public static final UUID TOUCH = Guids.TOUCH_UUID;
    public static final UUID XF_VIEW_EVENT = UUID.nameUUIDFromBytes("EventKind.XF_VIEW_EVENT".getBytes());
}
