/*
 * Binds the worker colour legend into a list. Each row shows a marker image tinted from the item's
 * marker value and the item's worker as text. The dialog owns the list and passes it in.
 */
package si.ralsaren.farming.tracking;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.tracking.model.Tracking;

public class TrackingLegendAdapter extends RecyclerView.Adapter<TrackingLegendAdapter.ViewHolder> {

    private ArrayList<Tracking> trackings;

    public TrackingLegendAdapter(ArrayList<Tracking> trackings) {
        this.trackings = trackings;
    }

    @Override
    public TrackingLegendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from row_drawer_legend, whose ids the ViewHolder looks up once per
        // row.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_legend, parent, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(TrackingLegendAdapter.ViewHolder holder, int position) {
        Tracking currentLegendItem = trackings.get(position);
        // A null entry leaves the row's views as they are.
        if (currentLegendItem != null) {
            // The marker value is used as the hue, with full saturation and brightness. For
            // example, a hue of 120 gives pure green (0xFF00FF00).
            float colorHSV[] = {currentLegendItem.getMarkerVisualization(), 1, 1};
            holder.markerImage.setColorFilter(Color.HSVToColor(colorHSV));
            // String.valueOf is needed so the worker value is set as text rather than read as a
            // resource id if it is numeric.
            holder.workerText.setText(String.valueOf(currentLegendItem.getAcWorker()));
        }
    }

    @Override
    public int getItemCount() {
        return this.trackings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView markerImage;
        private TextView workerText;

        public ViewHolder(View inflatedView) {
            super(inflatedView);

            this.markerImage = (ImageView) inflatedView.findViewById(R.id.row_drawer_image);
            this.workerText = (TextView) inflatedView.findViewById(R.id.row_drawer_worker);
        }

    }

}
