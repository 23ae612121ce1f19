/*
 * Shows a dialog that lists each worker with their marker colour. onCreateDialog inflates the
 * layout, sizes the marker icon, stores the list view in recyclerView and then calls
 * setupLegendList. That method fills the list from Tracking.getWorkerColorCombination through a
 * TrackingLegendAdapter.
 */
package si.ralsaren.farming.tracking;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.tracking.model.Tracking;

public class MarkerLegendDialog extends DialogFragment {

    /**
     * Set in onCreateDialog before setupLegendList runs; setupLegendList needs it to be non-null.
     */
    private RecyclerView recyclerView;

    private void setupLegendList() {
        // The legend contents come from this static list, so the dialog needs no arguments.
        ArrayList<Tracking> legendItems = Tracking.getWorkerColorCombination();
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView.Adapter adapter = new TrackingLegendAdapter(legendItems);

        recyclerView.setLayoutManager(manager);
        // Fixed size means adapter changes do not resize the list view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The root is null because the view only gets its parent once the AlertDialog below adopts
        // it.
        View dialogView = inflater.inflate(R.layout.dialog_tracking_legend, null);

        // Converts 32 dp to pixels for this screen. At a density of 2.0 this gives 64 px, and the
        // icon is forced to a 64×64 square.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams(size, size);

        ImageView imageView = (ImageView) dialogView.findViewById(R.id.iv_marker_legend);
        imageView.setLayoutParams(parameters);

        recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerViewTrackingLegend);
        setupLegendList();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);

        return builder.create();
    }
}
