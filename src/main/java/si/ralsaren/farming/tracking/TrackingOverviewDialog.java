/*
 * Shows a dialog that lists tracked positions through a TrackingOverviewAdapter. The positions
 * arrive as a serializable list in the fragment arguments under the key "Tracking". onCreateDialog
 * inflates the layout, stores the list view and, only when that key is present, builds the list in
 * setupTrackingList.
 */
package si.ralsaren.farming.tracking;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.tracking.model.Tracking;

public class TrackingOverviewDialog extends DialogFragment {

    private RecyclerView recyclerView;

    /**
     * recyclerView must already be assigned, which onCreateDialog does before calling this.
     */
    private void setupTrackingList(ArrayList<Tracking> trackings) {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter takes the context to load unit strings for its rows.
        RecyclerView.Adapter adapter = new TrackingOverviewAdapter(trackings, getContext());

        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_tracking_overview, null);

        Bundle args = getArguments();
        recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerViewTrackingOverview);
        // If the arguments or the key are missing, no adapter is set and the list stays empty.
        if (args != null) {
            if (args.containsKey("Tracking")) {
                // An unchecked cast: a value of another type under this key fails when it is cast.
                setupTrackingList((ArrayList<Tracking>) args.getSerializable("Tracking"));
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);

        return builder.create();
    }

}
