/*
 * Lets the user pick a cellar, a container in it and a quantity for one wine entry, then hands the
 * chosen Wine back to the calling screen as the activity result. onCreate reads the caller's wine
 * list, unallocated quantity, optional preset container and oil flag from the intent extras,
 * builds a de-duplicated cellar list and a working container list from them, and only then
 * inflates and wires the views. Both spinners report through onItemSelected, which keeps them in
 * step: choosing a cellar replaces the container list with that cellar's containers, and choosing
 * a container moves the cellar spinner to its cellar. Saving runs validateForm and, only if it
 * passes, returnSelectedWine.
 */
package si.ralsaren.farming.winery.wine_tasks.wine_byproducts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.winery.model.Wine;
import si.ralsaren.farming.winery.model.WineContainer;

/**
 * Custom {@link BaseActivity} to display wine properties in its views and allow the user to modify them.
 */
public class WineActivity extends BaseActivity
        implements TextWatcher, View.OnClickListener, CustomSpinnerWithTitle.GetDataFromView {
    /**
     * Turned red by validateForm on a bad or empty quantity and back to black by afterTextChanged;
     * it also anchors every snackbar this screen shows.
     */
    private TextView quantityLabel;
    private CustomSpinnerWithTitle cellarSpinner;
    private CustomSpinnerWithTitle containerSpinner;
    private EditText quantityInput;
    private Button fillUnallocatedButton;

    /**
     * Quantity from the caller still left to distribute; an entered quantity above it fails
     * validation, and a value of 0 makes the fill button show a message instead of filling.
     */
    private Double unallocatedQuantity;
    private ArrayList<Wine> wineList;
    /**
     * Placeholder entry at index 0 followed by one wine per distinct cellar subject, as built by
     * buildCellarWines.
     */
    private ArrayList<Wine> cellarWines;
    /**
     * Backing list of the container spinner: either a full copy of wineList or the containers of
     * the chosen cellar.
     */
    private ArrayList<Wine> containerWines;

    private WineContainerAdapter containerAdapter;
    /**
     * Last container the user picked, kept so refreshContainerSpinner can select it again after
     * the container list is rebuilt.
     */
    private Wine selectedWine;
    private Context appContext;
    /**
     * Read from the boolean "acIdentEnum" extra; switches the title and label texts and the type
     * code passed to Wine.getContainersFromCellar.
     */
    private boolean oilMode;
    /**
     * Optional container from the caller; used to preselect its entry when the cellar spinner is
     * on the placeholder.
     */
    private WineContainer wineContainer;

    /**
     * Compares by cellar subject with equals, so any two wines from the same cellar count as one
     * entry.
     */
    private boolean isInCellarList(Wine wine) {
        for (Wine wine1 : cellarWines) {
            if (wine.getAcWineCellarSubject()
                    .equals(wine1.getAcWineCellarSubject())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each field keeps its previous value when its key is absent, and nothing is read when the
     * intent has no extras at all.
     */
    private void readIntentExtras() {
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("wineObjectList")) {
                wineList = (ArrayList<Wine>) extras.getSerializable("wineObjectList");
            }
            if (extras.containsKey("unallocatedWine")) {
                unallocatedQuantity = extras.getDouble("unallocatedWine");
            }
            if (extras.containsKey("wineContainer")) {
                wineContainer = (WineContainer) extras.getSerializable("wineContainer");
            }
            if (extras.containsKey("acIdentEnum")) {
                oilMode = extras.getBoolean("acIdentEnum");
            }
        }
    }

    /**
     * Must run after setContentView, because it looks views up, and after buildCellarWines,
     * because it fills the cellar spinner; the container spinner gets no adapter here, only in
     * refreshContainerSpinner.
     */
    private void setupViews() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar()
                    .setTitle((oilMode ? getString(R.string.oil_cellar_oil) : getString(R.string.wine_cellar_wine))
                            .toUpperCase(Locale.getDefault()));
        }
        quantityLabel = findViewById(R.id.tv_wine_add_quantity);
        final TextView wineLabel = findViewById(R.id.tv_unallocated_wine);
        final TextView unallocatedWineText = findViewById(R.id.tv_add_wine_unallocated_wine);
        unallocatedWineText.setText(String.valueOf(unallocatedQuantity));
        cellarSpinner = findViewById(R.id.spinner_add_wine_cellar);
        cellarSpinner.setGetDataFromView(this);
        containerSpinner = findViewById(R.id.spinner_add_wine_container);
        containerSpinner.setGetDataFromView(this);
        quantityInput = findViewById(R.id.et_wine_add_quantity);
        quantityInput.addTextChangedListener(this);
        fillUnallocatedButton = findViewById(R.id.btn_wine_all_unallocated_wine);
        fillUnallocatedButton.setOnClickListener(this);

        cellarSpinner.setSpinner(this, (ArrayList) cellarWines);
        if (oilMode) {
            wineLabel.setText(getString(R.string.oil_cellar_unallocated_oil));
        }
    }

    /**
     * A separate list, so adapter changes made through containerWines never alter wineList.
     */
    private void copyContainerWines() {
        containerWines = new ArrayList<>();
        for (Wine wine : wineList) {
            containerWines.add(wine);
        }
    }

    /**
     * Newly found cellars are inserted at the iterator cursor, which is always the front: wines
     * from cellars x, y, z in that order give [x], then [y, x], then [z, y, x], and finally
     * [Select, z, y, x].
     */
    private void buildCellarWines() {
        cellarWines = new ArrayList<>();
        if (wineList != null && !wineList.isEmpty()) {
            cellarWines.add(wineList.get(0));

            for (Wine wine : wineList) {

                final ListIterator<Wine> wineIterator = cellarWines.listIterator();
                while (wineIterator.hasNext()) {
                    if (!isInCellarList(wine)) {
                        wineIterator.add(wine);
                    }
                    wineIterator.next();
                }
            }
        }
        // The placeholder at position 0 is what validateForm and onItemSelected treat as "no
        // cellar chosen".
        cellarWines.add(0, new Wine(getString(R.string.select)));
    }

    /**
     * Only call after validateForm succeeded: decimal input such as "2.5", which validateForm
     * itself accepts, is truncated to whole units.
     */
    private void returnSelectedWine() {
        final Wine selectedWine = (Wine) containerSpinner.getItemSelected();
        selectedWine.setWineQuantity((int) Double.parseDouble(quantityInput.getText().toString()));

        final Bundle bundle = new Bundle();
        // The caller reads the chosen wine back from the "wineObject" extra; the Wine instance
        // from the spinner is changed in place before it is sent.
        bundle.putSerializable("wineObject", selectedWine);

        final Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * All checks run, even after one fails, so every invalid field is marked red in the same pass.
     */
    private boolean validateForm() {
        boolean valid = true;
        if (cellarSpinner.getSelectedItemPosition() == 0) {
            cellarSpinner.setTitleColor(R.color.light_red);
            valid = false;
        }
        if (containerSpinner.getItemSelected() == null) {
            containerSpinner.setTitleColor(R.color.light_red);
            valid = false;
        }
        final String quantityString = quantityInput.getText()
                .toString();
        // Checked in order: with 500 unallocated and 300 available capacity, an input of 600 fails
        // on the unallocated limit, 400 fails on capacity, and 250 passes.
        if (!quantityString.isEmpty()) {
            if (Double.parseDouble(quantityString) > unallocatedQuantity) {
                valid = false;
                SnackBarUtil.showSimpleSnackBar(quantityLabel, getString(R.string.wine_exceeds_unallocated_wine_qty));
                quantityLabel.setTextColor(ContextCompat.getColor(appContext, R.color.light_red));
            } else if (containerSpinner.getItemSelected() != null) {
                final Wine wine = (Wine) containerSpinner.getItemSelected();
                if (Double.parseDouble(quantityString) > wine.getAnAvailableCapacity()) {
                    valid = false;
                    quantityLabel.setTextColor(ContextCompat.getColor(appContext, R.color.light_red));
                    SnackBarUtil
                            .showSimpleSnackBar(quantityLabel, getString(R.string.wine_exceeds_available_capacity));
                }
            }
        } else {
            // An empty field is invalid, but it only turns the label red and shows no snackbar.
            valid = false;
            quantityLabel.setTextColor(ContextCompat.getColor(appContext, R.color.light_red));
        }
        return valid;
    }

    /**
     * Returns the first wine whose container subject equals that of wineContainer, or null if none
     * does; the caller must make sure wineContainer is not null.
     */
    private Wine findContainerMatch() {
        Wine containerMatch = null;
        for (Wine wine : containerWines) {
            if (wineContainer.getAcWineContainerSubject().equals(wine.getAcWineContainerSubject())) {
                containerMatch = wine;
                break;
            }
        }
        return containerMatch;
    }

    /**
     * Creates a new adapter over whatever containerWines currently holds; getPosition finds
     * selectedWine by equals and gives -1 when the new list lacks it.
     */
    private void refreshContainerSpinner() {
        containerAdapter = new WineContainerAdapter(appContext, R.layout.simple_spinner_item, containerWines);
        containerSpinner.setSpinnerCustomAdapter(containerAdapter, (ArrayList) containerWines);
        if (selectedWine != null && !containerAdapter.isEmpty()) {
            containerSpinner.setSelected(containerAdapter.getPosition(selectedWine));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The identity check limits this to the quantity field, and only the change back to black
        // happens here, once the text is non-empty.
        if (s == quantityInput.getEditableText()) {
            if (!s.toString()
                    .isEmpty()) {
                quantityLabel.setTextColor(ContextCompat.getColor(appContext, R.color.black));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == fillUnallocatedButton.getId()) {
            if (unallocatedQuantity == 0) {
                SnackBarUtil.showSimpleSnackBar(quantityLabel, getString(R.string.wine_no_more_unallocated_wine));
            } else {
                if (containerSpinner.getItemSelected() != null) {
                    final Wine wine = (Wine) containerSpinner.getItemSelected();
                    // The fill amount is the smaller of the two: with capacity 300 and 500
                    // unallocated it enters the capacity of 300, with capacity 800 it enters 500,
                    // and when both are equal the capacity branch is taken.
                    if (wine.getAnAvailableCapacity() - unallocatedQuantity > 0) {
                        // intValue drops the fraction, so 300.7 is entered as "300"; this keeps
                        // the field a whole number.
                        quantityInput.setText(String.valueOf(unallocatedQuantity.intValue()));
                    } else {
                        quantityInput.setText(String.valueOf(wine.getAnAvailableCapacity()));
                    }
                } else {
                    SnackBarUtil.showSimpleSnackBar(quantityLabel, getString(R.string.wine_select_a_container));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCrashlyticsScreenName(getClass().getSimpleName());
        this.appContext = getApplicationContext();

        // Extras must be read before either list is built, since both lists are derived from
        // wineList.
        readIntentExtras();
        // copyContainerWines iterates wineList directly, so an absent extra is turned into an
        // empty list here; buildCellarWines copes with null on its own.
        if (wineList == null) {
            wineList = new ArrayList<>();
        }
        buildCellarWines();
        copyContainerWines();
        setContentView(R.layout.activity_cellar_add_wine);
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.option_menu_save, menu);
        return true;
    }

    @Override
    public void onItemSelected(Object item, int id, int position) {
        if (id == cellarSpinner.getId()) {
            // Position 0 is the placeholder, handled in the else branch.
            if (position != 0) {
                cellarSpinner.setTitleColor(R.color.black);
                final Wine wineSelected = (Wine) cellarSpinner.getItemSelected();

                for (Wine wine : wineList) {
                    if (wineSelected.getAcWineCellarSubject().equals(wine.getAcWineCellarSubject())) {
                        containerAdapter.add(wine);
                    }
                }

                // The container list is replaced by what Wine.getContainersFromCellar returns for
                // the chosen cellar, with type code "I" in oil mode and "W" otherwise.
                containerWines = Wine.getContainersFromCellar(oilMode ? "I" : "W", wineSelected.getAcWineCellarSubject());
                refreshContainerSpinner();
            } else {
                // With no cellar chosen, the full container list comes back, and the caller's
                // preset container is preselected if it is in that list.
                copyContainerWines();
                refreshContainerSpinner();
                if (wineContainer != null) {
                    final Wine containerMatch = findContainerMatch();
                    if (containerMatch != null) {
                        containerSpinner.setSelected(containerAdapter.getPosition(containerMatch));
                    }
                }
            }
        } else if (id == containerSpinner.getId()) {
            containerSpinner.setTitleColor(R.color.black);
            selectedWine = (Wine) containerSpinner.getItemSelected();

            // Moves the cellar spinner to the entry whose cellar subject matches the chosen
            // container; null entries are skipped.
            for (int i = 0; i < cellarSpinner.getArraySize(); i++) {
                final Wine obj = (Wine) cellarSpinner.getArray()
                        .get(i);

                if (obj != null) {
                    if (selectedWine.getAcWineCellarSubject().equals(obj.getAcWineCellarSubject())) {
                        cellarSpinner.setSelected(i);
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.option_item_save) {
            // A failed validation falls through to super, so the screen stays open with the fields
            // marked.
            if (validateForm()) {
                returnSelectedWine();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
