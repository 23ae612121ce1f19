/*
 * Lets the user choose one of three pasture quantities to compute: number of animals, days on
 * pasture, or dry matter per animal. It derives that quantity from the other inputs while they are
 * typed. Each text or spinner change parses input into a cached boxed field. canCalculate then
 * checks those fields, and calculateResult writes the answer into resultEditText. A
 * PastureCalculator taken from the intent or from saved state prefills the inputs once and is then
 * dropped. The save menu item validates the visible fields, packs all values into a new
 * PastureCalculator and returns it to the caller as the activity result.
 */
package si.ralsaren.farming.livestock.pasture;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.PastureCalculator;
import si.ralsaren.farming.misc.utils.SnackBarUtil;

/**
 * An Activity class which computes the results depending on the user input.
 * <p>
 * The user must choose which result to calculate and enter the other three values.
 */
public class PastureCalculatorActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemSelectedListener {

    /**
     * Parsed copies of the inputs, kept in step by afterTextChanged and, for dryMatter, by the dry
     * amount spinner. Null means the matching field is empty, and canCalculate refuses to compute
     * while a needed value is null. calculateResult overwrites whichever of nrOfAnimals,
     * daysOnPasture or dmAnimal is the chosen result.
     */
    private PastureCalculator pastureCalculator;
    private Integer dryMatter;
    private Integer grazingAmount;
    private Integer residueAmount;
    private Double caSize;
    private Integer daysOnPasture;
    private Integer nrOfAnimals;
    private Double dmAnimal;

    private Spinner resultSpinner;
    private Spinner dryAmountSpinner;
    private EditText resultEditText;
    /**
     * Position selected in resultSpinner, in the order of the types array in initViews. 0 means
     * nothing chosen, 1 computes nrOfAnimals, 2 computes daysOnPasture and 3 computes dmAnimal.
     */
    private int calculationType;

    private EditText fieldSizeEditText;
    private EditText dmAnimalEditText;
    private EditText daysPastureEditText;
    private EditText nrOfAnimalsEditText;
    private EditText grazingAmountEditText;
    private EditText residueAmountEditText;

    private TextView dmAnimalLabel;
    private TextView fieldSizeLabel;
    private TextView daysPastureLabel;
    private TextView nrOfAnimalsLabel;
    private TextView grazingAmountLabel;
    private TextView residueAmountLabel;

    private ScrollView scrollView;

    /**
     * Method for initializing all UI (user interface) views and its components.
     */
    private void initViews() {
        String[] types;

        scrollView = findViewById(R.id.scroll_view_pasture_calculator);

        grazingAmountLabel = findViewById(R.id.tv_pasture_calculator_grazing_amount);
        residueAmountLabel = findViewById(R.id.tv_pasture_calculator_residue_amount);
        nrOfAnimalsLabel = findViewById(R.id.tv_pasture_calculator_nr_of_animals);
        fieldSizeLabel = findViewById(R.id.tv_pasture_calculator_field_size);
        dmAnimalLabel = findViewById(R.id.tv_pasture_calculator_dm_animal);
        daysPastureLabel = findViewById(R.id.tv_pasture_calculator_days_pasture);

        grazingAmountEditText = findViewById(R.id.et_pasture_calculator_grazing_amount);
        // Every input field shares this activity as its TextWatcher, so afterTextChanged has to
        // work out which field changed.
        grazingAmountEditText.addTextChangedListener(this);

        residueAmountEditText = findViewById(R.id.et_pasture_calculator_residue_amount);
        residueAmountEditText.addTextChangedListener(this);

        nrOfAnimalsEditText = findViewById(R.id.et_pasture_calculator_nr_of_animals);
        nrOfAnimalsEditText.addTextChangedListener(this);

        fieldSizeEditText = findViewById(R.id.et_pasture_calculator_field_size);
        fieldSizeEditText.addTextChangedListener(this);
        // Limits the field size to two decimal places. Once a separator is present, the filter
        // rejects a second one and refuses a third digit after it.
        fieldSizeEditText.setFilters(new InputFilter[]{new PastureCalculatorDecimalFilter(2)});
        // caSize may already hold the double from the intent extra. Writing it here also runs
        // afterTextChanged, which parses the text back into caSize.
        fieldSizeEditText.setText(String.valueOf(caSize));

        dmAnimalEditText = findViewById(R.id.et_pasture_calculator_dm_animal);
        dmAnimalEditText.addTextChangedListener(this);

        daysPastureEditText = findViewById(R.id.et_pasture_calculator_days_pasture);
        daysPastureEditText.addTextChangedListener(this);

        resultEditText = findViewById(R.id.et_pasture_calculator_result);

        // Item i holds the value i, for i from 0 to 300, so setSelection(dryMatter) selects the
        // entry whose value equals dryMatter.
        Integer[] dryAmountValues = new Integer[301];
        for (int i = 0; i <= 300; i++) {
            dryAmountValues[i] = i;
        }
        ArrayAdapter<Integer> dryAmountAdapter =
                new ArrayAdapter<>(this, R.layout.simple_spinner_item_center, dryAmountValues);

        // Default dry matter when no calculator is restored; calculateResult turns 180 into the
        // factor 0.18.
        dryMatter = 180;
        dryAmountSpinner = findViewById(R.id.spinner_pasture_calculator_dry_amount);
        dryAmountSpinner.setAdapter(dryAmountAdapter);
        dryAmountSpinner.setSelection(dryMatter);
        dryAmountSpinner.setOnItemSelectedListener(this);

        types = new String[]{getString(R.string.select),
                getString(R.string.pasture_calculator_nr_of_animals),
                getString(R.string.pasture_calculator_days_on_pasture),
                getString(R.string.pasture_calculator_dm_animal)};

        ArrayAdapter<String> calculationAdapter =
                new ArrayAdapter<>(this, R.layout.simple_spinner_item, types);

        // The listener receives the spinner's initial selection and sets visibility and
        // calculationType from it.
        resultSpinner = findViewById(R.id.spinner_pasture_calculator_result);
        resultSpinner.setAdapter(calculationAdapter);
        resultSpinner.setOnItemSelectedListener(this);

        // Copies a calculator passed in the intent into the cached fields and writes the three
        // always-visible inputs. The three type-dependent inputs are filled later, when
        // onItemSelected applies the restored result type while pastureCalculator is still set.
        if (pastureCalculator != null) {
            dryMatter = pastureCalculator.getDryMatter();
            grazingAmount = pastureCalculator.getGrazingAmount();
            residueAmount = pastureCalculator.getResidueAmount();
            caSize = pastureCalculator.getCASize();

            nrOfAnimals = pastureCalculator.getNrOfAnimals();
            dmAnimal = pastureCalculator.getDmAnimal();
            daysOnPasture = pastureCalculator.getDaysOnPasture();

            grazingAmountEditText.setText(String.valueOf(grazingAmount));
            residueAmountEditText.setText(String.valueOf(residueAmount));
            fieldSizeEditText.setText(String.valueOf(caSize));

            dryAmountSpinner.setSelection(dryMatter);
            // The restored position reaches onItemSelected, which shows the matching inputs and
            // then consumes pastureCalculator.
            resultSpinner.setSelection(pastureCalculator.getCAToCalculate());
        }
    }

    /**
     * Method for validating the input values.
     */
    private boolean validateInput() {
        // Runs every check without returning early, so each empty or invalid field gets its label
        // turned light red in one pass. afterTextChanged turns a label grey again once its field
        // gets text.
        boolean ok = true;

        if (grazingAmountEditText.getText().toString().isEmpty()) {
            ok = false;
            grazingAmountLabel.setTextColor(ContextCompat.getColor(this, R.color.light_red));
        }

        if (residueAmountEditText.getText().toString().isEmpty()) {
            ok = false;
            residueAmountLabel.setTextColor(ContextCompat.getColor(this, R.color.light_red));
        }

        if (!fieldSizeEditText.getText().toString().isEmpty()) {
            String text = fieldSizeEditText.getText().toString();

            // A lone "." is caught before parseDouble, which would throw on it. Texts such as "0"
            // or "0.00" parse to 0.0 and are refused as a zero area.
            if ((text.length() == 1 && text.startsWith(".")) || (Double.parseDouble(text) == 0.0)) {
                ok = false;
                fieldSizeLabel.setTextColor(ContextCompat.getColor(this, R.color.light_red));
            }
        } else {
            ok = false;
            fieldSizeLabel.setTextColor(ContextCompat.getColor(this, R.color.light_red));
        }

        // Only the inputs that feed the chosen formula are required; for example, type 1 needs dry
        // matter per animal and days but not the animal count.
        switch (calculationType) {
            case 0:
                ok = false;
                SnackBarUtil.showSimpleSnackBar(resultEditText, getString(R.string.pasture_calculator_ca_to_calculate_warning));
                break;
            case 1:
                if (dmAnimalEditText.getText().toString().isEmpty()) {
                    ok = false;
                    dmAnimalLabel.setTextColor(ContextCompat.getColor(this, R.color.light_red));
                }

                if (daysPastureEditText.getText().toString().isEmpty()) {
                    ok = false;
                    daysPastureLabel.setTextColor(ContextCompat.getColor(this, R.color.light_red));
                }
                break;
            case 2:
                // The emptiness test short-circuits before parseInt, so an empty field is never
                // parsed. A count of 0 is refused because calculateResult uses it as a divisor.
                if (nrOfAnimalsEditText.getText().toString().isEmpty() ||
                        Integer.parseInt(nrOfAnimalsEditText.getText().toString()) == 0) {
                    ok = false;
                    nrOfAnimalsLabel.setTextColor(ContextCompat.getColor(this, R.color.light_red));
                }

                if (dmAnimalEditText.getText().toString().isEmpty()) {
                    ok = false;
                    dmAnimalLabel.setTextColor(ContextCompat.getColor(this, R.color.light_red));
                }
                break;
            case 3:
                if (nrOfAnimalsEditText.getText().toString().isEmpty() ||
                        Integer.parseInt(nrOfAnimalsEditText.getText().toString()) == 0) {
                    ok = false;
                    nrOfAnimalsLabel.setTextColor(ContextCompat.getColor(this, R.color.light_red));
                }

                if (daysPastureEditText.getText().toString().isEmpty()) {
                    ok = false;
                    daysPastureLabel.setTextColor(ContextCompat.getColor(this, R.color.light_red));
                }
                break;
        }

        return ok;
    }

    /**
     * It checks the entered values if it allows computing the result.
     *
     * @return true if formula can be computed; otherwise false.
     */
    private boolean canCalculate() {
        // Unlike validateInput, this reads the cached fields and stops at the first missing value.
        // Because it runs after every edit, missing values return silently. Only impossible values
        // show a snackbar: residue not below grazing, zero area, or zero animals.
        if (grazingAmount == null) {
            return false;
        }

        if (residueAmount == null) {
            return false;
        }

        // The null checks above keep this comparison from unboxing null. Equal amounts such as
        // 1500 and 1500 would leave zero available dry matter.
        if (residueAmount >= grazingAmount) {
            SnackBarUtil.showSimpleSnackBar(resultEditText, getString(R.string.pasture_calculator_residue_warning));
            return false;
        }

        if (caSize == null) {
            return false;
        }

        if (caSize == 0) {
            SnackBarUtil.showSimpleSnackBar(resultEditText, getString(R.string.pasture_calculator_ca_size_zero));
            return false;
        }

        if (calculationType == 0) {
            return false;
        }

        // Each case requires the two inputs whose product divides the available dry matter in
        // calculateResult.
        switch (calculationType) {
            case 1: {
                if (dmAnimal == null) {
                    return false;
                }

                if (daysOnPasture == null) {
                    return false;
                }
                break;
            }
            case 2: {
                if (nrOfAnimals == null) {
                    return false;
                }

                if (nrOfAnimals == 0) {
                    SnackBarUtil.showSimpleSnackBar(resultEditText, getString(R.string.pasture_calculator_nr_animals_zero));
                    return false;
                }

                if (dmAnimal == null) {
                    return false;
                }
                break;
            }
            case 3: {
                if (nrOfAnimals == null) {
                    return false;
                }

                if (nrOfAnimals == 0) {
                    SnackBarUtil.showSimpleSnackBar(resultEditText, getString(R.string.pasture_calculator_nr_animals_zero));
                    return false;
                }

                if (daysOnPasture == null) {
                    return false;
                }
                break;
            }
        }

        //enough data to calculate
        return true;
    }

    /**
     * It computes the result depending on the selected formula and the user input values.
     */
    private void calculateResult() {
        if (calculationType == 0) {//it is default/
            return;
        }

        // Turns dry matter per 1000 into a factor rounded to two places, so 180 gives 0.18 while
        // 185 gives 0.19 under HALF_UP.
        BigDecimal dryAmount = new BigDecimal(dryMatter).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);

        // Available dry matter is (grazing minus residue) × factor × area. For example, grazing
        // 2500, residue 1500, factor 0.18 and area 2.0 give 1000 × 0.18 × 2.0 = 360.
        BigDecimal availableDM = new BigDecimal(grazingAmount - residueAmount);
        availableDM = availableDM.multiply(dryAmount);
        availableDM = availableDM.multiply(new BigDecimal(caSize));

        // Each case divides the available amount by the product of the other two inputs, rounds to
        // two places and stores the result back in its own field, so the save action packs the
        // computed value.
        switch (calculationType) {
            case 1: {
                // With 360 available, 12.0 per animal over 10 days gives 360 / 120 = 3.00, so 3
                // animals. intValue drops the fraction, so 2.75 would give 2.
                BigDecimal divisor = new BigDecimal(dmAnimal * daysOnPasture);
                // divide throws ArithmeticException on a zero divisor, so the method returns here
                // and resultEditText keeps whatever it showed before.
                if (divisor.signum() == 0) {
                    return;
                }
                BigDecimal result = availableDM.divide(divisor, 2, RoundingMode.HALF_UP);
                nrOfAnimals = result.intValue();
                resultEditText.setText(String.valueOf(nrOfAnimals));
                break;
            }
            case 2: {
                // With 360 available, 3 animals at 12.0 each give 360 / 36 = 10 days.
                BigDecimal divisor = new BigDecimal(nrOfAnimals * dmAnimal);
                if (divisor.signum() == 0) {
                    return;
                }
                BigDecimal result = availableDM.divide(divisor, 2, RoundingMode.HALF_UP);
                daysOnPasture = result.intValue();
                resultEditText.setText(String.valueOf(daysOnPasture));
                break;
            }
            case 3: {
                BigDecimal divisor = new BigDecimal(nrOfAnimals * daysOnPasture);
                if (divisor.signum() == 0) {
                    return;
                }
                BigDecimal result = availableDM.divide(divisor, 2, RoundingMode.HALF_UP);
                // Only this case keeps the two-place fraction; 3 animals over 10 days with 360
                // available give 12.0.
                dmAnimal = result.doubleValue();
                resultEditText.setText(String.valueOf(dmAnimal));
                break;
            }
        }
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged exist because
     * TextWatcher declares them.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The changed field is found by comparing the Editable instance with each field's own.
        // Programmatic setText calls in initViews and onItemSelected also land here.
        if (s == grazingAmountEditText.getEditableText()) {
            if (s.length() != 0) {
                grazingAmountLabel.setTextColor(ContextCompat.getColor(this, R.color.grey_text));
                grazingAmount = Integer.parseInt(s.toString());
            } else {
                grazingAmount = null;
            }
        } else if (s == residueAmountEditText.getEditableText()) {
            if (s.length() != 0) {
                residueAmountLabel.setTextColor(ContextCompat.getColor(this, R.color.grey_text));
                residueAmount = Integer.parseInt(s.toString());
            } else {
                residueAmount = null;
            }
        } else if (s == fieldSizeEditText.getEditableText()) {
            // A lone "." counts as empty so that parseDouble is never called on it; any other
            // empty text clears caSize.
            if (s.length() != 0 && !(s.length() == 1 && s.toString().startsWith("."))) {
                fieldSizeLabel.setTextColor(ContextCompat.getColor(this, R.color.grey_text));
                caSize = Double.parseDouble(s.toString());
            } else {
                caSize = null;
            }
        } else if (s == nrOfAnimalsEditText.getEditableText()) {
            if (s.length() != 0) {
                nrOfAnimalsLabel.setTextColor(ContextCompat.getColor(this, R.color.grey_text));
                this.nrOfAnimals = Integer.parseInt(s.toString());
            } else {
                nrOfAnimals = null;
            }
        } else if (s == dmAnimalEditText.getEditableText()) {
            // Empty text leaves the previous dmAnimal in place, as with daysOnPasture below;
            // onItemSelected nulls both itself before clearing these fields.
            if (s.length() != 0 && !(s.length() == 1 && s.toString().startsWith("."))) {
                dmAnimalLabel.setTextColor(ContextCompat.getColor(this, R.color.grey_text));
                dmAnimal = Double.parseDouble(s.toString());
            }
        } else if (s == daysPastureEditText.getEditableText()) {
            if (s.length() != 0) {
                daysPastureLabel.setTextColor(ContextCompat.getColor(this, R.color.grey_text));
                daysOnPasture = Integer.parseInt(s.toString());
            }
        }

        // Every edit recomputes the result as soon as all the inputs the chosen formula needs are
        // present.
        if (canCalculate()) {
            calculateResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pasture_calculator);

        Toolbar toolbar = findViewById(R.id.activity_pasture_calculator_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Both extras must be read before initViews, which writes caSize into the field and
        // restores the inputs from pastureCalculator.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("pastureCalculatorObject")) {
                pastureCalculator = (PastureCalculator) extras.getSerializable("pastureCalculatorObject");
            }
            if (extras.containsKey("pastureCalculatorCAsSizeSum")) {
                caSize = extras.getDouble("pastureCalculatorCAsSizeSum");
            }
        }

        initViews();

        // Stores a help identifier under helpIdKey through BaseActivity's preferenceManager.
        preferenceManager.setStringPrefs("helpIdKey", "1004338");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Adds the save item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.option_menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long id) {
        // Both spinners share this listener, so the source is told apart by view id.
        if (adapterView.getId() == resultSpinner.getId()) {
            // Shows only the two inputs the chosen formula needs and hides the one being computed;
            // position 0 also clears and hides the result field.
            switch (position) {
                case 0:
                    resultEditText.setText("");
                    resultEditText.setVisibility(View.INVISIBLE);

                    nrOfAnimalsLabel.setVisibility(View.GONE);
                    nrOfAnimalsEditText.setVisibility(View.GONE);

                    dmAnimalLabel.setVisibility(View.GONE);
                    dmAnimalEditText.setVisibility(View.GONE);

                    daysPastureLabel.setVisibility(View.GONE);
                    daysPastureEditText.setVisibility(View.GONE);
                    break;
                case 1:
                    nrOfAnimalsLabel.setVisibility(View.GONE);
                    nrOfAnimalsEditText.setVisibility(View.GONE);

                    dmAnimalLabel.setVisibility(View.VISIBLE);
                    dmAnimalEditText.setVisibility(View.VISIBLE);

                    daysPastureLabel.setVisibility(View.VISIBLE);
                    daysPastureEditText.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    nrOfAnimalsLabel.setVisibility(View.VISIBLE);
                    nrOfAnimalsEditText.setVisibility(View.VISIBLE);

                    dmAnimalLabel.setVisibility(View.VISIBLE);
                    dmAnimalEditText.setVisibility(View.VISIBLE);

                    daysPastureLabel.setVisibility(View.GONE);
                    daysPastureEditText.setVisibility(View.GONE);
                    break;
                case 3:
                    nrOfAnimalsLabel.setVisibility(View.VISIBLE);
                    nrOfAnimalsEditText.setVisibility(View.VISIBLE);

                    dmAnimalLabel.setVisibility(View.GONE);
                    dmAnimalEditText.setVisibility(View.GONE);

                    daysPastureLabel.setVisibility(View.VISIBLE);
                    daysPastureEditText.setVisibility(View.VISIBLE);
                    break;
            }
            // Set before the refill below, because canCalculate and calculateResult branch on the
            // new type.
            calculationType = position;

            if (position != 0) {
                resultEditText.setText("");
                resultEditText.setVisibility(View.VISIBLE);
            }

            // First selection after restoring: refill inputs from the calculator's values once,
            // then drop the calculator so later selections start empty.
            if (pastureCalculator != null) {
                if (pastureCalculator.getNrOfAnimals() != null) {
                    nrOfAnimalsEditText.setText(String.valueOf(pastureCalculator.getNrOfAnimals()));
                }

                if (pastureCalculator.getDmAnimal() != null) {
                    dmAnimalEditText.setText(String.valueOf(pastureCalculator.getDmAnimal()));
                }

                if (pastureCalculator.getDaysOnPasture() != null) {
                    daysPastureEditText.setText(String.valueOf(pastureCalculator.getDaysOnPasture()));
                }

                // Recomputes with the refilled values so the restored result appears at once;
                // clearing pastureCalculator afterwards makes this branch run only once.
                if (canCalculate()) {
                    calculateResult();
                }
                pastureCalculator = null;
            } else {
                // Each field is nulled before its text is cleared because afterTextChanged leaves
                // dmAnimal and daysOnPasture unchanged on empty text. The labels are reset from a
                // possible red validation state.
                dmAnimal = null;
                daysOnPasture = null;
                nrOfAnimals = null;

                dmAnimalLabel.setTextColor(ContextCompat.getColor(this, R.color.grey_text));
                dmAnimalEditText.setText("");

                daysPastureLabel.setTextColor(ContextCompat.getColor(this, R.color.grey_text));
                daysPastureEditText.setText("");

                nrOfAnimalsLabel.setTextColor(ContextCompat.getColor(this, R.color.grey_text));
                nrOfAnimalsEditText.setText("");
            }

            // Posted so the scroll runs after the visibility changes have been laid out, letting
            // fullScroll reach the end of the new content.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }

        if (adapterView.getId() == dryAmountSpinner.getId()) {
            // Each item equals its own index, so the selected item is the dry matter value itself.
            dryMatter = (Integer) dryAmountSpinner.getSelectedItem();

            if (canCalculate()) {
                calculateResult();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Reads dry matter from the spinner, packs it with every cached value and the result
            // type, and returns the object under the key "pastureCalculator". If validation fails,
            // the activity stays open with red labels, and the click is still reported as handled.
            case R.id.option_item_save:
                if (validateInput()) {
                    pastureCalculator = new PastureCalculator((Integer) dryAmountSpinner.getSelectedItem(),
                            grazingAmount, residueAmount, caSize, daysOnPasture, nrOfAnimals, dmAnimal, calculationType);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pastureCalculator", pastureCalculator);

                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);

                    finish();
                }
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Android calls this after onCreate, so initViews has already used only the intent's
        // calculator. The object restored here is applied by the next resultSpinner callback in
        // onItemSelected.
        pastureCalculator = (PastureCalculator) savedInstanceState.getSerializable("pastureCalculator");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // A calculator not yet applied in onItemSelected is saved as is; otherwise the current
        // input is saved so it can be refilled after recreation.
        PastureCalculator state = pastureCalculator != null ? pastureCalculator
                : new PastureCalculator(dryMatter, grazingAmount, residueAmount, caSize,
                daysOnPasture, nrOfAnimals, dmAnimal, calculationType);
        outState.putSerializable("pastureCalculator", state);

        super.onSaveInstanceState(outState);
    }
}
