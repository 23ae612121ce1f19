package eu.ralsaren.posprinting.drivers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import eu.ralsaren.posprinting.BluetoothUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import timber.log.Timber;

/**
 * Holds one RFCOMM socket to a printer identified by address or device; connection state is
 * tracked by the connected flag, not only by the socket.
 */
public class BluetoothDriver {

	/**
	 * <p>The standard Serial Port Protocol client UUID for handshake.</p>
	 * 
	 * <p>Besides SPP_UUID there are several other known devices UUID:</p>
	 * 
	 * <ul>
	 * <li>DUN_UUID -  "00001103-0000-1000-8000-00805F9B34FB"</li>
	 * <li>A2DP_UUID - "0000110B-0000-1000-8000-00805F9B34FB"</li>
	 * </ul>
	 */
	private final static UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	
	/**
	 * Bluetooth device MAC address for which this driver instance is set up.
	 * 
	 * @see #setBluetoothDevice(BluetoothDevice)
	 * @see #getBluetoothDevice()
	 * @see #getAddress()
	 */
	private String address;
	
	/**
	 * A reference to the Bluetooth device.
	 * 
	 * @see #setBluetoothDevice(BluetoothDevice)
	 * @see #getBluetoothDevice()
	 * @see #address
	 * @see #getAddress()
	 */
	private BluetoothDevice device;
	
	/**
	 * Socket for Bluetooth connection
	 */
	private BluetoothSocket socket = null;
	
	/**
	 * OuputStream on Bluetooth socket to send data to Bluetooth printer
	 */
	private OutputStream outputStream = null;

	/**
	 * Just a boolean value for checking Bluetooth printer connection state.
	 */
	private boolean connected = false;

	/**
	 * Create a BluetoothDriver for the given device.
	 * 
	 * @param device A Bluetooth device.
	 * 
	 * @see #BluetoothDriver(String)
	 * @see #setBluetoothDevice(BluetoothDevice)
	 */
	public BluetoothDriver(BluetoothDevice device) {
		this.device = device;
		this.address = device.getAddress();
	}

	/**
	 * Create a BluetoothDriver for the given device (by address).
	 * 
	 * @param address The MAC address of the Bluetooth device to use.
	 * 
	 * @see #BluetoothDriver(BluetoothDevice)
	 * @see #setBluetoothDevice(BluetoothDevice)
	 */
	public BluetoothDriver(String address) {
		this.address = address;
	}

	/**
	 * Closes current connection.
	 */
	public void closeConnection() {
		Timber.d("close connection");

		// Set only when something was actually closed, so the pause below is skipped for an
		// already closed driver.
		boolean waitForOs = false;
		
		if (this.outputStream != null) {
			try {
				this.outputStream.close();
			} catch (IOException e) { 
				Timber.d("OutputStream wont close!"); 
				e.printStackTrace(); 
			}
			this.outputStream = null;
			waitForOs = true;
		}

		if (this.socket != null) {
			if (this.socket.isConnected()) {
				try {
					this.socket.close();
				} catch (IOException e) { 
					Timber.d("Socket wont close!");
				}
				waitForOs = true;
			}
			this.socket = null;
		}

		if (waitForOs) {
			try {
				Timber.d("Sleeping to give OS time to free BT radio");
				// Half a second lets the system release the radio before a reconnect; this blocks
				// the calling thread.
				Thread.sleep(500);
			} catch (InterruptedException ex) { }
		}
		
		this.connected = false;
	}

	/**
	 * Connect to printer using Bluetooth socket.
	 */
	public void connect() throws IOException {

		BluetoothUtils utils = new BluetoothUtils();
		utils.freeBTRadio();
		Timber.d("connect to: " + this.address);

		// Any previous socket is dropped here, so the existing-socket branch below is reached only
		// if closeConnection leaves one behind.
		closeConnection();

		if (device == null) {
			// The address constructor leaves device null; it is resolved lazily on the first
			// connect.
			device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
		}

		if (this.socket != null && !this.socket.isConnected()) {
			// use an existing socket
			try {
				this.socket.connect();
			} catch (IOException e) {
				Timber.e("Cannot connect to the existing socket", e);
				this.socket = null;
			}
		}

		if (this.socket == null) {
			this.socket = utils.getSocketConnected(device);
		}

		// Both a missing socket and an unconnected one end as an IOException, so callers see one
		// failure type.
		if (this.socket == null || !this.socket.isConnected()) {
			throw new IOException("Can't connect to Bluetooth device");
		}

		// The flag is set before the stream is opened; if getOutputStream throws, the flag stays
		// true with no stream.
		this.connected = true;
		Timber.d("Socket connected: " + (this.socket != null ? this.socket.isConnected() : null));		
		
		Timber.d("Opening OutputStream");
		// Get a stream for communicating with the bluetooth device
		this.outputStream = this.socket.getOutputStream();
	}

	/**
	 * Returns the MAC address of the Bluetooth device used.
	 * 
	 * @return The MAC address of the Bluetooth device used by this driver or
	 *   <code>null</code> if there is no Bluetooth device associated.
	 * 
	 * @see #address
	 * @see #setBluetoothDevice(BluetoothDevice)
	 * @see #getBluetoothDevice()
	 */
	public String getAddress() { return address; }

	/**
	 * Returns the Bluetooth device.
	 * 
	 * @return The Bluetooth device used for the Bluetooth connection.
	 * 
	 * @see #setBluetoothDevice(BluetoothDevice)
	 * @see #getAddress()
	 */
	public BluetoothDevice getBluetoothDevice() {
		return device;
	}

	/**
	 * Returns the state of Bluetooth connection to the current device.
	 * 
	 * @return true if connected, false otherwise.
	 */
	public boolean isConnected() {
		// All three must hold; any missing part resets the whole connection and reports
		// disconnected.
		if (device == null || socket == null || !this.connected) {
			closeConnection();
			return false;
		}
		return true;
	}

	/**
	 * Send print content via Bluetooth.
	 * 
	 * @param content Byte array contect to be sent to a Bluetooth printer.
	 * 
	 * @throws BusyPrinterException
	 * 	 if the driver can't connect or disconnects while sending data.
	 */
	public void print(byte[] content) throws BusyPrinterException {
		Timber.d("print");

		try {
			// Ensure connection to Bluetooth printer
			if (!isConnected()) {
				connect();
			}

			// send data
			if (isConnected() && outputStream != null) {
				outputStream.write(content);
				outputStream.flush();
			} else {
				throw new BusyPrinterException("Bluetooth device busy");
			}

		} catch (IOException e) {
			Timber.e(e, "Error sending data to printer: " + e.getMessage());
			// Any write or connect failure tears the connection down so the next print starts from
			// a fresh connect.
			closeConnection();
			throw new BusyPrinterException("Bluetooth device busy");
		}
	}

	/**
	 * Change the Bluetooth adapter this driver is set up for.
	 * 
	 * @param device A Bluetooth device
	 */
	public void setBluetoothDevice(BluetoothDevice device) {
		// Setting the same device again keeps the current connection.
		if (this.device != null && this.device.equals(device)) {
			return;
		}
		
		Timber.d("Setting new device. Old device: " + this.address + ". New device: " + device.getAddress());
		closeConnection();
		this.device = device;
		this.address = device.getAddress();
	}

	/**
	 * Set the connection flag in the Bluetooth device driver.
	 * 
	 * @param connected
	 */
	public void setConnected(boolean connected) {
		// Overrides the tracked state without touching the socket; setting true without a socket
		// still reports disconnected.
		this.connected = connected;
	}

}
