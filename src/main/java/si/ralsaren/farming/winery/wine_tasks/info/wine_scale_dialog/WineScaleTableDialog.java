/*
 * Shows a table of sugar-scale readings and lets the user mark one row as the current state and
 * one as the desired state. It then computes a dose from the sugar difference between those two
 * rows. Clicking a row highlights it and opens WineScaleTypeDialog as a child with request code
 * 2400, and the answer returns through onActivityResult, which stores the row as current or
 * desired. updateFields copies the chosen rows' values, in the unit picked in the spinner, into
 * the edit fields and fills in the dose. Saving checks the dose and sends it to this dialog's own
 * target fragment.
 */
package si.ralsaren.farming.winery.wine_tasks.info.wine_scale_dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.WineScale;
import si.ralsaren.farming.winery.model.WineScaleContent;

public class WineScaleTableDialog extends DialogFragment
        implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
    private ListView mListView;
    private WineScaleTableAdapter mAdapter;
    private TextView mDoseCalculationView;
    private EditText mCurrentSugarScaleEditText;
    private EditText mCurrentAlcoholLevelEditText;
    private EditText mDesiredSugarScaleEditText;
    private EditText mDesiredAlcoholLevelEditText;
    private EditText mDoseEditText;
    private Spinner mWineSacleSpinner;
    /**
     * Row last clicked in the list, or -1 before any click; it is copied into the current or
     * desired slot only after the type dialog answers.
     */
    private int mSelectedIndex = -1;
    /**
     * List positions of the rows chosen as current and desired state; -1 means not chosen yet, and
     * updateFields then leaves that side's fields untouched.
     */
    private int mCurrentSelectedIndex = -1;
    private int mDesiredSelectedIndex = -1;

    /**
     * Fills the spinner with every WineScale and the list with every WineScaleContent; it must run
     * after onCreateDialog has looked up both views.
     */
    private void setupAdapters() {
        ArrayList<WineScale> wineScales = WineScale.getAll();
        ArrayList<WineScaleContent> wineScaleContents = WineScaleContent.getAll();
        ArrayAdapter<WineScale> wineScaleArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, wineScales);
        mWineSacleSpinner.setAdapter(wineScaleArrayAdapter);

        mAdapter = new WineScaleTableAdapter(getActivity(), R.layout.row_sugar_scale, wineScaleContents);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Hands the dose to the target fragment as a RESULT_OK intent with the extra "doseValue",
     * reusing the request code given with setTargetFragment.
     */
    private void returnDose(double doseValue) {
        Bundle dosePayload = new Bundle();
        dosePayload.putDouble("doseValue", doseValue);

        Intent returnIntent = new Intent();
        returnIntent.putExtras(dosePayload);

        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, returnIntent);
    }

    /**
     * The spinner scale's set code picks which column supplies the sugar-scale fields. The method
     * fills each side that has a chosen row, and it fills the dose only when both sides are
     * chosen.
     */
    private void updateFields(String wineScaleSet) {
        double currentSugarScaleValue = 0;
        double desiredSugarScaleValue = 0;

        WineScaleContent currentScaleContent = null;
        WineScaleContent desiredScaleContent = null;
        if (mCurrentSelectedIndex != -1)
            currentScaleContent = (WineScaleContent) mListView.getItemAtPosition(mCurrentSelectedIndex);
        if (mDesiredSelectedIndex != -1)
            desiredScaleContent = (WineScaleContent) mListView.getItemAtPosition(mDesiredSelectedIndex);

        // "B" reads the Baume column, "O" the Oechsle column and "X" the Brix column; any other
        // code leaves both sugar-scale values at 0, while the alcohol fields are still filled.
        switch (wineScaleSet) {
            case "B":
                if (currentScaleContent != null)
                    currentSugarScaleValue = currentScaleContent.getAnBaume();
                if (desiredScaleContent != null)
                    desiredSugarScaleValue = desiredScaleContent.getAnBaume();
                break;
            case "O":
                if (currentScaleContent != null)
                    currentSugarScaleValue = currentScaleContent.getAnOechsle();
                if (desiredScaleContent != null)
                    desiredSugarScaleValue = desiredScaleContent.getAnOechsle();
                break;
            case "X":
                if (currentScaleContent != null)
                    currentSugarScaleValue = currentScaleContent.getAnBrix();
                if (desiredScaleContent != null)
                    desiredSugarScaleValue = desiredScaleContent.getAnBrix();
                break;
        }

        if (currentScaleContent != null) {
            mCurrentSugarScaleEditText.setText(String.valueOf(currentSugarScaleValue));
            mCurrentAlcoholLevelEditText.setText(String.valueOf(currentScaleContent.getAnAlcohol()));
        }
        if (desiredScaleContent != null) {
            mDesiredSugarScaleEditText.setText(String.valueOf(desiredSugarScaleValue));
            mDesiredAlcoholLevelEditText.setText(String.valueOf(desiredScaleContent.getAnAlcohol()));
        }
        if (currentScaleContent != null && desiredScaleContent != null) {
            // The dose is the sugar gap divided by 10, rounded half-up to two places. A desired
            // sugar of 200 and a current sugar of 155 give 45 / 10 = 4.50, and a desired value
            // below the current one gives a negative dose.
            double sugarDifference = desiredScaleContent.getAnSugar() - currentScaleContent.getAnSugar();
            BigDecimal dose = new BigDecimal(sugarDifference);
            dose = dose.divide(new BigDecimal(10), 2, RoundingMode.HALF_UP);
            mDoseEditText.setText(String.valueOf(dose.doubleValue()));
            // Resets the label to black, undoing the red colour set by a failed save attempt.
            mDoseCalculationView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        if (requestCode != 2400)
            return;
        if (resultCode != Activity.RESULT_OK)
            return;
        Bundle payload = data.getExtras();
        if (payload != null && payload.containsKey("isWineScaleCurrent")) {
            boolean isCurrent = payload.getBoolean("isWineScaleCurrent");
            // True stores the clicked row as the current state and false as the desired state;
            // picking the same slot again replaces the earlier row.
            if (isCurrent)
                mCurrentSelectedIndex = mSelectedIndex;
            else
                mDesiredSelectedIndex = mSelectedIndex;

            if (mSelectedIndex != -1) {
                WineScale selScale = (WineScale) mWineSacleSpinner.getSelectedItem();
                updateFields(selScale.getAcSetOfWineScale());
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dialog_wine_scale_table, null);

        mListView = (ListView) dialogView.findViewById(R.id.list_view_sugar_scale);
        mListView.setOnItemClickListener(this);
        mWineSacleSpinner = (Spinner) dialogView.findViewById(R.id.spinner_wine_scale);
        mWineSacleSpinner.setOnItemSelectedListener(this);

        mDoseCalculationView = (TextView) dialogView.findViewById(R.id.tv_dose_calculation);

        mCurrentSugarScaleEditText = (EditText) dialogView.findViewById(R.id.et_sugar_scale_current);
        mDesiredSugarScaleEditText = (EditText) dialogView.findViewById(R.id.et_sugar_scale_desired);
        mCurrentAlcoholLevelEditText = (EditText) dialogView.findViewById(R.id.et_alcohol_level_current);
        mDesiredAlcoholLevelEditText = (EditText) dialogView.findViewById(R.id.et_alcohol_level_desired);
        mDoseEditText = (EditText) dialogView.findViewById(R.id.et_dose_calculation);

        setupAdapters();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The Save listener here is empty because AlertDialog dismisses after a builder button
        // listener runs. onStart replaces the button's click listener so the dialog can stay open
        // when the dose is invalid. Cancel simply lets AlertDialog dismiss.
        builder.setView(dialogView)
                .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        return builder.create();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only clicks from the table list are handled. The highlight moves at once, but the row
        // becomes current or desired only after the type dialog replies with request code 2400.
        if (adapterView.getId() == mListView.getId()) {
            mSelectedIndex = position;
            mAdapter.setSelectedIndex(mSelectedIndex);

            WineScaleTypeDialog wineScaleTypeDialog = new WineScaleTypeDialog();
            wineScaleTypeDialog.setTargetFragment(this, 2400);
            // Shown through the child fragment manager with this dialog as its target, so its
            // answer arrives in this class's onActivityResult.
            wineScaleTypeDialog.show(getChildFragmentManager(), "dialogItemScaleType");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Changing the scale rewrites the sugar-scale fields in the new unit; nothing happens
        // until a row has been clicked.
        if (adapterView.getId() != mWineSacleSpinner.getId())
            return;
        if (mSelectedIndex == -1)
            return;
        WineScale selectedScale = (WineScale) mWineSacleSpinner.getItemAtPosition(position);
        updateFields(selectedScale.getAcSetOfWineScale());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onStart() {
        super.onStart();

        // super.onStart shows the dialog, after which getButton returns the Save button whose
        // listener is replaced here.
        AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            Button positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes only for a dose that parses and is not negative. For
                    // example, "4.5" is returned and closes the dialog, "" leaves it open with a
                    // red label, and "-2.0" leaves it open with a warning line.
                    boolean wantToCloseDialog = true;
                    Double doseValue = null;
                    try {
                        doseValue = Double.parseDouble(mDoseEditText.getText().toString());
                    } catch (NumberFormatException e) {
                        // Left null and treated like an empty dose below.
                    }
                    // An empty or non-numeric dose turns the label red. A negative dose appends a
                    // warning line instead. In both cases the dialog stays open.
                    if (doseValue == null) {
                        mDoseCalculationView.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                        wantToCloseDialog = false;
                    } else {
                        if (doseValue < 0) {
                            String text = mDoseCalculationView.getText().toString() +
                                    "<br/>" + "<small><font color='red'>" + getString(R.string.negative_value) + "</font></small>";
                            mDoseCalculationView.setText(Html.fromHtml(text));
                            wantToCloseDialog = false;
                        }
                    }

                    if (wantToCloseDialog) {
                        // doseValue is non-null here, because a null dose always clears
                        // wantToCloseDialog.
                        returnDose(doseValue);
                        dismiss();
                    }
                }
            });
        }
    }
}
