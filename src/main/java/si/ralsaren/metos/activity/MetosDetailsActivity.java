/*
 * Shows the latest readings of one station's sensors in a pull-to-refresh list. Loading is a chain
 * of three asynchronous calls, each started from the previous one's success callback. The sensor
 * list fills sensorWrappers, and the first latest-data request adds one SensorDetails per row and
 * per wrapper with a handled code. The second request overwrites those values by code, and then
 * the list is shown. Both lists are rebuilt at the start of every load, and a request failure only
 * stops the refresh indicator. The station id comes from the launching intent and the credentials
 * from stored preferences.
 */
package si.ralsaren.metos.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.metos.model.LatestData;
import si.ralsaren.metos.model.Sensor;
import si.ralsaren.metos.model.SensorDetails;
import si.ralsaren.metos.model.SensorWraper;
import si.ralsaren.metos.network.RestClientMetos;

public class MetosDetailsActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Entries named by sensor code: filled by addSensorDetails, updated by setSensorValue and
     * filtered in showSensorList.
     */
    private ArrayList<SensorDetails> sensorDetails;
    /**
     * Channel and code pairs from the sensor response, used to build the JSON key read from each
     * data row.
     */
    private ArrayList<SensorWraper> sensorWrappers;
    private Sensor sensor;
    private RecyclerView recyclerView;
    /**
     * stationId stays null when the intent has no metosStationID extra, and it is still passed to
     * each request.
     */
    private String stationId, username, password;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Sets the value on every entry whose name equals the code. When several rows or channels
     * share a code, they all end up with the same, last written value.
     */
    private void setSensorValue(String sensorCode, Double value) {
        for (SensorDetails sensorItem : sensorDetails) {
            if (sensorItem.getSensorName().equals(sensorCode)) {
                sensorItem.setCurrentValue(value);
            }
        }
    }

    /**
     * Builds the key sens_aver_<channel>_<code>, e.g. channel 1 and code 5 give sens_aver_1_5.
     * isNull is true for a missing key as well as for a JSON null, so both cases show a toast and
     * add nothing. A non-numeric value makes getDouble throw; this is logged and also adds
     * nothing.
     */
    private void addSensorDetails(String sensorCode, SensorWraper sensorItem, JSONObject jsonObject) {

        Double value;
        try {
            if (!jsonObject.isNull("sens_aver_" + sensorItem.getF_sensor_ch() + "_" + sensorItem.getF_sensor_code())) {
                value = jsonObject.getDouble("sens_aver_" + sensorItem.getF_sensor_ch() + "_" + sensorItem.getF_sensor_code());
            } else {
                Toast.makeText(this, "Cannot Convert!!", Toast.LENGTH_LONG).show();
                return;
            }

            sensorDetails.add(new SensorDetails(sensorCode, value));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the load chain, both at start-up and on refresh. initViews must have run first,
     * because this uses swipeRefreshLayout.
     */
    private void loadSensors() {

        // Fresh lists on every call, so a refresh never appends to the entries of the previous
        // load.
        sensorWrappers = new ArrayList<>();
        sensorDetails = new ArrayList<>();

        // Posted rather than called directly, so the indicator is set after the pending layout
        // pass; when called from onCreate, the view is not yet laid out.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });

        RestClientMetos.getApiService().getSensors(username, password, stationId, new retrofit.Callback<Sensor>() {
            @Override
            public void success(Sensor sensor, Response response) {

                MetosDetailsActivity.this.sensor = sensor;

                // Must be set before loadTodayValues, whose loops read sensorWrappers.
                sensorWrappers = MetosDetailsActivity.this.sensor.getReturnDataSet();

                //zdaj moram dobit trentne vrednosti sennsorjev
                loadTodayValues();
            }

            @Override
            public void failure(RetrofitError error) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        });
    }

    /**
     * Same key and null handling as addSensorDetails, but it changes existing entries through
     * setSensorValue instead of adding one. A code with no entry yet changes nothing.
     */
    private void updateSensorValue(String sensorCode, SensorWraper sensorItem, JSONObject jsonObject) {
        Double value;
        try {
            if (!jsonObject.isNull("sens_aver_" + sensorItem.getF_sensor_ch() + "_" + sensorItem.getF_sensor_code())) {
                value = jsonObject.getDouble("sens_aver_" + sensorItem.getF_sensor_ch() + "_" + sensorItem.getF_sensor_code());
            } else {
                Toast.makeText(this, "Cannot Convert!!", Toast.LENGTH_LONG).show();
                return;
            }

            setSensorValue(sensorCode, value);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step of the chain. The typed LatestData argument is ignored, and the raw body is
     * parsed again with org.json to take the ReturnDataSet array.
     */
    private void loadTodayValues() {
        // Requested with "2" and "1". The final step repeats the request with "1" and "1", and its
        // values replace these.
        RestClientMetos.getApiService().getLatestData(username, password, stationId, "2", "1", new Callback<LatestData>() {

            public void success(LatestData latestData, Response response) {

                String body = null;
                try {
                    // The cast requires the response body to be held as a TypedByteArray.
                    body = new String(((TypedByteArray) response.getBody()).getBytes());
                    // The casts require ReturnDataSet to be an array of objects. A missing key
                    // makes get throw JSONException, which is caught below.
                    JSONArray array = (JSONArray) new JSONObject(body).get("ReturnDataSet");


                    for (int rowIndex = 0; rowIndex < array.length(); rowIndex++) {


                        JSONObject json = (JSONObject) array.get(rowIndex);

                        // Every row is checked against every wrapper, so 2 rows and 3 wrappers
                        // with handled codes add 6 entries.
                        for (int sensorIndex = 0; sensorIndex < sensorWrappers.size(); sensorIndex++) {
                            SensorWraper sensorItem = sensorWrappers.get(sensorIndex);

                            // Only these six codes get an entry, and the code itself becomes the
                            // entry name. Wrappers with any other code are skipped.
                            switch (sensorItem.getF_sensor_code()) {
                                case "506":
                                    addSensorDetails("506", sensorItem, json);
                                    break;
                                case "21":
                                    addSensorDetails("21", sensorItem, json);
                                    break;
                                case "507":
                                    addSensorDetails("507", sensorItem, json);
                                    break;
                                case "123":
                                    addSensorDetails("123", sensorItem, json);
                                    break;
                                case "5":
                                    addSensorDetails("5", sensorItem, json);
                                    break;
                                case "16":
                                    addSensorDetails("16", sensorItem, json);
                                    break;
                            }

                        }

                    }

                    // Started only after all rows are processed, so every entry exists before its
                    // value is overwritten.
                    loadCurrentValues();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        });
    }

    private void loadCurrentValues() {
        RestClientMetos.getApiService().getLatestData(username, password, stationId, "1", "1", new Callback<LatestData>() {
            @Override
            public void success(LatestData latestData, Response response) {

                String body = null;
                try {
                    body = new String(((TypedByteArray) response.getBody()).getBytes());
                    JSONArray array = (JSONArray) new JSONObject(body).get("ReturnDataSet");


                    for (int latestDataIndex = 0; latestDataIndex < array.length(); latestDataIndex++) {
                        JSONObject jsonObject = (JSONObject) array.get(latestDataIndex);

                        // Same row-by-wrapper loop as loadTodayValues, but through
                        // updateSensorValue, so this step adds no entries and only replaces
                        // values.
                        for (int metosDataIndex = 0; metosDataIndex < sensorWrappers.size(); metosDataIndex++) {

                            SensorWraper sensorWrapper = sensorWrappers.get(metosDataIndex);

                            switch (sensorWrapper.getF_sensor_code()) {
                                case "506":
                                    updateSensorValue("506", sensorWrapper, jsonObject);
                                    break;
                                case "21":
                                    updateSensorValue("21", sensorWrapper, jsonObject);
                                    break;
                                case "507":
                                    updateSensorValue("507", sensorWrapper, jsonObject);
                                    break;
                                case "123":
                                    updateSensorValue("123", sensorWrapper, jsonObject);
                                    break;
                                case "5":
                                    updateSensorValue("5", sensorWrapper, jsonObject);
                                    break;
                                case "16":
                                    updateSensorValue("16", sensorWrapper, jsonObject);
                                    break;
                            }
                        }
                    }
                    // The list is shown only after this last request succeeds and parses.
                    showSensorList();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        });
    }


    /**
     * Entries for code 123 are left out of the shown list, though they are still loaded and
     * updated. The adapter is replaced as a whole on every load.
     */
    private void showSensorList() {
        ArrayList<SensorDetails> sensorList = new ArrayList<>();
        for (SensorDetails sensorItem : sensorDetails) {
            if (!sensorItem.getSensorName().equalsIgnoreCase("123")) {
                sensorList.add(sensorItem);
            }

        }

        StationDetailsAdapter adapter = new StationDetailsAdapter(this, sensorList);

        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Must run before loadSensors, because it assigns swipeRefreshLayout and recyclerView, which
     * the load chain uses.
     */
    private void initViews() {
        //Setup toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //Setup collapsable toolbar
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.collapsingToolbarTitle);



        // Without a station id, the collapsing toolbar keeps its default title.
        if (stationId != null && !stationId.isEmpty()) {
            collapsingToolbar.setTitle(stationId);
        }

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.metosSwipeContainer);

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_metos_list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);

        recyclerView.addItemDecoration(new DividerDecoration(this));

        // Pulling the list calls onRefresh, which restarts the whole load chain.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_green);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metos_sensor_details);
        setCrashlyticsScreenName(getClass().getSimpleName());

        // Read from the same preference keys that the login screen writes.
        username = preferenceManager.getStringPrefs("metosUsername");
        password = preferenceManager.getStringPrefs("metosPassword");

        Bundle bundle = getIntent().getExtras();
        // Both the extras bundle and the key may be absent; stationId then stays null.
        if (bundle != null) {
            if (bundle.containsKey("metosStationID")) {
                stationId = bundle.getString("metosStationID");
            }
        }
        initViews();

        loadSensors();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.option_menu_device_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward drag on a collapsed bar does not start a reload.
        swipeRefreshLayout.setEnabled(verticalOffset == 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        loadSensors()
        ;
    }
}
