/*
 * Collects the header data of a wine or olive-oil analysis: the analysis text, date, note, chosen
 * workers, analysis type, analysis kind and quality, plus wine type and origin when the kind is
 * "B" for wine. onCreateView first restores saved state (or sets the date to now) and reads the
 * WineIdent argument, then binds views, fills the spinners and loads wine types and origins. Each
 * spinner list has a "select" placeholder at index 0, so position 0 means nothing was chosen.
 * Workers are picked in a WorkersDialog opened with request code 1400 and returned through
 * onActivityResult. validateBeforeSubmit marks missing fields, and getRequestObject or
 * getOilRequestObject copy the fields into a request object.
 */
package si.ralsaren.farming.winery.wine_analysis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import org.joda.time.DateTime;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.GenericNameAndCode;
import si.ralsaren.farming.livestock.workers.WorkersDialog;
import si.ralsaren.farming.misc.custom_widgets.ButtonWithTitle;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.oil_production.model.OilAnalysisJson;
import si.ralsaren.farming.oil_production.model.OilQuality;
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.model.GenericTwoFieldObject;
import si.ralsaren.farming.winery.model.WineAnalysisJson;
import si.ralsaren.farming.winery.model.WineQuality;
import si.ralsaren.farming.winery.model.WineType;
import si.ralsaren.offline.model.book_coded.Worker;

/**
 * Clicks, spinner selections and date picks all arrive through the three implemented callbacks,
 * and each callback tells its source apart by comparing view ids.
 */
public class WineAnalysisInfoFragment extends BaseFragment implements View.OnClickListener, CustomSpinnerWithTitle.GetDataFromView,
        DateWithIcons.GetDateFromView {

    public static final String TAG = "WineAnalysisInfo";
    /**
     * Set before bindViews runs, either from saved millis or from DateTime.now(), so it is never
     * null once the view exists; afterwards only onDateSelected changes it.
     */
    private DateTime selectedDate;
    private TextView analysisLabel;
    private EditText noteInput, analysisInput;
    public DateWithIcons dateLayout;
    private ButtonWithTitle workersButton;
    private CustomSpinnerWithTitle analysisTypeSpinner, analysisKindSpinner, wineTypeSpinner, wineOriginSpinner, qualitySpinner;
    private ArrayList<WineType> wineTypes;
    private ArrayList<GenericNameAndCode> wineOrigins;
    private ArrayList<Worker> workers;
    /**
     * Received from WorkersDialog and passed back to it unchanged on the next open, and kept
     * across recreation under "arrayCheckedWorkers".
     */
    private boolean[] checkedWorkers;
    /**
     * Saved spinner positions that populateSpinners reapplies; they default to 0, the placeholder
     * entry.
     */
    private int analysisTypePosition, analysisKindPosition, qualityPosition;
    /**
     * Comma-joined names of the selected workers shown on the button; an empty title is what
     * validateBeforeSubmit treats as no workers chosen.
     */
    private String workersTitle;
    /**
     * Read from the "acIdentEnum" argument; acClassifOliveOil switches the kind and quality lists
     * and titles to oil, and keeps wine type and origin hidden.
     */
    private CellarSwipeActivity.WineIdent wineIdent;

    /**
     * Loads every wine type, replaces a null result with an empty list and puts the placeholder
     * first, so getSelectedWineType can treat position 0 as "no choice".
     */
    private void loadWineTypes() {
        wineTypes = WineType.getAll();
        if (wineTypes == null) {
            wineTypes = new ArrayList<>();
        }
        // Added without checking; onCreateView calls this only when wineTypes is null, so a
        // restored list that already holds the placeholder does not get a second one.
        wineTypes.add(0, new WineType(getString(R.string.select)));
        populateWineTypes();
    }

    /**
     * Assigns every widget field and registers this fragment as listener; it must run before
     * populateSpinners and the wine type and origin loaders, which use these fields, and after
     * selectedDate and workersTitle are set, because it shows them.
     */
    private void bindViews(View view) {
        analysisLabel = (TextView) view.findViewById(R.id.wine_analysis_swipe_tv_analysis);
        noteInput = (EditText) view.findViewById(R.id.wine_analysis_swipe_et_note);
        analysisInput = (EditText) view.findViewById(R.id.wine_analysis_swipe_et_analysis);
        analysisInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only turns the label back to black once text exists; clearing the field does not
                // turn it red, since only validateBeforeSubmit does that.
                if (s.toString().length() > 0)
                    analysisLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        });

        dateLayout = (DateWithIcons) view.findViewById(R.id.wine_analysis_date_layout);
        dateLayout.setGetDateFromView(this);
        dateLayout.setEtDateLayout(selectedDate);

        workersButton = (ButtonWithTitle) view.findViewById(R.id.btn_worker_list);
        workersButton.setTxtTitle(workersTitle);
        workersButton.setTextStyle(android.R.style.TextAppearance_Small);
        workersButton.setButtonTitle(R.string.workers_list);
        workersButton.setItalicText();
        // Giving the two buttons distinct ids lets onClick tell the list button from the delete
        // button.
        workersButton.setDeleteButtonCustomId(R.id.btn_delete_worker_list);
        workersButton.setButtonCustomId(R.id.btn_workers_list);
        workersButton.getButton().setOnClickListener(this);
        workersButton.getDeleteButton().setOnClickListener(this);

        qualitySpinner = (CustomSpinnerWithTitle) view.findViewById(R.id.wine_analysis_swipe_spinner_wine_quality);
        qualitySpinner.setGetDataFromView(this);

        analysisKindSpinner = (CustomSpinnerWithTitle) view.findViewById(R.id.wine_analysis_swipe_spinner_kind);
        analysisKindSpinner.setGetDataFromView(this);

        analysisTypeSpinner = (CustomSpinnerWithTitle) view.findViewById(R.id.wine_analysis_swipe_spinner_type);
        analysisTypeSpinner.setGetDataFromView(this);

        // No selection listener is set on these two; their visibility is driven by the analysis
        // kind in onItemSelected.
        wineTypeSpinner = (CustomSpinnerWithTitle) view.findViewById(R.id.wine_analysis_spinner_wine_type);
        wineOriginSpinner = (CustomSpinnerWithTitle) view.findViewById(R.id.wine_analysis_spinner_wine_origin);

    }

    /**
     * Inserts the placeholder at index 0 of the given list in place, unless the list is empty or
     * already starts with it, so a second call adds nothing; a null argument is replaced only
     * locally and the caller still holds null.
     */
    private void addSelectToAnalysisTypes(ArrayList<GenericTwoFieldObject> objects) {
        if (objects == null) {
            objects = new ArrayList<>();
        }
        if (!objects.isEmpty() && !objects.get(0).getAcDescr().equals(getString(R.string.select)))
            objects.add(0, new GenericTwoFieldObject(getString(R.string.select)));
    }

    private void loadWineOrigins() {
        wineOrigins = GenericNameAndCode.getAll();
        if (wineOrigins == null) {
            wineOrigins = new ArrayList<>();
        }
        // The origin placeholder carries an empty code, and getSelectedWineOrigin returns "" for
        // position 0 anyway.
        wineOrigins.add(0, new GenericNameAndCode(getString(R.string.select), ""));
        populateWineOrigins();
    }

    /**
     * Same in-place placeholder rule as for analysis types, matched on acName.
     */
    private void addSelectToQualities(ArrayList<WineQuality> objects) {
        if (objects == null) {
            objects = new ArrayList<>();
        }
        if (!objects.isEmpty() && !objects.get(0).getAcName().equals(getString(R.string.select)))
            objects.add(0, new WineQuality(getString(R.string.select)));
    }

    private void populateWineOrigins() {
        wineOriginSpinner.setSpinner(getActivity(), (ArrayList) wineOrigins);
    }

    /**
     * Same in-place placeholder rule, matched on acOilQualityName.
     */
    private void addSelectToOilQualities(ArrayList<OilQuality> objects) {
        if (objects == null) {
            objects = new ArrayList<>();
        }
        if (!objects.isEmpty() && !objects.get(0).getAcOilQualityName().equals(getString(R.string.select)))
            objects.add(0, new OilQuality(getString(R.string.select)));
    }

    private void populateWineTypes() {
        wineTypeSpinner.setSpinner(getActivity(), (ArrayList) wineTypes);
    }

    /**
     * Chooses the kind and quality lists by wineIdent, adds the placeholders, sets each spinner
     * and reapplies the saved positions; it also loads workers when none were restored.
     */
    private void populateSpinners() {

        ArrayList<GenericTwoFieldObject> analysisTypeArray = GenericTwoFieldObject.getAnalysisType();
        ArrayList<GenericTwoFieldObject> analysisKindArray;
        ArrayList<Object> qualityArray;

        if (wineIdent == CellarSwipeActivity.WineIdent.acClassifOliveOil) {
            analysisKindArray = GenericTwoFieldObject.getOilAnalysisKind();
            qualitySpinner.setTitle(getString(R.string.oil_analysis_oil_quality));
            // The cast through ArrayList<?> reuses the same list object, so the placeholder that
            // addSelectToOilQualities inserts also appears in the list given to the spinner.
            qualityArray = (ArrayList<Object>) (ArrayList<?>) OilQuality.getAll();
            addSelectToOilQualities((ArrayList<OilQuality>) (Object) qualityArray);
            qualitySpinner.setSpinner(getActivity(), qualityArray);
            qualitySpinner.setSelected(qualityPosition);
            analysisKindSpinner.setTitle(getString(R.string.oil_analysis_kind));
        } else {
            analysisKindArray = GenericTwoFieldObject.getAnalysisKind();
            qualityArray = (ArrayList<Object>) (ArrayList<?>) WineQuality.getAll();
            addSelectToQualities((ArrayList<WineQuality>) (Object) qualityArray);
            qualitySpinner.setSpinner(getActivity(), qualityArray);
            qualitySpinner.setSelected(qualityPosition);
        }

        addSelectToAnalysisTypes(analysisTypeArray);
        addSelectToAnalysisTypes(analysisKindArray);

        // Loaded only when no list was restored, so selections kept across recreation are not
        // overwritten.
        if (workers == null) {
            workers = Worker.getAll();
        }

        analysisTypeSpinner.setSpinner(getActivity(), (ArrayList) analysisTypeArray);
        analysisTypeSpinner.setSelected(analysisTypePosition);

        analysisKindSpinner.setSpinner(getActivity(), (ArrayList) analysisKindArray);
        analysisKindSpinner.setSelected(analysisKindPosition, false);
    }

    /**
     * Fills the caller's object instead of creating one; the worker string is the concatenation of
     * toStringWithDelimiter for each selected worker, and the count is how many were selected, so
     * two selected workers give count 2.
     */
    public OilAnalysisJson getOilRequestObject(OilAnalysisJson requestObject) {
        String listWorkers = "";
        int counterWorker = 0;

        for (Worker worker : workers) {
            if (worker.isSelected()) {
                listWorkers += worker.toStringWithDelimiter();
                counterWorker++;
            }
        }

        requestObject.setAcAnalysis(analysisInput.getText().toString());
        // Joda's LocalDate prints in ISO form, so a date becomes a string like "2020-03-15" with
        // the time of day dropped.
        requestObject.setAdDate(String.valueOf(selectedDate.toLocalDate()));
        requestObject.setAcAnalysisType(((GenericTwoFieldObject) analysisTypeSpinner.getItemSelected()).getAcCaption());
        requestObject.setAcAnalysisKind(((GenericTwoFieldObject) analysisKindSpinner.getItemSelected()).getAcCaption());
        // Reads the code from the selected OilQuality; this relies on populateSpinners having
        // filled the quality spinner with oil qualities.
        requestObject.setAcOilQuality(((OilQuality) qualitySpinner.getItemSelected()).getAcOilQuality());
        requestObject.setAcNote(noteInput.getText().toString());
        requestObject.setAcWorkersList(listWorkers);
        requestObject.setAnWorkersCount(counterWorker);

        return requestObject;
    }

    /**
     * Builds a new WineAnalysisJson the same way as getOilRequestObject, but takes the quality
     * code from a WineQuality.
     */
    public WineAnalysisJson getRequestObject() {

        WineAnalysisJson requestObject = new WineAnalysisJson();
        String listWorkers = "";
        int counterWorker = 0;

        for (Worker worker : workers) {
            if (worker.isSelected()) {
                listWorkers += worker.toStringWithDelimiter();
                counterWorker++;
            }
        }

        requestObject.setAcAnalysis(analysisInput.getText().toString());
        requestObject.setAdDate(String.valueOf(selectedDate.toLocalDate()));
        requestObject.setAcAnalysisType(((GenericTwoFieldObject) analysisTypeSpinner.getItemSelected()).getAcCaption());
        requestObject.setAcAnalysisKind(((GenericTwoFieldObject) analysisKindSpinner.getItemSelected()).getAcCaption());
        requestObject.setAcWineQuality(((WineQuality) qualitySpinner.getItemSelected()).getAcCode());
        requestObject.setAcNote(noteInput.getText().toString());
        requestObject.setAcWorkersList(listWorkers);

        requestObject.setAnWorkersCount(counterWorker);

        return requestObject;
    }

    /**
     * Returns the selected origin's code as a string, or "" when the spinner is unbound or the
     * placeholder at position 0 is selected.
     */
    public String getSelectedWineOrigin() {
        if (wineOriginSpinner != null && wineOriginSpinner.getSelectedItemPosition() > 0)
            return String.valueOf(((GenericNameAndCode) wineOriginSpinner.getItemSelected()).getAcCode());
        return "";
    }

    /**
     * Returns the selected anWineType as a string, or "" for the placeholder or an unbound
     * spinner.
     */
    public String getSelectedWineType() {
        if (wineTypeSpinner != null && wineTypeSpinner.getSelectedItemPosition() > 0)
            return String.valueOf(((WineType) wineTypeSpinner.getItemSelected()).getAnWineType());
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1400 is the request code set on WorkersDialog in onClick.
        if (requestCode == 1400 && resultCode == Activity.RESULT_OK) {
            if (data.getExtras().containsKey("workersSelected")) {
                // Replaces the fragment's workers with the dialog's list, and the button title is
                // rebuilt from the names of the workers selected there.
                workers = (ArrayList<Worker>) data.getExtras().getSerializable("workersSelected");
                if (workers != null) {
                    String workerIds = "";
                    for (Worker worker : workers) {
                        if (worker.isSelected()) {
                            workerIds += worker.getAcWorker() + ", ";
                        }
                    }

                    if (!workerIds.isEmpty()) {
                        // Removes the trailing ", " left by the loop; for "A, B, " the title
                        // becomes "A, B". If no worker is selected, the title is cleared.
                        workersButton.setTxtTitle(workerIds.substring(0, workerIds.length() - 2));
                        workersButton.setError(null);
                    } else {
                        workersButton.setTxtTitle("");
                    }
                }
            }
            // Kept so the next dialog opening receives the same checked flags.
            if (data.getExtras().containsKey("workersChecked")) {
                checkedWorkers = data.getExtras().getBooleanArray("workersChecked");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == workersButton.getButton().getId()) {
            if (workers != null && !workers.isEmpty()) {
                // The dialog gets new Worker objects carrying only name and selected flag, so it
                // cannot change the fragment's list until a result comes back through
                // onActivityResult.
                ArrayList<Worker> workersList = new ArrayList<>();

                for (Worker worker : workers) {
                    Worker newWorker = new Worker();
                    newWorker.setAcWorker(worker.getAcWorker());
                    newWorker.setSelected(worker.isSelected());
                    workersList.add(newWorker);
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean("isFragment", true);
                bundle.putBoolean("setWorkersHours", false);
                bundle.putSerializable("workersList", workersList);
                bundle.putBooleanArray("workersChecked", checkedWorkers);

                WorkersDialog workersDialog = new WorkersDialog();
                workersDialog.setArguments(bundle);
                // Targeting this fragment with 1400 routes the dialog's result to onActivityResult
                // here.
                workersDialog.setTargetFragment(this, 1400);
                workersDialog.show(fragmentManager, "dialogCellarGrapesWorkers");
            }
        } else if (v.getId() == workersButton.getDeleteButton().getId()) {
            // Clears the selected flags in place and empties the title, which makes
            // validateBeforeSubmit fail until workers are picked again.
            if (workers != null) {
                for (Worker worker : workers) {
                    if (worker.isSelected()) {
                        worker.setSelected(false);
                    }
                }
                workersButton.setTxtTitle("");
                SnackBarUtil.showSimpleSnackBarGreen(analysisLabel, getString(R.string.list_workers_cleared));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_wine_analysis_info, container, false);

        // wineOrigins is not part of the saved state, so it is loaded again unless the field still
        // holds a list.
        if (savedInstanceState != null) {
            selectedDate = new DateTime(savedInstanceState.getLong("date"));
            workers = (ArrayList<Worker>) savedInstanceState.getSerializable("arrayListWorkers");
            wineTypes = (ArrayList<WineType>) savedInstanceState.getSerializable("arrayListWineType");
            checkedWorkers = savedInstanceState.getBooleanArray("arrayCheckedWorkers");
            analysisTypePosition = savedInstanceState.getInt("spinnerTypePosition");
            analysisKindPosition = savedInstanceState.getInt("spinnerKindPosition");
            qualityPosition = savedInstanceState.getInt("spinnerQualityPosition");
            workersTitle = savedInstanceState.getString("btnWorkersTitle");
        } else {
            selectedDate = DateTime.now();
        }

        if (getArguments() != null && getArguments().containsKey("acIdentEnum")) {
            wineIdent = (CellarSwipeActivity.WineIdent) getArguments().getSerializable("acIdentEnum");
        }

        // bindViews must precede populateSpinners and the loaders, since they all call methods on
        // the spinner fields it assigns.
        bindViews(view);
        populateSpinners();

        // A restored list already holds its placeholder, so it is only re-displayed.
        if (wineTypes == null) {
            loadWineTypes();
        } else {
            populateWineTypes();
        }

        if (wineOrigins == null) {
            loadWineOrigins();
        } else {
            populateWineOrigins();
        }

        return view;
    }

    @Override
    public void onDateSelected(DateTime dateTime, int id) {
        // Ignores date events from any other date widget id.
        if (id == dateLayout.getId()) {
            selectedDate = dateTime;
        }
    }

    @Override
    public void onItemSelected(Object object, int id, int position) {

        // Picking the placeholder leaves the title color as it is; a real choice clears a red mark
        // from validation.
        if (id == analysisTypeSpinner.getId()) {
            if (position <= 0) {
                return;
            }
            analysisTypeSpinner.setTitleColor(R.color.black);

        } else if (id == analysisKindSpinner.getId()) {
            // For a real choice, wine type and origin are shown only when the kind caption is "B"
            // and the analysis is not olive oil, and hidden otherwise. AnalyzedWineFragment is
            // told the caption even for the placeholder, and the cast assumes the host is
            // WineAnalysisSwipeActivity.
            GenericTwoFieldObject kindObject = (GenericTwoFieldObject) analysisKindSpinner.getItemSelected();
            if (position > 0) {
                if (kindObject.getAcCaption().equals("B") && !wineIdent.equals(CellarSwipeActivity.WineIdent.acClassifOliveOil)) {
                    wineTypeSpinner.setVisibility(View.VISIBLE);
                    wineOriginSpinner.setVisibility(View.VISIBLE);
                } else {
                    wineTypeSpinner.setVisibility(View.GONE);
                    wineOriginSpinner.setVisibility(View.GONE);
                }
                analysisKindSpinner.setTitleColor(R.color.black);
            }
            AnalyzedWineFragment analyzedWineFragment = ((WineAnalysisSwipeActivity) getActivity()).getWineAnalyzedFragment();
            if (analyzedWineFragment != null) {
                analyzedWineFragment.getWineAnalysisItems(kindObject.getAcCaption());
            }
        } else if (id == qualitySpinner.getId()) {
            // Same rule as the type spinner: the placeholder changes nothing.
            if (position <= 0) {
                return;
            }
            qualitySpinner.setTitleColor(R.color.black);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The date is stored as epoch millis and rebuilt with new DateTime(millis) in
        // onCreateView.
        outState.putLong("date", selectedDate.getMillis());
        outState.putSerializable("arrayListWineType", wineTypes);
        outState.putSerializable("arrayListWorkers", workers);
        outState.putBooleanArray("arrayCheckedWorkers", checkedWorkers);
        // Current spinner positions are saved so populateSpinners can reselect them after
        // recreation.
        outState.putInt("spinnerTypePosition", analysisTypeSpinner.getSelectedItemPosition());
        outState.putInt("spinnerKindPosition", analysisKindSpinner.getSelectedItemPosition());
        outState.putInt("spinnerQualityPosition", qualitySpinner.getSelectedItemPosition());
        outState.putString("btnWorkersTitle", workersButton.getTxtTitle());

        super.onSaveInstanceState(outState);
    }

    /**
     * Checks every field before returning, so all missing ones are marked red at once; position 0
     * on a spinner counts as missing.
     */
    public boolean validateBeforeSubmit() {
        boolean valid = true;

        if (analysisInput.getText().toString().isEmpty()) {
            analysisLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
            valid = false;

        } else {
            analysisLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }

        if (analysisTypeSpinner.getSelectedItemPosition() == 0) {
            analysisTypeSpinner.setTitleColor(R.color.light_red);
            valid = false;
        } else {
            analysisTypeSpinner.setTitleColor(R.color.black);
        }

        if (analysisKindSpinner.getSelectedItemPosition() == 0) {
            analysisKindSpinner.setTitleColor(R.color.light_red);
            valid = false;
        } else {
            analysisKindSpinner.setTitleColor(R.color.black);
        }

        if (qualitySpinner.getSelectedItemPosition() == 0) {
            qualitySpinner.setTitleColor(R.color.light_red);
            valid = false;
        } else {
            qualitySpinner.setTitleColor(R.color.black);
        }

        // An empty worker title returns false at once; since it is the last check, all other
        // fields have already been marked.
        if (workersButton.getTxtTitle().isEmpty()) {
            workersButton.setError(getString(R.string.error_empty_field));
            return false;
        } else {
            workersButton.setError(null);
        }

        return valid;
    }
}
