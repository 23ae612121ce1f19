/*
 * Shows the cycles for one task type, read from the hosting activity's intent extras, in a
 * RecyclerView. The list comes from the REST service, or for "analysis" from a fixed local sample.
 * onCreateView sets the header and empty view by task type and sets up the list, then either
 * reuses a restored list or loads one; both paths end in populateList, which filters by
 * showOnlyOpen and builds a fresh adapter and touch listener. A long press on a cycle with status
 * "I" opens a ContextItemDialog aimed at this fragment, and its RESULT_OK comes back through
 * onActivityResult, which reopens that cycle on the server and reloads. The full list and the
 * selected position are kept across recreation in the saved instance state.
 */
package si.ralsaren.farming.agriculture.cycle.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.Cycle;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.farming.misc.RecyclerItemClickListener;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.dialogs.ContextItemDialog;
import si.ralsaren.farming.misc.dialogs.GoToSettingsDialog;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/**
 * A fragment that shows list of cycles.
 */
public class CycleListFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Used only by checkGpsEnabled to test whether the GPS provider is on.
     */
    private LocationManager locationManager;
    private final String TAG = "CycleListFragment";
    private RecyclerView recyclerView;
    /**
     * Taken from the activity intent's "taskType" extra; the switch in onCreateView handles "A",
     * "V", "O" and "analysis", and while it is null loadCycles requests nothing.
     */
    private String taskType;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Set to true only in loadCycles for the "analysis" type and never cleared; each adapter built
     * in populateList receives it.
     */
    private boolean analysisMode;
    /**
     * Full unfiltered list from the last load or restore; it is null until then and is saved whole
     * in onSaveInstanceState.
     */
    private ArrayList<Cycle> cycles;
    /**
     * Index into the filtered list shown by the current adapter, not into cycles; click handlers
     * set it, and the adapter and onActivityResult read it.
     */
    private int selectedPosition = 0;
    private TextView emptyView;
    /**
     * Toggled from the options menu and not saved in the instance state, so it starts as false
     * after recreation.
     */
    private boolean showOnlyOpen;
    /**
     * Null until onCreateOptionsMenu has run; onOptionsItemSelected compares item ids against it.
     */
    private MenuItem showOpenMenuItem;
    /**
     * Kept so populateList can remove the previous listener before adding a new one.
     */
    private RecyclerItemClickListener itemTouchListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.option_item_refresh_calculator, menu);
        showOpenMenuItem = menu.findItem(R.id.show_only_open_cycles);
        // Keeps the checkbox in line with showOnlyOpen when the menu is built again.
        showOpenMenuItem.setChecked(showOnlyOpen);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // These keys must match the ones read back in onCreateView.
        savedInstanceState.putSerializable("arrayListCycles", cycles);
        savedInstanceState.putInt("listViewPosition", selectedPosition);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCrashlyticsScreenName(this.getClass().getSimpleName());

        View viewRoot = inflater.inflate(R.layout.fragment_cycle_list, container, false);
        if (savedInstanceState != null) {
            // Unchecked cast of the serialized list; a non-null result here makes onCreateView
            // skip loadCycles further down.
            cycles = (ArrayList<Cycle>) savedInstanceState.getSerializable("arrayListCycles");
            selectedPosition = savedInstanceState.getInt("listViewPosition");
        }
        // The task type comes from the activity's intent, not from fragment arguments, so every
        // fragment in the same activity sees the same type.
        Bundle extras = getActivity().getIntent().getExtras();
        if(extras != null && extras.containsKey("taskType")) {
            taskType = extras.getString("taskType");

            if (taskType != null) {
                ImageView headerImage = (ImageView) viewRoot.findViewById(R.id.cycles_list_header);
                View headerView = viewRoot.findViewById(R.id.cyclest_list_header_view);
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) viewRoot.findViewById(R.id.collapsing_toolbar_cycle_list);
                emptyView = (TextView) viewRoot.findViewById(R.id.tv_empty_list_cycle);
                // Default empty-list image, kept for "A" and "analysis"; the "V" and "O" cases
                // replace it.
                Drawable emptyDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_empty_list_field);

                switch (taskType) {
                    case "A":
                        // Agriculture tasks
                        collapsingToolbarLayout.setTitle(getString(R.string.agriculture));
                        headerImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_crop_farming));
                        // Only the agriculture case makes this header view visible.
                        headerView.setVisibility(View.VISIBLE);
                        emptyView.setText(R.string.empty_ca_list);
                        break;
                    case "V":
                        //Viticulture tasks
                        emptyDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_empty_list_grape);
                        collapsingToolbarLayout.setTitle(getString(R.string.grapes));
                        headerImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_winery));
                        emptyView.setText(R.string.empty_vineyard_list);
                        break;
                    case "O":
                        //Orchard tasks
                        emptyDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_empty_list_orchard);
                        collapsingToolbarLayout.setTitle(getString(R.string.orchard));
                        headerImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_orchard_header));
                        emptyView.setText(R.string.empty_orchard_list);
                        break;
                    case "analysis":
                        collapsingToolbarLayout.setTitle(getString(R.string.analysis));
                        headerImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.analysis));
                        emptyView.setText(R.string.analysis_empty_list);
                        break;
                }
                // Places the chosen drawable above the empty-list text.
                emptyView.setCompoundDrawablesWithIntrinsicBounds(null, emptyDrawable, null, null);
            }
        }
        recyclerView = (RecyclerView) viewRoot.findViewById(R.id.recycler_view_cycle_list);
        AppBarLayout appBarLayout = (AppBarLayout) viewRoot.findViewById(R.id.app_bar_layout_cycle_list);
        // Lets onOffsetChanged switch swipe-to-refresh on and off as the app bar collapses.
        appBarLayout.addOnOffsetChangedListener(this);

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        swipeRefresh = (SwipeRefreshLayout) viewRoot.findViewById(R.id.swipe_refresh_cycle);
        swipeRefresh.setOnRefreshListener(this);

        // Phones show the collapsing toolbar as the action bar with an up arrow; tablets hide the
        // whole app bar.
        if(!getActivity().getResources().getBoolean(R.bool.isTablet)){
            Toolbar toolbar = (Toolbar) viewRoot.findViewById(R.id.toolbar_cycle_list);
            toolbar.setVisibility(View.VISIBLE);
            AppCompatActivity appCompat = (AppCompatActivity) getActivity();
            appCompat.setSupportActionBar(toolbar);
            if (appCompat.getSupportActionBar() != null) {
                appCompat.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        else{
            appBarLayout.setVisibility(View.GONE);
        }

        // Must run before loading so the RecyclerView has a layout manager when populateList sets
        // the adapter.
        setupRecyclerView();

        // cycles is non-null when it was restored from state or kept from an earlier view of this
        // fragment instance; only otherwise is the list fetched again.
        if(cycles == null){
            loadCycles();
        }
        else{
            populateList();
        }

        // Runs on every view creation, so the settings dialog can reappear each time the view is
        // rebuilt while GPS is off.
        checkGpsEnabled();
        return viewRoot;
    }
    /**
     * Checks only the GPS provider; if it is off, a GoToSettingsDialog is shown to send the user
     * to the location settings.
     */
    private void checkGpsEnabled() {
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!gps_enabled){
            GoToSettingsDialog goToSettingsDialog = new GoToSettingsDialog(getActivity());
            goToSettingsDialog.showGPSSettings();
        }
    }

    /**
     * Sends the cycle's acWOKey to the server, using the swipe spinner as the busy sign. On
     * success it reloads the list and shows a green snackbar; on failure it only stops the spinner
     * and logs.
     */
    private void openCycle(Cycle cycle){
        swipeRefresh.setRefreshing(true);

        RestClient.getApiService().sendOpenCycle(cycle.getAcWOKey(), new Callback<JSONObject>() {
            @Override
            public void success(JSONObject resultObject, Response response) {
                // The spinner stops before the result is checked, so it also stops when the server
                // reports no success.
                swipeRefresh.setRefreshing(false);

                ResponseHelper responseHelper = new ResponseHelper(response);
                Log.v(TAG, "Retrofit openCycle onSuccess: " + responseHelper.getJsonResponse());

                // A list left before the answer arrives is not reloaded; getString would throw on
                // the detached fragment.
                if(responseHelper.isSuccess() && isAdded()){
                    // reload cycles
                    loadCycles();

                    // Formatter writes into excerpt: the resource string is used as a format
                    // pattern with the cycle's acCostDrv as its only argument.
                    StringBuilder excerpt = new StringBuilder();
                    Formatter fmt = new Formatter(excerpt, Locale.getDefault());
                    fmt.format(getString(R.string.opened_successfully), cycle.getAcCostDrv());

                    SnackBarUtil.showSimpleSnackBarGreen(recyclerView, excerpt.toString());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // No message is shown to the user; the failure is only logged.
                Log.v(TAG, "Retrofit openCycle onFailure: " + error.getMessage());
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Replaces cycles with eight fixed Cycle objects built in place and shows them with no network
     * call.
     */
    private void loadSampleCycles(){
        cycles = new ArrayList<>();

        cycles.add(new Cycle("Zlatni deli\u0161es 2014", "JABOLKO, Zlati deli\u0161es 2014", "I", "1419980400", "1388530800", "01", 44.3d, "T", 7188.9d, 850d, 1780.86d, 15203.76d,"12", "88"));
        cycles.add(new Cycle("Pinova 2014", "JABOLKO, Pinova 2014", "I", "1419980400", "1388530800", "02", 55.2d, "T", 10249.92d, 730d, 2263.2d, 18249.12d,"13", "87"));
        cycles.add(new Cycle("Zlatni deli\u0161es 2014", "JABOLKO, Zlati deli\u0161es 2014", "I", "1419980400", "1388530800", "01", 34.34d, "T", -173.62d, 1100d, 1278.48d, 7499.86d,"44", "56"));
        cycles.add(new Cycle("gala 2014", "JABOLKO, gala 2014", "I", "1419980400", "1388530800", "03", 27.18d, "T", -8.94d, 340.29d, 1137.21d, 7095.56d,"13", "87"));
        cycles.add(new Cycle("fuji 2014", "JABOLKO, fuji 2014", "I", "1419980400", "1388530800", "04", 23.67d, "T", 792.75d, 611.16d, 1087.4d, 8273.31d, "22","78"));
        cycles.add(new Cycle("Pinova 2014", "JABOLKO, Pinova 2014", "I", "1419980400", "1388530800", "05", 47.98d, "T", 11014.04d, 1230d, 1708.09d, 16956.13d,"7", "93"));
        cycles.add(new Cycle("Fuji 2014", "JABOLKO, Fuji 2014", "I", "1419980400", "1388530800", "06", 39.48d, "T", 7668.96d, 1123d, 1934.52d, 13857.48d,"22", "78"));
        cycles.add(new Cycle("Zlatni deli\u0161es 2014", "JABOLKO, Zlati deli\u0161es 2014", "I", "1419980400", "1388530800", "07", 43.12d, "T", 6138.36d, 850d, 2242.24d, 12612.6d,"25", "75"));

        populateList();
    }

    private void setupRecyclerView(){
        //Use linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // One vertical column; setHasFixedSize below tells RecyclerView that item changes do not
        // resize the view itself.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
    }

    /**
     * Load cycles for the current task type and populate the recycler view list.
     */
    private void loadCycles(){
        // List hidden and empty view shown while loading; if the load fails or returns nothing,
        // the screen stays like this.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        if(taskType != null) {
            // Analysis mode never calls the server; it shows fixed local cycles. analysisMode is
            // set before loadSampleCycles runs populateList, so the adapter built there opens
            // details in analysis mode.
            if(taskType.equals("analysis")) {
                analysisMode = true;
                loadSampleCycles();
                return;
            }

            // Both the success and failure callbacks dismiss this dialog.
            showProgressDialog();
            RestClient.getApiService().getCycles(taskType, new Callback<ArrayList<Cycle>>() {
                @Override
                public void success(ArrayList<Cycle> cycles, Response response) {
                    dismissProgressDialog();
                    ResponseHelper responseHelper = new ResponseHelper(response);

                    if (responseHelper.isSuccess()) {
                        Log.v(TAG, "getCycles onSuccess retrofit: " + responseHelper.getJsonResponse());

                        // The callback parameter has the same name as the field, so the outer
                        // instance is named explicitly.
                        CycleListFragment.this.cycles = cycles;

                        // A null or empty answer still replaces the field but skips populateList,
                        // leaving the empty view from the start of loadCycles in place.
                        if (CycleListFragment.this.cycles != null && !CycleListFragment.this.cycles.isEmpty()) {
                            populateList();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    dismissProgressDialog();
                    Log.v(TAG, "getCycles onFailure: " + error.toString());
                }
            });
        }
    }

    private void populateList() {
        // Filter opened/closed cycles
        ArrayList<Cycle> cyclesToDisplay = new ArrayList<>();
        // When showOnlyOpen is true, completed cycles (status "I") are left out; when false, every
        // cycle with a non-null status is kept. Cycles with a null status, and null entries,
        // appear in neither view. With no list loaded (a failed load, or an answer without a list)
        // nothing is shown.
        if(cycles != null && showOnlyOpen) {
            // Keep cycles whose status is not "I"
            for (Cycle cycle : cycles) {
                if (cycle != null && cycle.getAcCycleStatus() != null && !cycle.getAcCycleStatus().equalsIgnoreCase("I")) {
                    cyclesToDisplay.add(cycle);
                }
            }
        }
        else if(cycles != null){
            for (Cycle cycle : cycles) {
                if(cycle != null && cycle.getAcCycleStatus() != null) {
                    cyclesToDisplay.add(cycle);
                }
            }
        }

        // If no cycles are displayed
        if(cyclesToDisplay.isEmpty()){
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else{
            // A new adapter on every call; selectedPosition is passed as is, indexing the filtered
            // list. Example: with five cycles, two of them "I", and showOnlyOpen on, position 1 is
            // the second cycle that is not "I".
            CycleListAdapter cycleListAdapter = new CycleListAdapter(getActivity(), cyclesToDisplay, taskType, analysisMode);
            cycleListAdapter.setPosition(selectedPosition);
            recyclerView.setAdapter(cycleListAdapter);
            // Brings the remembered row back into view after the list is rebuilt.
            recyclerView.smoothScrollToPosition(selectedPosition);

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            if(itemTouchListener != null){
                // Without this removal, repeated calls would stack listeners, and each one would
                // handle the same touch.
                recyclerView.removeOnItemTouchListener(itemTouchListener);
            }

            itemTouchListener = new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A plain tap only records the position; this listener does not open anything.
                    selectedPosition = position;
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // Remember the long-pressed item so the dialog result acts on it
                    selectedPosition = position;
                    CycleListAdapter cycleListAdapter = (CycleListAdapter) recyclerView.getAdapter();
                    Cycle cycle = null;
                    if(cycleListAdapter != null) {
                        cycle = cycleListAdapter.getItem(position);
                    }

                    // Only cycles with status "I" get the reopen dialog; a long press on any other
                    // cycle, or on one with a null status, only updates selectedPosition.
                    if(cycle != null) {
                        if(cycle.getAcCycleStatus() != null) {
                            if (cycle.getAcCycleStatus().equalsIgnoreCase("I")) {
                                Bundle arguments = new Bundle();
                                arguments.putInt("contextItemFirstImage", R.drawable.ic_reopen_cycle);
                                arguments.putInt("contextItemFirstText", R.string.reopen_cycle);

                                // Open
                                ContextItemDialog contextItemDialog = new ContextItemDialog();
                                contextItemDialog.setArguments(arguments);
                                // The target fragment and request code route the dialog's result
                                // to onActivityResult with REQUEST_CODE_CONTEXT_ITEM_SELECTED.
                                contextItemDialog.setTargetFragment(CycleListFragment.this, Constants.REQUEST_CODE_CONTEXT_ITEM_SELECTED);
                                contextItemDialog.show(getActivity().getSupportFragmentManager(), "dialogContextItems");
                            }
                        }
                    }
                }
            });
            recyclerView.addOnItemTouchListener(itemTouchListener);
        }
    }

    /**
     * Handles the reopen dialog's answer. It uses selectedPosition from the last long press,
     * looked up in the adapter current at the time. Example: long press row 2, then OK, calls
     * openCycle(adapter.getItem(2)); any other result code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case Constants.REQUEST_CODE_CONTEXT_ITEM_SELECTED:
                switch (resultCode){
                    case Activity.RESULT_OK:
                        CycleListAdapter adapter = (CycleListAdapter)recyclerView.getAdapter();
                        if(adapter != null){
                            openCycle(adapter.getItem(selectedPosition));
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh works only when the app bar is fully expanded (offset 0), so a downward
        // swipe while the bar is partly collapsed does not start a reload.
        swipeRefresh.setEnabled(verticalOffset == 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.option_item_refresh){
            // For "analysis" this rebuilds the fixed sample list; for other types it asks the
            // server again.
            loadCycles();
        }
        else if(item.getItemId() == showOpenMenuItem.getItemId()){
            // The filter works on the list already loaded; nothing is fetched again.
            showOnlyOpen = !showOnlyOpen;
            populateList();

            showOpenMenuItem.setChecked(showOnlyOpen);
        }

        // Returns the superclass result even for the items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        loadCycles();
        // loadCycles shows its own progress dialog and runs asynchronously, so the swipe spinner
        // is turned off at once instead of waiting for the answer.
        swipeRefresh.setRefreshing(false);
    }
}
