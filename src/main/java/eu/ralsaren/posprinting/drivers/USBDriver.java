package eu.ralsaren.posprinting.drivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import eu.ralsaren.posprinting.Config;
import eu.ralsaren.posprinting.USBUtils;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

/**
 * Sends one print job over USB bulk transfer, waiting for the Android permission dialog when the
 * device has no grant yet.
 */
public class USBDriver {

    private Context context;
    private String deviceName;
    private UsbDevice device;
    private UsbEndpoint endpoint;
    private UsbInterface usbInterface;
    private UsbDeviceConnection connection;
    private boolean autoClaim = true;
    private USBUtils usbUtils = new USBUtils();
    /**
     * Created fresh for each permission request; the receiver counts it down once per response so
     * print() can resume.
     */
    private volatile CountDownLatch permissionLatch = null; // Lock to wait for permission
    /**
     * Set by the receiver thread and read by print() after the latch opens, so it is volatile.
     */
    volatile Exception lastError = null; // Capture any exception

    /**
     * Constructs a USBDriver instance with a specified context and device name.
     *
     * @param context    The application context used for USB operations.
     * @param deviceName The name of the USB device to connect to.
     */
    public USBDriver(Context context, String deviceName) {
        this.context = context;
        this.deviceName = deviceName;
    }

    /**
     * Attempts to open a connection to a USB device.
     *
     * <p>This method initializes communication with a USB device by:
     * <ol>
     *   <li>Getting the USB device's interface 0.</li>
     *   <li>Finding the first output data endpoint (for sending data).</li>
     *   <li>Opening a connection to the specified device.</li>
     * </ol>
     */
    private void openConnection() throws NoPrinterException {

        // Only interface 0 is used, and the first OUT endpoint found on it becomes the write
        // target.
        UsbManager usbManager = (UsbManager) this.context.getSystemService(this.context.USB_SERVICE);

        // device interface
        usbInterface = device.getInterface(0);

        // output endpoint
        endpoint = null;
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            if (usbInterface.getEndpoint(i).getDirection() == UsbConstants.USB_DIR_OUT) {
                endpoint = usbInterface.getEndpoint(i);
                break;
            }
        }

        // Throws NullPointerException when interface 0 has no OUT endpoint, so a device with no
        // such endpoint fails here rather than in the transfer.
        endpoint.getAddress();

        // The device must be set before this is called; openDevice may return null without
        // permission.
        connection = usbManager.openDevice(device);
    }

    /**
     * Sends data to a device whose connection is already open.
     *
     * <p>This method:
     * <ol>
     *   <li>Stores the device as the current one</li>
     *   <li>Transfers the data bytes to the USB device</li>
     *   <li>Closes the connection and releases resources</li>
     * </ol>
     *
     * @param device The USB device that has been granted permission
     * @param data   The byte array containing data to be sent to the device
     */
    private void sendAfterPermission(UsbDevice device, byte[] data) {
        // The connection is released right after one job, so every later print must open it again
        // first.
        this.device = device;
        try {
            transferBytes(data);
        } finally {
            disconnect();
        }
    }

    /**
     * Transfers a byte array to the connected USB device.
     *
     * <p>Claims the interface and forwards the data bytes to the output endpoint.
     *
     * @param data The input byte array containing data to be sent
     */
    private void transferBytes(byte[] data) {

        // Requesting permission with a null intent does not wait, so the transfer below runs
        // whether or not the grant arrives.
        UsbManager usbManager = (UsbManager) this.context.getSystemService(this.context.USB_SERVICE);

        //bind USB
        if (!usbManager.hasPermission(device)) usbManager.requestPermission(device, null);
        // autoClaim is passed as the force flag, so the interface is taken even when a kernel
        // driver holds it.
        if (!connection.claimInterface(usbInterface, autoClaim)) {
            throw new IllegalStateException("Unable to claim USB interface");
        }

        //send data
        if (connection.bulkTransfer(endpoint, data, data.length, 0) < 0) {
            throw new IllegalStateException("USB bulk transfer failed");
        }

        // In debug builds, also send the "NATIVE" marker
        if (Config.isDebug()) connection.bulkTransfer(endpoint, "NATIVE\r\n\r\n".getBytes(), 10, 0);
    }

    /**
     * Connects to a USB device by its name.
     *
     * <p>This method enumerates all connected USB devices and attempts to connect
     * to the device matching the specified name. The name matching is case-sensitive
     * and must exactly match the device's name as reported by the USB system.
     *
     * @param deviceName The exact name of the USB device to connect to
     * @return true if the device was found and connected successfully, false otherwise
     */
    private boolean connectByName(String deviceName) throws NoPrinterException {
        // The lookup is by exact map key, so the name must match the enumeration key, case
        // included.
        HashMap<String, UsbDevice> deviceList = usbUtils.enumerateUSBStandardLib(context);

        if (deviceList.isEmpty()) {
            return false;
        }
        // A missing name leaves device null; print(byte[]) ignores the false result and passes
        // that null on.
        this.device = deviceList.get(deviceName);
        if (this.device == null) {
            return false;
        } else {
            openConnection();
            return true;
        }
    }

    /**
     * Requests USB permission from the user for the specified device.
     *
     * <p>This method initiates the Android USB permission request dialog.
     * The result is delivered asynchronously via a {@link PendingIntent}
     * broadcast with the action "eu.ralsaren.posprinting.USB_PERMISSION".
     *
     * <p><strong>Note:</strong> This method returns immediately without waiting
     * for the user's response. The permission result must be handled in the
     * registered receiver's {@code onReceive()} method.
     *
     * @param device The USB device requesting permission
     * @param data   The data payload to be transferred if permission is granted
     */
    private void requestPermissionAndSend(UsbDevice device, byte[] data) {

        // The payload rides inside the broadcast intent as the "dataToSend" extra, and the
        // receiver reads it back from there.
        UsbManager usbManager = (UsbManager) this.context.getSystemService(this.context.USB_SERVICE);
        final String ACTION_USB_PERMISSION = "eu.ralsaren.posprinting.USB_PERMISSION";
        Intent permissionIntent = new Intent();
        permissionIntent.setAction(ACTION_USB_PERMISSION);
        permissionIntent.setPackage(this.context.getPackageName());
        permissionIntent.putExtra("dataToSend", data);

        // Request code 0 with FLAG_UPDATE_CURRENT means a second pending request replaces the
        // extras of the first.
        usbManager.requestPermission(
                device,
                PendingIntent.getBroadcast(
                        this.context,
                        0,
                        permissionIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                )
        );
    }

    /**
     * Disconnects from the USB device and releases system resources.
     *
     * <p>This method cleans up by:
     * <ol>
     *   <li>Releasing the claimed USB interface</li>
     *   <li>Closing the USB connection</li>
     * </ol>
     *
     * <p><strong>Warning:</strong> Once disconnected, this driver instance cannot
     * be reused without calling {@link #openConnection()} again.
     */
    public void disconnect() {
        // The device stays set after disconnect; only the connection and the claimed interface are
        // released.
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
        }
    }

    /**
     * Determines if any USB device is connected to the system.
     *
     * <p>This method performs a fresh enumeration of USB devices each time it's called,
     * making it suitable for real-time validation before printing operations.
     *
     * <p><strong>Note:</strong> This method does not verify device responsiveness
     * or ability to accept print jobs - it only checks for USB device presence.
     *
     * @return true if at least one USB device is detected, false otherwise
     */
    public boolean isAnyOnUSBBus() {
        // True for any USB device at all, not only the configured printer.
        HashMap<String, UsbDevice> deviceList = usbUtils.enumerateUSBStandardLib(context);
        return deviceList != null && !deviceList.isEmpty();
    }

    /**
     * Prints data to a specified USB device.
     *
     * <p><strong>Permission Flow:</strong></p>
     * <ul>
     *   <li>If permission is already granted: Proceeds immediately with transfer</li>
     *   <li>If permission is not granted: Requests permission and waits for user response</li>
     * </ul>
     *
     * <p><strong>Thread Safety:</strong> This method is not thread-safe. Only one print
     * operation should be performed at a time per USB device.
     *
     * @param device The target USB device
     * @param data   The byte array containing the data to print
     * @throws NoPrinterException if the printer is not available or the transfer fails
     */
    public void print(UsbDevice device, byte[] data) throws NoPrinterException {
        // Every failure, including a transfer error raised in the receiver, is wrapped as
        // NoPrinterException.
        try {

            UsbManager usbManager = (UsbManager) this.context.getSystemService(this.context.USB_SERVICE);
            if (usbManager.hasPermission(device)) {
                sendAfterPermission(device, data);
            } else {
                // Initialize latch for this request
                permissionLatch = new CountDownLatch(1);
                lastError = null;

                // The receiver is registered for every request that needs permission and is
                // unregistered once the response has come.
                context.registerReceiver(permissionReceiver, new IntentFilter("eu.ralsaren.posprinting.USB_PERMISSION"));
                requestPermissionAndSend(device, data);
                // Blocks with no timeout until the receiver fires, so calling this on the thread
                // that delivers broadcasts would never return.
                permissionLatch.await(); // Wait for the permission response
                context.unregisterReceiver(permissionReceiver);

                // Check if any error occurred
                if (lastError != null) {
                    throw lastError;
                }
            }
        } catch (Exception e) {
            throw new NoPrinterException("No USB printers detected", e);
        }
    }

    /**
     * Prints data to a USB device by connecting by name.
     *
     * <p>This is a convenience method that first connects to the USB device by its name
     * (specified during driver initialization) and then calls the main print method.
     *
     * @param data The byte array containing the data to print
     * @throws NoPrinterException if the printer is not connected, name is not found, or the transfer fails
     */
    public void print(byte[] data) throws NoPrinterException {
        // Opens the connection by name first; the two-argument print then chooses a direct send or
        // the permission flow.
        connectByName(this.deviceName);
        print(this.device, data);
    }

    /**
     * BroadcastReceiver that handles USB permission responses.
     *
     * <p>This receiver:
     * <ul>
     *   <li>Listens for permission responses from the Android USB system</li>
     *   <li>Processes both granted and denied permission cases</li>
     *   <li>Initiates data transfer if permission was granted</li>
     *   <li>Stores errors during the transfer process</li>
     * </ul>
     *
     * <p>Always releases the CountDownLatch the print call waits on.
     *
     * @see #sendAfterPermission(UsbDevice, byte[])
     */
    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String ACTION_USB_PERMISSION = "eu.ralsaren.posprinting.USB_PERMISSION";
            if (ACTION_USB_PERMISSION.equals(intent.getAction())) {

                // Locks the receiver object itself, so permission responses are handled one at a
                // time.
                synchronized (this) {
                    try {
                        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);

                        if (granted) {
                            if (device != null && intent.hasExtra("dataToSend")) {
                                byte[] data = intent.getByteArrayExtra("dataToSend");
                                if (device != USBDriver.this.device) USBDriver.this.device = device;
                                // The connection is reopened for the device named in the broadcast
                                // before the payload stored in the intent is sent.
                                USBDriver.this.openConnection();
                                sendAfterPermission(device, data);
                            }
                        } else {
                            Timber.d("permission denied for device " + device);
                            USBDriver.this.lastError = new NoPrinterException("USB permission denied");
                        }
                    } catch (Exception e) {
                        USBDriver.this.lastError = e;
                    }

                    // Runs on grant, denial and error alike so the waiting print() is always
                    // released.
                    USBDriver.this.permissionLatch.countDown(); // Always release the latch
                }
            }
        }
    };

}
