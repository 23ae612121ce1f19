/*
 * Lets the user pick a cellar byproduct and a warehouse, enter a quantity, a unit and an optional
 * percent, and returns the filled item to the caller. The item list, the warehouse list and the
 * running percent total come in as intent extras, and they feed the two spinners. On the save menu
 * item, validateForm runs first, and only if it passes does saveByproduct write the form into the
 * selected item. That item goes back with the updated percent total through setResult before the
 * activity finishes. In both spinners, position 0 counts as "nothing chosen".
 */
package si.ralsaren.farming.winery.wine_tasks.wine_byproducts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.model.PackingSlipWarehouses;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.winery.model.CellarByproductItem;

/**
 * Activity for selecting a byproduct and returning it to the calling activity
 */
public class ByproductsActivity extends BaseActivity implements TextWatcher, CustomSpinnerWithTitle.GetDataFromView {


    private ArrayList<CellarByproductItem> byproductItems;
    private ArrayList<PackingSlipWarehouses> warehouses;
    private EditText quantityEditText, umEditText, nameEditText, percentEditText;
    private TextView quantityLabel;
    /**
     * Percent already used by byproducts, read from the extras. It is returned with this entry's
     * percent added, so the caller can pass the new total in next time.
     */
    private Double wineCellarPercent;
    private CustomSpinnerWithTitle warehouseSpinner, itemSpinner;
    /**
     * Application context, used only to look up label colours.
     */
    private Context context;


    /**
     * Load extras from the intent that started this activity
     */
    private void loadIntentExtras() {
        // Each key is read only when present, so a missing extra leaves its field at its default
        // null.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            if (bundle.containsKey("byproductItem")) {
                byproductItems = (ArrayList<CellarByproductItem>) bundle.getSerializable("byproductItem");
            }

            if (bundle.containsKey("byproductWarehouses")) {
                warehouses = (ArrayList<PackingSlipWarehouses>) bundle.getSerializable("byproductWarehouses");
            }

            if (bundle.containsKey("wineCellarByproductPercent")) {
                wineCellarPercent = bundle.getDouble("wineCellarByproductPercent");

            }
        }
    }


    /**
     * Initializes views on screen and adds necessary listener to views
     */
    private void initViews() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.wine_cellar_byproducts).toUpperCase(Locale.getDefault()));
        }

        quantityLabel = findViewById(R.id.tv_byproducts_add_quantity);

        nameEditText = findViewById(R.id.et_add_byproducts_name);
        percentEditText = findViewById(R.id.et_byproducts_add_percentage);

        quantityEditText = findViewById(R.id.et_byproducts_add_quantity);
        // Both the quantity and unit fields share this activity as watcher; afterTextChanged tells
        // them apart by comparing Editable instances.
        quantityEditText.addTextChangedListener(this);

        umEditText = findViewById(R.id.et_byproducts_add_um);
        umEditText.addTextChangedListener(this);

        itemSpinner = findViewById(R.id.spinner_add_byproducts_item);
        itemSpinner.setGetDataFromView(this);
        // The typed lists are handed to the spinner as raw ArrayLists; they must already be
        // loaded, which onCreate ensures by calling loadIntentExtras first.
        itemSpinner.setSpinner(this, (ArrayList) byproductItems);

        warehouseSpinner = findViewById(R.id.spinner_add_byproducts_warehouse);
        warehouseSpinner.setGetDataFromView(this);
        warehouseSpinner.setSpinner(this, (ArrayList) warehouses);
    }

    /**
     * Saves selected item into object CellarByproductItem and returns it as the activity result
     */
    private void saveByproduct() {
        // Reached only after validateForm passed, so a real item and warehouse are selected and
        // the quantity text is neither empty nor a lone ".".
        CellarByproductItem item = (CellarByproductItem) itemSpinner.getItemSelected();
        item.setItemQuantity(Double.parseDouble(quantityEditText.getText().toString()));
        item.setAcUM(umEditText.getText().toString());
        item.setAcWarehouse(((PackingSlipWarehouses) warehouseSpinner.getItemSelected()).getAcSubject());

        String percentFromTextView = percentEditText.getText().toString();

        // Percent is optional. Empty text or a lone "." is skipped, so parseDouble never sees them
        // and the total stays unchanged. For example, a total of 40 and an entry of 25 return 65.
        if (!percentFromTextView.isEmpty() && !(percentFromTextView.length() == 1 && percentFromTextView.startsWith("."))) {
            double percent = Double.parseDouble(percentFromTextView);
            wineCellarPercent += percent;
            item.setItemPercent(percent);
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("byproductObject", item);
        // Returned under the same key it was read from, so callers can feed the updated total
        // straight into the next launch.
        bundle.putDouble("wineCellarByproductPercent", wineCellarPercent);

        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Checks that all required fields are filled in and the percent sum is not exceeded
     *
     * @return whether the form is valid
     */
    private boolean validateForm() {
        // Every check runs even after one fails, so all invalid fields turn red in one pass
        // instead of only the first.
        boolean forward = true;

        if (itemSpinner.getSelectedItemPosition() == 0) {
            itemSpinner.setTitleColor(R.color.light_red);
            forward = false;
        }

        if (warehouseSpinner.getSelectedItemPosition() == 0) {
            warehouseSpinner.setTitleColor(R.color.light_red);
            forward = false;
        }

        String quantity = quantityEditText.getText().toString();
        // A lone "." is treated like empty because it would not parse as a number in
        // saveByproduct.
        if (quantity.isEmpty() || (quantity.length() == 1 && quantity.startsWith("."))) {
            quantityLabel.setTextColor(ContextCompat.getColor(context, R.color.light_red));
            forward = false;
        }

        String percent = percentEditText.getText().toString();

        if (!percent.isEmpty() && !(percent.length() == 1 && percent.startsWith("."))) {
            Double percentValue = Double.parseDouble(percent);
            // The sum may reach 99 but not exceed it. For example, 80 already used plus 19 passes
            // (99), while 80 plus 20 is rejected (100).
            if (wineCellarPercent + percentValue > 99) {
                SnackBarUtil.showSimpleSnackBar(quantityLabel, getString(R.string.wine_percent_sum_exceeded));
                forward = false;
            }
        }

        return forward;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only quantity edits matter here: once it holds text, the label goes back to black,
        // undoing the red set by validateForm. Unit edits are ignored.
        if (s == quantityEditText.getEditableText()) {
            if (!s.toString().isEmpty())
                quantityLabel.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCrashlyticsScreenName(getClass().getSimpleName());
        context = getApplicationContext();

        // Extras must be loaded before initViews, because the spinners are filled from these
        // lists.
        loadIntentExtras();

        setContentView(R.layout.fragment_cellar_add_byproducts);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_save, menu);
        return true;
    }

    @Override
    public void onItemSelected(Object task, int spinnerResourceId, int selectedPosition) {

        // Both spinners report here; the view id picks which one changed, and position 0 (no
        // choice) is ignored.
        if (spinnerResourceId == itemSpinner.getId()) {
            if (selectedPosition != 0) {
                CellarByproductItem item = (CellarByproductItem) itemSpinner.getItemSelected();
                itemSpinner.setTitleColor(R.color.black);

                // Choosing an item prefills its name and unit, overwriting any unit the user
                // typed.
                nameEditText.setText(item.getAcName());
                umEditText.setText(item.getAcUM());

            }

        } else if (spinnerResourceId == warehouseSpinner.getId()) {
            if (selectedPosition != 0) {
                warehouseSpinner.setTitleColor(R.color.black);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.option_item_save) {

            // On invalid input the activity stays open with the offending fields highlighted; only
            // a valid form is saved and finished.
            if (validateForm())
                saveByproduct();
        }


        return super.onOptionsItemSelected(item);
    }
}
