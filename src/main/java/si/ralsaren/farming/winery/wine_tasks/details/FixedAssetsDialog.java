/*
 * Lets the user pick one fixed asset through two linked spinners, one listing the assets passed in
 * the "fixedAsset" argument and one listing an inventory number built from each asset. A choice in
 * either spinner selects the entry in the other whose inventory number is equal, and going back to
 * index 0 on one resets the other to index 0. onCreateDialog must run first, because it fills
 * fixedAssets and the spinner fields that both callbacks read. When the user confirms and both
 * spinners are past index 0, the asset chosen in the tool spinner goes to the target fragment
 * through onActivityResult with RESULT_OK, and the dialog closes.
 */
package si.ralsaren.farming.winery.wine_tasks.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.winery.model.CellarInventoryNumber;
import si.ralsaren.farming.winery.model.FixedAsset;

public class FixedAssetsDialog extends DialogFragment implements CustomSpinnerWithTitle.GetDataFromView {
    /**
     * Both spinner fields are assigned in setupSpinners and read by onItemSelected and by the
     * positive button listener.
     */
    private CustomSpinnerWithTitle toolSpinner;
    private CustomSpinnerWithTitle inventoryNumberSpinner;
    /**
     * Stays null unless the arguments contain the "fixedAsset" key.
     */
    private ArrayList<FixedAsset> fixedAssets;

    /**
     * Only the tool spinner's item is sent, under the same "fixedAsset" key used for the
     * arguments. A target fragment and request code must have been set on this dialog before it is
     * shown.
     */
    private void sendResult() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("fixedAsset", (FixedAsset) toolSpinner.getItemSelected());

        Intent i = new Intent();
        i.putExtras(bundle);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
    }

    /**
     * Both spinners report to this fragment, so one onItemSelected serves them both and tells them
     * apart by view id. Black is the normal title colour, and onStart switches a title to
     * light_red when that spinner is left at index 0.
     */
    private void setupSpinners(View rootView, ArrayList<CellarInventoryNumber> inventoryNumberArrayList) {

        toolSpinner = (CustomSpinnerWithTitle) rootView.findViewById(R.id.spinner_fixed_assets_tool);
        toolSpinner.setGetDataFromView(this);
        toolSpinner.setSmallTitleColor(R.color.black);
        toolSpinner.setSpinner(getActivity(), (ArrayList) fixedAssets);

        inventoryNumberSpinner = (CustomSpinnerWithTitle) rootView.findViewById(R.id.spinner_fixed_assets_inventory_nr);
        inventoryNumberSpinner.setGetDataFromView(this);
        inventoryNumberSpinner.setSmallTitleColor(R.color.black);
        inventoryNumberSpinner.setSpinner(getActivity(), (ArrayList) inventoryNumberArrayList);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Each missing argument is skipped rather than failing, and fixedAssets keeps its previous
        // value.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("fixedAsset")) {
                fixedAssets = (ArrayList<FixedAsset>) args.getSerializable("fixedAsset");
            }
        }

        // Builds one inventory number per asset, in the same order as fixedAssets, so the two
        // spinners list matching entries.
        ArrayList<CellarInventoryNumber> cellarInventoryNumbers = new ArrayList<>();
        for(FixedAsset asset : fixedAssets){
            cellarInventoryNumbers.add(new CellarInventoryNumber(asset.getAcInventNum()));
        }

        // Inflated with no parent because the AlertDialog supplies the container. The lint
        // annotation only silences the warning about the null root.
        @SuppressLint("InflateParams") View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_cellar_grapes_fixed_assets, null);
        setupSpinners(v, cellarInventoryNumbers);


        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // These listeners are empty so that the buttons exist. onStart replaces the positive
        // button's click handler so that a failed check can keep the dialog open. The negative
        // button relies on AlertDialog's default of dismissing the dialog after a click.
        builder.setView(v)
                .setPositiveButton(R.string.add, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        return builder.create();
    }

    @Override
    public void onItemSelected(Object item, int id, int position) {

        // Scans the other spinner for the first entry with an equal inventory number and selects
        // it, then returns. If the asset's number equals the entry at index 2,
        // inventoryNumberSpinner.setSelected(2) runs. If nothing matches, the other spinner is
        // left unchanged.
        if (id == toolSpinner.getId()) {
            if (toolSpinner.getSelectedItemPosition() != 0) {
                // Clears the red error title that onStart may have set.
                toolSpinner.setSmallTitleColor(R.color.black);

                FixedAsset fixedAsset = (FixedAsset) toolSpinner.getItemSelected();

                for (int i = 0; i < inventoryNumberSpinner.getArraySize(); i++) {
                    CellarInventoryNumber cellarInventoryNumber = (CellarInventoryNumber) inventoryNumberSpinner.getArray().get(i);

                    if (fixedAsset.getInventoryNumber().equals(cellarInventoryNumber.getInventoryNumber())) {
                        inventoryNumberSpinner.setSelected(i);
                        return;
                    }
                }
            } else {
                inventoryNumberSpinner.setSelected(0);
            }
        } else if (id == inventoryNumberSpinner.getId()) {
            if (inventoryNumberSpinner.getSelectedItemPosition() != 0) {
                inventoryNumberSpinner.setSmallTitleColor(R.color.black);

                CellarInventoryNumber cellarInventoryNumber = (CellarInventoryNumber) inventoryNumberSpinner.getItemSelected();

                for (int i = 0; i < toolSpinner.getArraySize(); i++) {

                    FixedAsset fixedAsset = (FixedAsset) toolSpinner.getArray().get(i);
                    if (cellarInventoryNumber.getInventoryNumber().equals(fixedAsset.getInventoryNumber())) {
                        toolSpinner.setSelected(i);
                        return;
                    }
                }
            } else {
                toolSpinner.setSelected(0);
            }
        }

    }

    /**
     * AlertDialog.getButton returns the button only once the dialog has been shown, so the
     * listener is attached here rather than in onCreateDialog. Setting it directly on the Button
     * bypasses the automatic dismiss.
     */
    @Override
    public void onStart() {
        super.onStart();
        final AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            Button positiveButton = d.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both checks run with no early exit, so each spinner left at index 0 turns
                    // red on the same click.
                    Boolean wantToCloseDialog = true;
                    if (toolSpinner.getSelectedItemPosition() == 0) {
                        toolSpinner.setSmallTitleColor(R.color.light_red);
                        wantToCloseDialog = false;
                    }
                    if (inventoryNumberSpinner.getSelectedItemPosition() == 0) {
                        inventoryNumberSpinner.setSmallTitleColor(R.color.light_red);
                        wantToCloseDialog = false;
                    }
                    if (wantToCloseDialog) {
                        sendResult();
                        dismiss();
                    }
                }
            });
        }
    }
}
