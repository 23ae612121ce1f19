/*
 * Lists attached USB devices through the system UsbManager, as a map keyed by device name.
 */
package eu.ralsaren.posprinting;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.HashMap;

import timber.log.Timber;

public class USBUtils {
    /**
     * Any exception, such as a missing USB service, yields an empty map, so empty means either no
     * devices or a failed lookup; the count and keys are logged only while Config debug is on.
     */
    public HashMap<String, UsbDevice> enumerateUSBStandardLib(Context context) {
        try {
            UsbManager mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
            if (eu.ralsaren.posprinting.Config.isDebug()) {
              Timber.d("Enumerated devices: " + deviceList.size());
              if (deviceList.size() > 0) {
                Timber.d("Enumerated devices: " + deviceList.keySet());
              }
            }
            return deviceList;
        } catch (Exception ex) {
            return new HashMap<>();
        }
    }
}
