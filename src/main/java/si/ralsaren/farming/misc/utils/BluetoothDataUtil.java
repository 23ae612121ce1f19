package si.ralsaren.farming.misc.utils;

import java.nio.charset.Charset;

/**
 * Turns a frame read from the Bluetooth RFID reader into the tag's ID: the reader sends the ID as
 * text, framed by control characters (STX/ETX, CR/LF) that are dropped here.
 */
public class BluetoothDataUtil {

    public static String parseRFID(byte[] bytes, int length) {
        if (bytes == null || length <= 0) {
            return "";
        }
        String frame = new String(bytes, 0, Math.min(length, bytes.length), Charset.forName("US-ASCII"));
        StringBuilder id = new StringBuilder();
        for (char c : frame.toCharArray()) {
            if (c >= 0x20 && c < 0x7f) {
                id.append(c);
            }
        }
        return id.toString().trim();
    }
}
