/*
 * Binds a list of devices to rows that show the id, location description, pest count and change in
 * count. Counts show in red when non-zero and in black when zero. Tapping a row opens the details
 * screen with that device's id and coordinates plus the whole list. The adapter holds the caller's
 * list reference, so DeviceListActivity's writes into its elements appear once it calls
 * notifyItemChanged.
 */
package si.ralsaren.efos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.efos.model.Device;
import si.ralsaren.efos.model.DeviceWrapper;
import si.ralsaren.farming.R;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.LivestockListRecyclerHolder> {

    /**
     * Static, so one value is shared by every instance. The constructor resets it to -1, and only
     * setPosition changes it; onBindViewHolder does not read it.
     */
    private static int selectedPosition = -1;

    private Context context;
    private ArrayList<Device> devices;

    /**
     * Looks up the five row views once per inflated row, so binding only sets text, colour and the
     * click listener.
     */
    public class LivestockListRecyclerHolder extends RecyclerView.ViewHolder {

        private TextView tvPestNumber;
        private TextView tvPestNumberDifference;
        private TextView tvLocationDesc;

        private TextView tvDeviceId;

        private LinearLayout linearLayoutDeviceRow;

        public LivestockListRecyclerHolder(View itemView) {
            super(itemView);
            tvPestNumber = (TextView) itemView.findViewById(R.id.tv_pest_number_list);
            tvDeviceId = (TextView) itemView.findViewById(R.id.tv_device_id);
            tvLocationDesc = (TextView) itemView.findViewById(R.id.tv_location_desc);
            linearLayoutDeviceRow = (LinearLayout) itemView.findViewById(R.id.linear_layout_device_row);
            tvPestNumberDifference = (TextView) itemView.findViewById(R.id.tv_pest_number_list_difference);
        }

        public LinearLayout getLinearLayoutDeviceRow() {
            return linearLayoutDeviceRow;
        }

        public TextView getTvDeviceId() {
            return tvDeviceId;
        }

        public TextView getTvLocationDesc() {
            return tvLocationDesc;
        }

        public TextView getTvPestNumber() {
            return tvPestNumber;
        }

        public TextView getTvPestNumberDifference() {
            return tvPestNumberDifference;
        }

        public void setLinearLayoutDeviceRow(LinearLayout linearLayoutDeviceRow) {
            this.linearLayoutDeviceRow = linearLayoutDeviceRow;
        }

        public void setTvDeviceId(TextView tvDeviceId) {
            this.tvDeviceId = tvDeviceId;
        }

        public void setTvLocationDesc(TextView tvLocationDesc) {
            this.tvLocationDesc = tvLocationDesc;
        }

        public void setTvPestNumber(TextView tvPestNumber) {
            this.tvPestNumber = tvPestNumber;
        }

        public void setTvPestNumberDifference(TextView tvPestNumberDifference) {
            this.tvPestNumberDifference = tvPestNumberDifference;
        }
    }

    /**
     * Keeps the caller's list by reference; add, getItem and getItems all work on that same list.
     */
    public DeviceListAdapter(Context context, ArrayList<Device> devices){
        this.context = context;
        this.devices = devices;
        selectedPosition = -1;
    }

    /**
     * Does not notify the RecyclerView, so the new row shows only after the caller makes a notify
     * call.
     */
    public void add(Device d) {
        devices.add(d);
    }

    public Object getItem(int pos) {
        return devices.get(pos);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public ArrayList<Device> getItems() {
        return devices;
    }

    @Override
    public void onBindViewHolder(LivestockListRecyclerHolder holder, int position) {
        final Device d = devices.get(position);
        DeviceWrapper device = d.getDevice();

        holder.getTvDeviceId().setText(String.valueOf(device.getId()));
        holder.getTvLocationDesc().setText(device.getLocationDesc());

        // A count of 0 shows "0" in black, and any other value shows in red. Both branches set the
        // text and the colour, because a recycled row would otherwise keep the previous row's
        // colour.
        if(device.getBugsNumber() != 0) {
            holder.getTvPestNumber().setText(String.valueOf(device.getBugsNumber()));
            holder.getTvPestNumber().setTextColor(ContextCompat.getColor(context, R.color.red));
        }
        else {
            holder.getTvPestNumber().setText("0");
            holder.getTvPestNumber().setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        // Uses the same rule as the count: a change of 3 or -3 shows in red, and 0 shows "0" in
        // black.
        if(device.getBugsNumberDifference() != 0) {
            holder.getTvPestNumberDifference().setText(String.valueOf(device.getBugsNumberDifference()));
            holder.getTvPestNumberDifference().setTextColor(ContextCompat.getColor(context, R.color.red));
        }
        else {
            holder.getTvPestNumberDifference().setText("0");
            holder.getTvPestNumberDifference().setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        // A new listener is set on every bind, capturing d, so a recycled row opens the device now
        // bound to it.
        holder.linearLayoutDeviceRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("efosDeviceKey", String.valueOf(d.getDevice().getId()));
                bundle.putDouble("latitude", d.getDevice().getLatitude());
                bundle.putDouble("longitude", d.getDevice().getLongitude());
                // Passes the adapter's whole list, the same list object the rows are drawn from.
                bundle.putParcelableArrayList("devices", devices);
                Intent i = new Intent(context, DeviceDetailsActivity.class);
                i.putExtras(bundle);
                context.startActivity(i);
            }
        });

    }

    @Override
    public LivestockListRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_device_list, parent, false);
        return new LivestockListRecyclerHolder(v);
    }

    /**
     * Marks both the previously selected row and the new one as changed, so both are rebound.
     */
    public void setPosition(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

}
