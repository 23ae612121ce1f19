/*
 * Produces Sunmi printer bytes as ByteStrings for the shared PosPrinterDriver, using ESCUtil for
 * the command sequences. Cutter, drawer and init return empty byte strings, so only text and QR
 * barcodes emit data.
 */
package eu.ralsaren.posprinting.drivers.sunmi;

import eu.ralsaren.posprinting.drivers.Driver;
import eu.ralsaren.posprinting.drivers.PosPrinterConfig;
import eu.ralsaren.posprinting.drivers.PosPrinterDriver;
import eu.ralsaren.posprinting.drivers.sunmi.utils.ESCUtil;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

public class SunmiDriver extends PosPrinterDriver implements Driver {

    public SunmiDriver (PosPrinterConfig conf) {
        super(conf);
    }

    @Override
    public ByteString prepareCutter() {
        return ByteString.EMPTY;
    }

    @Override
    public ByteString prepareFiscalizationBarcode(String barcode, int type) {
        Buffer buff = new Buffer();
        // Alignment is written first so it applies to the QR code that follows.
        buff.write(ESCUtil.alignCenter());
        buff.write(ESCUtil.getPrintQRCode(barcode, 5, 0));
        return buff.readByteString();
    }

    @Override
    public ByteString prepareInit() {
        Buffer buff = new Buffer();
        return buff.readByteString();
    }

    @Override
    public ByteString prepareOpenDrawer() {
        return ByteString.EMPTY;
    }

    @Override
    public ByteString prepareText(String text) {
        Buffer buff = new Buffer();
        try {
            buff.write(ESCUtil.boldOn());
            buff.write(ESCUtil.underlineOff());
            buff.write(ESCUtil.singleByteOff());
            buff.write(ESCUtil.setCodeSystem((byte) 0xFF));
            // Text is sent as UTF-8 after the formatting commands and is followed by
            // ESCUtil.nextLine(3). If encoding fails, the stack trace is printed and whatever was
            // buffered so far is returned.
            buff.write(text.getBytes("utf-8"));
            buff.write(ESCUtil.nextLine(3));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buff.readByteString();
    }

}
