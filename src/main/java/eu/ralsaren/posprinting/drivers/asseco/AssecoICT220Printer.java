/*
 * Implements every Printer operation with an empty body, so adding text, images or barcodes,
 * cutting, feeding, clearing, opening the drawer and closing the connection have no effect, and
 * print sends nothing and never throws.
 */
package eu.ralsaren.posprinting.drivers.asseco;

import android.graphics.Bitmap;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.Printer;

public class AssecoICT220Printer implements Printer {

	@Override
	public void addFiscalizationBarcode(String data, int symbology) {}

	@Override
	public void addImage(Bitmap image, boolean flush) {}

	@Override
	public void addText(String data) {}

	@Override
	public void clearPrintBuffer() {}

	@Override
	public void closeConnection() {}

	@Override
	public void cutter() {}

	@Override
	public void feed(int count) {}

	@Override
	public void openDrawer() {}

	@Override
	public void print() throws PrintException {}

}
