/*
 * Builds one list row per CycleCA of a cycle. Each row shows the CA's HTML-formatted name, a
 * distance line and a map button that asks the owning CycleDetailsFragment for the field's
 * details. For task types "O" and "V" it adds an info button that opens CycleDetailsDialog with
 * the task type, cycle and CA. The distance is shown only when distance is enabled and a location
 * is known. calculateDistanceToCA reads a fresh location from GpsUtil and redraws all rows so the
 * distances update.
 */
package si.ralsaren.farming.agriculture.cycle.details;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.List;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.Cycle;
import si.ralsaren.farming.agriculture.model.CycleCA;
import si.ralsaren.farming.misc.gps.GpsUtil;
import si.ralsaren.farming.misc.gps.OurLatLng;
import si.ralsaren.farming.misc.gps.PositionUtil;
import si.ralsaren.farming.misc.utils.ReboundUtil;

public class CycleDetailsAdapter extends ArrayAdapter<CycleCA> {

    private Context context;
    private String taskType;
    private CycleDetailsFragment fragment;
    private boolean distanceEnabled;
    /**
     * May be null; rows then keep "/" as their distance.
     */
    private Location currentLocation;
    private Cycle cycle;

    public CycleDetailsAdapter(Context context, int resource, List<CycleCA> data,
                               CycleDetailsFragment fragment,
                               Cycle cycle,
                               String taskType,
                               boolean distanceEnabled,
                               Location currentLocation) {
        super(context, resource, data);
        this.context = context;
        this.taskType = taskType;
        this.fragment = fragment;
        this.distanceEnabled = distanceEnabled;
        this.currentLocation = currentLocation;
        this.cycle = cycle;
    }

    /**
     * Keeps the old location when context is null, but still redraws the rows.
     */
    public void calculateDistanceToCA() {
        if (context != null)
            currentLocation = GpsUtil.getGPSData(context);
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CycleCA ca = getItem(position);

        // Rows are recycled, so each view state set below is written again for every position.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.row_agriculture_cycle_ca, null);
        }

        TextView name = (TextView) convertView.findViewById(R.id.row_agro_cycle_name);
        name.setText(Html.fromHtml(ca.toString(context)));

        TextView caDistance = (TextView) convertView.findViewById(R.id.row_agro_cycle_ca_distance);
        // Reset to "/" first so a recycled row does not keep another CA's distance; it also stays
        // "/" when the computed distance is 0.0.
        caDistance.setText(context.getString(R.string.distance_to_ca) + ": /");

        ImageButton caMap = (ImageButton) convertView.findViewById(R.id.row_agro_cycle_map_btn);
        caMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.getGerkDetails(ca.getAcField());
            }
        });
        new ReboundUtil(caMap);

        if (distanceEnabled && currentLocation != null) {
                try {
                    double caDis = PositionUtil
                            .getDistance(
                                    new OurLatLng(currentLocation.getLatitude(),
                                            currentLocation.getLongitude()),
                                    new OurLatLng(ca.getFieldDetails().getAnLatitude(),
                                            ca.getFieldDetails().getAnLongitude()));

                    if (caDis != 0.0) {
                        // A field without coordinates shows "/" even though a distance was
                        // computed.
                        if (ca.getFieldDetails().areGpsCoordinatesNull()) {
                            caDistance.setText(context.getString(R.string.distance_to_ca) + ": /");
                        } else {
                            String unitDis;
                            // The value is treated as metres: 2345 becomes 2.345 km and rounds to
                            // "2.0km", while 640 stays "640.0m".
                            if (caDis > 1000) {
                                caDis = caDis /1000;
                                unitDis = "km";
                            } else {
                                unitDis = "m";
                            }
                            // Scale 0 with half-up drops all decimals, but doubleValue still
                            // prints one, as in 2.0.
                            BigDecimal bdTmp = new BigDecimal(caDis).setScale(0, BigDecimal.ROUND_HALF_UP);
                            caDistance.setText(context.getString(R.string.distance_to_ca) + ": " + String.valueOf(bdTmp.doubleValue()) + unitDis);
                        }
                    }
                } catch (NullPointerException ex) {
                    // A null field detail, or any other null in the distance lookup, raises
                    // NullPointerException, and the row falls back to "/".
                    caDistance.setText(context.getString(R.string.distance_to_ca) + ": /");
                }

        }

        // Only task types "O" and "V" get the info button; other types leave its visibility
        // unchanged.
        if (taskType.equals("O") || taskType.equals("V")) {
            ImageButton caDetails = (ImageButton) convertView.findViewById(R.id.row_agro_cycle_btn_info);

            caDetails.setVisibility(View.VISIBLE);
            caDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("taskType", taskType);
                    args.putSerializable("cycle", cycle);
                    args.putSerializable("workItemType", ca);
                    CycleDetailsDialog dialogFragment = new CycleDetailsDialog();
                    dialogFragment.setArguments(args);
                    // The context must be an AppCompatActivity for this cast; the dialog is shown
                    // through that activity's framework fragment manager.
                    dialogFragment.show(((AppCompatActivity)context).getFragmentManager(), "dialogCycleDetails");
                }
            });
            new ReboundUtil(caDetails);

        }

        return convertView;
    }
}
