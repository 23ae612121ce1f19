package eu.ralsaren.posprinting.drivers;

import android.graphics.Bitmap;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.Printer;

import okio.Buffer;

/**
 * Gathers printer commands in a buffer and sends them in one USB job on print().
 */
public class USBPrinter implements Printer{

    private USBDriver driver;
	private Driver writer;
	protected Buffer outputBuffer = new Buffer();

    /**
     * Constructs a USBPrinter with the specified driver and writer components.
     *
     * <p>This constructor initializes the printer instance with:
     * <ul>
     *   <li>A USB driver for physical device communication</li>
     *   <li>A writer for formatting print data according to printer protocol</li>
     * </ul>
     * Also writes any initialization commands required by the printer to the output buffer.
     *
     * @param driver The USB driver for communicating with the physical printer
     * @param writer The writer that generates the print commands and formatting
     */
    public USBPrinter(USBDriver driver, Driver writer) {
        this.driver = driver;
		this.writer = writer;
		// Every buffer starts with the driver's init bytes, so each job begins in a known state.
		outputBuffer.write(writer.prepareInit());
    }

    @Override
    public void addFiscalizationBarcode(String barcodeData, int symbology) {
        outputBuffer.write(writer.prepareFiscalizationBarcode(barcodeData, symbology));
    }

    @Override
    public void addImage(Bitmap image, boolean flush) {
        outputBuffer.write(writer.prepareImage(image, flush));
    }

    @Override
    public void addText(String data) {
        outputBuffer.write(writer.prepareText(data));
    }

    @Override
    public void clearPrintBuffer() {
        // The init bytes are written again after clearing so the next job still begins with them.
        outputBuffer.clear();
        outputBuffer.write(writer.prepareInit());
    }

    @Override
    public void closeConnection() {
        if(driver != null) driver.disconnect();
    }

    @Override
    public void cutter() {
        outputBuffer.write(writer.prepareCutter());
    }

    @Override
    public void feed(int count) {
        outputBuffer.write(writer.prepareFeed(count));
    }

    @Override
    public void openDrawer() {
        outputBuffer.write(writer.prepareOpenDrawer());
    }

    @Override
    public void print() throws PrintException {
        // Only checks that some USB device exists before the named device is looked up.
        if (!driver.isAnyOnUSBBus()) {
            throw new NoPrinterException("USB printer not detected");
        }
        // A copy is sent, so if print throws the buffer still holds this job with its init bytes.
        driver.print(outputBuffer.clone().readByteArray());
		// A fresh buffer plus init bytes, the same starting state the constructor sets up.
		outputBuffer = new Buffer(); //clear buffer
		outputBuffer.write(writer.prepareInit());
    }
}
