/*
 * Lets the user pick a CellarGrapes item, shows that item's warehouse and stock, and takes a
 * whole-number quantity to receive. The arguments supply the item list, a total quantity that is
 * only displayed, and a flag that switches the texts to olives. bindViews wires the views and the
 * adapter, and onItemSelected fills the warehouse and stock fields from the chosen item. The
 * positive button listener, attached in onStart, checks the choice, the quantity and the stock
 * rule. When all checks pass, it writes the quantity onto the selected item, sends that item to
 * the target fragment under "dialogData", and closes the dialog.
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
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.winery.model.CellarGrapes;

public class ReceiveGrapesDialog extends DialogFragment implements CustomSpinnerWithTitle.GetDataFromView {
    /**
     * The view fields are assigned in bindViews. onItemSelected, the TextWatcher and the positive
     * button listener all read them after that.
     */
    private CustomSpinnerWithTitle itemSpinner;
    private EditText stockEdit;
    private EditText warehouseEdit;
    private EditText quantityEdit;
    private TextView quantityLabel;
    private TextView errorText;

    private ArrayList<CellarGrapes> receivedGrapes;
    /**
     * Only shown, through String.valueOf, in the total quantity text view.
     */
    private Double grapeQuantity;
    /**
     * Read from the "acIdentEnum" argument. When it is true, bindViews swaps in the olive title
     * and label texts.
     */
    private boolean receiveOlives;

    /**
     * Runs only after onStart's checks pass, so the quantity text is not empty and an item past
     * index 0 is selected. The parsed quantity is set on the object returned by getItemSelected
     * before that object is sent.
     */
    private void sendResult() {
        CellarGrapes selectedObject = (CellarGrapes) itemSpinner.getItemSelected();
        selectedObject.setItemQuantity(Integer.parseInt(quantityEdit.getText().toString()));

        Bundle bundle = new Bundle();
        bundle.putSerializable("dialogData", selectedObject);

        Intent i = new Intent();
        i.putExtras(bundle);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
    }

    private void bindViews(View rootView) {

        TextView title = (TextView) rootView.findViewById(R.id.textView);
        TextView tvQuantityLabel = (TextView) rootView.findViewById(R.id.tv_total_quantity);

        // When the flag is false, the title and label keep the texts from the layout.
        if (receiveOlives) {
            title.setText(getString(R.string.oil_cellar_receive_olives));
            tvQuantityLabel.setText(R.string.oil_cellar_total_grape_qty_short);
        }

        itemSpinner = (CustomSpinnerWithTitle) rootView.findViewById(R.id.spinner_receive_grapes_item);
        itemSpinner.setGetDataFromView(this);
        itemSpinner.setSmallTitleColor(R.color.black);

        TextView tvGrapeQuantity = (TextView) rootView.findViewById(R.id.tv_receive_grapes_total_grape_qty);
        tvGrapeQuantity.setText(String.valueOf(grapeQuantity));

        quantityLabel = (TextView) rootView.findViewById(R.id.tv_receive_grapes_quantity);
        errorText = (TextView) rootView.findViewById(R.id.tv_receive_grapes_error);
        warehouseEdit = (EditText) rootView.findViewById(R.id.et_receive_grapes_warehouse);
        stockEdit = (EditText) rootView.findViewById(R.id.et_receive_grapes_stock);
        quantityEdit = (EditText) rootView.findViewById(R.id.et_receive_grapes_quantity);
        // Undoes the error styling as soon as any text is present. Clearing the field does not
        // turn the label red again; only a click on the positive button does that.
        quantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() != 0) {
                    quantityLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    errorText.setVisibility(View.GONE);
                }
            }
        });

        // A custom adapter is used here, instead of the plain spinner setup, so that the drop-down
        // shows the header row and the warehouse and stock rows.
        ReceiveGrapesAdapter adapter = new ReceiveGrapesAdapter(getActivity(), R.layout.simple_spinner_item, receivedGrapes);
        itemSpinner.setSpinnerCustomAdapter(adapter, (ArrayList) receivedGrapes);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Each argument is optional, and a missing key leaves its field at its previous value.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("receivedGrapes")) {
                receivedGrapes = (ArrayList<CellarGrapes>) args.getSerializable("receivedGrapes");
            }
            if (args.containsKey("grapeQuantity")) {
                grapeQuantity = args.getDouble("grapeQuantity");
            }
            if (args.containsKey("acIdentEnum")) {
                receiveOlives = args.getBoolean("acIdentEnum");
            }
        }

        @SuppressLint("InflateParams") View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_cellar_grapes_receive_grapes, null);
        bindViews(v);

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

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

        if (id == itemSpinner.getId()) {
            // The position callback parameter is tested here, not the spinner's stored position as
            // in the checks in onStart.
            if (position != 0) {
                itemSpinner.setSmallTitleColor(R.color.black);

                CellarGrapes selectedObject = (CellarGrapes) itemSpinner.getItemSelected();
                warehouseEdit.setText(selectedObject.getAcWarehouse());
                // Stock and unit are joined with no space between them, unlike in
                // ReceiveGrapesAdapter.
                String availCapacity = selectedObject.getAnStock() + selectedObject.getAcUM();
                stockEdit.setText(availCapacity);
            } else {
                // Going back to index 0 clears both fields, so no stale item details remain.
                warehouseEdit.setText("");
                stockEdit.setText("");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getButton returns the button only once the dialog is shown, and a listener set straight
        // on the Button replaces the automatic dismiss, so a failed check keeps the dialog open.
        final AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            Button positiveButton = d.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every check runs without an early exit, so all the failing fields are marked
                    // on one click.
                    Boolean wantToCloseDialog = true;
                    if (itemSpinner.getSelectedItemPosition() == 0) {
                        itemSpinner.setSmallTitleColor(R.color.light_red);
                        wantToCloseDialog = false;
                    }
                    if (quantityEdit.getText().toString().isEmpty()) {
                        quantityLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                        wantToCloseDialog = false;
                    } else {
                        // The stock rule is checked only when an item is chosen and a quantity was
                        // entered.
                        if (itemSpinner.getSelectedItemPosition() != 0) {
                            int enteredQuantity = Integer.parseInt(quantityEdit.getText().toString());

                            CellarGrapes selectedObject = (CellarGrapes) itemSpinner.getItemSelected();
                            // The quantity is blocked only when it exceeds the stock and the
                            // item's acStockInMinus flag is exactly "F". With a stock of 100 and
                            // an entry of 150, flag "F" turns the label red and shows the error,
                            // while any other flag value lets the entry through.
                            if (enteredQuantity > selectedObject.getAnStock() && selectedObject.getAcStockInMinus().equals("F")) {
                                quantityLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                                errorText.setVisibility(View.VISIBLE);
                                wantToCloseDialog = false;
                            } else {
                                // Hides an error left over from an earlier failed click.
                                errorText.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Sending and dismissing happen only after every check has passed.
                    if (wantToCloseDialog) {
                        sendResult();
                        dismiss();
                    }
                }
            });
        }
    }
}
