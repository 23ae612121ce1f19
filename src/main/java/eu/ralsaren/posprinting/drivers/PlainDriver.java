/*
 * Encodes print requests for a printer that takes plain bytes: text as ASCII, feeds as newlines,
 * and init from hex strings in the config. Cutter, drawer, barcode and image requests return empty
 * bytes, so they add nothing to a job.
 */
package eu.ralsaren.posprinting.drivers;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

import okio.Buffer;
import okio.ByteString;

import timber.log.Timber;

public class PlainDriver implements Driver {

    protected PrinterConfig config;

    public PlainDriver(PrinterConfig printerConfig) { config = printerConfig; }


    @Override
    public ByteString prepareCutter() {
        return ByteString.EMPTY;
    }

    @Override
    public ByteString prepareFeed(int lineFeeds) {
        // check bounds
        if (lineFeeds < 0) lineFeeds = 0;
        else if (lineFeeds > 10) lineFeeds = 10;

        // The count has been clamped to 0 through 10, so e.g. -3 gives empty bytes and 15 gives
        // ten newlines.
        Buffer buffer = new Buffer();
        for (int i = 0; i < lineFeeds; i++) {buffer.writeUtf8("\n");}
        return buffer.readByteString();
    }

    @Override
    public ByteString prepareFiscalizationBarcode(String barcode, int width) {
        return ByteString.EMPTY;
    }

    @Override
    public ByteString prepareImage(Bitmap bitmap, boolean flushBufferBeforeWritingBitmap) {
        // Plain printer has no support for bitmaps
        return ByteString.EMPTY;
    }

    @Override
    public ByteString prepareInit() {
        if (config.useHRLetters) {
            Buffer buffer = new Buffer();
            // The code page bytes follow the init bytes; decodeHex throws IllegalArgumentException
            // if either string has an odd length or non-hex characters.
            return buffer.write(ByteString.decodeHex(config.initHex)).write(ByteString.decodeHex(config.codePage)).readByteString();
        } else {
            return ByteString.decodeHex(config.initHex);
        }
    }

    @Override
    public ByteString prepareOpenDrawer() {
        return ByteString.EMPTY;
    }

    @Override
    public ByteString prepareText(String text) {
        try {
            // The UTF-8 fallback runs only when the charset name is unknown, not for characters
            // outside ASCII.
            return ByteString.of(text.getBytes("ASCII"));
        } catch (UnsupportedEncodingException e) {
            Timber.e(e,"ASCII" + " not supported when adding text to printer buffer");
            return ByteString.encodeUtf8(text);
        }
    }
}
