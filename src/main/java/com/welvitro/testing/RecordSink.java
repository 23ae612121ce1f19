package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

import java.util.UUID;

/**
 * Builds record events for a node and sends them on to the listeners.
 */
public interface RecordSink {
    RecordEvent createEvent(UUID uuid, ISysNodeObject iSysNodeObject);
    void dispatch(RecordEvent recordEvent);
}
