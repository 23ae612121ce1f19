/*
 * Dialog for choosing materials or services with their quantities and prices. onCreateDialog reads
 * the issued materials, wine container, target flag and ident from its arguments, lists the
 * already-selected materials in editable rows, and lets the user append more through an
 * autocomplete over all issued materials. onStart replaces the positive button's handler so it
 * returns the rows only when the rows adapter validates. It then marks each row selected, sends
 * the rows either to the attached activity's listener or to the target fragment, and dismisses.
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
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.model.WineContainer;

public class UsedMaterialServicesDialog  extends DialogFragment {
    private UsedMaterialServicesAdapter servicesAdapter;
    private ListView materialList;
    private ArrayList<UsedMaterial> issuedMaterials;
    private WineContainer wineContainer;
    private CellarSwipeActivity.WineIdent wineIdent;
    /**
     * True sends results to listener; false sends them to the target fragment through
     * onActivityResult. Read from the "issuedMaterialTarget" argument, and false when that is
     * absent.
     */
    private boolean directToListener;
    private AutoCompleteTextView autoCompleteView;

    public interface OnUsedMaterialSelectedListener  {
        void onUsedMaterialSelected(ArrayList<UsedMaterial> usedMaterials);
    }
    /**
     * Set in onAttach only when the host is WorkItemAddEditActivity; it stays null otherwise, so
     * the direct path needs that host.
     */
    private UsedMaterialDialog.OnUsedMaterialSelectedListener listener;

    /**
     * Helper method to return selected items to activity that implements listener or to DialogFragment that started this one
     */
    private void returnSelection( ) {
        if (directToListener) {
            listener.onUsedMaterialSelected( collectSelected() );
        } else {
            // The list goes under the key "usedMaterialServices" with RESULT_OK and the request
            // code given to setTargetFragment, which this path requires.
            Bundle bundle = new Bundle();
            bundle.putSerializable("usedMaterialServices", collectSelected() );
            Intent intent = new Intent();
            intent.putExtras(bundle);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }

    /**
     * Flags every row's item as selected and returns the items in row order, including any without
     * a price per unit; null items are added unchanged.
     */
    private ArrayList<UsedMaterial> collectSelected() {
        final ArrayList<UsedMaterial> sifrantItemArrayList = new ArrayList<>();
        UsedMaterialServicesAdapter materialsAdapter = (UsedMaterialServicesAdapter) materialList.getAdapter();

        for (int i = 0; i < materialsAdapter.getCount(); i++) {
            UsedMaterial usedMaterial = materialsAdapter.getItem(i);
            if (usedMaterial != null) {
                usedMaterial.setSelected(true);
            }
            sifrantItemArrayList.add(usedMaterial);
        }
        return sifrantItemArrayList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host of that class that does not implement the interface fails the cast, and the
        // exception is rethrown with a message naming the interface.
        try {
            if( context instanceof WorkItemAddEditActivity ) {
                listener = (UsedMaterialDialog.OnUsedMaterialSelectedListener) context;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException( context.toString() + " must implement OnUsedMaterialSelectedListener");
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Tags crash reports with this dialog's class name.
        Crashlytics.setString("screen", getClass().getSimpleName());

        // get passed data
        Bundle bundle = getArguments();
        // Each argument is optional here, but issuedMaterials must be supplied because the loop
        // below iterates it.
        if (bundle != null) {
            if (bundle.containsKey("issuedMaterialServices")) {
                issuedMaterials = (ArrayList<UsedMaterial>) bundle.getSerializable("issuedMaterialServices");
            }
            if (bundle.containsKey("issuedMaterialTarget")) {
                directToListener = bundle.getBoolean("issuedMaterialTarget");
            }
            if( bundle.containsKey("wineContainer") ){
                wineContainer = (WineContainer) bundle.getSerializable("wineContainer");
            }

            if( bundle.containsKey("acIdentEnum") ){
                wineIdent = (CellarSwipeActivity.WineIdent) bundle.getSerializable("acIdentEnum");
            }
        }

        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_used_material_services, null);
        // Rows start from the issued materials already flagged selected, in their original order;
        // the objects are shared, so edits in the rows change them.
        final ArrayList<UsedMaterial> selected = new ArrayList<>();

        for (UsedMaterial usedMaterial : issuedMaterials) {
            if (usedMaterial.isSelected()) {
                selected.add(usedMaterial);
            }
        }

        servicesAdapter = new UsedMaterialServicesAdapter(getActivity(), R.layout.row_grapes_material_services, selected, wineContainer, wineIdent);
        materialList = (ListView) view.findViewById(R.id.list_view_used_material);
        materialList.setAdapter(servicesAdapter);

        // The autocomplete gets the full issued list, whether selected or not.
        UsedMaterialServicesAutoCompleteAdapter autoCompleteAdapter = new UsedMaterialServicesAutoCompleteAdapter(getActivity(), R.layout.row_one_text_view, issuedMaterials);
        autoCompleteView = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_used_material);
        autoCompleteView.setAdapter(autoCompleteAdapter);
        autoCompleteView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                UsedMaterial usedMaterial = (UsedMaterial) adapterView.getItemAtPosition(position);

                // Clearing the text readies the field for the next pick; the chosen item is
                // appended as a new row.
                autoCompleteView.setText("");

                servicesAdapter.add(usedMaterial);
            }
        });

        final  AlertDialog.Builder builder = new AlertDialog.Builder( getActivity() );
        builder.setView(view)
                .setPositiveButton(R.string.add, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        final AlertDialog alertDialog = builder.create();

        // Clearing these window flags lets the row EditTexts open the soft keyboard; posting
        // defers this until after the dialog has been shown and has set its own flags.
        materialList.post(new Runnable() {
            @Override
            public void run(){
                alertDialog.getWindow().clearFlags( WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE );
            }
        });

        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // override positive button click so the dialog closes only when every row is valid
        AlertDialog d = (AlertDialog)getDialog();
        if(d != null)
        {
            // onStart runs after the dialog is shown, so getButton returns the button; a View
            // listener set on it replaces AlertDialog's own, which would otherwise dismiss on
            // every tap.
            Button positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // if every row has a quantity, pass the materials back and dismiss this dialog
                    if( servicesAdapter.isValidated() ){
                        returnSelection();
                        dismiss();
                    }
                }
            });
        }
    }
}
