/*
 * Computes how much plant-protection product to mix for one barrel, in either a kg-per-hectare
 * mode or a percentage-concentration mode, optionally scaled by tree height when the fruit switch
 * is on. onCreate binds the views and then starts loading the user's cycle CAs. The selection
 * button opens a dialog with that list, and the chosen entries come back through
 * onSubdivisionSelected, which stores them, sums their areas and builds the button title. Tapping
 * the result layout validates the fields of the active mode and writes the rounded result. The
 * radio group and switch listeners set the flags isPercentageMode and isFruitCalculator, which are
 * read at calculation time.
 */
package si.ralsaren.farming.agriculture;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.CycleCA;
import si.ralsaren.farming.agriculture.workitem.add.subdivisions.WorkItemSubdivisionsDialog;
import si.ralsaren.farming.misc.custom_widgets.ButtonWithTitle;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

public class PlantProtectionQuantityCalculatorActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener,
        WorkItemSubdivisionsDialog.OnSubdivisionsSelectedListener {

    private EditText waterPerHaEdit;
    private EditText treeHeightEdit;
    /**
     * True when the percentage radio button is checked; decides which validator onClick runs.
     */
    private boolean isPercentageMode;
    /**
     * Set by the fruit switch; adds tree height to both formulas and to the percentage validation.
     */
    private boolean isFruitCalculator;
    /**
     * Starts as null and is reset to 0.0 in onSubdivisionSelected and by the delete button before
     * areas are added to it.
     */
    private Double totalArea;
    /**
     * Full list loaded from the server, later replaced by the list the dialog returns so its
     * selection flags carry over to the next opening and to clearing.
     */
    private ArrayList<CycleCA> cycleCAs;
    private ArrayList<CycleCA> selectedCycleCAs;
    private ButtonWithTitle caSelectionButton;
    private LinearLayout kgCalculationLayout;
    private LinearLayout percentageCalculationLayout;
    private LinearLayout treeHeightLayout;
    private RadioButton kgRadioButton;
    private RadioButton percentageRadioButton;
    private LinearLayout resultLayout;
    private EditText pesticideDoseKgEdit;
    private EditText waterAmountKgEdit;
    private EditText waterInBarrelKgEdit;
    private EditText concentrationPercentageEdit;
    private EditText barrelWaterPercentageEdit;
    private EditText resultEdit;

    /**
     * When a user selects cycle CAs we build it comma separated.
     * At the end it adds "," to the title, we remove it
     *
     * @param caTitle comma separated list of selected CAs
     */
    private void updateCaTitle(String caTitle) {
        if (!caTitle.isEmpty()) {
            caTitle = caTitle.trim();
            // Trimming first makes the last character the trailing comma, so "A (1.5 unit),"
            // becomes "A (1.5 unit)".
            caTitle = caTitle.substring(0, caTitle.length() - 1);
            caSelectionButton.setTxtTitle(caTitle);
        } else {
            caSelectionButton.setTxtTitle("");
        }
    }

    private void bindViews() {
        pesticideDoseKgEdit = (EditText) findViewById(R.id.et_pesticide_dose_kg);
        waterAmountKgEdit = (EditText) findViewById(R.id.et_water_amount_kg);
        waterInBarrelKgEdit = (EditText) findViewById(R.id.et_water_in_barrel_kg);
        concentrationPercentageEdit = (EditText) findViewById(R.id.et_caluclation_percentage_concentration);
        barrelWaterPercentageEdit = (EditText) findViewById(R.id.et_water_amount_in_barrel_for_percentage_calculation);
        resultEdit = (EditText) findViewById(R.id.et_pesticide_result);
        waterPerHaEdit = (EditText) findViewById(R.id.et_calculation_water_per_ha);
        treeHeightEdit = (EditText) findViewById(R.id.et_calculation_tree_height);
        kgCalculationLayout = (LinearLayout) findViewById(R.id.linear_layout_calculation_kg);
        percentageCalculationLayout = (LinearLayout) findViewById(R.id.linear_layout_calculation_percentage);
        treeHeightLayout = (LinearLayout) findViewById(R.id.linear_layout_tree_height);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        radioGroup.setOnCheckedChangeListener(this);

        kgRadioButton = (RadioButton) findViewById(R.id.radio_button_calculate_kg);
        percentageRadioButton = (RadioButton) findViewById(R.id.radio_button_calculate_percentage);

        // The fields above are bound before this call because checking the button can run the
        // radio group listener, which clears those fields, shows the kg layout and sets
        // isPercentageMode to false.
        kgRadioButton.setChecked(true);

        resultLayout = (LinearLayout) findViewById(R.id.image_view_calculator_result);

        resultLayout.setOnClickListener(this);

        caSelectionButton = (ButtonWithTitle) findViewById(R.id.btn_select_cycle_list);
        caSelectionButton.setButtonTitle(R.string.txt_ca);
        caSelectionButton.setTextStyle(android.R.style.TextAppearance_Small);
        caSelectionButton.setItalicText();

        caSelectionButton.setDeleteButtonCustomId(R.id.btn_delete_agro_cycle_list);

        // The button and its delete button share this activity as listener; onClick tells them
        // apart by view id.
        caSelectionButton.getButton().setOnClickListener(this);
        caSelectionButton.getDeleteButton().setOnClickListener(this);

        SwitchCompat isFruitCalculatorSwitch = (SwitchCompat) findViewById(R.id.switch_isFruitCalculator);
        isFruitCalculatorSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * A field counts as filled unless it is empty or just "."; Double.valueOf would throw on
     * either. Water per ha must also not be zero, as the result divides by it. The dose check
     * sets the flag and the later checks can only clear it, so the dose check must stay first.
     */
    private void validateKgAndCalculate() {
        boolean areAllFieldsFilled = false;
        String dose = pesticideDoseKgEdit.getText().toString();
        if (!dose.isEmpty() && !(dose.length() == 1 && dose.startsWith("."))) {
            areAllFieldsFilled = true;
        }
        String waterInBarrel = waterInBarrelKgEdit.getText().toString();
        if (waterInBarrel.isEmpty() ||
                waterInBarrel.length() == 1 && waterInBarrel.startsWith(".")) {
            areAllFieldsFilled = false;
        }
        String waterPerHa = waterAmountKgEdit.getText().toString();
        if (waterPerHa.isEmpty() ||
                waterPerHa.length() == 1 && waterPerHa.startsWith(".") ||
                Double.parseDouble(waterPerHa) == 0) {
            areAllFieldsFilled = false;
        }
        if (areAllFieldsFilled) {
            calculateKgResult();
        } else {
            SnackBarUtil.showSimpleSnackBar(concentrationPercentageEdit, getResources().getString(R.string.all_fields_are_required));

        }
    }

    /**
     * Same rules as the kg check. Concentration sets the flag; barrel water, water per ha (which
     * must not be zero) and, in fruit mode only, tree height can clear it. The short-circuit keeps
     * parseDouble from seeing an empty string or a lone ".".
     */
    private void validatePercentageAndCalculate() {
        boolean areAllFieldsFilled = false;
        String concentration = concentrationPercentageEdit.getText().toString();
        if (!concentration.isEmpty() && !(concentration.length() == 1 && concentration.startsWith("."))) {
            areAllFieldsFilled = true;
        }
        String waterInBarrel = barrelWaterPercentageEdit.getText().toString();
        if (waterInBarrel.isEmpty() ||
                waterInBarrel.length() == 1 && waterInBarrel.startsWith(".")) {
            areAllFieldsFilled = false;
        }
        String waterPerHa = waterPerHaEdit.getText().toString();
        if (waterPerHa.isEmpty() ||
                waterPerHa.length() == 1 && waterPerHa.startsWith(".") ||
                Double.parseDouble(waterPerHa) == 0) {
            areAllFieldsFilled = false;
        }

        if (isFruitCalculator) {
            String treeHeight = treeHeightEdit.getText().toString();
            if (treeHeight.isEmpty() ||
                    treeHeight.length() == 1 && treeHeight.startsWith(".")) {
                areAllFieldsFilled = false;
            }
        }
        if (areAllFieldsFilled) {
            calculatePercentageResult();
        } else {
            SnackBarUtil.showSimpleSnackBar(concentrationPercentageEdit, getResources().getString(R.string.all_fields_are_required));
        }
    }

    /**
     * The product amount is barrel water divided by water per ha, times the concentration as a
     * fraction. In fruit mode it is scaled by 500 and the tree height: barrel 200, water per ha
     * 1000, concentration 0.5 and height 3 give 0.2 * 0.005 * 500 * 3 = 1.5. Otherwise it is
     * multiplied back by water per ha, which cancels out, so 200 with 0.5 gives 1.0.
     */
    private void calculatePercentageResult() {
        Double result;
        if (isFruitCalculator) {
            result = (Double.valueOf(barrelWaterPercentageEdit.getText().toString()) / Double.valueOf(waterPerHaEdit.getText().toString())) * (Double.valueOf(concentrationPercentageEdit.getText().toString()) / 100) * 500.0;
            result = result * Double.valueOf(treeHeightEdit.getText().toString());
        } else {
            result = (Double.valueOf(barrelWaterPercentageEdit.getText().toString()) / Double.valueOf(waterPerHaEdit.getText().toString())) * (Double.valueOf(concentrationPercentageEdit.getText().toString()) / 100);
            result = result * Double.valueOf(waterPerHaEdit.getText().toString());
        }
        resultEdit.setText(String.valueOf(round(result, 2)));
    }

    /**
     * Dose times barrel water divided by water per ha, so dose 2, barrel 200 and water 1000 give
     * 0.4. In fruit mode the result is also multiplied by half the tree height, so height 3 gives
     * 0.6. validateKgAndCalculate does not check tree height, so when it is empty or "." in fruit
     * mode the result keeps its 0.0 start and 0.0 is shown.
     */
    private void calculateKgResult() {
        Double result = 0.0;

        String pesticideKg = pesticideDoseKgEdit.getText().toString();
        String waterInBarrel = waterInBarrelKgEdit.getText().toString();
        String waterAmount = waterAmountKgEdit.getText().toString();
        if (isFruitCalculator) {
            String treeHeight = treeHeightEdit.getText().toString();
            if (!treeHeight.isEmpty() && !(treeHeight.length() == 1 && treeHeight.startsWith("."))) {
                result = (Double.valueOf(pesticideKg) * Double.valueOf(waterInBarrel)) * (Double.valueOf(treeHeight) / 2) / Double.valueOf(waterAmount);
            }
        } else {
            result = Double.valueOf(pesticideKg) * Double.valueOf(waterInBarrel) / Double.valueOf(waterAmount);
        }
        resultEdit.setText(String.valueOf(round(result, 2)));
    }

    /**
     * The progress dialog is dismissed once the call completes; if the response is not a
     * success, cycleCAs stays null, so the selection button does nothing.
     */
    private void loadCycleCAs() {
        showProgressDialog();

        RestClient.getApiService().getCycleCAs(null, "T", new Callback<ArrayList<CycleCA>>() {

            @Override
            public void success(ArrayList<CycleCA> cycleCAs, Response response) {

                ResponseHelper resp = new ResponseHelper(response);

                if (resp.isSuccess()) {
                    Log.d("ProtectionQtyCalculator", "getCycleCAs onSuccess: " + resp.getJsonResponse());
                    PlantProtectionQuantityCalculatorActivity.this.cycleCAs = cycleCAs;
                }
                dismissProgressDialog();
            }

            @Override
            public void failure(RetrofitError error) {
                Log.v("ProtectionQtyCalculator", "getCycleCAs onFailure: " + error.getLocalizedMessage());
                dismissProgressDialog();
            }
        });
    }

    /**
     * Hands the loaded list to the subdivisions dialog; the selection comes back through
     * onSubdivisionSelected, which this activity implements.
     */
    private void showSubdivisionsDialog() {
        Bundle args = new Bundle();
        args.putSerializable("dialogData", cycleCAs);
        args.putBoolean("PAST", true);
        args.putBoolean("isGpsOn", false);
        WorkItemSubdivisionsDialog dialogFragment = new WorkItemSubdivisionsDialog();
        dialogFragment.setArguments(args);
        dialogFragment.show(fragmentManager, "dialogSubdivisions");
    }

    /**
     * Sum selected CAs as soon as they are selected
     */
    private void sumSelectedAreas() {
        // Reads selectedCycleCAs, so it must run after onSubdivisionSelected has rebuilt that list
        // and reset totalArea to 0.0; otherwise areas would be added onto an old total or onto
        // null.
        for (int i = 0; i < selectedCycleCAs.size(); i++) {
            totalArea += selectedCycleCAs.get(i).getAnArea();
        }
    }

    /**
     * Rounds half-up through a BigDecimal built from the exact binary value of the double, so
     * round(0.456, 2) gives 0.46; a negative number of places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the tree height row is shown or hidden; the inputs in both layouts keep their
        // contents.
        if (isChecked) {
            this.isFruitCalculator = true;
            treeHeightLayout.setVisibility(View.VISIBLE);
        } else {
            this.isFruitCalculator = false;
            treeHeightLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching mode clears the result and the kg and percentage inputs, but water per ha and
        // tree height stay as typed.
        resultEdit.setText("");
        barrelWaterPercentageEdit.setText("");
        concentrationPercentageEdit.setText("");
        waterAmountKgEdit.setText("");
        waterInBarrelKgEdit.setText("");
        pesticideDoseKgEdit.setText("");
        if (checkedId == kgRadioButton.getId()) {
            percentageCalculationLayout.setVisibility(View.GONE);
            kgCalculationLayout.setVisibility(View.VISIBLE);
            isPercentageMode = false;
        } else if (checkedId == percentageRadioButton.getId()) {
            kgCalculationLayout.setVisibility(View.GONE);
            percentageCalculationLayout.setVisibility(View.VISIBLE);
            isPercentageMode = true;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == caSelectionButton.getButton().getId()) {
            //Check if any CAs are loaded for that user
            if (cycleCAs != null && !cycleCAs.isEmpty()) {
                showSubdivisionsDialog();
            }
        } else if (v.getId() == caSelectionButton.getDeleteButton().getId()) {
            // Clearing unselects every loaded CA and drops its share, so the next dialog opens
            // with nothing chosen; the snackbar and the empty title follow even when no list was
            // loaded.
            if (cycleCAs != null) {
                for (CycleCA ca : cycleCAs) {
                    ca.setSelected(false);
                    ca.setCAShare(null);
                }
                totalArea = 0.0;
            }
            SnackBarUtil.showCustomSnackBar(caSelectionButton, getString(R.string.list_cycle_ca_cleared),
                    ContextCompat.getColor(this, R.color.green),
                    ContextCompat.getColor(this, R.color.white));
            caSelectionButton.setTxtTitle("");
        } else if (v.getId() == resultLayout.getId()) {
            if (isPercentageMode) {
                validatePercentageAndCalculate();
            } else {
                validateKgAndCalculate();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.plant_protection_quantity_calculator);

        setCrashlyticsScreenName(getClass().getSimpleName());

        // Stores this screen's help id under helpIdKey in the preferences.
        preferenceManager.setStringPrefs("helpIdKey", "1004786");

        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolbar_default);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(
                    getString(R.string.plant_protection_calculation)
                            .toUpperCase(Locale.getDefault()));
        }

        bindViews();

        //Load agro lands as soon as possible
        loadCycleCAs();
    }

    @Override
    public void onSubdivisionSelected(ArrayList<CycleCA> cycleCAs) {
        // Reset before summing, because sumSelectedAreas adds onto totalArea.
        totalArea = 0.0;
        selectedCycleCAs = new ArrayList<>();
        // Keeps the returned list, with its selection flags, as the list the next dialog and the
        // delete button work on.
        this.cycleCAs = cycleCAs;

        String selectedText = "";
        BigDecimal areaNew;
        //Build a list of selected CAs for the selection button title
        for (CycleCA ca : cycleCAs) {
            if (ca.isSelected()) {
                selectedCycleCAs.add(ca);
                //Round area to 2 decimals
                areaNew = new BigDecimal(ca.getAnArea());
                // The area shown in the title is rounded half-up to two places, so 1.2345 becomes
                // 1.23; the summed total uses the unrounded areas.
                areaNew = areaNew.setScale(2, RoundingMode.HALF_UP);
                // Each entry ends with a comma, which updateCaTitle strips from the last one.
                selectedText += ca.getAcCAName() + " (" + areaNew.doubleValue() + " " + getString(R.string.metric_unit_for_field) + "),";
            }
        }
        sumSelectedAreas();
        updateCaTitle(selectedText);
    }
}
