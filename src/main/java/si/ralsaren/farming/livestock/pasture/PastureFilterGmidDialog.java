/*
 * Shows herds in a list inside an alert dialog and hands the user's picks to the hosting activity
 * through OnGmidSelectedListener. The list comes from the fragment arguments and feeds
 * GmidsListAdapter. The OK button reports adapter.getSelectedGmids() and dismisses, while Cancel
 * dismisses without reporting. When the list holds exactly two entries, the second is marked
 * selected and the whole list is reported at once, without waiting for a button.
 */
package si.ralsaren.farming.livestock.pasture;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import si.ralsaren.db_room.model.livestock.LivestockHerdRoom;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.DividerDecoration;

/**
 * A DialogFragment class for selecting animals by their GMID.
 */
public class PastureFilterGmidDialog extends DialogFragment {

    /**
     * Host activity cast in onAttach; it stays null when the host does not implement the
     * interface.
     */
    private PastureFilterGmidDialog.OnGmidSelectedListener listener;
    /**
     * Starts empty, so the adapter gets an empty list when no arguments are supplied; the argument
     * list replaces it when present.
     */
    private ArrayList<LivestockHerdRoom> herds = new ArrayList<>();

    /**
     * Interface class between the dialog and the parent activity.
     */
    interface OnGmidSelectedListener {
        void onGmidSelected(ArrayList<LivestockHerdRoom> herds);
    }

    @Override
    public void onAttach(Context context) {
        try {
            // The cast uses getActivity rather than the context parameter, and a failed cast is
            // swallowed, leaving listener null.
            listener = (PastureFilterGmidDialog.OnGmidSelectedListener) getActivity();
        } catch (ClassCastException ignored) {
        }

        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        /*
         * Update Crashlytics key with current screen selection.
         */
        Crashlytics.setString("screen", this.getClass().getSimpleName());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_pasture_animal_selection_gmid, null);
        RecyclerView recyclerViewAnimals = dialogView.findViewById(R.id.rv_animals_selection);
        recyclerViewAnimals.addItemDecoration(new DividerDecoration(getContext()));
        recyclerViewAnimals.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        Bundle args = this.getArguments();
        if (args != null) {
            if (args.containsKey("pastureAnimalGmidArray")) {
                // Unchecked cast of the serialized list. getSerializable may return null, which
                // then replaces the empty default.
                herds = (ArrayList<LivestockHerdRoom>) args.getSerializable("pastureAnimalGmidArray");
            }
        }

        // The adapter holds the same list instance, so the selection flag set below on an entry is
        // the one the adapter sees.
        final GmidsListAdapter adapter = new GmidsListAdapter(getActivity(), herds);
        recyclerViewAnimals.setLayoutManager(layoutManager);
        recyclerViewAnimals.setAdapter(adapter);

        TextView title = dialogView.findViewById(R.id.text_view_Gmid_dialog);
        title.setText(getString(R.string.pasture_dialog_gmid_title));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Dismisses without calling the listener, so the host gets no selection.
                PastureFilterGmidDialog.this.dismiss();
            }
        });
        builder.setView(dialogView).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Reports the adapter's selection before closing.
                listener.onGmidSelected(adapter.getSelectedGmids());
                PastureFilterGmidDialog.this.dismiss();
            }
        });

        /*
         * Ako obstaja samo en GMID se direktno vrne
         */
        if (herds != null && herds.size() == 2) {
            // Marks the second entry selected and reports the full list, not only the selected
            // entry. The dialog built above is still created and returned below.
            herds.get(1).setWasSelected(true);
            listener.onGmidSelected(herds);
            dismiss();
        }

        return builder.create();
    }
}
