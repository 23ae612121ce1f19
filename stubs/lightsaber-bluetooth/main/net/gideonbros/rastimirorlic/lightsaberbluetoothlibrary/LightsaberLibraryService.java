package net.gideonbros.rastimirorlic.lightsaberbluetoothlibrary;

import java.util.ArrayList;

import net.gideonbros.rastimirorlic.lightsaberbluetoothlibrary.bluetooth.OnBluetoothReadListener;

/**
 * Stand-in for the lightsaber Bluetooth library's service (a device: the RFID reader). It keeps the
 * registered read listeners, the focused one on top, and hands each frame the reader delivers
 * (deliverRead) to the listener on top.
 */
public class LightsaberLibraryService {

    private static LightsaberLibraryService instance;

    private final ArrayList<OnBluetoothReadListener> listeners = new ArrayList<>();

    public static synchronized LightsaberLibraryService getInstance() {
        if (instance == null) {
            instance = new LightsaberLibraryService();
        }
        return instance;
    }

    public synchronized void setOnReadListener(OnBluetoothReadListener listener) {
        listeners.remove(listener);
        listeners.add(listener);
    }

    public synchronized void removeOnReadListener(OnBluetoothReadListener listener) {
        listeners.remove(listener);
    }

    public synchronized void bringOnReadListenerToTop(OnBluetoothReadListener listener) {
        if (listeners.remove(listener)) {
            listeners.add(listener);
        }
    }

    /** A frame read from the reader: goes to the listener on top, if any. */
    public void deliverRead(byte[] bytes, int length) {
        OnBluetoothReadListener top;
        synchronized (this) {
            top = listeners.isEmpty() ? null : listeners.get(listeners.size() - 1);
        }
        if (top != null) {
            top.onMessageRead(bytes, length);
        }
    }
}
