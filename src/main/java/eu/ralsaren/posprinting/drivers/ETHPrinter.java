/*
 * Builds one print job as printer-specific bytes and sends it to a network printer over a new TCP
 * socket. Add and command methods append the Driver's encoding to a shared buffer that starts with
 * the init sequence. print parses printerAddress into host and port, connects, streams the buffer
 * in chunks followed by a 0x04 byte, then waits for the printer to close its side. Each print
 * opens and closes its own socket, so no connection is kept between calls.
 */
package eu.ralsaren.posprinting.drivers;

import android.graphics.Bitmap;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.Printer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okio.Buffer;

import timber.log.Timber;

/**
 * Printer that collects commands prepared by a {@link Driver} and sends them to a
 * network printer given as "host:port".
 */
public class ETHPrinter implements Printer {

    protected Buffer outputBuffer = new Buffer();
    /**
     * Expected as "host:port"; only the first two colon-separated parts are used, e.g.
     * "host:9100:x" connects to host on port 9100.
     */
    protected String printerAddress;
    private Driver driver;
    /**
     * Read timeout while waiting for the printer to close the connection, in milliseconds.
     */
    private final int readTimeout = 1000;
    /**
     * Connect timeout for ethernet socket in milisecond.
     */
    private final int connectTimeout = 2500;
    /**
     * Chunk size for sending print request via ethernet in bytes.
     */
    private final int chunkSize = 100;

    public ETHPrinter(String printerAddress, Driver driver) {
        this.printerAddress = printerAddress;
        this.driver = driver;
        this.outputBuffer.write(driver.prepareInit());
    }

    /**
     * Check if <code>str</code> is integer and possibly has leading minus sign.
     *
     * @param str Input string
     * @return Returns boolean result whether str contains integer.
     */
    private boolean isNumeric(String str) {
        try {
            // Accepts any value that fits an int, such as "-5" or "70000"; the port range is not
            // checked here, and InetSocketAddress rejects ports outside 0 to 65535 with
            // IllegalArgumentException, which print does not catch.
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    @Override
    public void addFiscalizationBarcode(String protectedFiscalMemoryDeviceCode, int width) {
        outputBuffer.write(driver.prepareFiscalizationBarcode(protectedFiscalMemoryDeviceCode, width));
    }

    @Override
    public void addImage(Bitmap bitmap, boolean flushBufferBeforeWritingBitmap) {
        outputBuffer.write(driver.prepareImage(bitmap, flushBufferBeforeWritingBitmap));
    }

    @Override
    public void addText(String text) {
        outputBuffer.write(driver.prepareText(text));
    }

    @Override
    public void clearPrintBuffer() {
        outputBuffer.clear();
        outputBuffer.write(driver.prepareInit());
    }


    @Override
    public void closeConnection() {
        // nothing to close here
    }

    @Override
    public void cutter() {
        outputBuffer.write(driver.prepareCutter());
    }


    @Override
    public void feed(int howManyLineFeedsCharactersToFeed) {
        outputBuffer.write(driver.prepareFeed(howManyLineFeedsCharactersToFeed));
    }


    @Override
    public void openDrawer() {
        outputBuffer.write(driver.prepareOpenDrawer());
    }


    @Override
    public void print() throws PrintException {
        Timber.d("Printing on Ethernet");
        String[] addr = this.printerAddress.split(":");
        // Fewer than two parts, as in "host", or a non-integer port leads to NoPrinterException
        // without any network activity.
        if (addr.length >= 2 && isNumeric(addr[1])) {
            String ipaddr = addr[0];
            int port = Integer.parseInt(addr[1]);
            Socket socket = null;
            try  {
                socket = new Socket();
                // Gives up after 2500 ms if no connection is made; a host that cannot be resolved
                // also fails here with an IOException.
                socket.connect(new InetSocketAddress(ipaddr, port), this.connectTimeout);
                OutputStream oStream = socket.getOutputStream();
                InputStream iStream = socket.getInputStream();
                Buffer tmpBuffer = new Buffer();
                // readByteString drains outputBuffer, so the job is consumed once copied, whether
                // or not the send succeeds.
                tmpBuffer.write(outputBuffer.readByteString());
                InputStream stream = tmpBuffer.inputStream();
                byte buffer[] = new byte[chunkSize];
                int i;
                // Each write sends at most chunkSize bytes; e.g. a 250-byte job goes out as writes
                // of 100, 100 and 50 bytes when the reads return full chunks.
                while ((i = stream.read(buffer)) != -1) {
                    oStream.write(buffer, 0, i);
                }
                oStream.write(0x04);
                oStream.flush();
                // Wait until the printer closes the connection
                try {
                    // The timeout applies to each blocking read, so the loop ends with -1 when the
                    // printer closes the connection, or with SocketTimeoutException if 1000 ms
                    // pass with neither a byte nor a close.
                    socket.setSoTimeout(readTimeout);
                    int read = -1;
                    do {
                        read = iStream.read();
                    } while (read != -1);
                } catch (SocketTimeoutException ste) {
                    Timber.e("Ethernet printing timed out", ste);
                    throw new PrintException("Ethernet printing timed out", ste);
                } finally {
                    oStream.close();
                    iStream.close();
                }
            } catch (SocketException e) {
                Timber.e("LAN printing socket error", e);
                throw new PrintException("LAN printing socket error.", e);
            } catch (IOException e) {
                Timber.e("LAN printing IO error", e);
                throw new PrintException("LAN printing IO error.", e);
            } finally {
                try {
                    if (socket != null) {
                        // Runs on success and failure alike; a close error is ignored so it cannot
                        // replace an exception already being thrown.
                        socket.close();
                    }
                } catch (IOException ignored) {}
            }
        } else throw new NoPrinterException("Invalid Ethernet address.");
    }

}
