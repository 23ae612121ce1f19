/*
 * Shows one cycle: a description rendered as HTML from the cycle, a list of its CAs through
 * CycleDetailsAdapter, and, in analysis mode, four comparison charts. onCreateView inflates the
 * layout, restores the cached CA and eco-status lists, and asks for the last known location.
 * setCycle must come after onCreateView because it reads rootView and the bound views. It then
 * either shows cached CAs, builds the analysis charts or loads CAs from the server, and it
 * resolves the cycle's eco-status name before drawing the description. getGerkDetails loads field
 * geometry and opens MapDisplayActivity with it.
 */
package si.ralsaren.farming.agriculture.cycle.details;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.Cycle;
import si.ralsaren.farming.agriculture.model.CycleCA;
import si.ralsaren.farming.agriculture.model.FieldDetails;
import si.ralsaren.farming.agriculture.model.GenericNameAndCode;
import si.ralsaren.farming.map.MapDisplayActivity;
import si.ralsaren.farming.map.model.Field;
import si.ralsaren.farming.misc.dialogs.BaseDialog;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/**
 * Fragment that shows cycle details.
 *
 * Displays a map with field geometries when the details of a CA are requested.
 */


public class CycleDetailsFragment extends BaseFragment implements BaseDialog.DialogYesNoListener {

    private CycleDetailsAdapter adapter;
    /**
     * Set from the "isAnalysis" argument; it keeps its previous value when a later setCycle bundle
     * lacks that key.
     */
    private boolean isAnalysis;
    /**
     * Shared by the CA loader, the placeholder builder and saved state; a non-empty list lets
     * setCycle skip the network load.
     */
    private ArrayList<CycleCA> cycleCAs;
    /**
     * Cached code/name pairs; null means they are not loaded yet, which makes setCycle call
     * loadEcoStatuses.
     */
    private ArrayList<GenericNameAndCode> ecoStatuses;
    private Cycle cycle;
    private LocationManager locationManager;
    /**
     * Stays null when permission is missing or the network provider has no cached fix, and it is
     * handed to the adapter either way.
     */
    private Location lastLocation;

    private TextView descriptionText;
    private TextView subdivisionTitle;
    /**
     * Starts empty and changes only when setCycle finds a "taskType" key.
     */
    private String taskType = "";
    private ListView casList;
    private View rootView;

    /**
     * Reads only the network provider's cached fix; no location updates are requested. Without
     * permission it returns at once after checkLocationPermission has started the request, and
     * onRequestPermissionsResult calls it again once permission is granted.
     */
    private void requestLastLocation() {
        if (checkLocationPermission()) {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
    }


    /**
     * Builds a two-slice pie from the cycle's commercial-use and industry-use values, which are
     * stored as strings and parsed to floats. Colors are applied in entry order: yellow for the
     * commercial slice and green for the industry slice.
     */
    private void setupConsumerIndustryChart(View rootView) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        entries.add(new PieEntry(Float.parseFloat(cycle.getAcCommercialUse()), 0));
        entries.add(new PieEntry(Float.parseFloat(cycle.getAcIndustryUse()), 0));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.black));

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(getActivity(), R.color.graph_color_yellow));
        colors.add(ContextCompat.getColor(getActivity(), R.color.graph_color_green));

        dataSet.setColors(colors);

        ArrayList<String> labels = new ArrayList<String>();
        labels.add(getActivity().getResources().getString(R.string.consumer_apples));
        labels.add(getActivity().getResources().getString(R.string.industry_apples));

        PieChart chart = (PieChart) rootView.findViewById(R.id.chart_cycle_consumer_industry);
        chart.setVisibility(View.VISIBLE);

        PieData pieData = new PieData(dataSet);
        chart.setData(pieData);
        chart.setContentDescription("");
        chart.invalidate();
    }


    /**
     * An empty work-order key is turned into null before the request, so an empty key and a
     * missing key reach the server the same way.
     */
    private void loadCycleCAs(String cycleWOKey) {
        if (cycleWOKey != null && cycleWOKey.isEmpty()) {
            cycleWOKey = null;
        }
        // The progress dialog is dismissed on both the success and the failure path of the
        // callback.
        showProgressDialog();
        Callback callback = new Callback<ArrayList<CycleCA>>() {
            public void handleCycleCAs(ArrayList<CycleCA> data, Response response) {
                dismissProgressDialog();
                ResponseHelper helper = new ResponseHelper(response);
                if (helper.isSuccess()) {
                    Log.d("CycleDetailsFragment", "Retrofit getCycleCAs onSuccess: " + helper.getJsonResponse());
                    // The answer is stored even when it is null or empty, but the adapter is built
                    // only for a non-empty list, so an empty answer leaves the list's empty view
                    // showing.
                    cycleCAs = data;
                    if (cycleCAs != null && !cycleCAs.isEmpty()) {
                        // Passes true as the location-permission flag; lastLocation is read inside
                        // populateAdapter.
                        populateAdapter(true);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                Log.v("CycleDetailsFragment", "getCycleCAs onFailure: " + retrofitError.getLocalizedMessage());
                dismissProgressDialog();
            }

            @Override
            public void success(ArrayList<CycleCA> arrayListCycleCAs, Response response) {
                handleCycleCAs(arrayListCycleCAs, response);
            }
        };

        RestClient.getApiService().getCycleCAs(cycleWOKey, "F", callback);
    }


    /**
     * Skipped when the fragment is detached. Each call builds a new adapter over the current
     * cycleCAs, cycle, taskType and lastLocation, so a location obtained later reaches the list
     * only on the next call.
     */
    private void populateAdapter(boolean locationPermissionGranted) {
        if (this.isAdded()) {
            adapter = new CycleDetailsAdapter(getActivity(),
                    R.layout.row_agriculture_cycle_ca,
                    cycleCAs,
                    this,
                    cycle,
                    taskType,
                    locationPermissionGranted,
                    lastLocation);
            casList.setAdapter(adapter);
            casList.setSelector(R.drawable.selector_list_view_row);
            adapter.calculateDistanceToCA();
        }
    }


    /**
     * Fills cycleCAs with one CA built from fixed values and an empty FieldDetails. Nothing here
     * attaches it to the list, but a later setCycle call sees a non-empty list and shows it
     * through populateAdapter.
     */
    private void createPlaceholderCAs() {
        cycleCAs = new ArrayList<>();

        FieldDetails fieldDetails = new FieldDetails();

        CycleCA cycleCA = new CycleCA("Pri Trgu", "12345678", 1.5, 1, "Pri Trgu", fieldDetails);
        cycleCAs.add(cycleCA);
    }


    private void setupProfitChart(View rootView) {
        ArrayList<BarEntry> profitEntries = new ArrayList<>();
        profitEntries.add(new BarEntry(39.95f, 0));

        ArrayList<BarEntry> executedProfit = new ArrayList<>();
        // The planned quantity goes through its string form into a Float; for example 12.5 becomes
        // "12.5" and then 12.5f.
        executedProfit.add(new BarEntry(Float.valueOf(String.valueOf(cycle.getAnPlanQty())), 0));

        BarDataSet averageProfit = new BarDataSet(profitEntries, getActivity().getResources().getString(R.string.average));
        averageProfit.setColor(ContextCompat.getColor(getActivity(), R.color.graph_color_yellow));
        // The cycle's cost driver is used as the legend label of the cycle's own data set, and the
        // same is done in every chart.
        BarDataSet setExecutedProfit = new BarDataSet(executedProfit, cycle.getAcCostDrv());
        setExecutedProfit.setColor(ContextCompat.getColor(getActivity(), R.color.graph_color_green));

        ArrayList<String> labels = new ArrayList<String>();
        labels.add(getActivity().getResources().getString(R.string.quantity_per_ha));

        BarChart chart = (BarChart) rootView.findViewById(R.id.chart_cycle_profit);
        chart.setVisibility(View.VISIBLE);

        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(averageProfit);
        dataSets.add(setExecutedProfit);
        BarData data = new BarData(setExecutedProfit);
        chart.setData(data);
        chart.invalidate();
        chart.setContentDescription("");
    }

    /**
     * Shows a progress dialog until one of the callback paths runs. A successful non-empty answer
     * opens MapDisplayActivity; a successful empty answer shows the no_ca snackbar anchored on the
     * CA list. An unsuccessful response and a failed request are only logged.
     */
    private void loadFieldGeometry(String acField) {
        showProgressDialog();
        Callback callback = new Callback<ArrayList<Field>>() {
            public void handleFieldGeometry(ArrayList<Field> data, Response response) {
                dismissProgressDialog();
                ResponseHelper helper = new ResponseHelper(response);
                if (helper.isSuccess()) {
                    Log.d("CycleDetailsFragment", "getFieldGeometry onSuccess: " + helper.getJsonResponse());
                    if (data != null && !data.isEmpty()) {
                        Bundle arguments = new Bundle();
                        // Field must be Parcelable for this call to compile; the map screen
                        // receives the list under the "gerkDetails" extra.
                        arguments.putParcelableArrayList("gerkDetails", data);
                        Intent intent = new Intent(getActivity(), MapDisplayActivity.class);
                        intent.putExtras(arguments);
                        startActivity(intent);
                    } else {
                        SnackBarUtil.showSimpleSnackBar(casList, getString(R.string.no_ca));
                    }
                } else {
                    Log.d("CycleDetailsFragment", "getFieldGeometry onFailure: " + helper.getJsonResponse());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                dismissProgressDialog();
                Log.d("CycleDetailsFragment", "getFieldGeometry onSuccess: " + retrofitError.toString());
            }

            @Override
            public void success(ArrayList<Field> arrayListGeometryFieldInfo, Response response) {
                handleFieldGeometry(arrayListGeometryFieldInfo, response);
            }
        };

        RestClient.getApiService().getFieldGeometry(acField, callback);
    }


    /**
     * On success the pairs are cached and the description is redrawn with the resolved status
     * name. On failure ecoStatuses stays null, so the next setCycle call tries again.
     */
    private void loadEcoStatuses() {
        showProgressDialog();
        Callback callback = new Callback<ArrayList<GenericNameAndCode>>() {
            public void handleEcoStatuses(ArrayList<GenericNameAndCode> data, Response response) {
                dismissProgressDialog();
                ResponseHelper helper = new ResponseHelper(response);
                if (helper.isSuccess()) {
                    Log.v("CycleDetailsFragment", "getEcoStatus onSuccess retrofit: " + helper.getJsonResponse());
                    ecoStatuses = data;
                    updateDescription();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                dismissProgressDialog();
                Log.v("CycleDetailsFragment", "getEcoStatus onFailure: " + retrofitError.toString());
            }

            @Override
            public void success(ArrayList<GenericNameAndCode> arrayListEcoStatuses, Response response) {
                handleEcoStatuses(arrayListEcoStatuses, response);
            }
        };

        RestClient.getApiService().getEcoStatus(callback);
    }


    /**
     * Pairs a fixed average data set with one built from the cycle's other cost. The left axis is
     * not forced to start at zero, so the bars are scaled to the range of their values.
     */
    private void setupLeftoverChart(View rootView) {
        ArrayList<BarEntry> averageLeftover = new ArrayList<>();
        averageLeftover.add(new BarEntry(5358.8f, 0));

        ArrayList<BarEntry> executedLeftover = new ArrayList<>();
        executedLeftover.add(new BarEntry(Float.valueOf(String.valueOf(cycle.getAnOtherCost())), 0));

        BarDataSet averageLeftoverDataSet = new BarDataSet(averageLeftover, getActivity().getResources().getString(R.string.average));
        averageLeftoverDataSet.setColor(ContextCompat.getColor(getActivity(), R.color.graph_color_yellow));
        BarDataSet executedLeftoverDataSet = new BarDataSet(executedLeftover, cycle.getAcCostDrv());
        executedLeftoverDataSet.setColor(ContextCompat.getColor(getActivity(), R.color.graph_color_green));

        ArrayList<String> labels = new ArrayList<String>();
        labels.add(getActivity().getResources().getString(R.string.leftover_value));

        BarChart chart = (BarChart) rootView.findViewById(R.id.chart_cycle_leftover_value);
        chart.setVisibility(View.VISIBLE);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(averageLeftoverDataSet);
        dataSets.add(executedLeftoverDataSet);
        BarData data = new BarData(dataSets);
        // Called before setData, matching the order used in the costs chart.
        chart.getAxisLeft().setStartAtZero(false);

        chart.setData(data);
        chart.invalidate();
        chart.setContentDescription("");
    }


    /**
     * Resolves the cycle's eco-status code to a name by scanning the cached list. With several
     * matches the last one wins, and with no match the cycle keeps its earlier name. The cycle
     * object itself is changed, and the description is rendered even when no statuses are loaded.
     */
    private void updateDescription() {
        if (ecoStatuses != null && !ecoStatuses.isEmpty()) {
            // set EcoStatus
            for (GenericNameAndCode item : ecoStatuses) {
                if (item.getAcCode().equals(cycle.getAcEcoStatus()))
                    cycle.setAcEcoStatusName(item.getAcName());
            }
        }
        // The HTML comes from the cycle itself, so it must be rendered after the status name has
        // been set on it.
        descriptionText.setText(Html.fromHtml(cycle.toHTMLString(getActivity())));
    }


    /**
     * Uses two categories, cutting cost and picking cost, each with a fixed average entry and the
     * cycle's own value from the matching getter.
     */
    private void setupCostsChart(View rootView) {
        ArrayList<BarEntry> averageCost = new ArrayList<>();
        averageCost.add(new BarEntry(854f, 0));
        averageCost.add(new BarEntry(1679f, 1));

        ArrayList<BarEntry> executedCost = new ArrayList<>();
        executedCost.add(new BarEntry(Float.valueOf(String.valueOf(cycle.getAnCuttingCost())), 0));
        executedCost.add(new BarEntry(Float.valueOf(String.valueOf(cycle.getAnPickingCost())), 1));

        BarDataSet averageCosts = new BarDataSet(averageCost, getActivity().getResources().getString(R.string.average));
        averageCosts.setColor(ContextCompat.getColor(getActivity(), R.color.graph_color_yellow));
        BarDataSet setExecutedCost = new BarDataSet(executedCost, cycle.getAcCostDrv());
        setExecutedCost.setColor(ContextCompat.getColor(getActivity(), R.color.graph_color_green));

        ArrayList<String> labels = new ArrayList<String>();
        labels.add(getActivity().getResources().getString(R.string.cutting_cost));
        labels.add(getActivity().getResources().getString(R.string.picking_cost));

        BarChart chart = (BarChart) rootView.findViewById(R.id.chart_cycle_costs);
        chart.setVisibility(View.VISIBLE);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(averageCosts);
        dataSets.add(setExecutedCost);
        BarData data = new BarData(dataSets);
        chart.getAxisLeft().setStartAtZero(false);

        chart.setData(data);
        chart.invalidate();
        chart.setContentDescription("");
    }


    /**
     * Returns true only when fine location is already granted. Otherwise it returns false, after
     * either showing a BaseDialog explanation when the system asks for a rationale or requesting
     * the permission with code 200, the code that onRequestPermissionsResult handles.
     */
    private boolean checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                Bundle bundle = new Bundle();
                bundle.putString("dialogId", "dialogLocationPermissionExplanation");
                bundle.putInt("dialogTitleColor", ContextCompat.getColor(getActivity(), R.color.green));
                bundle.putString("dialogTitle", getString(R.string.location_permission_explanation_title));
                bundle.putString("dialogMessage", getString(R.string.location_permission_explanation_message));
                bundle.putBoolean("showPositiveButton", true);
                BaseDialog baseDialog = new BaseDialog();
                baseDialog.setArguments(bundle);
                baseDialog.setCancelable(true);
                baseDialog.show(fragmentManager, "dialogLocationPermissionExplanation");
            } else {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 200);
            }
            return false;
        } else {
            return true;
        }
    }


    /***
     * Requests GERK details from the server and displays them on a map.
     */
    public void getGerkDetails(String acField) {
        loadFieldGeometry(acField);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        setCrashlyticsScreenName(getClass().getSimpleName());

        // After recreation the cached lists come back from onSaveInstanceState, which lets
        // setCycle skip both network loads.
        if (savedInstanceState != null) {
            cycleCAs = (ArrayList<CycleCA>) savedInstanceState.getSerializable("arrayListCycleCAs");
            ecoStatuses = (ArrayList<GenericNameAndCode>) savedInstanceState.getSerializable("arrayListEcoStatus");
        }

        rootView = inflater.inflate(R.layout.fragment_cycle_details, container, false);

        casList = (ListView) rootView.findViewById(R.id.lv_agrocycle_cas);
        casList.setEmptyView(rootView.findViewById(R.id.empty_cycle_details_list));
        descriptionText = (TextView) rootView.findViewById(R.id.row_agro_cycle_desc);
        subdivisionTitle = (TextView) rootView.findViewById(R.id.tv_tittle_list_of_subdevisions);

        // Runs during view creation, so a first request for the permission can appear before the
        // CA list is filled.
        requestLastLocation();

        return rootView;
    }

    @Override
    public void onDialogNeutralButton(String dialogId) {

    }

    @Override
    public void onDialogNegativeButton(String dialogId) {

    }

    /**
     * None of the dialog buttons does anything more here; the permission is requested again only
     * by a later checkLocationPermission call.
     */
    @Override
    public void onDialogPositiveButton(String dialogId) {

    }


    /**
     * Only request code 200 is handled. A grant fetches the last location again. A denial when the
     * system no longer offers a rationale shows a snackbar, and an empty result array, which
     * Android returns for an interrupted request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLastLocation();
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    SnackBarUtil.showSimpleSnackBar(descriptionText, getString(R.string.location_permission_denied_message));
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Both lists are saved even when null, and onCreateView reads them back under the same
        // keys.
        savedInstanceState.putSerializable("arrayListCycleCAs", this.cycleCAs);
        savedInstanceState.putSerializable("arrayListEcoStatus", this.ecoStatuses);
        super.onSaveInstanceState(savedInstanceState);
    }


    /**
     * Each key in the bundle is optional, and a missing key keeps the earlier value. With a cycle
     * set, cached CAs are shown directly, analysis mode draws the charts, and otherwise the CAs
     * are loaded by the cycle's work-order key.
     */
    public void setCycle(Bundle data) {
        if (adapter != null) {
            adapter.clear();
        }
        if (data != null) {
            if (data.containsKey("taskType")) {
                taskType = data.getString("taskType");
            }
            if (data.containsKey("cycle")) {
                cycle = (Cycle) data.getSerializable("cycle");
            }
            if (data.containsKey("isAnalysis")) {
                isAnalysis = data.getBoolean("isAnalysis");
            }
        }
        if (cycle != null) {
            getActivity().setTitle(cycle.getAcCostDrv());
            // For example, after a rotation restores two CAs, this branch shows them without
            // sending a request.
            if (cycleCAs != null && cycleCAs.size() >= 1) {
                populateAdapter(true);
            } else if (isAnalysis) {
                subdivisionTitle.setText(getActivity().getResources().getString(R.string.analysis));
                subdivisionTitle.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.darker_grey));
                createPlaceholderCAs();
                setupCostsChart(rootView);
                setupLeftoverChart(rootView);
                setupProfitChart(rootView);
                setupConsumerIndustryChart(rootView);
                TextView emptyListTb = (TextView) rootView.findViewById(R.id.empty_cycle_details_list);
                // Hidden so that the list's empty view does not show alongside the analysis
                // charts.
                emptyListTb.setVisibility(View.GONE);
            } else {
                loadCycleCAs(cycle.getAcWOKey());
            }
            // The eco statuses are fetched only once; later calls reuse the cached list to redraw
            // the description.
            if (ecoStatuses == null) {
                loadEcoStatuses();
            } else {
                updateDescription();
            }
        }
    }
}
