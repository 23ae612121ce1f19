package com.welvitro.testing;

import java.io.IOException;

/**
 * Writes the recorded trails that EventRouter lets through.
 */
public interface RecordController {
    void writeRecord(ViewTrail viewTrail) throws IOException;
}
