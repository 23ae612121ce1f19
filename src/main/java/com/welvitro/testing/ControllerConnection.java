/*
 * Sends text or bytes to the controller for a session, and supplies the reply used on a version
 * mismatch.
 */
package com.welvitro.testing;

public interface ControllerConnection {
    String getVersionError();
    void sendString(String s, int sessionId);
    void sendBytes(byte[] data, int sessionId);
}
