/*
 * Lists Bluetooth entries, each a name and a MAC joined by a newline as DeviceListActivity builds
 * them, and marks the entry matching the application's printer address with a connected icon.
 * Tapping a row hands its MAC to DeviceListActivity.selectBluetoothDevice.
 */
package si.ralsaren.farming.goods;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;

/**
 * Array adapter for preferred bluetooth devices. 
 * Also deals with "selecting device" option.
 */
public class BluetoothDevicesAdapter extends ArrayAdapter<String> {

	/**
	 * This must be a DeviceListActivity for the row click cast to succeed, and its application
	 * must be DataLabFarming.
	 */
	private Context context;
	
	static class ViewHolder {
        TextView nameText;
        LinearLayout deviceLayout;
        ImageView statusIcon;
    }
	
	public BluetoothDevicesAdapter(Context context) {
		super(context, 0);
		this.context = context;
	}
	
	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A colon-separated MAC is six two-digit hex pairs plus five colons, 6*2+5 = 17
		// characters. An entry shorter than that makes the substring call throw.
		String devAddress = getItem(position);
		
		// the last 17 characters of an entry are the device's MAC address
		final String mac = devAddress.substring(devAddress.length()-17);
		DataLabFarming app = (DataLabFarming) context.getApplicationContext();
		String printerAddress = app.getPrinterAddress();		
		
		if(v == null) {
			 v = LayoutInflater.from(getContext()).inflate(R.layout.row_list_devices, parent, false);
			 // The holder caches the three child views so recycled rows skip findViewById.
			 viewHolder = new ViewHolder();
			 viewHolder.nameText = (TextView) v.findViewById(R.id.tv_row_device_name);
			 viewHolder.deviceLayout = (LinearLayout) v.findViewById(R.id.linear_layout_device);
			 viewHolder.statusIcon = (ImageView) v.findViewById(R.id.iv_device_connected);
			 v.setTag(viewHolder);
		}else{		
			viewHolder = (ViewHolder) v.getTag();
		}
		viewHolder.nameText.setText(devAddress);
		if(mac.equals(printerAddress)){
			viewHolder.statusIcon.setImageResource(R.drawable.ic_device_bluetooth_connected);
		}else{
			viewHolder.statusIcon.setImageResource(R.drawable.ic_device_bluetooth_not_connected);
			viewHolder.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.light_grey), PorterDuff.Mode.MULTIPLY);
		}
		
		// A new listener on every bind captures this row's mac, so a recycled view never selects
		// the device it showed before.
		viewHolder.deviceLayout.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {					
				((DeviceListActivity)context).selectBluetoothDevice(mac);
			}
		});
		
		return v;
	}
}
