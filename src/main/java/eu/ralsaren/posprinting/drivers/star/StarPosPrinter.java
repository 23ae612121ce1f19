/*
 * Queues print operations as typed items and, on print, turns them into one Star byte stream sent
 * over USB through StarUSBDriver. Each add method appends a PrintItem. print wraps the items'
 * bytes, in queue order, between the RasterDocument begin and end commands, sends the stream in
 * one call, then empties the queue. clearPrintBuffer drops queued items without printing.
 */
package eu.ralsaren.posprinting.drivers.star;

import android.graphics.Bitmap;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.Printer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okio.ByteString;

import timber.log.Timber;

/**
 * Stores the printing items in a list and processes them when print method is executed
 */
public class StarPosPrinter implements Printer {

    /**
     * Kinds of queued operation; print switches on these to pick the driver call for each item.
     */
    enum ItemType {TEXT, BARCODE, DRAWER, FEED, CUTTER}

    /**
     * Print queue in insertion order; print replaces it with a new list after a successful send.
     */
    private ArrayList<PrintItem> items = new ArrayList<>();
    private StarUSBDriver usbDriver;

    public StarPosPrinter(StarUSBDriver usbDriver) {
        this.usbDriver = usbDriver;
    }

    @Override
    public void addFiscalizationBarcode(String data, int type) {
        items.add(new PrintItem(ItemType.BARCODE, data));
    }

    @Override
    public void addImage(Bitmap data, boolean initSlip) {

    }

    @Override
    public void addText(String text) {
        items.add(new PrintItem(ItemType.TEXT, text));
    }

    @Override
    public void clearPrintBuffer() {
        items.clear();
    }

    @Override
    public void closeConnection() {

    }

    @Override
    public void cutter() {
        items.add(new PrintItem(ItemType.CUTTER, null));
    }

    @Override
    public void feed(int lines) {
        // The line count is stored as decimal text and parsed back in print, so feed(3) queues "3"
        // and later writes three newline rasters.
        items.add(new PrintItem(ItemType.FEED, String.valueOf(lines)));
    }

    @Override
    public void openDrawer() {
        items.add(new PrintItem(ItemType.DRAWER, null));
    }

    @Override
    public void print() throws PrintException {
        try {
            // An empty queue sends nothing to the printer, not even the document begin and end
            // commands.
            if (items.size() > 0) {
                //create raster stream
                ByteArrayOutputStream rasData = new ByteArrayOutputStream();

                int pageLength = 2;

                RasterDocument rasterDoc = new RasterDocument(RasterDocument.RasSpeed.Medium, RasterDocument.RasPageEndMode.FeedAndFullCut, RasterDocument.RasPageEndMode.FeedAndFullCut, RasterDocument.RasTopMargin.Standard, 0, pageLength, 0);

                byte[] beginDocumentCommand = rasterDoc.BeginDocumentCommandData();
                rasData.write(beginDocumentCommand);

                //process each item
                for (PrintItem item : items) {
                    byte[] data = null;

                    switch (item.type) {
                        case TEXT:
                            // Text is rendered to a bitmap at size 13 and sent as raster data, not
                            // as printer characters.
                            data = usbDriver.createRasterCommand(item.text, 13, 0);
                            break;
                        case BARCODE:
                            String code = item.text;
                            byte[] codeBytes = ByteString.encodeUtf8(code).toByteArray();
                            // Barcode text becomes UTF-8 bytes wrapped in QR commands with middle
                            // correction level, model 1 and cell size 2.
                            data = usbDriver.prepareQrCode(StarUSBDriver.CorrectionLevelOption.Middle, StarUSBDriver.Model.Model1, (byte) 2, codeBytes);
                            break;
                        case DRAWER:
                            data = usbDriver.prepareOpenCashDrawer();
                            break;
                        case FEED:
                            // Each feed line is a separately rendered newline raster written
                            // straight to the stream. data stays null, so the check below adds
                            // nothing, and a count of zero or less writes no lines.
                            int lines = Integer.parseInt(item.text);
                            for(int i = 0;i<lines;i++){
                                rasData.write(usbDriver.createRasterCommand("\n", 13, 0));
                            }
                            break;
                        case CUTTER:
                            data = usbDriver.prepareCut(StarUSBDriver.CutType.FULL_CUT);
                            break;
                    }
                    if(data!=null){
                        rasData.write(data);
                    }
                }

                byte[] endDocumenCommand = rasterDoc.EndDocumentCommandData();
                rasData.write(endDocumenCommand);

                // If sending throws PrintException, the queue is left as it was, because the
                // replacement below is never reached.
                usbDriver.sendCommandToStar("USB:", "", rasData.toByteArray());

                //clear all items because they were all processed this should work like a print buffer
                items = new ArrayList<>();
            }
        } catch (IOException e) {
            Timber.d(e,"Error creating byte stream for Star printer "+e.getLocalizedMessage());
            throw new PrintException("Error creating byte stream for Star printer",e);
        }

    }

    /**
     * One queued operation. text holds printable text, barcode data or a feed count, and is null
     * for drawer and cut items.
     */
    private static class PrintItem {
        ItemType type;
        String text;

        public PrintItem(ItemType type, String text) {
            this.type = type;
            this.text = text;
        }
    }
}
