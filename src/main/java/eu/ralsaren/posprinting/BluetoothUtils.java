/*
 * Locates and opens Bluetooth links to receipt printers through the default adapter.
 * autoconnectBTPrinter stops any discovery and walks the bonded devices. It hands the first device
 * whose name matches to connectToDevice, which wraps it in a BluetoothDriver and connects.
 * tryConnectingToDevice does the same for a known MAC string. getSocketConnected builds a
 * connected RFCOMM socket on its own by trying four socket strategies in a fixed order. The
 * remaining methods report adapter state or return intents that ask the user to enable Bluetooth
 * or open its settings.
 */
package eu.ralsaren.posprinting;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.provider.Settings;

import eu.ralsaren.posprinting.drivers.BluetoothDriver;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import timber.log.Timber;

public class BluetoothUtils {

  /**
   * Service UUID used by both UUID-based socket builders; the two reflection builders ask for
   * channel 1 instead.
   */
  private static final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

  /**
   * Returns null for a null device; an IOException from connect propagates, which
   * autoconnectBTPrinter logs before trying the next candidate.
   */
  private BluetoothDriver connectToDevice(final BluetoothDevice device)
      throws IOException {
    if (device == null) {
      return null;
    }

    BluetoothDriver bluetoothDriver = new BluetoothDriver(device);

    Timber.d("Connecting to paired device: " + device.getName());
    bluetoothDriver.connect();

    Timber.d("Found BT printer!");
    return bluetoothDriver;
  }

  /**
   * Calls createRfcommSocket(int) through reflection to open channel 1 directly, with no service
   * lookup; any failure, including a null socket, is rethrown as one IOException wrapping the
   * cause.
   */
  private BluetoothSocket createReflectionSocket(BluetoothDevice device) throws IOException {

    BluetoothSocket ret;
    try {
      Timber.d("Trying to instantiate socket through reflection");
      Method m = device.getClass().getMethod("createRfcommSocket", new Class[]{Integer.TYPE});
      ret =  (BluetoothSocket) m.invoke(device, 1);
      if (ret == null) {
        throw new IOException("Reflection returned null");
      }
    } catch (Exception e) {
      throw new IOException("Cannot instantiate socket through reflection", e);
    }
    return ret;
  }

  /**
   * Same as createReflectionSocket, but through the insecure variant, which does not require an
   * authenticated link.
   */
  private BluetoothSocket createInsecureReflectionSocket(BluetoothDevice device) throws IOException {
    BluetoothSocket ret;
    try {
      Timber.d("Trying to instantiate socket 2 through reflection");
      Method m = device.getClass().getMethod("createInsecureRfcommSocket", new Class[]{Integer.TYPE});
      ret =  (BluetoothSocket) m.invoke(device, 1);
      if (ret == null) {
        throw new IOException("Reflection returned null");
      }
    } catch (Exception e) {
      throw new IOException("Cannot instantiate socket through reflection 2", e);
    }
    return ret;
  }

  /**
   * The channel is found by looking up sppUuid on the remote device when the socket connects.
   */
  private BluetoothSocket createUuidSocket(BluetoothDevice device) throws IOException {
    Timber.d("Trying to instantiate socket through well known uuid");
    BluetoothSocket ret = device.createRfcommSocketToServiceRecord(sppUuid);
    if (ret == null) {
      throw new IOException("Reflection returned null");
    }
    return ret;
  }

  private BluetoothSocket createInsecureUuidSocket(BluetoothDevice device) throws IOException {

    Timber.d("Trying to instantiate socket 4 through well known uuid insecure");
    BluetoothSocket ret = device.createInsecureRfcommSocketToServiceRecord(sppUuid);
    if (ret == null) {
      throw new IOException("Reflection returned null");
    }
    return ret;
  }

  public BluetoothDriver autoconnectBTPrinter() {
    Timber.d("Autoconnect started");
    // Discovery is cancelled first because an ongoing scan interferes with connection attempts.
    freeBTRadio();
    Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
    if (pairedDevices.size() > 0) {
      for (BluetoothDevice device : pairedDevices) {
        Timber.d("Found paired BT device: " + device.getName() + " class: " + device.getBluetoothClass().getDeviceClass());
        // A device qualifies by one exact name or by a name containing "printer" in any case or a
        // model substring; "Thermal Printer 58" lowercases to "thermal printer 58" and is tried.
        // Locale.US keeps case mapping independent of the phone language.
        if (device.getName().equals("HHW-UART-S10") ||
            device.getName().toLowerCase(Locale.US).contains("printer") ||
            device.getName().toUpperCase(Locale.US).contains("RPP02N")) {
          try {
            // The first successful connection returns at once; a failure is only logged, so a
            // later matching device can still be tried, and null is returned if none works.
            return connectToDevice(device);
          } catch (IOException ioException) {
            Timber.w(ioException, "Error trying to connect to paired device: " + ioException.getMessage());
          }
        } 
      }
    }
    Timber.d("Printer not found in paired devices.");
    return null;
  }

  /**
   * Throws when there is no adapter or no adapter address, and returns false when Bluetooth is
   * present but off, so a caller can choose between an error and getBluetoothEnableIntent.
   */
  public boolean checkIsBluetoothEnabled() throws NoBluetoothException {
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    if (bluetoothAdapter == null || bluetoothAdapter.getAddress() == null) {
      Timber.d("Bluetooth not supported");
      throw new NoBluetoothException("Bluetooth not supported on device");
    }

    if (!bluetoothAdapter.isEnabled()) {
      Timber.d("Bluetooth disabled");
      return false;
    }
    Timber.d("Bluetooth enabled");
    return true;
  }

  

  /**
   * Only acts while discovery is running: it cancels it and waits 200 ms; an interrupt just ends
   * the wait early.
   */
  public void freeBTRadio() {
    Timber.d("free BT radio");
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (bluetoothAdapter.isDiscovering()) {  // stop an ongoing discovery
      bluetoothAdapter.cancelDiscovery();
      try {
        Thread.sleep(200);
      } catch (InterruptedException e) {
        ;
      }
    }
  }

  public Intent getBluetoothEnableIntent() {
    return new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
  }

  public Intent getBluetoothSettingsIntent() {
    return new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
  }


  /**
   * Tries secure reflection, insecure reflection, secure UUID, then insecure UUID; each stage
   * catches any Exception from creation or connect, logs it and moves on. Only when all four fail
   * is an IOException thrown, and the four causes appear only in the log.
   */
  public BluetoothSocket getSocketConnected(BluetoothDevice device) throws IOException {
    BluetoothSocket socket;
    try {
      socket = createReflectionSocket(device);
      socket.connect();
      return socket;
    } catch (Exception e) {
      Timber.e(e, "Cannot instantiate socket through reflection");
      try {
        socket = createInsecureReflectionSocket(device);
        socket.connect();
        return socket;
      } catch (Exception e1) {
        Timber.e(e1, "Cannot instantiate socket through reflection 2");
        try {
          socket = createUuidSocket(device);
          socket.connect();
          return socket;
        } catch (Exception e2) {
          Timber.e(e2, "Cannot instantiate socket through Well Known UUID");
          try {
            socket = createInsecureUuidSocket(device);
            socket.connect();
            return socket;
          } catch (Exception e3) {
            Timber.e(e3, "Cannot instantiate socket through Well Known UUID Insecure");
            throw new IOException("Can't instantiate Bluetooth Socket");
          }
        }
      }
    }
  }

  /**
   * Returns null when the device has no adapter; a MAC string that getRemoteDevice rejects raises
   * IllegalArgumentException rather than IOException.
   */
  public BluetoothDriver tryConnectingToDevice(String mac) throws IOException {
    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (mBluetoothAdapter == null) return null;

    return connectToDevice(mBluetoothAdapter.getRemoteDevice(mac));
  }
}
