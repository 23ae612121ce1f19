package com.welvitro.testing;

/**
 * Owner of a PollThread: holds the latch that releases the thread's loop.
 */
class RecordingHost {
    final BooleanLatch signal = new BooleanLatch(false);
}
