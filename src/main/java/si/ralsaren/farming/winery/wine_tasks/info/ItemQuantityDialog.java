/*
 * A dialog for editing the quantity of either a processed wine or a used material, and optionally
 * a material's dose; it hands the edited object back to its target fragment. onCreateDialog loads
 * the arguments and configures the views, and onStart then replaces the Save button's click
 * handler with validation. Only input that passes validation reaches returnResult, which sends the
 * object to the target's onActivityResult with RESULT_OK and closes the dialog. For the
 * chaptalization wine ident, the dose field cannot be typed into. Its value comes from
 * WineScaleTableDialog, whose result arrives back here under request code 2300.
 */
package si.ralsaren.farming.winery.wine_tasks.info;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.model.WineProcessed;
import si.ralsaren.farming.winery.wine_tasks.info.wine_scale_dialog.WineScaleTableDialog;

/**
 * Item quantity edit dialog, for specifying material quantity and dosage
 */
public class ItemQuantityDialog extends DialogFragment {

    /**
     * Compared with the chaptalization ident: when it matches, the dose can only be filled from
     * the scale table.
     */
    private CellarSwipeActivity.WineIdent wineIdent;
    private UsedMaterial usedMaterial;
    /**
     * When set, processedWine takes precedence over usedMaterial in view setup, validation and the
     * returned result.
     */
    private WineProcessed processedWine;
    private TextView quantityTitleView;
    private EditText quantityInput;
    private EditText doseInput;
    private TextView errorTitleView;
    /**
     * Controls whether the dose label and input are shown for a used material.
     */
    private boolean showDosage;
    /**
     * False swaps the dose label to the per-litre text; true keeps the layout's default label.
     */
    private boolean hectoliters;
    /**
     * When the wine is not from a container, the entered quantity plus this amount must not exceed
     * processedWine's quantity.
     */
    private double unallocatedWine;

    /**
     * Every key is optional, and a missing key leaves its field at the Java default (null, false
     * or 0.0).
     */
    private void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {

            if (arguments.containsKey("acIdentEnum")) {
                wineIdent = (CellarSwipeActivity.WineIdent) arguments.getSerializable("acIdentEnum");
            }

            if (arguments.containsKey("processedWine"))
                processedWine = (WineProcessed) arguments.getSerializable("processedWine");
            if (arguments.containsKey("usedMaterial"))
                usedMaterial = (UsedMaterial) arguments.getSerializable("usedMaterial");
            if (arguments.containsKey("showDosage"))
                showDosage = arguments.getBoolean("showDosage");
            if (arguments.containsKey("showDosage"))
                hectoliters = arguments.getBoolean("hectoliters");
            if (arguments.containsKey("unallocatedWine"))
                unallocatedWine = arguments.getDouble("unallocatedWine");
        }
    }

    /**
     * This runs only after onStart has validated the input, so for processedWine the quantity text
     * is non-empty and parses. getTargetFragment() is dereferenced without a check, so the caller
     * must set a target before showing the dialog. If neither object is set, an empty bundle is
     * still sent.
     */
    private void returnResult() {

        Bundle bundle = new Bundle();
        if (processedWine != null) {
            processedWine.setQuantity(Double.parseDouble(quantityInput.getText().toString()));
            bundle.putSerializable("processedWine", processedWine);
        } else if (usedMaterial != null) {
            // Both values are cleared first so that an emptied field returns null instead of
            // keeping the value passed in.
            usedMaterial.setMaterialQuantity(null);
            usedMaterial.setAnDosageFrom(null);

            if (!quantityInput.getText().toString().isEmpty())
                usedMaterial.setMaterialQuantity(Double.parseDouble(quantityInput.getText().toString()));

            if (!doseInput.getText().toString().isEmpty())
                usedMaterial.setAnDosageFrom(Double.parseDouble(doseInput.getText().toString()));

            bundle.putSerializable("usedMaterial", usedMaterial);
        }

        Intent intent = new Intent();
        intent.putExtras(bundle);

        // The result code is always RESULT_OK, and the request code is the one the caller gave
        // with setTargetFragment.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code 2300 matches the one given to WineScaleTableDialog in the scale button handler.
        // The dose is written even though the field is disabled.
        if (requestCode == 2300 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("doseValue")) {
                double anDosageFrom = bundle.getDouble("doseValue");
                // A scale value of 2.5 becomes the text "2.5", which returnResult parses back into
                // a double.
                doseInput.setText(String.valueOf(anDosageFrom));
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Crashlytics.setString("screen", getClass().getSimpleName());

        // The arguments must be read before the views are configured, because every branch below
        // depends on them.
        loadArguments();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A null root is passed because AlertDialog supplies the parent once the view is set.
        View layout = inflater.inflate(R.layout.dialog_quantity, null);
        TextView itemTitle = (TextView) layout.findViewById(R.id.tv_quantity_item_title);
        TextView doseTextView = (TextView) layout.findViewById(R.id.tv_item_dose);
        errorTitleView = (TextView) layout.findViewById(R.id.tv_quantity_item_error_title);
        quantityTitleView = (TextView) layout.findViewById(R.id.tv_item_quantity);
        quantityInput = (EditText) layout.findViewById(R.id.et_item_quantity);
        doseInput = (EditText) layout.findViewById(R.id.et_item_dose);

        if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineChaptalizarion){
            doseInput.setEnabled(false);
            Button btnScale = (Button) layout.findViewById(R.id.btn_wine_scale_select);
            btnScale.setVisibility(View.VISIBLE);
            btnScale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WineScaleTableDialog wineScaleTableDialog = new WineScaleTableDialog();
                    // Making this dialog the target sends the chosen scale value back through this
                    // class's onActivityResult.
                    wineScaleTableDialog.setTargetFragment(ItemQuantityDialog.this, 2300);
                    wineScaleTableDialog.show(getFragmentManager(), "dialogItemWineScale");
                }
            });
        }

        // The title uses the wine's name if it is non-empty, else the container subject; if both
        // are empty, the layout's default text stays.
        if (processedWine != null) {
            if (processedWine.getAcName() != null && !processedWine.getAcName().isEmpty())
                itemTitle.setText(processedWine.getAcName());
            else if (processedWine.getAcWineContainerSubject() != null && !processedWine.getAcWineContainerSubject().isEmpty())
                itemTitle.setText(processedWine.getAcWineContainerSubject());

        } else if (usedMaterial != null) {
            itemTitle.setText(usedMaterial.getAcIdent());

            if (showDosage) {
                if (!hectoliters)
                    doseTextView.setText(R.string.dose_per_l);
                doseTextView.setVisibility(View.VISIBLE);
                doseInput.setVisibility(View.VISIBLE);
            } else {
                doseTextView.setVisibility(View.GONE);
                doseInput.setVisibility(View.GONE);
            }
        }

        // Both listeners are empty; the real Save handling is installed in onStart, after the
        // dialog exists.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(layout)
                .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        //Overriding click listener after dialog creation so it doesn't automatically close dialog
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            // getButton returns the button only once the dialog has been created and shown, which
            // is why this is done here rather than in onCreateDialog.
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any failed check keeps the dialog open and marks the problem in red or
                    // through the error text.
                    Boolean wantToCloseDialog = true;
                    if (processedWine != null) {
                        String quantity = quantityInput.getText().toString();
                        // An empty quantity only turns the title red and shows no error message.
                        if (quantity.isEmpty()) {
                            quantityTitleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                            wantToCloseDialog = false;
                        } else if ((quantity.length() == 1 && quantity.startsWith(".")) ||
                                Double.parseDouble(quantity) == 0 ||
                                processedWine.isFromContainer() && Double.parseDouble(quantity) > processedWine.getAnStock() ||
                                !processedWine.isFromContainer() && Double.parseDouble(quantity) + unallocatedWine > processedWine.getQuantity()) {

                            // Reached when the quantity is a lone ".", zero, above the stock for
                            // wine from a container, or over the limit otherwise. For example, 30
                            // entered with 80 unallocated against a quantity of 100 gives 110 >
                            // 100, which is rejected.
                            quantityTitleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                            // The same zero test is repeated here to choose between the zero
                            // warning and the stock warning.
                            errorTitleView.setText((quantity.length() == 1 && quantity.startsWith(".")) || Double.parseDouble(quantity) == 0 ?
                                    R.string.value_si_zero_warning : R.string.quantity_greater_than_stock);
                            errorTitleView.setVisibility(View.VISIBLE);
                            wantToCloseDialog = false;
                        }

                    } else if (usedMaterial != null) {
                        String quantity = quantityInput.getText().toString();
                        String dosage = doseInput.getText().toString();
                        // For a material, either the quantity or the dose alone is enough; only
                        // both empty is refused.
                        if (quantity.isEmpty() && dosage.isEmpty()) {
                            errorTitleView.setText(R.string.quantity_or_dose_warning);
                            errorTitleView.setVisibility(View.VISIBLE);
                            wantToCloseDialog = false;
                            
                        } else if ((quantity.length() == 1 && quantity.startsWith(".")) ||
                                (!quantity.isEmpty() && Double.parseDouble(quantity) == 0) ||
                                (dosage.length() == 1 && dosage.startsWith(".")) ||
                                (!dosage.isEmpty() && Double.parseDouble(dosage) == 0)) {

                            // A field that is a lone "." or parses to zero is rejected, but an
                            // empty field is allowed. For example, quantity "" with dose "0.5"
                            // passes.
                            errorTitleView.setText(R.string.value_si_zero_warning);
                            errorTitleView.setVisibility(View.VISIBLE);
                            wantToCloseDialog = false;
                        }
                    }

                    // The result is delivered to the target before the dialog is dismissed.
                    if (wantToCloseDialog) {
                        returnResult();
                        dismiss();
                    }
                }
            });
        }
    }
}
