/*
 * Drives the first page of a cellar task form for wine or oil work, where the task kind in
 * wineIdent decides which fields bindViews shows, relabels or locks and which lists fill the
 * spinners. onCreateView reads the task kind and container from the arguments, inflates and binds
 * the views, then loads or restores the sort, type and origin lists, each headed by a "select"
 * placeholder at position 0. Typed quantities pass through one afterTextChanged handler that keeps
 * the running totals, the unallocated amount and the shrinkage in step, while sibling fragments
 * reached through WineTaskSwipeActivity change them through the public setters. Spinner callbacks
 * hand the chosen sort, type or bottle on to those fragments. validateInfoFragment marks missing
 * or inconsistent fields in red, and makeWineHeaderRequest turns the form into a WineWorkOrder.
 */
package si.ralsaren.farming.winery.wine_tasks.info;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.joda.time.DateTime;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.GenericNameAndCode;
import si.ralsaren.farming.agriculture.workitem.add.used_material.UsedMaterialFragment;
import si.ralsaren.farming.goods.model.PackingSlipWarehouses;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.CellarSwipeActivity.WineIdent;
import si.ralsaren.farming.winery.model.WineBottle;
import si.ralsaren.farming.winery.model.WineContainer;
import si.ralsaren.farming.winery.model.WineProcessed;
import si.ralsaren.farming.winery.model.WineSort;
import si.ralsaren.farming.winery.model.WineSpecification;
import si.ralsaren.farming.winery.model.WineType;
import si.ralsaren.farming.winery.model.WineWorkOrder;
import si.ralsaren.farming.winery.wine_tasks.WineTaskSwipeActivity;
import si.ralsaren.farming.winery.wine_tasks.wine_byproducts.WineByproductsFragment;

/**
 * A single TextWatcher serves every watched field, so afterTextChanged tells the fields apart by
 * comparing the Editable it receives with each field's getEditableText(); the spinner and date
 * widgets report back to this same object through onItemSelected and onDateSelected.
 */
public class WineTaskInfoFragment extends BaseFragment implements TextWatcher, CustomSpinnerWithTitle.GetDataFromView,
        DateWithIcons.GetDateFromView {
    /**
     * Public so other code can reach the start date widget; onDateSelected compares the reporting
     * view id against this layout's id to decide whether the start date changed.
     */
    public DateWithIcons dateEventStartLayout;

    //Grape section
    private EditText etSerialNo;
    /**
     * Task kind read from the "acIdentEnum" argument; nearly every method branches on it, so it
     * has to be read before bindViews runs.
     */
    private CellarSwipeActivity.WineIdent wineIdent;
    /**
     * Container from the "wineContainer" argument, or null. When present, the sort spinner and,
     * for most kinds, the origin spinner preselect its serial number, every sort callback is
     * handled from the first one, and makeWineHeaderRequest reads its module.
     */
    private WineContainer wineContainer;
    /**
     * Last non-empty serial number text, compared in afterTextChanged to notice when the serial
     * gets shorter during grape pressing.
     */
    private String previousSerialNo;

    private CustomSpinnerWithTitle spinnerWineSort;
    /**
     * Sort list shown by the spinner, with the "select" placeholder at index 0; it is saved and
     * restored with the instance state.
     */
    private ArrayList<WineSort> wineSorts;
    /**
     * Set only when a non-placeholder sort is chosen; choosing the placeholder keeps the old
     * object, so getWineSort and validation check selectedSortPosition instead.
     */
    private WineSort selectedWineSort;

    private CustomSpinnerWithTitle spinnerWineType;
    private ArrayList<WineType> wineTypes;
    /**
     * Set only for a non-placeholder type, like selectedWineSort, so readers check
     * selectedTypePosition first.
     */
    private WineType selectedWineType;

    private CustomSpinnerWithTitle spinnerWineOrigin;
    /**
     * Origin list with a placeholder whose code is the empty string at index 0.
     */
    private ArrayList<GenericNameAndCode> origins;

    private ScrollView scrollView;

    /**
     * dateStart follows the date widget; dateEnd is set when the view is created or restored, is
     * compared with dateStart in validation and becomes the end date of the work order.
     */
    private DateTime dateStart, dateEnd;

    private TextView tvGrapeQuantity;
    private TextView tvWineQuantity;
    private TextView tvSerialNoTitle;
    private EditText etGrapeQuantity;
    private EditText etWineQuantity;
    /**
     * Shows the unallocated amount; afterTextChanged parses it back into unallocatedWineQuantity,
     * so writing this field also updates that number.
     */
    private EditText etUnallocatedWine;
    private TextView tvUnallocatedWine;
    private EditText etWineCellarNote;
    /**
     * Shrinkage input; each change is applied to the unallocated amount relative to
     * previousShrinkage.
     */
    private EditText etShrinkageWine;

    //Bottling section
    private CustomSpinnerWithTitle spinnerBottledWine;
    /**
     * Like spinnerBottledWine above, the lot, bottle type and warehouse views below are looked up
     * only in the bottling branch of bindViews and stay null for every other task kind.
     */
    private TextView tvLotNumber;
    private TextView tvLotNumberTitle;
    private EditText etLotNumber;
    private CustomSpinnerWithTitle spinnerBottleType;
    private CustomSpinnerWithTitle spinnerWarehouse;
    private TextView tvBottleWarehouse;
    private TextView tvBottleStock;
    private TextView tvBottleVolume;
    private TextView tvBottleLot;
    /**
     * Bottles in the lot, computed by setBottlesInLot from the wine quantity and bottle capacity;
     * it keeps its last value when that method returns early and is set to 0 directly only when
     * the chosen bottle has no capacity.
     */
    private int nrOfBottles;

    /**
     * Log tag used by the Log.d calls in loadWineSorts.
     */
    private final String tag = "GrapesInfoFragment";
    /**
     * Spinner positions of the last handled sort and type callbacks; 0 means the placeholder,
     * which validation and the getters treat as nothing chosen.
     */
    private int selectedSortPosition = 0;
    private int selectedTypePosition = 0;
    /**
     * Shrinkage last applied to unallocatedWineQuantity, kept as text so it can be parsed and
     * added back before the next value is subtracted; "0" whenever the field is empty.
     */
    private String previousShrinkage = "0";

    /**
     * Running totals fed by the setters: totalGrapeQuantity is also parsed from the grape field,
     * while totalWineQuantity changes only through setGrapeAndWineQuantity, setWineQuantity and
     * resetGrapeAndWineQuantity.
     */
    private Double totalGrapeQuantity = 0.0;
    private int totalWineQuantity = 0;
    private double unallocatedWineQuantity = 0;
    /**
     * Count sort and type callbacks since bindViews; onItemSelected ignores the first one of each,
     * except that a present container makes every sort callback count.
     */
    private int sortSelectionCount = 0;
    private int typeSelectionCount = 0;

    /**
     * Finds and wires every view, then shapes the form by task kind. Pressing, blending, riddling,
     * disgorging and labeling keep an editable serial number and return early; the other kinds
     * lock the serial field and hide the unallocated row unless they rack or bottle, and oil kinds
     * swap the labels for their oil strings. Bottling alone reveals the lot, bottle type,
     * warehouse and bottled-item views and fills their spinners.
     */
    private void bindViews(View rootView) {
        // Reset because the view and its spinners are new each time the view is created, so the
        // first-callback skipping in onItemSelected starts over.
        sortSelectionCount = 0;
        typeSelectionCount = 0;

        scrollView = (ScrollView) rootView.findViewById(R.id.cellar_info_scroll_view);
        dateEventStartLayout = (DateWithIcons) rootView.findViewById(R.id.date_event_start_layout);
        dateEventStartLayout.setGetDateFromView(this);
        // dateStart is already set here because onCreateView fills it before calling bindViews.
        dateEventStartLayout.setEtDateLayout(dateStart);

        spinnerWineSort = (CustomSpinnerWithTitle) rootView.findViewById(R.id.spinner_wine_sort);
        spinnerWineSort.setGetDataFromView(this);
        spinnerWineType = (CustomSpinnerWithTitle) rootView.findViewById(R.id.spinner_wine_type);
        spinnerWineType.setGetDataFromView(this);
        spinnerWineOrigin = (CustomSpinnerWithTitle) rootView.findViewById(R.id.spinner_wine_origin);
        spinnerWineOrigin.setGetDataFromView(this);

        tvGrapeQuantity = (TextView) rootView.findViewById(R.id.tv_grape_quantity);
        tvWineQuantity = (TextView) rootView.findViewById(R.id.tv_wine_quantity);
        tvUnallocatedWine = (TextView) rootView.findViewById(R.id.tv_unallocated_wine);
        tvSerialNoTitle = (TextView) rootView.findViewById(R.id.tv_serial_no);
        tvBottleWarehouse = (TextView) rootView.findViewById(R.id.tv_bottle_warehouse);
        tvBottleStock = (TextView) rootView.findViewById(R.id.tv_bottle_stock);
        tvBottleVolume = (TextView) rootView.findViewById(R.id.tv_bottle_volume);
        tvBottleLot = (TextView) rootView.findViewById(R.id.tv_bottle_lot);
        TextView tvShrinkageWine = (TextView) rootView.findViewById(R.id.tv_shirnkage_wine);

        etGrapeQuantity = (EditText) rootView.findViewById(R.id.et_grape_quantity);
        // The initial total is written before the watcher is added, so this first text does not
        // pass through afterTextChanged.
        etGrapeQuantity.setText(String.valueOf(totalGrapeQuantity));
        etGrapeQuantity.addTextChangedListener(this);
        etWineQuantity = (EditText) rootView.findViewById(R.id.et_wine_quantity);
        etWineQuantity.addTextChangedListener(this);
        etUnallocatedWine = (EditText) rootView.findViewById(R.id.et_unallocated_wine);
        etUnallocatedWine.addTextChangedListener(this);
        etSerialNo = (EditText) rootView.findViewById(R.id.et_serial_no);
        etSerialNo.addTextChangedListener(this);
        etShrinkageWine = (EditText) rootView.findViewById(R.id.et_shrinkage_wine);
        etShrinkageWine.addTextChangedListener(this);
        etWineCellarNote = (EditText) rootView.findViewById(R.id.et_wine_cellar_note);

        LinearLayout llBottleType = (LinearLayout) rootView.findViewById(R.id.linear_layout_bottle_type);
        // Hidden by default; only the bottling branch makes it visible again.
        llBottleType.setVisibility(View.GONE);

        // Kinds in this group keep the serial field editable; the nested ifs only relabel and hide
        // rows per kind.
        if (wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing || wineIdent ==
                CellarSwipeActivity.WineIdent.acIdentWineBlending || wineIdent ==
                CellarSwipeActivity.WineIdent.acIdentWineRiddling ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineDisgorging || wineIdent ==
                CellarSwipeActivity.WineIdent.acIdentWineLabeling || wineIdent ==
                CellarSwipeActivity.WineIdent.acIdentOilPressing || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending) {
            if (wineIdent == WineIdent.acIdentWineBlending) { //Blending

                tvGrapeQuantity.setText(R.string.total_wine_quantity);
                // In blending the unallocated amount is shown read-only and filled by the setters.
                etUnallocatedWine.setEnabled(false);
            } else if (wineIdent == WineIdent.acIdentOilBlending) {
                // Oil blending reuses the wine layout with oil labels and hides origin, type, wine
                // quantity and unallocated rows.
                spinnerWineSort.setTitle(getString(R.string.oil_cellar_wine_type_item));
                tvGrapeQuantity.setText(R.string.total_oil_quantity);
                etUnallocatedWine.setEnabled(false);
                tvShrinkageWine.setText(R.string.oil_cellar_shrinkage_oil);
                spinnerWineOrigin.setVisibility(View.GONE);
                spinnerWineType.setVisibility(View.GONE);
                tvWineQuantity.setVisibility(View.GONE);
                etWineQuantity.setVisibility(View.GONE);
                tvUnallocatedWine.setVisibility(View.GONE);
                etUnallocatedWine.setVisibility(View.GONE);

            } else if (wineIdent == WineIdent.acIdentWineRiddling || wineIdent == WineIdent.acIdentWineDisgorging || wineIdent == WineIdent
                    .acIdentWineLabeling) {
                spinnerWineOrigin.setVisibility(View.GONE);
                spinnerWineType.setVisibility(View.GONE);

            } else if (wineIdent == WineIdent.acIdentOilPressing) {
                spinnerWineOrigin.setVisibility(View.GONE);
                spinnerWineType.setVisibility(View.GONE);
                spinnerWineSort.setTitle(getString(R.string.oil_cellar_wine_type_item));
                tvGrapeQuantity.setText(getString(R.string.oil_cellar_total_grape_qty));
                tvWineQuantity.setText(getString(R.string.wine_cellar_oil_qty));
                tvUnallocatedWine.setText(getString(R.string.oil_cellar_unallocated_oil));
                tvShrinkageWine.setText(getString(R.string.oil_cellar_shrinkage_oil));
            }
            // Returning here skips the serial lock and the unallocated hiding below, which apply
            // only to the remaining kinds.
            return;
        }

        // For the remaining kinds the serial number is filled from the chosen sort or the
        // container, so the user cannot edit it.
        etSerialNo.setEnabled(false);
        tvUnallocatedWine.setVisibility(View.GONE);
        etUnallocatedWine.setVisibility(View.GONE);

        // Oil kinds that work on existing stock: the type spinner is hidden and only racking
        // leaves the quantity field editable.
        if (wineIdent == WineIdent.acIdentOilCleaning || wineIdent == WineIdent.acIdentOilFiltering ||
                wineIdent == WineIdent.acIdentAddingOilMaterial || wineIdent == WineIdent.acIdentOilRacking) {

            spinnerWineType.setVisibility(View.GONE);

            if (wineIdent == WineIdent.acIdentOilRacking) {
                tvGrapeQuantity.setText(R.string.total_oil_quantity);
                tvWineQuantity.setText(R.string.oil_to_rack);
                // Racking brings the hidden unallocated row back, read-only, for
                // setWineRackingQuantity to fill.
                tvUnallocatedWine.setVisibility(View.VISIBLE);
                tvUnallocatedWine.setText(R.string.oil_cellar_unallocated_oil);
                etUnallocatedWine.setVisibility(View.VISIBLE);
                etUnallocatedWine.setEnabled(false);

            } else {
                tvGrapeQuantity.setText(R.string.total_oil_quantity);
                tvWineQuantity.setText(R.string.selected_oil_quantity);
                etWineQuantity.setEnabled(false);
            }

            spinnerWineSort.setTitle(getString(R.string.oil_cellar_wine_type_item));
            spinnerWineOrigin.setVisibility(View.GONE);
            tvShrinkageWine.setText(R.string.oil_cellar_shrinkage_oil);

        } else {
            // Wine kinds that work on existing stock; they all show the total wine label and hide
            // the type spinner.
            tvGrapeQuantity.setText(R.string.total_wine_quantity);
            spinnerWineType.setVisibility(View.GONE);

            if(wineIdent==WineIdent.acIdentWineRacking) {
                tvWineQuantity.setText(R.string.wine_to_rack);
                tvUnallocatedWine.setVisibility(View.VISIBLE);
                etUnallocatedWine.setVisibility(View.VISIBLE);
                etUnallocatedWine.setEnabled(false);
            } else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == WineIdent.acIdentOilBottling) {
                etWineQuantity.setEnabled(false);
                spinnerBottledWine = (CustomSpinnerWithTitle) rootView.findViewById(R.id.spinner_bottled_wine);
                spinnerBottledWine.setGetDataFromView(this);
                spinnerBottledWine.setVisibility(View.VISIBLE);
                spinnerBottleType = (CustomSpinnerWithTitle) rootView.findViewById(R.id.spinner_bottle_type);
                spinnerBottleType.setGetDataFromView(this);
                spinnerBottleType.setVisibility(View.VISIBLE);
                spinnerWarehouse = (CustomSpinnerWithTitle) rootView.findViewById(R.id.spinner_warehouse);
                spinnerWarehouse.setGetDataFromView(this);
                spinnerWarehouse.setVisibility(View.VISIBLE);
                tvUnallocatedWine.setVisibility(View.VISIBLE);
                etUnallocatedWine.setVisibility(View.VISIBLE);
                etUnallocatedWine.setEnabled(false);
                llBottleType.setVisibility(View.VISIBLE);

                tvLotNumber = (TextView) rootView.findViewById(R.id.tv_lot_number);
                DateTime dateNow = DateTime.now();
                // The label after the lot field reads " / " followed by the current year from
                // Joda-Time.
                String dateNowString = " / " + dateNow.getYear();
                tvLotNumber.setText(dateNowString);
                tvLotNumberTitle = (TextView) rootView.findViewById(R.id.tv_lot_number_title);
                LinearLayout llLotNr = (LinearLayout) rootView.findViewById(R.id.linear_layout_lot_nr);
                llLotNr.setVisibility(View.VISIBLE);
                etLotNumber = (EditText) rootView.findViewById(R.id.et_lot_number);
                // The lot field gets the watcher only here, which is why afterTextChanged meets
                // etLotNumber only in bottling.
                etLotNumber.addTextChangedListener(this);

                TableLayout table = (TableLayout) rootView.findViewById(R.id.table_layout_wine_bottling);
                table.setVisibility(View.VISIBLE);

                // Filled after the spinners are found and wired above, since each setup method
                // writes into them.
                setupWarehouseSpinner();
                setupBottledWineSpinner();
                setupBottleTypeSpinner();

                if (wineIdent == WineIdent.acIdentOilBottling) {
                    tvWineQuantity.setText(R.string.selected_oil_quantity);
                    spinnerWineSort.setTitle(getString(R.string.oil_cellar_wine_type_item));
                    spinnerWineOrigin.setVisibility(View.GONE);
                    spinnerBottledWine.setTitle(getString(R.string.bottled_oil));
                    tvGrapeQuantity.setText(R.string.total_oil_quantity);
                    tvUnallocatedWine.setText(R.string.oil_cellar_unallocated_oil);
                    tvShrinkageWine.setText(R.string.oil_cellar_shrinkage_oil);
                } else {
                    // Wine bottling keeps the wine labels set above, only renaming the quantity
                    // row.
                    tvWineQuantity.setText(R.string.selected_wine_quantity);
                }
            } else {
                // Any other wine kind: the selected quantity is shown but filled by setters rather
                // than typed.
                tvWineQuantity.setText(R.string.selected_wine_quantity);
                etWineQuantity.setEnabled(false);
            }
        }

    }

    /**
     * Posts the work to the current thread's looper so it runs after the current work finishes,
     * then scrolls so the label's top edge is at the top of the scroll view and, when a field is
     * given, focuses it.
     */
    private void scrollToField(final TextView textView, final EditText editText) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, textView.getTop());
                if (editText != null) editText.requestFocus();
            }
        });
    }

    /**
     * Takes the given list as the sort list, inserts the placeholder at index 0 and fills the
     * spinner; the list passed in must be non-null and accept add.
     */
    private void setWineSorts(ArrayList<WineSort> array) {
        if (wineSorts == null) {
            wineSorts = new ArrayList<>();
        } else {
            wineSorts.clear();
        }
        // The given list replaces the field, so the placeholder is inserted into the caller's own
        // list.
        this.wineSorts = array;
        this.wineSorts.add(0, new WineSort(getString(R.string.select)));
        setupWineSortSpinner();
    }

    /**
     * Loads the types from WineType.getAll(), using an empty list when it returns null, so the
     * placeholder is at index 0 even with no data.
     */
    private void loadWineTypes() {
        wineTypes = WineType.getAll();
        if (wineTypes == null) {
            wineTypes = new ArrayList<>();
        }
        wineTypes.add(0, new WineType(getString(R.string.select)));
        setupWineTypeSpinner();
    }

    /**
     * Same pattern as loadWineTypes: a null result becomes an empty list before the placeholder is
     * added.
     */
    private void loadOrigins() {
        origins = GenericNameAndCode.getAll();
        if (origins == null) {
            origins = new ArrayList<>();
        }
        origins.add(0, new GenericNameAndCode(getString(R.string.select), ""));
        setupOriginSpinner();
    }

    /**
     * Fills the warehouse spinner with a placeholder first; when getAll returns null the spinner
     * is not filled at all.
     */
    private void setupWarehouseSpinner() {
        ArrayList<PackingSlipWarehouses> arrayList = PackingSlipWarehouses.getAll();
        if (arrayList != null) {
            // This placeholder is built from the context rather than from the "select" string.
            arrayList.add(0, new PackingSlipWarehouses(getContext()));
            spinnerWarehouse.setSpinner(getActivity(), (ArrayList) arrayList);
        }
    }

    /**
     * Oil bottling lists processed oil and wine bottling processed wine; a null list leaves the
     * spinner unfilled.
     */
    private void setupBottledWineSpinner() {
        ArrayList<WineProcessed> arrayList;
        if (wineIdent == WineIdent.acIdentOilBottling) {
            arrayList = WineProcessed.getAllOil();
        } else {
            arrayList = WineProcessed.getAll();
        }
        if (arrayList != null) {
            arrayList.add(0, new WineProcessed(getString(R.string.select)));
            spinnerBottledWine.setSpinner(getActivity(), (ArrayList) arrayList);
        }
    }

    /**
     * Same choice between oil and wine bottles, but a null list becomes empty so the placeholder
     * row is always present; the custom adapter draws each row with row_wine_bottle_type.
     */
    private void setupBottleTypeSpinner() {
        ArrayList<WineBottle> arrayList;
        if (wineIdent == WineIdent.acIdentOilBottling) {
            arrayList = WineBottle.getAllOilBottled();
        } else {
            arrayList = WineBottle.getAll();
        }
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        arrayList.add(0, new WineBottle(getString(R.string.select)));

        WineBottleTypesAdapter adapter = new WineBottleTypesAdapter(getActivity(), R.layout.row_wine_bottle_type, arrayList);
        spinnerBottleType.setSpinnerCustomAdapter(adapter, (ArrayList) arrayList);
    }

    /**
     * Pressing and blending show a plain list to choose a sort; the other kinds use
     * WineSortAdapter and, with a container, select the sort whose serial number matches it and
     * copy that serial into the serial field.
     */
    private void setupWineSortSpinner() {
        if (wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing ||
                wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending) {
            spinnerWineSort.setSpinner(getActivity(), (ArrayList) wineSorts);
        } else {
            WineSortAdapter adapter = new WineSortAdapter(getActivity(), R.layout.simple_spinner_item, wineSorts);
            spinnerWineSort.setSpinnerCustomAdapter(adapter, (ArrayList) wineSorts);

            if (wineContainer != null) {
                WineSort selectedSort = findSelectedWineSort();
                // The position comes from the adapter because the match is a list element returned
                // by findSelectedWineSort.
                int position = adapter.getPosition(selectedSort);
                spinnerWineSort.setSelected(position);
                etSerialNo.setText(wineContainer.getAcSerialNo());
            }
        }
    }

     /**
      * Returns the first sort whose serial number equals the container's, skipping sorts without a
      * serial, or null when none matches.
      */
     private WineSort findSelectedWineSort(){
       for (WineSort sort: wineSorts) {
           if(sort.getAcSerialNo()!=null){
               if(sort.getAcSerialNo().equals(wineContainer.getAcSerialNo())){
                   return sort;
               }
            }
        }
        return null;
    }

    private void setupWineTypeSpinner() {
        spinnerWineType.setSpinner(getActivity(), (ArrayList) wineTypes);
    }

    /**
     * Fills the origin spinner, then for a container outside grape pressing and wine blending
     * selects the first origin that getSpecificOrigin returns for its serial number.
     */
    private void setupOriginSpinner() {
        spinnerWineOrigin.setSpinner(getActivity(), (ArrayList) origins);

        if (wineContainer != null) {
            if (wineIdent != CellarSwipeActivity.WineIdent.acIdentGrapePressing && wineIdent != CellarSwipeActivity.WineIdent.acIdentWineBlending) {
                ArrayList<GenericNameAndCode> generic = GenericNameAndCode.getSpecificOrigin(wineContainer.getAcSerialNo());
                if (generic != null && generic.size() > 0) {
                    // indexOf finds the entry through GenericNameAndCode.equals, comparing against
                    // the list the spinner holds.
                    int position = spinnerWineOrigin.getArray().indexOf(generic.get(0));
                    spinnerWineOrigin.setSelected(position);
                }
            }
        }
    }

    /**
     * Most branches ignore empty text, and non-empty text resets the label from the red that
     * validation may have set. Setting a field's text from inside this method calls it again for
     * that field, which the empty checks and parse branches below handle.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == etGrapeQuantity.getEditableText()) {
            if (!editable.toString().isEmpty()) {
                tvGrapeQuantity.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                try {
                    // Keeps totalGrapeQuantity in step with what is typed, and with what
                    // setTotalWineQuantity, setGrapeAndWineQuantity and setWineQuantity write into
                    // the field.
                    totalGrapeQuantity = Double.parseDouble(editable.toString());
                } catch (NumberFormatException e) {
                    // A partial entry such as "-" or "." keeps the last total until a number is typed.
                }
            }
        } else if (editable == etWineQuantity.getEditableText()) {
            if (!editable.toString().isEmpty()) {
                tvWineQuantity.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        } else if (editable == etUnallocatedWine.getEditableText()) {
            if(!editable.toString().isEmpty()) {
                tvUnallocatedWine.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // A lone "-" is not parsed; like other unparsable text it sets the amount to 0 and
                // clears the field, and clearing re-enters this method with empty text, which the
                // check above ignores.
                if (!(editable.toString().length() == 1 && editable.toString().equals("-"))) {
                    try {
                        unallocatedWineQuantity = Double.parseDouble(editable.toString());
                    } catch (Exception e) {
                        unallocatedWineQuantity = 0;
                        etUnallocatedWine.setText("");
                    }
                } else {
                    unallocatedWineQuantity = 0;
                    etUnallocatedWine.setText("");
                }
            }
        } else if(editable == etSerialNo.getEditableText()) {
            if(!editable.toString().isEmpty()) {
                WineTaskSwipeActivity wineTaskSwipeActivity;
                // Only grape pressing ties the serial number to received wine in the byproducts
                // fragment.
                if (wineIdent == WineIdent.acIdentGrapePressing) {
                    if (previousSerialNo != null) {
                        // Positive when the serial got shorter: "1234" to "123" gives 1, so
                        // received wine is removed with a notice; typing more characters gives a
                        // negative difference and keeps it.
                        int  difference = previousSerialNo.length() - editable.toString().length();
                        if (difference > 0) {
                            wineTaskSwipeActivity = (WineTaskSwipeActivity) getActivity();
                            if (wineTaskSwipeActivity != null) {
                                WineByproductsFragment wineByproductsFragment = wineTaskSwipeActivity.getWineByproductFragment();
                                if (wineByproductsFragment != null) {
                                    if(!wineByproductsFragment.isReceivedWineEmpty()){
                                        SnackBarUtil.showSimpleSnackBar(tvSerialNoTitle, getString(R.string.wine_serial_nr_changed));
                                        wineByproductsFragment.removeReceivedWine();
                                    }
                                }
                            }
                        }
                    }
                }
                // Stored only for non-empty text, so clearing the field keeps the last serial as
                // the comparison base.
                previousSerialNo=editable.toString();
                tvSerialNoTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        } else if (editable == etShrinkageWine.getEditableText()) {
            if (!editable.toString().isEmpty()) {
                double shrinkage;
                try {
                    shrinkage = Double.parseDouble(editable.toString());
                } catch (NumberFormatException e) {
                    // A partial entry such as "-" or "." changes nothing until a number is typed.
                    return;
                }
                // Adds back the shrinkage applied before, then subtracts the new one. From 100
                // with previous "0", typing 5 gives 100 + 0 - 5 = 95 and stores "5"; changing it
                // to 8 gives 95 + 5 - 8 = 92.
                unallocatedWineQuantity+=Double.parseDouble(previousShrinkage);
                unallocatedWineQuantity -=shrinkage;
                // Writing the field re-enters this method, whose unallocated branch parses the
                // same value back into unallocatedWineQuantity.
                etUnallocatedWine.setText(String.valueOf(unallocatedWineQuantity));
                previousShrinkage=editable.toString();
            } else {
                // An emptied field returns the whole previous shrinkage, for example 92 + 8 = 100,
                // and the base goes back to "0".
                unallocatedWineQuantity +=Double.parseDouble(previousShrinkage);
                etUnallocatedWine.setText(String.valueOf(unallocatedWineQuantity));
                previousShrinkage="0";
            }

        } else if (editable == etLotNumber.getEditableText()) {
            if (!editable.toString().isEmpty()) {
                tvLotNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tvLotNumberTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Order matters: dates and lists are restored, the task kind and container are read from the
     * arguments, the view is bound, and only then are the spinners filled, because bindViews needs
     * wineIdent and the spinner setup needs the bound spinners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dates are kept in the bundle as epoch milliseconds and rebuilt here.
            dateStart = new DateTime(savedInstanceState.getLong("dateEventStart"));
            dateEnd = new DateTime(savedInstanceState.getLong("dateEventEnd"));
            // The unchecked casts expect the keys to hold the lists written by
            // onSaveInstanceState.
            wineSorts = (ArrayList<WineSort>) savedInstanceState.getSerializable("arrayListWineSort");
            wineTypes = (ArrayList<WineType>) savedInstanceState.getSerializable("arrayListWineType");
            origins = (ArrayList<GenericNameAndCode>) savedInstanceState.getSerializable("arrayListWineOrigin");
        } else {
            dateStart = DateTime.now();
            dateEnd = DateTime.now();
        }

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("acIdentEnum")) {
                wineIdent = (CellarSwipeActivity.WineIdent) args.getSerializable("acIdentEnum");
            }
            if (args.containsKey("wineContainer")) {
                wineContainer = (WineContainer) args.getSerializable("wineContainer");
            }
        }

        View rootView = inflater.inflate(R.layout.fragment_cellar_info, container, false);
        bindViews(rootView);

        // Restored lists still hold the placeholder from their first load, so they go straight to
        // the setup methods; the load methods, which insert the placeholder, run only when nothing
        // was restored.
        if (wineSorts == null) {
            loadWineSorts();
        } else {
            setupWineSortSpinner();
        }

        if (wineTypes == null) {
            loadWineTypes();
        } else {
            setupWineTypeSpinner();
        }

        // Restored origins are handed to the spinner as they are; otherwise they are loaded first.
        if (origins == null) {
            loadOrigins();
        } else {
            setupOriginSpinner();
        }

        return rootView;
    }

    /**
     * Picks the sort source by task kind: all wine sorts for grape pressing and wine blending,
     * bottled wine sorts for riddling, disgorging and labeling, all oil sorts for oil pressing and
     * blending, oil sorts with stock for the other oil kinds, and wine sorts with stock for every
     * remaining kind.
     */
    private void loadWineSorts() {
        ArrayList<WineSort> array;
        if ((wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing)||(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending)) {
            Log.d(tag, "WineSort - getAll()");
            array = WineSort.getAllWineSorts();
        } else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRiddling || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineDisgorging || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineLabeling) {
                /*get only bottled wine sorts*/
                array = WineSort.getWineSortWineBottled();
        } else if (wineIdent == WineIdent.acIdentOilPressing || wineIdent == WineIdent.acIdentOilBlending) {
                array = WineSort.getAllOilSorts();
        } else if (wineIdent == WineIdent.acIdentOilCleaning || wineIdent == WineIdent.acIdentOilFiltering
                || wineIdent == WineIdent.acIdentAddingOilMaterial || wineIdent == WineIdent.acIdentOilRacking
                || wineIdent == WineIdent.acIdentOilBottling) {
            array = WineSort.getOilSortWithStock();

        } else {
            Log.d(tag, "WineSort - getAllWithStock()");
            array = WineSort.getWineSortWithStock();
        }
        setWineSorts(array);
    }

    /**
     * Only the start date widget is wired, so dateEnd keeps the value set in onCreateView.
     */
    @Override
    public void onDateSelected(DateTime dateTime, int viewId) {
        if (viewId == dateEventStartLayout.getId()) {
            this.dateStart = dateTime;
        }
    }

    /**
     * Handles every spinner. A sort choice refreshes the byproducts fragment's wine in a way that
     * depends on the task kind, and the sort placeholder clears quantities and serial. A type
     * choice reloads blending wine or drops received wine of another type. The bottling spinners
     * update the used material fragment and the bottle detail labels.
     */
    @Override
    public void onItemSelected(Object item, int spinnerId, int position) {
        if (spinnerId == spinnerWineSort.getId()) {
            sortSelectionCount++;
            // The cast expects the host activity to be WineTaskSwipeActivity.
            WineTaskSwipeActivity wineTaskSwipeActivity = (WineTaskSwipeActivity) getActivity();
            if (sortSelectionCount>1 || wineContainer!=null) {
                // Stored even for the placeholder, so position 0 later makes getWineSort and
                // validation treat the sort as unset.
                selectedSortPosition = position;
                if (position != 0) {
                    this.selectedWineSort = (WineSort) item;

                    WineByproductsFragment wineByproductsFragment = wineTaskSwipeActivity.getWineByproductFragment();
                    spinnerWineSort.setTitleColor(R.color.black);
                    // Kinds that act on existing stock rather than naming a new sort.
                    if (wineIdent != CellarSwipeActivity.WineIdent.acIdentGrapePressing && wineIdent != CellarSwipeActivity.WineIdent.acIdentWineBlending
                            && wineIdent != CellarSwipeActivity.WineIdent.acIdentOilPressing && wineIdent != CellarSwipeActivity.WineIdent.acIdentOilBlending) {
                        if (wineContainer != null) {
                            etSerialNo.setText(wineContainer.getAcSerialNo());
                        }
                        // Riddling, disgorging and labeling take the serial from the chosen
                        // bottled sort, overriding the container's serial set just above.
                        if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRiddling || wineIdent == CellarSwipeActivity.WineIdent
                                .acIdentWineDisgorging || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineLabeling) {
                            etSerialNo.setText(selectedWineSort.getAcSerialNo());
                        }
                        wineByproductsFragment.removeProcessedWine();
                        // Racking empties the three quantity fields before asking the byproducts
                        // fragment for the chosen sort's processed wine and wine.
                        if(wineIdent==WineIdent.acIdentWineRacking||wineIdent==WineIdent.acIdentOilRacking){
                            etGrapeQuantity.setText("");
                            etWineQuantity.setText("");
                            etShrinkageWine.setText("");
                            wineByproductsFragment.getProcessedWine(selectedWineSort);
                            wineByproductsFragment.getWine(String.valueOf(selectedWineSort.getAnWineType()), selectedWineSort.getAcSerialNo(),
                                    selectedWineSort.getAcIdent());
                        }else{
                            wineByproductsFragment.getProcessedWine(selectedWineSort);
                            // For the other stock kinds a new sort also clears the used materials,
                            // when that fragment exists.
                            UsedMaterialFragment usedMaterialFragment = wineTaskSwipeActivity.getUsedMaterialFragment();
                            if(usedMaterialFragment!=null){
                                usedMaterialFragment.clearUsedMaterials();
                            }
                        }
                        // Clearing shrinkage returns any shrinkage already applied to the
                        // unallocated amount, through afterTextChanged.
                        etShrinkageWine.setText("");
                    } else{
                        if(wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing) {
                            wineByproductsFragment.changeWineSort(selectedWineSort.getAcIdent());
                        }
                        // Pressing and blending find the type option whose wine type number equals
                        // the sort's and select it; with several matches the last one stays
                        // selected.
                        String wineType="";
                        boolean typeChanged=false;
                        if (spinnerWineType.getArray() != null) {
                            for (int i = 0; i < spinnerWineType.getArraySize(); i++) {
                                WineType typeOption = (WineType) spinnerWineType.getArray().get(i);
                                if (typeOption != null)
                                    if (typeOption.getAnWineType() == selectedWineSort.getAnWineType()) {
                                        wineType = String.valueOf(typeOption.getAnWineType());
                                        spinnerWineType.setSelected(i);
                                        typeChanged=true;
                                    }
                            }
                        }
                        // Blending starts over: the fields are emptied first, so the serial passed
                        // to getWine below is the empty string.
                        if(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending || wineIdent == WineIdent.acIdentOilBlending){
                            etGrapeQuantity.setText("");
                            etWineQuantity.setText("");
                            etSerialNo.setText("");
                            etShrinkageWine.setText("");
                            // Wine blending calls getWine here only when no type matched, oil
                            // blending always does; both then call getWineBlending with the
                            // matched type number, or "" when none matched.
                            if(!typeChanged || wineIdent == WineIdent.acIdentOilBlending){
                                wineByproductsFragment.getWine(String.valueOf(selectedWineSort.getAnWineType()), etSerialNo
                                        .getText().toString(), selectedWineSort.getAcIdent());
                            }
                            wineByproductsFragment.getWineBlending(wineType);
                        }
                    }
                } else {
                    // Choosing the placeholder clears the quantities and serial and removes the
                    // processed wine from the byproducts fragment.
                    etGrapeQuantity.setText("");
                    etWineQuantity.setText("");
                    etSerialNo.setText("");
                    etShrinkageWine.setText("");
                    wineTaskSwipeActivity.getWineByproductFragment().removeProcessedWine();
                    if(wineIdent == WineIdent.acIdentWineBottling || wineIdent ==
                            WineIdent.acIdentOilBottling) {
                        // In bottling the lot count label goes back to " / ".
                        tvBottleLot.setText(Html.fromHtml(getString(R.string.bottles_in_lot) + "<br/><small> / </small>"));
                    }
                }
            }

        } else if (spinnerId == spinnerWineType.getId()) {
            typeSelectionCount++;
            // The first type callback after bindViews is skipped, with or without a container.
            if (typeSelectionCount > 1) {
                selectedTypePosition = position;
                if (position != 0) {
                    this.selectedWineType = (WineType) item;
                    WineByproductsFragment wineByproductsFragment = ((WineTaskSwipeActivity) getActivity()).getWineByproductFragment();
                    spinnerWineType.setTitleColor(R.color.black);
                    if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending || wineIdent == WineIdent.acIdentOilBlending) {
                        // Reloads only when a real sort is chosen, since the call reads
                        // selectedWineSort.
                        if(selectedSortPosition>0) {
                            wineByproductsFragment.getWine(String.valueOf(selectedWineType.getAnWineType()), etSerialNo
                                    .getText().toString(), selectedWineSort.getAcIdent());
                        }
                        } else if(wineIdent!=CellarSwipeActivity.WineIdent.acIdentWineRiddling &&
                            wineIdent!=CellarSwipeActivity.WineIdent.acIdentWineDisgorging && wineIdent!=CellarSwipeActivity.WineIdent.acIdentWineLabeling) {
                            // For kinds other than blending, riddling, disgorging and labeling,
                            // received wine of a different type is dropped with a notice; an
                            // unchanged type keeps it.
                            if(!wineByproductsFragment.isReceivedWineEmpty()){
                                if(wineByproductsFragment.hasWineTypeChanged(String.valueOf(selectedWineType.getAnWineType()))) {
                                    SnackBarUtil.showSimpleSnackBar(tvSerialNoTitle, getString(R.string.wine_type_changed));
                                    wineByproductsFragment.removeReceivedWine();
                                }
                            }
                    }
                }
            }
        }
        // The bottling spinners exist only in bottling, so their ids are read only inside this
        // test; it also runs after the sort and type branches above, where the ids simply do not
        // match.
        if(wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == WineIdent.acIdentOilBottling) {
            if (spinnerId == spinnerBottledWine.getId()) {
                // The placeholder passes null to getWineSpecification.
                WineProcessed wineProcessed = null;
                if (position != 0) {
                    spinnerBottledWine.setTitleColor(R.color.black);
                    wineProcessed = (WineProcessed) spinnerBottledWine.getItemSelected();
                }
                UsedMaterialFragment usedMaterialFragment = ((WineTaskSwipeActivity) getActivity()).getUsedMaterialFragment();
                if (usedMaterialFragment != null) {
                    usedMaterialFragment.getWineSpecification(wineProcessed);
                }
            } else if (spinnerId == spinnerWarehouse.getId()) {
                if (position != 0) {
                    spinnerWarehouse.setTitleColor(R.color.black);
                }
            } else if (spinnerId == spinnerBottleType.getId()) {
                if (position != 0) {
                    spinnerBottleType.setTitleColor(R.color.black);
                    WineBottle selectedBottle = (WineBottle) spinnerBottleType.getItemSelected();
                    // A missing warehouse, stock or capacity shows the no_data string; each value
                    // is shown as small HTML text under its label.
                    if (selectedBottle.getAcWarehouse() != null && !selectedBottle.getAcWarehouse().isEmpty()) {
                        tvBottleWarehouse.setText(Html.fromHtml(getString(R.string.agriculture_wi_warehouse) + "<br/><small>" + selectedBottle.getAcWarehouse
                                () + "</small>"));
                    } else {
                        tvBottleWarehouse.setText(Html.fromHtml(getString(R.string.agriculture_wi_warehouse) + "<br/><small>" + getString(R.string.no_data)
                                + "</small>"));
                    }
                    if (selectedBottle.getAnStock() == null) {
                        tvBottleStock.setText(Html.fromHtml(getString(R.string.stock) + "<br/><small>" + getString(R.string.no_data) + "</small>"));
                    } else {
                        tvBottleStock.setText(Html.fromHtml(getString(R.string.stock) + "<br/><small>" + selectedBottle.getAnStock() +
                                " " + selectedBottle.getAcUM() + "</small>"));
                    }
                    // Without a capacity the bottle count is zeroed; with one, setBottlesInLot
                    // recomputes it from the current quantity.
                    if (selectedBottle.getAnCapacity() == null) {
                        tvBottleVolume.setText(Html.fromHtml(getString(R.string.volume) + "<br/><small>" + getString(R.string.no_data) + "</small>"));
                        nrOfBottles = 0;
                    } else {
                        tvBottleVolume.setText(Html.fromHtml(getString(R.string.volume) + "<br/><small>" + selectedBottle.getAnCapacity() + " " +
                                selectedBottle.getAcCapacityUM() + "</small>"));
                        setBottlesInLot();
                    }

                    // The chosen bottle goes to the used material fragment as its specification,
                    // followed by the bottle count as the material quantity.
                    WineTaskSwipeActivity wineTaskSwipeActivity = (WineTaskSwipeActivity) getActivity();
                    wineTaskSwipeActivity.getUsedMaterialFragment().setWineSpecification(selectedBottle);
                    // nrOfBottles still holds the last computed count if setBottlesInLot returned
                    // early, for example with an empty quantity.
                    wineTaskSwipeActivity.getUsedMaterialFragment().changeMaterialQuantity(nrOfBottles);
                } else {
                    // The placeholder resets all four bottle labels to " / " but leaves
                    // nrOfBottles as it was.
                    tvBottleWarehouse.setText(Html.fromHtml(getString(R.string.agriculture_wi_warehouse) + "<br/><small> / </small>"));
                    tvBottleStock.setText(Html.fromHtml(getString(R.string.stock) + "<br/><small> / </small>"));
                    tvBottleVolume.setText(Html.fromHtml(getString(R.string.volume) + "<br/><small> / </small>"));
                    tvBottleLot.setText(Html.fromHtml(getString(R.string.bottles_in_lot) + "<br/><small> / </small>"));
                }
            }
        }
    }

    /**
     * Saves both dates as milliseconds and the three lists, placeholders included, under the keys
     * onCreateView reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (dateStart != null) {
            outState.putLong("dateEventStart", dateStart.getMillis());
        }
        if (dateEnd != null) {
            outState.putLong("dateEventEnd", dateEnd.getMillis());
        }
        outState.putSerializable("arrayListWineSort", wineSorts);
        outState.putSerializable("arrayListWineType", wineTypes);
        outState.putSerializable("arrayListWineOrigin", origins);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Zeroes the three totals, then takes off the shrinkage still entered, matching how
     * afterTextChanged applies it: with "5" in the shrinkage field the unallocated amount becomes
     * -5.0. A zero amount shows as an empty field, and writing the grape field re-parses 0.0 into
     * totalGrapeQuantity.
     */
    public void resetGrapeAndWineQuantity() {
        this.totalGrapeQuantity = 0.0;
        this.totalWineQuantity = 0;
        this.unallocatedWineQuantity = 0;
        unallocatedWineQuantity -= Double.parseDouble(previousShrinkage);
        etGrapeQuantity.setText(String.valueOf(totalGrapeQuantity));
        etWineQuantity.setText("");
        etUnallocatedWine.setText(unallocatedWineQuantity==0?"":String.valueOf(unallocatedWineQuantity));
    }

    /**
     * Computes and shows the bottles in the lot for the chosen bottle type. The quantity divided
     * by the capacity is rounded half up to two decimals and then truncated by intValue: 100 with
     * capacity 0.75 gives 133.33 and so 133 bottles, 1.5 with 0.75 gives 2. With no bottle type
     * nothing changes; an empty quantity or missing capacity shows " / ".
     */
    public void setBottlesInLot() {
        if (spinnerBottleType.getSelectedItemPosition() > 0) {
            String nrOfBottlesString = (getString(R.string.bottles_in_lot));
            WineBottle selectedBottle = (WineBottle) spinnerBottleType.getItemSelected();
            String selectedQuantity = etWineQuantity.getText().toString();
            if (selectedQuantity.isEmpty() || selectedBottle.getAnCapacity() == null) {
                nrOfBottlesString += "<br/><small> / </small>";
                tvBottleLot.setText(Html.fromHtml(nrOfBottlesString));
                return;
            }

            double selectedQuantityD = Double.parseDouble(selectedQuantity);
            // A zero or negative quantity or capacity returns without touching the label or
            // nrOfBottles, which also keeps the divide below away from a zero divisor.
            if (!(selectedQuantityD > 0) || !(selectedBottle.getAnCapacity() > 0)) {
                return;
            }

            double bottleCapacity = selectedBottle.getAnCapacity();
            BigDecimal result = new BigDecimal(selectedQuantityD).divide(new BigDecimal(bottleCapacity), 2, RoundingMode.HALF_UP);
            nrOfBottles = result.intValue();

            nrOfBottlesString += "<br/><small>" + nrOfBottles + "</small>";
            tvBottleLot.setText(Html.fromHtml(nrOfBottlesString));
        }
    }

    /**
     * Adds one incoming amount to all three totals and shows them: starting from zero totals, 200
     * then 150 gives 350.0 in the grape field, 350 in the wine field and 350.0 unallocated. The
     * writes to the grape and unallocated fields re-enter afterTextChanged, which parses the same
     * values back.
     */
    public void setGrapeAndWineQuantity(int wineQuantity) {
        this.totalGrapeQuantity += wineQuantity;
        etGrapeQuantity.setText(String.valueOf(totalGrapeQuantity));
        this.totalWineQuantity += wineQuantity;
        this.unallocatedWineQuantity+=wineQuantity;
        etWineQuantity.setText(String.valueOf(totalWineQuantity));
        etUnallocatedWine.setText(String.valueOf(unallocatedWineQuantity));
    }

    /**
     * Adds wineQuantity to a non-empty wine quantity field; an empty field leaves everything
     * untouched. With isShrinkage the same amount is taken from the shrinkage field, a partial
     * entry counting as zero: wine 100 plus 20 gives 120.0, and shrinkage 3 becomes -17.0. That
     * shrinkage change then runs through afterTextChanged, raising the unallocated amount by 3 +
     * 17 = 20.
     */
    public void setProcessedWineQuantity(boolean isShrinkage, double wineQuantity) {
        String textFromEditText = this.etWineQuantity.getText().toString();
        if (!textFromEditText.isEmpty()) {
            double quantity = Double.parseDouble(textFromEditText);
            quantity += wineQuantity;
            this.etWineQuantity.setText(String.valueOf(quantity));
            if (isShrinkage) {
                textFromEditText = etShrinkageWine.getText().toString();
                // A partial entry such as "-" or "." counts as empty.
                if (!textFromEditText.matches("-?\\.?")) {
                    quantity = Double.parseDouble(textFromEditText);
                    etShrinkageWine.setText(String.valueOf(quantity - wineQuantity));
                } else {
                    etShrinkageWine.setText(String.valueOf(-wineQuantity));
                }
            }
        }
    }

    /**
     * Subtracts from the shown quantity, for example 120.0 - 20 = 100.0; an empty field stays
     * empty and no stored total changes.
     */
    public void setSelectedWineQuantity(double wineQuantity) {
        String textFromEditText = etWineQuantity.getText().toString();
        if (!textFromEditText.isEmpty()) {
            double quantity = Double.parseDouble(textFromEditText);
            etWineQuantity.setText(String.valueOf(quantity - wineQuantity));
        }
    }


    /**
     * Adds to the grape field, treating empty or partial text as zero: "50.0" plus 25 gives
     * "75.0", and afterTextChanged then sets totalGrapeQuantity to 75.0.
     */
    public void setTotalWineQuantity(double wineQuantity){
        String stringQuantity=etGrapeQuantity.getText().toString();
        if(stringQuantity.matches("-?\\.?")){
            stringQuantity=String.valueOf(wineQuantity);
        }else{
            wineQuantity+=Double.parseDouble(stringQuantity);
            stringQuantity=String.valueOf(wineQuantity);
        }
        etGrapeQuantity.setText(stringQuantity);
    }

    /**
     * Subtracts an amount from the unallocated total and shows it, for example 350.0 - 100 =
     * 250.0.
     */
    public void setUnallocatedWineQuantity(int wineQuantity) {
        this.unallocatedWineQuantity -= wineQuantity;
        etUnallocatedWine.setText(String.valueOf(unallocatedWineQuantity));
    }

    public double getUnallocatedWineQuantity() {
        return this.unallocatedWineQuantity;
    }

    public Double getTotalGrapeQuantity() {
        return this.totalGrapeQuantity;
    }

    /**
     * Reads the field rather than a stored total; an empty field gives 0.
     */
    public double getSelectedWineQuantity() {
        if(!etWineQuantity.getText().toString().isEmpty()){
        return Double.parseDouble(etWineQuantity.getText().toString());
        }
        return 0;

    }
    /**
     * Returns null and marks the title red while the placeholder is the last handled sort.
     */
    public WineSort getWineSort() {
        if (selectedSortPosition == 0) {
            spinnerWineSort.setTitleColor(R.color.light_red);
            return null;
        }
        return this.selectedWineSort;
    }

    /**
     * Returns the typed or filled serial, or "" with a red title; the task kind cannot equal both
     * blending kinds, so at least one of the two checks paints the title each time.
     */
    public String getSerialNumber() {
        if (etSerialNo.getText().toString().isEmpty()) {
            if (wineIdent != CellarSwipeActivity.WineIdent.acIdentWineBlending)
                tvSerialNoTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
            if (wineIdent != WineIdent.acIdentOilBlending)
                tvSerialNoTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
            return "";
        }
        return etSerialNo.getText().toString();
    }

    /**
     * Null when the bottling views were never created or the placeholder is chosen.
     */
    public WineBottle getSelectedWineBottle() {
        if (spinnerBottleType != null && spinnerBottleType.getSelectedItemPosition() > 0) {
            return (WineBottle) spinnerBottleType.getItemSelected();
        }
        return null;
    }

    /**
     * Builds the bottling output line from the chosen processed item, writing the warehouse
     * subject, bottle unit, lot number and bottle count into that item object before formatting
     * it; "" when no bottled item is chosen. etLotNumber exists whenever spinnerBottledWine does,
     * since both come from the bottling branch.
     */
    public String getBottledWineItem() {
        String bottledWineString = "";
        if (spinnerBottledWine != null) {
            if (spinnerBottledWine.getSelectedItemPosition() > 0) {
                WineProcessed bottledWine = (WineProcessed) spinnerBottledWine.getItemSelected();
                if (spinnerWarehouse != null) {
                    if (spinnerWarehouse.getSelectedItemPosition() > 0) {
                        PackingSlipWarehouses packingSlipWarehouses = (PackingSlipWarehouses) spinnerWarehouse.getItemSelected();
                        bottledWine.setAcWineContainerSubject(packingSlipWarehouses.getAcSubject());
                    }
                }
                if (spinnerBottleType != null) {
                    if (spinnerBottleType.getSelectedItemPosition() > 0) {
                        WineBottle selectedBottle = (WineBottle) spinnerBottleType.getItemSelected();
                        bottledWine.setAcUM((selectedBottle.getAcUM()));
                    }
                }
                bottledWine.setAcSerialNo(etLotNumber.getText().toString());
                bottledWine.setAnStock(nrOfBottles);
                bottledWineString = bottledWine.toStringWithDelimiterOutputBottling();
            }
        }
        return bottledWineString;

    }

    /**
     * Formats the chosen bottle together with the current bottle count, or returns "" when none is
     * chosen.
     */
    public String getWineBottleType() {
        WineBottle wineBottle = getSelectedWineBottle();
        String bottleString = "";
        if (wineBottle != null) {
            wineBottle.setNrOfBottles(getNrOfBottles());
            bottleString += wineBottle.toStringWithDelimiter();
        }
        return bottleString;
    }

    public int getNrOfBottles() {
        return nrOfBottles;
    }

    /**
     * Returns the chosen type's number as text, or "" with a red title while the placeholder is
     * chosen.
     */
    public String getWineType() {
        String wineType = "";
        if (spinnerWineType == null || selectedTypePosition == 0) {
            spinnerWineType.setTitleColor(R.color.light_red);
        } else {
            wineType += String.valueOf(selectedWineType.getAnWineType());
        }
        return wineType;
    }

    /**
     * Selects the bottle whose ident, trimmed, equals the specification's child ident; with
     * several matches the last stays selected.
     */
    public void setWineBottleType(WineSpecification wineSpecification) {
        if (spinnerBottleType.getArray() != null) {
            for (int i = 0; i < spinnerBottleType.getArraySize(); i++) {
                WineBottle wineBottle = (WineBottle) spinnerBottleType.getArray().get(i);
                if (wineBottle.getAcIdent().trim().equals(wineSpecification.getAcIdentChild().trim())) {
                    spinnerBottleType.setSelected(i);
                }
            }
        }
    }

    /**
     * Selects the origin whose code equals originCode, the last match winning; nothing happens
     * before the spinner list is filled.
     */
    public void setWineOrigin(String originCode) {
        if (spinnerWineOrigin != null && spinnerWineOrigin.getArray() != null) {
            for (int i = 0; i < spinnerWineOrigin.getArraySize(); i++) {
                GenericNameAndCode origin = (GenericNameAndCode) spinnerWineOrigin.getArray().get(i);
                if (origin.getAcCode().equals(originCode)) {
                    spinnerWineOrigin.setSelected(i);
                }
            }
        }
    }

    /**
     * The compound += narrows the sum to int, so 10 plus 2.7 stores 12; the grape and wine fields
     * both show that total, and the grape field write updates totalGrapeQuantity through
     * afterTextChanged.
     */
    public void setWineQuantity(double wineQuantity) {
        this.totalWineQuantity += wineQuantity;
        etGrapeQuantity.setText(String.valueOf(totalWineQuantity));
        etWineQuantity.setText(String.valueOf(totalWineQuantity));

    }

    /**
     * Adds to the shown quantity, empty counting as 0, floors the result at 0 and writes it to
     * both the unallocated and quantity fields: 100.0 - 30 gives 70.0, 100.0 - 150 gives 0.0.
     */
    public void setWineRackingQuantity(double wineQuantity) {
        String stringFromEditText = etWineQuantity.getText().toString();
        if (stringFromEditText.isEmpty()) {
            stringFromEditText = "0";
        }
        wineQuantity+= Double.parseDouble(stringFromEditText);
        wineQuantity=wineQuantity<0?0:wineQuantity;
        etUnallocatedWine.setText(String.valueOf(wineQuantity));
        etWineQuantity.setText(String.valueOf(wineQuantity));
    }


    /**
     * Checks every rule for the task kind and returns false if any fails, painting each failing
     * label red; only the first failure scrolls the form, tracked by focusRequested, so later
     * failures are marked without moving the view.
     */
    public boolean validateInfoFragment() {
        boolean ok = true;
        boolean focusRequested = false;
        // A start date after the end date fails with a notice.
        if (dateStart.isAfter(dateEnd)) {
            SnackBarUtil.showSimpleSnackBar(tvBottleLot, getString(R.string.date_end_before_date));
            ok = false;
        }

        if (selectedSortPosition == 0) {
            spinnerWineSort.setTitleColor(R.color.light_red);
            scrollToField(tvSerialNoTitle, null);
            ok = false;
            focusRequested = true;
        }

        // For pressing, the grape, wine and unallocated amounts must all be filled, and the
        // unallocated amount must be exactly zero: a positive rest shows a notice, a negative one
        // only turns the label red.
        if (wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing) {
            if (etGrapeQuantity.getText().toString().isEmpty()) {
                tvGrapeQuantity.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                ok = false;
                if (!focusRequested) {
                    scrollToField(tvWineQuantity, etWineQuantity);
                    focusRequested = true;
                }
            } else {
                tvGrapeQuantity.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }

            if (etWineQuantity.getText().toString().isEmpty()) {
                tvWineQuantity.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                ok = false;
                if (!focusRequested) {
                    scrollToField(tvWineQuantity, etWineQuantity);
                    focusRequested = true;
                }
            } else {
                tvWineQuantity.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }

            String text = etUnallocatedWine.getText().toString();
            if(text.isEmpty()){
                tvUnallocatedWine.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                ok=false;
                if (!focusRequested) {
                    scrollToField(tvUnallocatedWine, etUnallocatedWine);
                    focusRequested = true;
                }

            }else{
                double unallocated = Double.parseDouble(text);
                if (unallocated > 0) {
                    tvUnallocatedWine.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                    int messageId = R.string.wine_unallocated_not_empty;
                    // Oil pressing is the only other kind in this block, so it gets the oil
                    // message.
                    if (wineIdent != CellarSwipeActivity.WineIdent.acIdentGrapePressing) {
                        messageId = R.string.oil_unallocated_not_empty;
                    }
                    SnackBarUtil.showSimpleSnackBar(tvSerialNoTitle, getString(messageId));
                    SnackBarUtil.showSimpleSnackBar(tvSerialNoTitle, getString(messageId));
                    ok = false;
                } else if (unallocated < 0) {
                    tvUnallocatedWine.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                    ok = false;
                } else {
                    tvUnallocatedWine.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                }


            }
        }

        // Kinds that name a new sort must have a serial number; only the two wine kinds also need
        // a type, while the oil kinds hide the type spinner.
        if (wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending) {
            if (wineIdent == CellarSwipeActivity.WineIdent.acIdentGrapePressing || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBlending) {
                if (selectedTypePosition == 0) {
                    spinnerWineType.setTitleColor(R.color.light_red);
                    ok = false;
                    if (!focusRequested) {
                        scrollToField(tvWineQuantity, null);
                        focusRequested = true;
                    }
                }
            }
            if (etSerialNo.getText().toString().isEmpty()) {
                tvSerialNoTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                ok = false;
                if (!focusRequested) {
                    scrollToField(tvSerialNoTitle, etSerialNo);
                    focusRequested = true;
                }
            } else {
                tvSerialNoTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }

        }

        // Bottling needs a quantity, a bottled item, a lot number, a warehouse and a bottle type.
        if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineBottling || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
            if (etWineQuantity.getText().toString().isEmpty()) {
                tvWineQuantity.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                ok = false;
                if (!focusRequested) {
                    scrollToField(tvWineQuantity, etWineQuantity);
                    focusRequested = true;
                }
            }
            if (spinnerBottledWine != null) {
                if (spinnerBottledWine.getSelectedItemPosition() < 1) {
                    spinnerBottledWine.setTitleColor(R.color.light_red);
                    ok = false;
                    if (!focusRequested) {
                        scrollToField(tvSerialNoTitle, null);
                        focusRequested = true;
                    }
                }
            }
            if (etLotNumber != null) {
                if (etLotNumber.getText().toString().isEmpty()) {
                    tvLotNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                    tvLotNumberTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                    ok = false;
                    if (!focusRequested) {
                        scrollToField(tvLotNumberTitle, etLotNumber);
                        focusRequested = true;
                    }
                }
            }
            if (spinnerWarehouse != null) {
                if (spinnerWarehouse.getSelectedItemPosition() < 1) {
                    spinnerWarehouse.setTitleColor(R.color.light_red);
                    if (!focusRequested) {
                        scrollToField(tvLotNumberTitle, null);
                        focusRequested = true;
                    }
                    ok = false;
                }
            }
            // When a bottle type is chosen the bottle count must fit its stock: 133 bottles
            // against a stock of 120 fails with a notice.
            if (spinnerBottleType != null && spinnerBottleType.getSelectedItemPosition() < 1) {
                spinnerBottleType.setTitleColor(R.color.light_red);
                if (!focusRequested) {
                    scrollToField(tvLotNumberTitle, null);
                    focusRequested = true;
                }
                ok = false;
            } else {
                // a bottle type without known stock is rejected as well
                if (getSelectedWineBottle().getAnStock() == null
                        || getNrOfBottles() > getSelectedWineBottle().getAnStock()) {
                    spinnerBottleType.setTitleColor(R.color.light_red);
                    if (!focusRequested) {
                        scrollToField(tvLotNumberTitle, null);
                    }
                    ok = false;
                    SnackBarUtil.showSimpleSnackBar(tvSerialNoTitle, getString(R.string.wine_bottle_stock_zero));
                }
            }
        }


        return ok;
    }



    /**
     * Builds the work order header from the form. It reads wineContainer and selectedWineSort
     * directly, so a container must be set and a sort chosen. Quantities go in as ints, the type
     * falls back to WineType.getUndefined() while the placeholder is chosen, and the extra info
     * fragment supplies sugar, acid, pH, sulphur and temperature fields.
     */
    public WineWorkOrder makeWineHeaderRequest() {
        WineType wineTypeSelected = selectedTypePosition != 0 ? selectedWineType : WineType.getUndefined();

        WineWorkOrder wineWorkOrder = new WineWorkOrder();
        wineWorkOrder.setAcModule(wineContainer.getAcModule());
        wineWorkOrder.setAcEcoStatus("");
        wineWorkOrder.setAcSerialNo(etSerialNo.getText().toString());
        wineWorkOrder.setAcWineIdent(selectedWineSort.getAcIdent());
        wineWorkOrder.setAnWineColor(selectedWineSort.getAnColor());
        wineWorkOrder.setAcWineIdentUM(selectedWineSort.getAcUM());
        if(!etWineQuantity.getText().toString().isEmpty()) {
            // The cast truncates toward zero, so "12.9" becomes 12.
            wineWorkOrder.setAnWineQty((int) Double.parseDouble(etWineQuantity.getText().toString()));
        }

        if (spinnerWineOrigin != null) {
            if (spinnerWineOrigin.getSelectedItemPosition() > 0) {
                GenericNameAndCode origin = (GenericNameAndCode) spinnerWineOrigin.getItemSelected();
                wineWorkOrder.setAcWineOriginCode(origin.getAcCode());
            }
        }

        // Shrinkage goes in as the waste quantity, empty or partial text as 0 and other values
        // truncated toward zero: "-3.7" becomes -3.
        int wasteQuantity= etShrinkageWine.getText().toString().matches("-?\\.?")?0:(int) Double.parseDouble(etShrinkageWine.getText().toString());
        wineWorkOrder.setAnWasteQty(wasteQuantity);
        wineWorkOrder.setAnQty(1);
        wineWorkOrder.setAnQtyKalo(0);
        wineWorkOrder.setAcWOStatus("");

        // LocalDate's string form is the ISO year-month-day; the start fields come from dateStart
        // and the end fields from dateEnd.
        wineWorkOrder.setAdDate(String.valueOf(dateStart.toLocalDate()));
        wineWorkOrder.setAdDateStartPlan(String.valueOf(dateStart.toLocalDate()));
        wineWorkOrder.setAdDateEndPlan(String.valueOf(dateEnd.toLocalDate()));
        wineWorkOrder.setAdDateEnd(String.valueOf(dateEnd.toLocalDate()));
        wineWorkOrder.setAcNote(etWineCellarNote.getText().toString());

        WineTaskSwipeActivity wineTaskSwipeActivity = (WineTaskSwipeActivity) getActivity();

        // Only wine bottling skips the extra info; every other kind copies it when that fragment
        // exists.
        if (wineIdent != CellarSwipeActivity.WineIdent.acIdentWineBottling) {
            WineTaskInfoExtraFragment extraFragment = wineTaskSwipeActivity.getExtraInfoFragment();
            if (extraFragment != null) {
                WineWorkOrder extraHeaderRequest = extraFragment.makeSugarHeaderRequest();

                wineWorkOrder.setAnSugarLevel(extraHeaderRequest.getAnSugarLevel());
                wineWorkOrder.setAcSugarLevelUM(extraHeaderRequest.getAcSugarLevelUM());
                wineWorkOrder.setAnAcidLevel(extraHeaderRequest.getAnAcidLevel());
                wineWorkOrder.setAnPHLevel(extraHeaderRequest.getAnPHLevel());
                wineWorkOrder.setAcInitialSulph(extraHeaderRequest.getAcInitialSulph());
                wineWorkOrder.setAcNote2(extraHeaderRequest.getAcNote2());
                wineWorkOrder.setAdTempStart(extraHeaderRequest.getAdTempStart());
                wineWorkOrder.setAdTempEnd(extraHeaderRequest.getAdTempEnd());
                wineWorkOrder.setAnTempStart(extraHeaderRequest.getAnTempStart());
                wineWorkOrder.setAnTempEnd(extraHeaderRequest.getAnTempEnd());
            }
        }

        // The chosen type supplies the wine type for kinds that name a new sort; the byproducts
        // fragment supplies it for kinds that treat existing stock.
        String wineType;
        switch (wineIdent) {
            case acIdentGrapePressing:
            case acIdentWineBlending:
            case acIdentOilPressing:
            case acIdentOilBlending:
                wineType = String.valueOf(wineTypeSelected.getAnWineType());
                break;
            case acIdentWinePressingMash:
            case acIdentWineCleaning:
            case acIdentWineFiltering:
            case acIdentWineAddingEnzymes:
            case acIdentWineSulfering:
            case acIdentWineAddingYeast:
            case acIdentWineTartrateStabilization:
            case acIdentWineAcidityAdj:
            case acIdentWineChaptalizarion:
            case acIdentWineRiddling:
            case acIdentWineDisgorging:
            case acIdentWineLabeling:
            case acIdentOilCleaning:
            case acIdentOilFiltering:
            case acIdentAddingOilMaterial:
                WineByproductsFragment wineByproductsFragment = wineTaskSwipeActivity.getWineByproductFragment();
                wineType = wineByproductsFragment.getWineType();
                break;
            // Kinds not listed, such as racking and bottling, return without a wine type.
            default:
                return wineWorkOrder;
        }
        wineWorkOrder.setAcWineType(wineType);
        return wineWorkOrder;
    }


}
