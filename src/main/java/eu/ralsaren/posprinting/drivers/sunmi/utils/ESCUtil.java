package eu.ralsaren.posprinting.drivers.sunmi.utils;

import java.nio.charset.Charset;

/**
 * ESC/POS command bytes for the Sunmi built-in printer (SunmiDriver).
 */
public class ESCUtil {

    private static final byte ESC = 0x1B;
    private static final byte FS = 0x1C;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    /** ESC a 1 */
    public static byte[] alignCenter() {
        return new byte[]{ESC, 'a', 1};
    }

    /** ESC E 1 */
    public static byte[] boldOn() {
        return new byte[]{ESC, 'E', 1};
    }

    /** ESC - 0 */
    public static byte[] underlineOff() {
        return new byte[]{ESC, '-', 0};
    }

    /** FS . : leave double-byte (Chinese) character mode. */
    public static byte[] singleByteOff() {
        return new byte[]{FS, '.'};
    }

    /** FS C n: character encoding system (0xFF is UTF-8 on Sunmi printers). */
    public static byte[] setCodeSystem(byte charset) {
        return new byte[]{FS, 'C', charset};
    }

    /** n line feeds. */
    public static byte[] nextLine(int lineNum) {
        byte[] result = new byte[lineNum];
        for (int i = 0; i < lineNum; i++) {
            result[i] = LF;
        }
        return result;
    }

    /**
     * QR code of the text: GS ( k functions 167 (module size), 169 (error correction level
     * 0-3), 180 (store the data) and 181 (print it).
     */
    public static byte[] getPrintQRCode(String code, int moduleSize, int errorLevel) {
        byte[] data = code.getBytes(Charset.forName("UTF-8"));
        int storeLength = data.length + 3;
        byte[] result = new byte[8 + 8 + 8 + data.length + 8];
        int i = 0;
        byte[] size = {GS, '(', 'k', 3, 0, '1', 'C', (byte) moduleSize};
        byte[] level = {GS, '(', 'k', 3, 0, '1', 'E', (byte) (48 + errorLevel)};
        byte[] store = {GS, '(', 'k', (byte) (storeLength % 256), (byte) (storeLength / 256), '1', 'P', '0'};
        byte[] print = {GS, '(', 'k', 3, 0, '1', 'Q', '0'};
        for (byte[] part : new byte[][]{size, level, store, data, print}) {
            System.arraycopy(part, 0, result, i, part.length);
            i += part.length;
        }
        return result;
    }
}
