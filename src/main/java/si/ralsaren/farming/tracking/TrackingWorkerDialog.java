/*
 * Dialog that lists the workers passed in its "workersList" argument and reports the user's
 * choice. onCreateDialog reads the list, shows it in a vertical RecyclerView through a
 * LivestockWorkersAdapter, and wraps the view in an AlertDialog. Pressing OK sends the adapter's
 * selected workers to the target fragment, if it implements TrackingWorkersListener; Cancel just
 * closes the dialog.
 */
package si.ralsaren.farming.tracking;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.task.LivestockWorkersAdapter;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.offline.model.book_coded.Worker;

public class TrackingWorkerDialog extends DialogFragment {

    /**
     * Starts empty, so without a "workersList" argument the dialog shows an empty list.
     */
    private ArrayList<Worker> workers = new ArrayList<>();
    private LivestockWorkersAdapter workersAdapter;
    private RecyclerView workersRecyclerView;
    private TrackingWorkersListener listener;

    @Override
    public void onAttach(Context context) {
        try {
            // The listener is the target fragment. With no target the cast of null leaves listener
            // null; a target that does not implement the interface throws, which is ignored and
            // also leaves listener null.
            listener = (TrackingWorkersListener) getTargetFragment();
        } catch (ClassCastException exception) {
            // Nothing to do
        }

        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("workersList")) {
                // Unchecked cast; the argument must hold an ArrayList of Worker.
                workers = (ArrayList<Worker>) bundle.getSerializable("workersList");
            }
        }

        View view = getActivity().getLayoutInflater().inflate(R.layout.livestock_dialog_workers, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);

        workersAdapter = new LivestockWorkersAdapter(workers);

        workersRecyclerView = view.findViewById(R.id.livestock_workers_recycler_view);
        workersRecyclerView.setLayoutManager(layoutManager);
        workersRecyclerView.setHasFixedSize(true);
        workersRecyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        workersRecyclerView.setAdapter(workersAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LivestockWorkersAdapter adapter = (LivestockWorkersAdapter) workersRecyclerView.getAdapter();

                // With no listener the selection is dropped and the dialog simply closes.
                if (listener != null) {
                    // Call listener
                    listener.onWorkersSelected(adapter.getSelectedWorkers());
                }

                dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });

        return builder.create();
    }

    /**
     * Implemented by the target fragment to receive the workers chosen when OK is pressed.
     */
    public interface TrackingWorkersListener {
        void onWorkersSelected(ArrayList<Worker> workers);
    }
}
