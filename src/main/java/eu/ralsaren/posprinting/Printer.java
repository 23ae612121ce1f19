package eu.ralsaren.posprinting;

import android.graphics.Bitmap;

/**
 * Buffers device-specific printing commands and sends them to the printer.
 */
public interface Printer {

  void addText(String text);

  void addFiscalizationBarcode(String barcode, int fiscalizationType);

  void feed(int lines);

  void cutter();

  void openDrawer();

  void addImage(Bitmap bitmap, boolean center);

  /**
   * Sends the buffered commands to the device; throws PrintException on failure.
   */
  void print() throws PrintException;

  /**
   * Drops buffered commands without sending them.
   */
  void clearPrintBuffer();

  void closeConnection();
}
