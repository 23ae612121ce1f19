package si.ralsaren.farming.goods;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;

import timber.log.Timber;

/**
 * Bluetooth device list user interface. 
 * The activity presents a list of paired devices and of discovered devices nearby.
 * When the user selects a device, its MAC address is returned as the activity result.
 */


public class DeviceListActivity extends BaseActivity {
	/**
	 * Key under which the selected MAC address is returned in the result intent.
	 */
	public static String EXTRA_DEVICE_ADDRESS = "device_address";
	private BluetoothAdapter bluetoothAdapter;
	private BluetoothDevicesAdapter newDevicesAdapter;
	private BluetoothDevicesAdapter pairedAdapter;
	private Button scanButton;
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bluetooth_list);
		Toolbar toolbar = (Toolbar) findViewById(R.id.bluetooth_toolbar);
		setSupportActionBar(toolbar);
		toolbar.setBackgroundResource(android.R.color.transparent);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(getString(R.string.device_list).toUpperCase(Locale.getDefault()));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		progressBar = (ProgressBar) findViewById(R.id.progress_bar_bluetooth_search);
		progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_IN);

		// Set result CANCELED in case the user backs out
		setResult(Activity.RESULT_CANCELED);

		scanButton = (Button) findViewById(R.id.button_scan);
		scanButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button stays hidden until ACTION_DISCOVERY_FINISHED shows it again.
				doDiscovery();
				v.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
			}

		});

		// Initialize the array adapters for paired and newly discovered devices
		pairedAdapter = new BluetoothDevicesAdapter(this);
		newDevicesAdapter = new BluetoothDevicesAdapter(this);
		ListView pairedListView = (ListView) findViewById(R.id.paired_devices);
		pairedListView.setAdapter(pairedAdapter);
		ListView newDevicesListView = (ListView) findViewById(R.id.new_devices);
		newDevicesListView.setAdapter(newDevicesAdapter);

		// Register for broadcasts when a device is discovered
		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		// One receiver handles both found and finished actions. It is registered twice here and
		// unregistered once in onDestroy.
		this.registerReceiver(discoveryReceiver, filter);

		// Register for broadcasts when discovery has finished
		filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		this.registerReceiver(discoveryReceiver, filter);

		// Get the local Bluetooth adapter
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// A device without Bluetooth has no adapter: nothing is paired and there is nothing to scan with
		if (bluetoothAdapter == null) {
			scanButton.setVisibility(View.GONE);
		}

		// Get a set of currently paired devices
		Set<BluetoothDevice> pairedDevices = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : Collections.<BluetoothDevice>emptySet();

		// If there are paired devices, add each one to the ArrayAdapter
		if (pairedDevices.size() > 0) {
			findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
			for (BluetoothDevice device : pairedDevices) {
				// Uses the "name\nMAC" format that BluetoothDevicesAdapter reads the last 17
				// characters of.
				pairedAdapter.add(device.getName() + "\n" + device.getAddress());
			}
		}

		ImageView image = (ImageView) findViewById(R.id.image);
		Picasso.with(this).load(R.drawable.packing_slip).into(image);

	}
	
	/**
     * Starts discovery of nearby Bluetooth devices
     */
	private void doDiscovery() {
		Timber.d("doDiscovery()");

		// Indicate scanning in the title
		newDevicesAdapter.clear();
		setProgressBarIndeterminateVisibility(true);
		findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);

		// If we're already discovering, stop it
		if (bluetoothAdapter.isDiscovering()) {
			bluetoothAdapter.cancelDiscovery();
		}

		// Request discover from BluetoothAdapter
		bluetoothAdapter.startDiscovery();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Make sure we're not doing discovery anymore
		if (bluetoothAdapter != null) {
			bluetoothAdapter.cancelDiscovery();
		}

		// Unregister broadcast listeners
		this.unregisterReceiver(discoveryReceiver);
	}

	
	/**
     * The BroadcastReceiver that listens for discovered devices and
     * restores the scan button when discovery is finished
     */
	private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// Bonded devices are skipped because they already appear in the paired list.
				if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
					// Devices with a null or empty name are shown with the unnamed_device string.
					String deviceName = (device.getName() == null || device.getName().isEmpty()) ? getResources().getString(R.string.unnamed_device) : device.getName();
					newDevicesAdapter.add(deviceName + "\n" + device.getAddress());
				}
			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
				setProgressBarIndeterminateVisibility(false);
				newDevicesAdapter.getCount();
				scanButton.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
			}
		}
	};

	
	/**
     * Click to list of devices selects one of the devices
     * and return the activity to the origin
     */
	public void selectBluetoothDevice(final String address){
		
		// Discovery is stopped before returning the address, so the scan does not keep running for
		// the caller.
		bluetoothAdapter.cancelDiscovery();
		// Create the result Intent and include the MAC address
		Intent intent = new Intent();
		intent.putExtra(EXTRA_DEVICE_ADDRESS, address);

		// Set result and finish this Activity
		setResult(Activity.RESULT_OK, intent);
		finish();		
	}
}
