/*
 * Binds a list of tracked positions into rows. Each row shows longitude, latitude, altitude,
 * accuracy, time and the distance from the previous entry. The distance needs the list in a
 * meaningful order, because each row is compared with the row just above it. Display strings for
 * units come from the Context passed in.
 */
package si.ralsaren.farming.tracking;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.calculations.PantheonTaxCalculator;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.tracking.model.Tracking;

public class TrackingOverviewAdapter extends RecyclerView.Adapter<TrackingOverviewAdapter.ViewHolder> {

    private ArrayList<Tracking> trackings;
    private Context context;

    public TrackingOverviewAdapter(ArrayList<Tracking> trackings, Context context) {
        this.trackings = trackings;
        this.context = context;
    }

    @Override
    public TrackingOverviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_tracking_child, parent, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(TrackingOverviewAdapter.ViewHolder holder, int position) {
        // An entry that is null leaves the row's views unchanged.
        Tracking overviewTracking = trackings.get(position);

        String unit;

        if (overviewTracking != null) {
            // Starts as metres. It is switched to kilometres below only when the distance reaches
            // 1000.
            unit = context.getString(R.string.meters_short);
            holder.longitudeText.setText(String.valueOf(overviewTracking.getLongitude()));
            // Longitude and latitude are shown as given, while altitude and accuracy go through
            // PantheonTaxCalculator.round with 2.
            holder.latitudeText.setText(String.valueOf(overviewTracking.getAnLatitude()));
            holder.altitudeText.setText(String.valueOf(PantheonTaxCalculator.round(overviewTracking.getAnAltitude(), 2)) + " " + context.getString(R.string.meters_short));
            holder.accuracyText.setText(String.valueOf(PantheonTaxCalculator.round(overviewTracking.getAnAccuracy(), 2)) + " " + context.getString(R.string.meters_short));
            holder.timeText.setText(DateUtil.getStringTimeSecFromDate(overviewTracking.getAdDate()));
            if (position != 0) {
                // Distance from this point to the one before it in the list, so reordering the
                // list changes every value but the first.
                double distance = Tracking.calculateDistanceBetweenTwoPoints(overviewTracking, trackings.get(position - 1));
                // For example, 1534.2 m becomes 1.5342 with the kilometre unit, while 999.9 stays
                // in metres.
                if (distance >= 1000) {
                    distance = distance / 1000.0;
                    unit = context.getString(R.string.kilometers_short);
                }
                holder.distanceText.setText(String.valueOf(PantheonTaxCalculator.round(distance, 2)) + " " + unit);
            } else {
                // The first row has no previous point, so it shows "/".
                holder.distanceText.setText("/");
            }
        }
    }

    @Override
    public int getItemCount() {
        return trackings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView latitudeText;
        private TextView longitudeText;
        private TextView altitudeText;
        private TextView timeText;
        private TextView accuracyText;
        private TextView distanceText;

        public ViewHolder(View inflatedView) {
            super(inflatedView);

            this.latitudeText = (TextView) inflatedView.findViewById(R.id.tv_tracking_latitude);
            this.longitudeText = (TextView) inflatedView.findViewById(R.id.tv_tracking_longitude);
            this.altitudeText = (TextView) inflatedView.findViewById(R.id.tv_tracking_altitude);
            this.timeText = (TextView) inflatedView.findViewById(R.id.tv_tracking_time);
            this.accuracyText = (TextView) inflatedView.findViewById(R.id.tv_tracking_accuracy);
            this.distanceText = (TextView) inflatedView.findViewById(R.id.tv_tracking_distance_from_previous);

        }

    }

}
