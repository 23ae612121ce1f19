/*
 * Stand-in for the Star Micronics StarIO SDK (not served by Maven Central): a port to a Star
 * printer. There is no Star device here, so a port is a plain stand-in device that is online, has
 * paper and a closed cover, and takes the bytes written to it.
 */
package com.starmicronics.stario;

import android.content.Context;

import java.io.ByteArrayOutputStream;

public class StarIOPort {

    private final String portName;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private boolean open = true;

    private StarIOPort(String portName) {
        this.portName = portName;
    }

    public static StarIOPort getPort(String portName, String portSettings, int timeoutMillis, Context context)
            throws StarIOPortException {
        if (portName == null || portName.isEmpty()) {
            throw new StarIOPortException("No port name");
        }
        return new StarIOPort(portName);
    }

    public static void releasePort(StarIOPort port) throws StarIOPortException {
        port.open = false;
    }

    public StarPrinterStatus beginCheckedBlock() throws StarIOPortException {
        return status();
    }

    public void writePort(byte[] data, int offset, int length) throws StarIOPortException {
        if (!open) {
            throw new StarIOPortException("Port " + portName + " is released");
        }
        written.write(data, offset, length);
    }

    public void setEndCheckedBlockTimeoutMillis(int millis) {
    }

    public StarPrinterStatus endCheckedBlock() throws StarIOPortException {
        return status();
    }

    private StarPrinterStatus status() throws StarIOPortException {
        if (!open) {
            throw new StarIOPortException("Port " + portName + " is released");
        }
        return new StarPrinterStatus();
    }
}
