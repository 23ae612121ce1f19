/*
 * Shows workers through TasksWorkerAdapter and returns the list with its updated selection to the
 * caller. onCreateDialog reads the "isFragment", "workersList" and "workersHoursSum" arguments and
 * builds the recycler view. onStart replaces the OK button's handler, so the result goes either to
 * the target fragment through onActivityResult or to the activity through ISelectedWorkers, after
 * which the dialog is dismissed. Cancel dismisses with no result.
 */
package si.ralsaren.farming.manufacturing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.workitem.add.workers.ISelectedWorkers;
import si.ralsaren.farming.manufacturing.model.DailyTaskResource;
import si.ralsaren.farming.misc.DividerDecoration;

public class TasksWorkersDialog extends DialogFragment {

    /**
     * Starts empty, so the adapter still works when no "workersList" argument is given.
     */
    private ArrayList<DailyTaskResource> workers = new ArrayList<>();
    /**
     * Stays null when the activity does not implement ISelectedWorkers; it is used only when
     * fromFragment is false.
     */
    private ISelectedWorkers workersListener;
    /**
     * Chooses where the result goes: the target fragment when true, the activity listener
     * otherwise.
     */
    private boolean fromFragment;
    /**
     * Not changed here; it is copied unchanged into the result bundle.
     */
    private double workersHoursSum;
    /**
     * Kept as a field so the OK handler in onStart can reach the adapter.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            workersListener = ((ISelectedWorkers) context);
        } catch (ClassCastException e) {
            Log.d("WorkersDialog", "Activity doesn't implement the ISelectedWorkers interface");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Crashlytics.setString("screen",getClass().getSimpleName());

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("isFragment")) {
                fromFragment = bundle.getBoolean("isFragment");
            }
            if (bundle.containsKey("workersList")) {
                workers = (ArrayList<DailyTaskResource>) bundle.getSerializable("workersList");
            }
            if (bundle.containsKey("workersHoursSum")) {
                workersHoursSum = bundle.getDouble("workersHoursSum");
            }
        }

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_task_workers, null);


        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        llm.scrollToPosition(0);
        TasksWorkerAdapter adapter = new TasksWorkerAdapter(workers);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.dialog_task_workers_recyclerview);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        recyclerView.setAdapter(adapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);
        // A listener is needed to create the button; onStart replaces its click handler so OK no
        // longer dismisses automatically and runs the code there.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Do nothing, we override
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

    @Override
    public void onStart() {
        super.onStart();

        // The dialog is shown during super.onStart, so the button exists from here on; getDialog
        // is null when the fragment is not used as a dialog.
        final AlertDialog alertDialog = (AlertDialog) getDialog();
        if (alertDialog != null) {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TasksWorkerAdapter adapter = (TasksWorkerAdapter) recyclerView.getAdapter();
                    Boolean isSelectedLocation = true;
                    Bundle bundle = new Bundle();
                    // The adapter returns the same list objects, with isSelected updated by the
                    // checkbox clicks.
                    bundle.putSerializable("workersSelected", adapter.getSelectedWorkers());
                    bundle.putDouble("workersHoursSum", workersHoursSum);
                    if (isSelectedLocation) {
                        if (fromFragment) {
                            // The caller must have set a target fragment; the request code given
                            // with it is returned here along with the bundle.
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(bundle));
                        } else {
                            // The activity path uses the listener from onAttach.
                            workersListener.onWorkersSelected(bundle);
                        }
                        dismiss();
                    }
                }
            });
        }
    }
}
