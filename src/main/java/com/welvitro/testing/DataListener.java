/*
 * Callback for an incoming message whose payload begins at offset within data.
 */
package com.welvitro.testing;

public interface DataListener {
    void onData(byte[] data, int offset, int messageId);
}
