/*
 * Fills metos_sensor_row rows from a list of sensor readings. onBindViewHolder matches each
 * reading's sensor code to an icon and a label, then shows the current and today values with two
 * decimals in the device locale. The inner holder looks up its four views once, so each bind only
 * sets their content.
 */
package si.ralsaren.metos.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.farming.R;
import si.ralsaren.metos.model.SensorDetails;

public class StationDetailsAdapter extends RecyclerView.Adapter<StationDetailsAdapter.StationListRecyclerViewHolder> {

    private Context context;
    private ArrayList<SensorDetails> sensorDetails;

    /**
     * The list is kept by reference, so the caller must notify the adapter after changing it.
     */
    public StationDetailsAdapter(Context context, ArrayList<SensorDetails> details) {
        this.context = context;
        this.sensorDetails = details;
    }

    @Override
    public StationListRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.metos_sensor_row, parent, false);
        return new StationListRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StationListRecyclerViewHolder holder, int position) {

        // RecyclerView only asks for positions from 0 to getItemCount() - 1.
        SensorDetails details = sensorDetails.get(position);

        // Codes are matched as exact strings, so "0507" or " 507" does not match "507" and falls
        // through to default.
        switch (details.getSensorName()) {
            case "507":
                holder.getIvSensorIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_humidity));
                holder.getTvSensorName().setText("Humidity");
                break;
            case "506":
                holder.getIvSensorIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_temperature));
                holder.getTvSensorName().setText("Temperature");
                break;
            case "21":
                holder.getIvSensorIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dewpoint));
                holder.getTvSensorName().setText("Dew point");
                break;
            case "16":
                holder.getIvSensorIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_map));
                holder.getTvSensorName().setText("Soil temperature");
                break;
            case "5":
                holder.getIvSensorIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wind));
                holder.getTvSensorName().setText("Wind speed");
                break;
            // This case shows no icon, and the default case shows no label. Both are cleared so a
            // recycled holder does not keep the label or the icon from the sensor it showed before.
            case "123":
                holder.getIvSensorIcon().setImageDrawable(null);
                holder.getTvSensorName().setText("Water mark");
                break;
            // Any code not listed above, for example "999", gets an empty label but still shows
            // the dew point icon.
            default:
                holder.getTvSensorName().setText("");
                holder.getIvSensorIcon().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dewpoint));
                break;
        }
        // "%.2f" rounds to two places, so 21.456 shows as 21.46, and in a locale with a decimal
        // comma it shows as 21,46.
        holder.getTvCurrentValue().setText(String.format(Locale.getDefault(), "%.2f", details.getCurrentValue()));
        // Today's value is formatted the same way, so both columns line up in precision.
        holder.getTvTodayValue().setText(String.format(Locale.getDefault(), "%.2f", details.getTodayValue()));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, and the size is read afresh on every call.
        return sensorDetails.size();
    }

    public class StationListRecyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivSensorIcon;
        private TextView tvSensorName;
        private TextView tvCurrentValue;
        private TextView tvTodayValue;

        public StationListRecyclerViewHolder(View itemView) {
            super(itemView);

            // These lookups run once per holder, and recycled holders reuse them.
            ivSensorIcon = itemView.findViewById(R.id.iv_sensor_icon);
            tvSensorName = itemView.findViewById(R.id.tv_metos_sensor_name);
            tvCurrentValue = itemView.findViewById(R.id.tv_current_temp);
            tvTodayValue = itemView.findViewById(R.id.tv_temperature_today);
        }

        public ImageView getIvSensorIcon() {
            return ivSensorIcon;
        }

        public TextView getTvCurrentValue() {
            return tvCurrentValue;
        }

        public TextView getTvSensorName() {
            return tvSensorName;
        }

        public TextView getTvTodayValue() {
            return tvTodayValue;
        }
    }
}
