package com.welvitro.testing;

/**
 * What the record writer must also implement so RecordModeImpl can hand it events.
 */
interface EventSink {
    void dispatch(RecordEvent event);
}
