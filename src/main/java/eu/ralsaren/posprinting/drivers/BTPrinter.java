/*
 * Builds one print job as printer-specific bytes and sends it over Bluetooth. Each add or command
 * method asks the Driver for its encoding and appends it to a shared buffer that starts with the
 * driver's init sequence. print then makes sure the radio is on and the BluetoothDriver is
 * connected, and hands it the whole buffer. That hand-off drains the buffer, so commands must be
 * added before print is called.
 */
package eu.ralsaren.posprinting.drivers;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.Printer;

import java.io.IOException;

import okio.Buffer;

import timber.log.Timber;

/**
 * Printer that collects commands prepared by a {@link Driver} and sends them over Bluetooth.
 *
 * @see BluetoothDriver
 */
public class BTPrinter implements Printer {

    /**
     * Holds the pending job; each append goes to the end, so commands are sent in the order they
     * were added.
     */
    protected Buffer outputBuffer = new Buffer();
    private Driver driver;
    private BluetoothDriver bluetoothDriver;

    public BTPrinter(BluetoothDriver bluetoothDriver, Driver driver) {
        this.driver = driver;
        this.bluetoothDriver = bluetoothDriver;
        // Starting the buffer with the init bytes puts them ahead of every command added before
        // the first print.
        this.outputBuffer.write(driver.prepareInit());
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
        // Re-adding the init bytes after clear keeps the buffer starting with them, as it does
        // after construction.
        outputBuffer.write(driver.prepareInit());
    }


    @Override
    public void closeConnection() {
        if (bluetoothDriver != null) bluetoothDriver.closeConnection();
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
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Check if bluetooth adapter is available
        if (bluetoothAdapter == null) {
            Timber.d("BluetoothAdapter.getDefaultAdapter() returned null. Aborting.");
            throw new NotSupportedPrinterException("Bluetooth not supported.");
        }

        Timber.d("BT radio present");

        // Check if bluetooth radio is turned ON and enable BT radio
        if (!bluetoothAdapter.isEnabled()) {
            Timber.d("Enabling BT");
            // The code goes on at once without checking that the radio came on; if connecting then
            // fails, it surfaces as the PrintException below.
            bluetoothAdapter.enable();
        }

        Timber.d("BT enabled");

        // Connect device
        if (!bluetoothDriver.isConnected()) {
            try {
                Timber.d("BT device disconnected - connecting to: " + bluetoothDriver.getAddress());
                bluetoothDriver.connect();
            } catch (IOException e) {
                Timber.e(e, "Error connecting to printer: " + e.getMessage());
                throw new PrintException("Error connecting to Bluetooth device");
            }
        }

        Timber.d("BT printer connected: " + bluetoothDriver.isConnected());

        if (bluetoothDriver.isConnected()) {
            // readByteArray removes the bytes from the buffer before print runs, so the job is
            // gone even when sending throws BusyPrinterException.
            bluetoothDriver.print(outputBuffer.readByteArray());
        } else {
            throw new BusyPrinterException("Bluetooth device busy or not connected");
        }
    }

}
