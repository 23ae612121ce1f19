/*
 * Shows one row per device with its id and name, and makes each row open DeviceDetailsActivity for
 * that device. It keeps a reference to the list and the context passed in by DeviceListActivity.
 * The holder looks up the row's views once. Binding fills the text and attaches a click handler
 * that sends the device id as a string extra.
 */
package si.ralsaren.freedom_grow.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.freedom_grow.model.Device;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.LivestockListRecyclerHolder> {

    private Context context;
    private ArrayList<Device> devices;

    public DeviceListAdapter(Context context, ArrayList<Device> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override public int getItemCount() {
        return devices.size();
    }

    /**
     * Called again whenever a row is recycled for another position. Setting a new click listener
     * replaces the old one, so a tap always opens the device now shown in that row.
     */
    @Override public void onBindViewHolder(LivestockListRecyclerHolder holder, int position) {
        final Device device = this.devices.get(position);

        // The numeric id is turned into text for display, and the same form is sent in the extra.
        holder.getTvDeviceId().setText(String.valueOf(device.getId()));
        holder.getTvLocationDesc().setText(device.getName());
        holder.getLinearLayoutDeviceRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // "efosDeviceKey" is the key DeviceDetailsActivity looks for. If the extra is
                // missing, that screen loads nothing.
                bundle.putString("efosDeviceKey", String.valueOf(device.getId()));
                Intent intent = new Intent(context, DeviceDetailsActivity.class);
                intent.putExtras(bundle);
                // Started through the context given to the constructor, which DeviceListActivity
                // sets to itself.
                context.startActivity(intent);
            }
        });
    }

    @Override public LivestockListRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device_list,
                parent, false);
        return new LivestockListRecyclerHolder(view);
    }

    /**
     * Keeps the row's id label, name label and clickable container, and exposes them through
     * getters for binding.
     */
    public class LivestockListRecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tvDeviceId;
        private TextView tvLocationDesc;
        private LinearLayout linearLayoutDeviceRow;

        public LivestockListRecyclerHolder(View itemView) {
            super(itemView);
            tvDeviceId = (TextView) itemView.findViewById(R.id.tv_device_id);
            tvLocationDesc = (TextView) itemView.findViewById(R.id.tv_location_desc);
            linearLayoutDeviceRow = (LinearLayout) itemView.findViewById(R.id.linear_layout_device_row);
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
    }

}
