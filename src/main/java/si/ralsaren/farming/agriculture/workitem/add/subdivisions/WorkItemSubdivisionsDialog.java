/*
 * Shows a dialog listing a cycle's subdivisions, passed in the arguments under "dialogData", and
 * lets the user check them and set shares through WorkItemSubdivisionsAdapter. The rows work on
 * copies of the given items; on OK the whole copy list, checked or not, goes to the hosting
 * activity through OnSubdivisionsSelectedListener, so the receiver has to read each item's
 * selected flag. The host is bound in onAttach, before onCreateDialog builds the view, and the
 * argument "PAST" switches the rows to check-only mode.
 */
package si.ralsaren.farming.agriculture.workitem.add.subdivisions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.CycleCA;

public class WorkItemSubdivisionsDialog extends DialogFragment {

    /**
     * Set in onAttach from the host context; the OK handler calls it without a null check.
     */
    private OnSubdivisionsSelectedListener listener;
    private ArrayList<CycleCA> initial;
    /**
     * Holds the edited copies that are shown and returned; it starts empty so the adapter gets a
     * list even without arguments.
     */
    private ArrayList<CycleCA> selected = new ArrayList<>();
    private boolean past;

    public interface OnSubdivisionsSelectedListener {
        void onSubdivisionSelected(ArrayList<CycleCA> selected);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            //instation of activity that calls the listener
            listener = (OnSubdivisionsSelectedListener) context;
        } catch (ClassCastException e) {
            // A host that doesn't implement the interface fails at attach time, with its own name
            // in the message, rather than later on OK.
            throw new ClassCastException(context.toString() + " must implement OnSubdivisionsSelectedListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Tags later crash reports with this dialog's class name as the current screen.
        Crashlytics.setString("screen", getClass().getSimpleName());

        //Get the arguments from calling dialog fragment
        Bundle dialogData = getArguments();
        if (dialogData != null) {
            if (dialogData.containsKey("PAST")) {
                // A missing key keeps the default false, which lets rows show share seek bars.
                past = dialogData.getBoolean("PAST");
            }
            if (dialogData.containsKey("dialogData")) {
                //List of subdivisions to show
                initial = (ArrayList<CycleCA>) dialogData.getSerializable("dialogData");
            }
        }

        // The rows edit copies, so changes made before Cancel never reach the caller's objects; an
        // empty or absent list leaves selected empty.
        if (initial != null && !initial.isEmpty()) {
            selected = new ArrayList<>();
            for (CycleCA ca : initial) {
                    // Only these constructor fields, plus the selected flag and the share set
                    // below, are carried over to the copy.
                    CycleCA cycleCA = new CycleCA(ca.getAcCA(), ca.getAcField(), ca.getAnArea(), ca.getAnQId(), ca.getAcCAName(), ca.getFieldDetails());
                    cycleCA.setSelected(ca.isSelected());
                    cycleCA.setCAShare(ca.getCAShare());
                    selected.add(cycleCA);

            }
        }


        View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_multi_choice, null);
        //set specific dialog title
        TextView title = dialogLayout.findViewById(R.id.dialog_multi_choice_title);
        title.setText(getString(R.string.txt_ca));

        //list
        WorkItemSubdivisionsAdapter adapter = new WorkItemSubdivisionsAdapter(
                getActivity(), R.layout.row_add_work_item_subdivision, selected, past);
        ListView listView = dialogLayout.findViewById(R.id.dialog_multi_choice_listview);
        listView.setAdapter(adapter);


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(dialogLayout);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // Passes the copy list itself, unchecked items included, so the caller receives
                // whatever the rows last wrote.
                listener.onSubdivisionSelected(selected);
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            // Nothing to do here; the dialog closes after the button's listener runs and the
            // edited copies are dropped.
            public void onClick(DialogInterface dialog, int id) {
                //dismiss dialog
            }
        });

        return builder.create();
    }


}
