/*
 * Shows and edits the extra measurements of a cellar task: sugar scale and content, total acidity,
 * pH, initial sulfuring, a note and, for some task kinds, cooling temperatures and dates.
 * onCreateView reads the task kind from the arguments, binds the views and fills the two sugar
 * spinners from saved state or from fresh lists. getWineWorkOrderData clears the form and loads a
 * stored record into it, and makeSugarHeaderRequest reads the form back into a WineWorkOrder with
 * decimals stored as scaled integers. Picking a scale goes through onItemSelected, which switches
 * the value every content entry shows, and picked cooling dates reach the date fields through
 * onDateSelected.
 */
package si.ralsaren.farming.winery.wine_tasks.info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.joda.time.DateTime;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.model.WineScale;
import si.ralsaren.farming.winery.model.WineScaleContent;
import si.ralsaren.farming.winery.model.WineWorkOrder;
import si.ralsaren.farming.winery.model.WineWorkOrderData;

public class WineTaskInfoExtraFragment extends BaseFragment
        implements
        CustomSpinnerWithTitle.GetDataFromView,
        DateWithIcons.GetDateFromView {

    /**
     * Task kind taken from the "acIdentEnum" argument; it decides whether the temperature and
     * cooling-date views are bound, and every later switch on it must list the same eight kinds.
     */
    private CellarSwipeActivity.WineIdent wineIdent;

    private CustomSpinnerWithTitle sugarScaleSpinner;
    private CustomSpinnerWithTitle sugarContentSpinner;
    private EditText totalAcidity;
    private EditText ph;
    private EditText initialSulfuring;
    private EditText note;

    private EditText initialTemperature;
    private EditText finalTemperature;
    public  DateWithIcons dateCoolingStartLayout;
    public DateWithIcons dateCoolingEndLayout;

    /**
     * The cooling dates live here as well as in the widgets. makeSugarHeaderRequest reads these
     * fields, so they must track every change: bindViews seeds them, onDateSelected and
     * getWineWorkOrderData update them and resetFields nulls them.
     */
    private DateTime coolingStartDate;
    private DateTime coolingEndDate;

    /**
     * Both lists carry a "select" placeholder at index 0, so spinner position 0 always means
     * nothing chosen.
     */
    private ArrayList<WineScale> wineScales;
    private ArrayList<WineScaleContent> wineScaleContents;

    /**
     * Inserting the placeholder at index 0 is what lets makeSugarHeaderRequest and onItemSelected
     * treat position 0 as no choice. If a getAll call returns null, that spinner is left unfilled.
     */
    private void loadScaleLists() {

        wineScales = WineScale.getAll();
        if (wineScales != null) {
            wineScales.add(
                    0,
                    new WineScale(getString(R.string.select)));    // set this as default
            populateScaleSpinner();
        }

        wineScaleContents = WineScaleContent.getAll();
        if (wineScaleContents != null) {
            wineScaleContents.add(
                    0,
                    new WineScaleContent(getString(R.string.select)));    // set this as default
            populateContentSpinner();
        }    }

    private void bindViews(View v) {
        sugarScaleSpinner = (CustomSpinnerWithTitle) v.findViewById(
                R.id.spinner_cellar_extra_info_sugar_scale);
        sugarScaleSpinner.setGetDataFromView(this);

        sugarContentSpinner = (CustomSpinnerWithTitle) v.findViewById(
                R.id.spinner_cellar_extra_info_sugar_content);
        sugarContentSpinner.setGetDataFromView(this);
        sugarContentSpinner.setBothTitlesVisible();

        totalAcidity = (EditText) v.findViewById(R.id.et_cellar_extra_info_total_acidity);
        initialSulfuring = (EditText) v.findViewById(R.id.et_cellar_extra_info_initial_sulfuring);
        note = (EditText) v.findViewById(R.id.et_cellar_extra_info_note);

        // decimal EditText for reading
        ph = (EditText) v.findViewById(R.id.et_cellar_extra_info_ph);
        ph.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 14.0)});

        // Only these eight task kinds get the temperature fields and cooling pickers. For any
        // other kind those views keep their layout state and the fields stay null, which is why
        // later code guards them with the same list.
        if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineCleaning
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineFiltering
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAddingEnzymes
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAddingYeast
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineTartrateStabilization
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineSulfering
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineAcidityAdj
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineChaptalizarion) {

            TextView initialTempTv = (TextView) v.findViewById(R.id.tv_initial_temperature);
            initialTempTv.setVisibility(View.VISIBLE);
            TextView finalTempTv = (TextView) v.findViewById(R.id.tv_final_temperature);
            finalTempTv.setVisibility(View.VISIBLE);

            initialTemperature = (EditText) v.findViewById(R.id.et_initial_temperature);
            initialTemperature.setVisibility(View.VISIBLE);
            initialTemperature.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.9)});

            finalTemperature = (EditText) v.findViewById(R.id.et_final_temperature);
            finalTemperature.setVisibility(View.VISIBLE);
            finalTemperature.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.9)});

            // A date already held by this fragment instance survives a recreated view; otherwise
            // both dates start at the current moment.
            coolingStartDate = coolingStartDate != null ? coolingStartDate : DateTime.now();
            coolingEndDate = coolingEndDate != null ? coolingEndDate : DateTime.now();


            dateCoolingStartLayout = (DateWithIcons) v.findViewById(R.id.cooling_date_start_layout);
            dateCoolingStartLayout.setVisibility(View.VISIBLE);
            dateCoolingStartLayout.setGetDateFromView(this);

            dateCoolingEndLayout = (DateWithIcons) v.findViewById(R.id.cooling_date_end_layout);
            dateCoolingEndLayout.setVisibility(View.VISIBLE);
            dateCoolingEndLayout.setGetDateFromView(this);

            dateCoolingStartLayout.setEtDateLayout(coolingStartDate);
            dateCoolingEndLayout.setEtDateLayout(coolingEndDate);

        }
    }

    private void populateContentSpinner() {

        sugarContentSpinner.setSpinner(getActivity(), (ArrayList) wineScaleContents);
    }

    private void populateScaleSpinner() {

        sugarScaleSpinner.setSpinner(getActivity(), (ArrayList) wineScales);
    }

    /**
     * Returns both spinners to their placeholder and puts the content spinner back into its
     * "choose a scale first" prompt, so data from an earlier record cannot leak into the next one.
     */
    private void resetFields() {
        sugarScaleSpinner.setSelected(0);
        sugarContentSpinner.setSelected(0);
        sugarContentSpinner.setBothTitlesVisible();
        sugarContentSpinner.setSmallTitleTextOnly(getString(R.string.select_sugar_scale_first));
        sugarContentSpinner.setSmallTitleColor(R.color.light_red);

        totalAcidity.setText("");
        initialSulfuring.setText("");
        note.setText("");
        ph.setText("");

        switch (wineIdent) {
            case acIdentWineCleaning:
            case acIdentWineFiltering:
            case acIdentWineAddingEnzymes:
            case acIdentWineSulfering:
            case acIdentWineAddingYeast:
            case acIdentWineTartrateStabilization:
            case acIdentWineAcidityAdj:
            case acIdentWineChaptalizarion:
                initialTemperature.setText("");
                finalTemperature.setText("");
                // Nulling the fields as well as the widgets makes makeSugarHeaderRequest skip both
                // dates until new ones are picked or loaded.
                dateCoolingStartLayout.setEtDateLayout(null);
                dateCoolingEndLayout.setEtDateLayout(null);
                coolingStartDate = null;
                coolingEndDate = null;
                break;
        }
    }

    /**
     * Always resets first; when no record exists for the id, the form stays empty.
     */
    public void getWineWorkOrderData(String id) {
        resetFields();
        WineWorkOrderData wineWorkOrderData = WineWorkOrderData.get(id);

        if (wineWorkOrderData != null) {

            if (wineWorkOrderData.getAcSugarLevelUM() != null) {
                boolean isScaleFound = false;
                // Matches the stored unit code against each scale's code. The loop does not stop
                // at a hit, so if codes repeat the last match wins.
                for (int i = 0; i < sugarScaleSpinner.getArraySize(); i++) {
                    WineScale ws = (WineScale) sugarScaleSpinner.getArray().get(i);

                    if (ws != null) {
                        if (ws.getAcSetOfWineScale() != null) {
                            if (ws.getAcSetOfWineScale().equals(wineWorkOrderData.getAcSugarLevelUM())) {
                                sugarScaleSpinner.setSelected(i);
                                isScaleFound = true;
                            }
                        }
                    }
                }

                // The content spinner is only set once its scale is known, because the stored
                // level is read in that scale's units.
                if (isScaleFound) {

                    if (wineWorkOrderData.getAnSugarLevel() != null) {

                        for (int i = 0; i < sugarContentSpinner.getArraySize(); i++) {
                            WineScaleContent wsc = (WineScaleContent) sugarContentSpinner.getArray().get(i);

                            // The unit code picks the column to compare: "B" Baume, "O" Oechsle,
                            // "X" Brix. Any other code selects no content entry. The match is
                            // exact double equality, so a level must equal the list value
                            // precisely to be found.
                            switch (wineWorkOrderData.getAcSugarLevelUM()) {
                                case "B":
                                    if (wsc != null) {
                                        if (wineWorkOrderData.getAnSugarLevel().doubleValue() == wsc.getAnBaume()) {
                                            sugarContentSpinner.setSelected(i);
                                        }
                                    }
                                    break;

                                case "O":
                                    if (wsc != null) {
                                        if (wineWorkOrderData.getAnSugarLevel().doubleValue() == wsc.getAnOechsle()) {
                                            sugarContentSpinner.setSelected(i);
                                        }
                                    }
                                    break;

                                case "X":
                                    if (wsc != null) {
                                        if (wineWorkOrderData.getAnSugarLevel().doubleValue() == wsc.getAnBrix()) {
                                            sugarContentSpinner.setSelected(i);
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            }

            if (wineWorkOrderData.getAnAcidLevel() != null) {
                totalAcidity.setText(String.valueOf(wineWorkOrderData.getAnAcidLevel()));
            }

            if (wineWorkOrderData.getAnPHLevel() != null) {
                ph.setText(String.valueOf(wineWorkOrderData.getAnPHLevel()));
            }

            if (wineWorkOrderData.getAcInitialSulph() != null) {
                initialSulfuring.setText(String.valueOf(wineWorkOrderData.getAcInitialSulph()));
            }

            if (wineWorkOrderData.getAcNote() != null) {
                note.setText(String.valueOf(wineWorkOrderData.getAcNote()));
            }

            switch (wineIdent) {
                case acIdentWineCleaning:
                case acIdentWineFiltering:
                case acIdentWineAddingEnzymes:
                case acIdentWineSulfering:
                case acIdentWineAddingYeast:
                case acIdentWineTartrateStabilization:
                case acIdentWineAcidityAdj:
                case acIdentWineChaptalizarion:

                    if (wineWorkOrderData.getAnTempStart() != null) {
                        initialTemperature.setText(String.valueOf(wineWorkOrderData.getAnTempStart()));
                    }

                    if (wineWorkOrderData.getAnTempEnd() != null) {
                        finalTemperature.setText(String.valueOf(wineWorkOrderData.getAnTempEnd()));
                    }

                    // An empty string or "0" stands for no date, so the widget keeps the empty
                    // state set by resetFields.
                    if (wineWorkOrderData.getAdTempStart() != null &&
                            !wineWorkOrderData.getAdTempStart().isEmpty()
                            && !wineWorkOrderData.getAdTempStart().equals("0")) {
                        coolingStartDate = new DateUtil().getDateObjectFromStringLarger(
                                wineWorkOrderData.getAdTempStart());
                        dateCoolingStartLayout.setEtDateLayout(coolingStartDate);
                    }

                    if (wineWorkOrderData.getAdTempEnd() != null &&
                            !wineWorkOrderData.getAdTempEnd().isEmpty()
                            && !wineWorkOrderData.getAdTempEnd().equals("0")) {
                        coolingEndDate = new DateUtil().getDateObjectFromStringLarger(
                                wineWorkOrderData.getAdTempEnd());
                        dateCoolingEndLayout.setEtDateLayout(coolingEndDate);
                    }
                    break;
            }
        }
    }


    /**
     * Builds a fresh order from what the form shows now. Sugar, acidity and pH are sent multiplied
     * by 100, and temperatures by 10.
     */
    public WineWorkOrder makeSugarHeaderRequest() {
        WineWorkOrder wineWorkOrder = new WineWorkOrder();
        String acidityText = totalAcidity.getText().toString();
        String phText = ph.getText().toString();

        int unit = this.sugarScaleSpinner.getSelectedItemPosition();
        WineScaleContent sugarContent = (WineScaleContent) this.sugarContentSpinner.getItemSelected();
        double result;

        // The scale position picks the column: 1 reads Baume, 2 Oechsle, 3 Brix, and 0 (the
        // placeholder) sends 0. new BigDecimal(double) keeps the exact binary value, for example
        // 12.3 becomes 12.3000000000000007..., so multiplying by 100 and rounding to two places
        // gives 1230.00, and intValue gives 1230.
        if (unit == 0) {
            wineWorkOrder.setAnSugarLevel(0);
        } else {
            if (unit == 1) result = sugarContent.getAnBaume();
            else if (unit == 2) result = sugarContent.getAnOechsle();
            else if (unit == 3) result = sugarContent.getAnBrix();
            else result = 0.0;

            BigDecimal bdSugar = new BigDecimal(result);
            wineWorkOrder.setAnSugarLevel(
                    bdSugar.multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).intValue());
        }

        // Acidity "6.5" becomes 650. intValue drops the fraction left after rounding, so "6.555"
        // gives 655.50 and then 655. An empty field or a single "." sends 0.
        if (acidityText.isEmpty() || (acidityText.length() == 1 && acidityText.startsWith(".")))
            wineWorkOrder.setAnAcidLevel(0);
        else {
            BigDecimal bdAcidy = new BigDecimal(acidityText);
            wineWorkOrder.setAnAcidLevel(
                    bdAcidy.multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).intValue());
        }

        // As with acidity, a lone "." counts as empty, because new BigDecimal would throw on it. A
        // pH of "3.45" is stored as 345.
        if (phText.isEmpty() || (phText.length() == 1 && phText.startsWith(".")))
            wineWorkOrder.setAnPHLevel(0);
        else {
            BigDecimal bdph = new BigDecimal(phText);
            wineWorkOrder.setAnPHLevel(
                    bdph.multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).intValue());
        }


        // Sulfuring is sent as the raw text, with no conversion.
        wineWorkOrder.setAcInitialSulph(initialSulfuring.getText().toString());

        // The unit code is only set when the selected scale has one, so nothing is sent for the
        // placeholder if its code is null.
        if (this.sugarScaleSpinner.getItemSelected() != null) {
            if (((WineScale) this.sugarScaleSpinner.getItemSelected()).getAcSetOfWineScale() != null) {
                wineWorkOrder.setAcSugarLevelUM(((WineScale) this.sugarScaleSpinner.getItemSelected()).getAcSetOfWineScale());
            }
        }
        wineWorkOrder.setAcNote2(note.getText().toString());

        switch (wineIdent) {
            case acIdentWineCleaning:
            case acIdentWineFiltering:
            case acIdentWineAddingEnzymes:
            case acIdentWineSulfering:
            case acIdentWineAddingYeast:
            case acIdentWineTartrateStabilization:
            case acIdentWineAcidityAdj:
            case acIdentWineChaptalizarion:

                // A date goes out only if the field is set and the widget still shows text.
                // toLocalDate drops the time, and String.valueOf of a Joda LocalDate gives the ISO
                // form yyyy-MM-dd.
                if (coolingStartDate != null && !dateCoolingStartLayout.getEtDateLayout().isEmpty()) {
                    wineWorkOrder.setAdTempStart(
                            String.valueOf(coolingStartDate.toLocalDate()));
                }

                if (coolingEndDate != null && !dateCoolingEndLayout.getEtDateLayout().isEmpty()) {
                    wineWorkOrder.setAdTempEnd(
                            String.valueOf(coolingEndDate.toLocalDate()));
                }

                // "12.37" becomes 123.7, and the int cast truncates it to 123. An empty field or a
                // lone "." leaves the start temperature unset instead of throwing in parseDouble.
                String sTempStart = initialTemperature.getText().toString();
                if (!sTempStart.isEmpty() && !sTempStart.equals(".")) {
                    double dTempStart = Double.parseDouble(sTempStart);
                    dTempStart = dTempStart * 10;
                    wineWorkOrder.setAnTempStart((int) dTempStart);
                }

                String sTempEnd = finalTemperature.getText().toString();
                if (!sTempEnd.isEmpty() && !sTempEnd.equals(".")) {
                    double dTempEnd = Double.parseDouble(sTempEnd);
                    dTempEnd = dTempEnd * 10;
                    wineWorkOrder.setAnTempEnd((int) dTempEnd);
                }
                break;
        }
        return wineWorkOrder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The task kind must be read before bindViews, because bindViews uses it to choose which
        // views to bind.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("acIdentEnum")) {
                wineIdent = (CellarSwipeActivity.WineIdent) args.getSerializable("acIdentEnum");
            }

        }

        View v = inflater.inflate(R.layout.fragment_cellar_extra_info, container, false);
        bindViews(v);

        // Restored lists already hold their placeholder at index 0, so they fill the spinners
        // directly and no second placeholder is added.
        if (savedInstanceState != null) {

            wineScales = (ArrayList<WineScale>) savedInstanceState.getSerializable("arrayListWineScale");
            wineScaleContents = (ArrayList<WineScaleContent>) savedInstanceState.getSerializable("arrayListWineScaleContent");

            if (wineScales != null) {
                populateScaleSpinner();
            }

            if (wineScaleContents != null) {
                populateContentSpinner();
            }
        }

        // If either list is missing, loadScaleLists reloads both, replacing any restored list with
        // a fresh one.
        if ((wineScales == null) || (wineScaleContents == null)) {

            loadScaleLists();
        }
        return v;
    }

    @Override
    public void onDateSelected(DateTime date, int viewId) {

        // Each picker is told apart by its view id, and the chosen date is kept for
        // makeSugarHeaderRequest.
        if (viewId == dateCoolingStartLayout.getId()) {
            coolingStartDate = date;
        }
        if (viewId == dateCoolingEndLayout.getId()) {
            coolingEndDate = date;
        }
    }


    @Override
    public void onItemSelected(Object item, int viewId, int position) {
        // Only the scale spinner triggers this. A real scale enables the content spinner and tells
        // every entry which scale value to show, matching the spinner position. The placeholder
        // entry is then set back to the "select" label with value 0. Choosing the placeholder
        // disables the content spinner, restores the red prompt and blanks entry 0's label.
        if (viewId == sugarScaleSpinner.getId()) {
            if (wineScaleContents != null && !wineScaleContents.isEmpty()) {

                if (position != 0) {
                    sugarContentSpinner.setSpinnerEnabled(true);
                    sugarContentSpinner.setSmallTitleGone();
                    for (WineScaleContent wineScaleContent : wineScaleContents) {
                        wineScaleContent.setValueToShow(position);
                    }

                    wineScaleContents.get(0).setSelect(getString(R.string.select));

                    wineScaleContents.get(0).setValueToShow(0);
                } else {
                    sugarContentSpinner.setSpinnerEnabled(false);
                    sugarContentSpinner.setBothTitlesVisible();
                    sugarContentSpinner.setTitle(getString(R.string.wine_sugar_content));
                    sugarContentSpinner.setSmallTitleTextOnly(getString(R.string.select_sugar_scale_first));
                    sugarContentSpinner.setSmallTitleColor(R.color.light_red);
                    for (WineScaleContent wineScaleContent : wineScaleContents) {
                        wineScaleContent.setValueToShow(0);
                    }

                    wineScaleContents.get(0).setSelect("");
                }
                // The adapter must be notified, or the spinner keeps showing the labels from the
                // previous scale.
                sugarContentSpinner.setNotifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the lists lets onCreateView rebuild the spinners after recreation without
        // reloading them from storage.
        outState.putSerializable("arrayListWineScale", wineScales);
        outState.putSerializable("arrayListWineScaleContent", wineScaleContents);

        super.onSaveInstanceState(outState);
    }

}
