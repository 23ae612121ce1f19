package com.welvitro.testing;

import java.io.IOException;

/**
 * Writes a recording session into a byte stream: the header, touches and keys, trails and calls,
 * and the end time.
 */
public interface RecordWriter {
    void begin(long timestamp) throws IOException;

    void writeTimestamp(long value);

    void writeCall(long timestamp, String frameName, Object[] paramValues) throws IOException;

    void writeInvocation(ViewTrail trail) throws IOException;

    void writeViewRecord(TouchEvent touch);

    byte[] toByteArray();
}
