/*
 * Lets the user pick used materials. The list holds the materials already selected, each with a
 * quantity field (UsedMaterialAdapter), and an autocomplete over all the given materials appends
 * each picked one to that list. The arguments carry the materials under "issuedMaterial" and the
 * delivery mode under "issuedMaterialTarget". onAttach stores the host listener, onCreateDialog
 * builds both adapters, and onStart replaces the positive button's handler so the dialog stays
 * open until every listed material has a quantity. submitSelection then marks all listed items
 * selected and delivers them either to the host listener or, under "usedMaterial", to the target
 * fragment's onActivityResult.
 */
package si.ralsaren.farming.agriculture.workitem.add.used_material;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.agriculture.workitem.add.WorkItemAddEditActivity;

public class UsedMaterialDialog extends DialogFragment {

    /**
     * All candidate materials from the arguments. Only those already flagged selected start in the
     * list.
     */
    private ArrayList<UsedMaterial> materials;

    private ListView materialList;
    private UsedMaterialAdapter adapter;

    private AutoCompleteTextView materialInput;

    /**
     * True sends the result to the host listener, and false sends it to the target fragment.
     */
    private boolean targetMode;
    private OnUsedMaterialSelectedListener listener;

    /**
     * Passes the selected materials to the listener or the target fragment.
     */
    private void submitSelection() {
        if (targetMode) {
            // This branch needs listener, which onAttach assigns only when the host is a
            // WorkItemAddEditActivity.
            listener.onUsedMaterialSelected(collectMaterials());
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("usedMaterial", collectMaterials());

            Intent intent = new Intent();
            intent.putExtras(bundle);

            // Relies on a target fragment and request code having been set on this dialog with
            // setTargetFragment.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }

    /**
     * Reads the list adapter's rows, which hold the quantities written by the row watchers, and
     * marks each one selected, including those added from the autocomplete.
     */
    private ArrayList<UsedMaterial> collectMaterials() {
        ArrayList<UsedMaterial> materials = new ArrayList<>();
        UsedMaterialAdapter adapter = (UsedMaterialAdapter) materialList.getAdapter();

        for (int i = 0; i < adapter.getCount(); i++) {
            UsedMaterial material = adapter.getItem(i);
            if (material != null) material.setSelected(true);
            materials.add(material);
        }

        return materials;
    }

    /**
     * Pass event to Activity.
     *
     * @param context fragment context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the OnUsedMaterialSelectedListener so we can send events to the host
            if (context instanceof WorkItemAddEditActivity) {
                listener = (OnUsedMaterialSelectedListener) context;
            }
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString()
                    + " must implement OnUsedMaterialSelectedListener");
        }
    }

    /**
     * Prepare dialog.
     *
     * @param savedInstanceState saved data
     * @return material dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Crashlytics.setString("screen", getClass().getSimpleName());

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("issuedMaterial")) {
                //noinspection unchecked
                materials = (ArrayList<UsedMaterial>) args.getSerializable("issuedMaterial");
            }

            if (args.containsKey("issuedMaterialTarget")) {
                targetMode = args.getBoolean("issuedMaterialTarget");
            }
        }

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_used_material, null);

        // A separate list, so adding rows through the adapter leaves materials unchanged.
        ArrayList<UsedMaterial> selectedMaterials = new ArrayList<>();
        for (UsedMaterial material : materials) if (material.isSelected()) selectedMaterials.add(material);

        adapter = new UsedMaterialAdapter(getActivity(), R.layout.row_grapes_material, selectedMaterials);
        materialList = (ListView) view.findViewById(R.id.list_view_used_material);
        materialList.setAdapter(adapter);

        // set materials auto complete
        UsedMaterialAutoCompleteAdapter autoCompleteAdapter = new UsedMaterialAutoCompleteAdapter(getActivity(),
                R.layout.row_one_text_view, materials);
        materialInput = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_used_material);
        materialInput.setAdapter(autoCompleteAdapter);
        materialInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UsedMaterial material = (UsedMaterial) parent.getItemAtPosition(position);
                materialInput.setText(""); // Empty text field
                // The new row starts with the material's existing quantity, if any. Otherwise
                // validation fails until one is typed.
                adapter.add(material); // Add material to list view
            }
        });

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view)
                .setPositiveButton(R.string.add, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // do nothing
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // do nothing
                    }
                });
        final AlertDialog alertDialog = alertDialogBuilder.create();

        // Show keyboard on dialog open
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        };

        materialList.post(runnable);

        return alertDialog;
    }

    /**
     * Override the Fragment.onStart() method to wire up our button so that the dialog can be
     * dismissed programmatically based on form validation.
     */
    @Override
    public void onStart() {
        super.onStart();

        // DialogFragment shows its dialog in super.onStart, so by this point the buttons exist and
        // getButton returns them.
        AlertDialog dialog = (AlertDialog) getDialog();

        if (dialog != null) {
            // Get the button created visible above
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // check if all fields has been filled
                    if (adapter.isValidated()) {
                        submitSelection();
                        dismiss();
                    }
                }
            });
        }
    }

    /**
     * Container Activity must implement this interface.
     */
    public interface OnUsedMaterialSelectedListener {
        void onUsedMaterialSelected(ArrayList<UsedMaterial> materials);
    }
}
