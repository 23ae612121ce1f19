package net.gideonbros.rastimirorlic.lightsaberbluetoothlibrary.bluetooth;

/**
 * Stand-in for the lightsaber Bluetooth library's read listener (the private RFID reader library,
 * not on Maven Central): an observer of the frames the reader sends.
 */
public interface OnBluetoothReadListener {

    void registerAsBluetoothObserver();

    void unregisterAsBluetoothObserver();

    void makeFocusedObserver();

    void onMessageRead(byte[] bytes, int length);
}
