/*
 * Parses a binary report of per-class property records and sends each enabled property name to the
 * listener whose key equals the record's class name. String lengths are 4-byte little-endian
 * character counts. The UUID halves and item counts use DataInputStream's big-endian reads.
 */
package com.welvitro.testing;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ReportParser {

    /**
     * header and wrapper share one 4-byte array, so a read into header shows through wrapper. The
     * count must lie in 0..available/2. Example: bytes 03 00 00 00 give 3 characters, so 6 bytes
     * are read as UTF-16.
     */
    private static String readString(byte[] header, ByteBuffer wrapper, DataInputStream input) throws IOException {
        if (input.read(header) != header.length)
            throw new IOException();
        int charCount = wrapper.asIntBuffer().get();
        if (charCount < 0 || charCount > input.available() / 2)
            throw new IOException();
        int len = charCount * 2;
        byte[] data = new byte[len];
        if(input.read(data) != len)
            throw new IOException();
        return new String(data, ServiceConnectionManager.UTF16_CHARSET);
    }

    // Format:
    // <className> <uuid> <count> (<enabled> [<propName> <inProfile>])[count]
    // className, propName - length-prefixed strings, see readString
    public static void readRecords(byte[] message, int start, Collection<ReportListener> listeners)
    {
        // The stream stops one byte short of the end of message, so the last byte is never parsed.
        ByteArrayInputStream input = new ByteArrayInputStream(message, start, message.length - start - 1);
        try {
            byte[] header = new byte[4];
            ByteBuffer wrapper = ByteBuffer.wrap(header);
            wrapper.order(ByteOrder.LITTLE_ENDIAN);

            DataInputStream dataInput = new DataInputStream(input);
            Map<String, ReportListener> listenersMap = new HashMap<String, ReportListener>();
            // begin runs on every listener before any record is read; with duplicate keys, the
            // later listener replaces the earlier one in the map.
            for(ReportListener l : listeners)
            {
                l.begin();
                listenersMap.put(l.getKey(), l);
            }
            // A record starts only while more than 16 bytes remain, so shorter trailing data is
            // ignored.
            while (input.available() > 16) {
                String className = readString(header, wrapper, dataInput);
                long msb = dataInput.readLong();
                long lsb = dataInput.readLong();
                UUID uuid = new UUID(msb, lsb);
                int count = dataInput.readInt();
                // Records with no matching listener are still read in full, which keeps the stream
                // aligned.
                ReportListener listener = listenersMap.get(className);
                for (int i = 0; i < count; i++) {
                    // readByte is signed, so byte values 0x80 and above count as disabled, and a
                    // disabled item carries no name or flag bytes.
                    int enabled = dataInput.readByte();
                    if (enabled > 0) {
                        String propName = readString(header, wrapper, dataInput);
                        boolean inProfile = dataInput.readByte() != 0;
                        if (listener != null) {
                            listener.onItem(uuid, propName, inProfile);
                        }
                    }
                }
            }
        } catch (StreamCorruptedException e) {

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
