/*
 * Shows the readings of one sensor picked on the device list. onCreate reads the "efosDeviceKey"
 * extra and uses it as the collapsing title, then wires the views and calls loadData. Without that
 * extra, no views are wired and no request is sent. loadData fetches every data record from the
 * REST service and keeps only those whose sensor id matches deviceId. The matches go into a new
 * DeviceDetailsAdapter. Pull-to-refresh runs the same fetch again, and the app bar offset decides
 * whether pulling is allowed.
 */
package si.ralsaren.freedom_grow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.freedom_grow.model.Data;
import si.ralsaren.freedom_grow.network.RestClientFreedomGrow;

public class DeviceDetailsActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {

    private String username;
    private String password;
    private String deviceId;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Asks the service for all records with the "getData" action and filters them here on the
     * device. Every success installs a new adapter, so a refresh rebuilds the whole list instead
     * of adding to it. On failure only the spinner is stopped, and whatever list was shown before
     * stays.
     */
    private void loadData() {
        RestClientFreedomGrow.getApiService().getData("getData", new Callback<ArrayList<Data>>() {
            @Override
            public void success(ArrayList<Data> observationSets, Response response) {
                // The spinner is stopped before filtering, so it clears even when nothing matches.
                // In that case the adapter gets an empty list.
                refreshLayout.setRefreshing(false);
                ArrayList<Data> readings = new ArrayList<>();
                for (Data data : observationSets) {
                    // The sensor id is compared as text because deviceId arrives as an Intent
                    // string. For example, a sensor id of 17 becomes "17" and matches the extra
                    // "17".
                    if (String.valueOf(data.getSensorId()).equals(deviceId)) {
                        readings.add(data);
                    }
                }
                recyclerView.setAdapter(new DeviceDetailsAdapter(DeviceDetailsActivity.this, readings));
            }

            @Override
            public void failure(RetrofitError error) {
                // Stopping the spinner is posted to the layout's message queue, so it runs on that
                // view's UI thread after any work already queued.
                refreshLayout.post(new Runnable() {
                    @Override public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                });
            }
        });
    }

    /**
     * Must run before loadData, because both result callbacks use refreshLayout and recyclerView.
     */
    private void initViews() {
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.main_app_bar);
        appBarLayout.addOnOffsetChangedListener(this);

        // Swipe refresh layout
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.detail_swipe_refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.main_green);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_metos_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metos_sensor_details);
        setCrashlyticsScreenName(this.getClass().getSimpleName());

        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);

        username = preferenceManager.getStringPrefs("metosUsername");
        password = preferenceManager.getStringPrefs("metosPassword");


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setSubtitle("test");
        }

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.main_collapsing_toolbar);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.collapsingToolbarTitle);
        toolbar.setVisibility(View.VISIBLE);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.detail_swipe_refresh);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // This key must match the one DeviceListAdapter puts in the bundle when a row is tapped.
        if (bundle != null && bundle.containsKey("efosDeviceKey")) {
            deviceId = bundle.getString("efosDeviceKey");
            collapsingToolbarLayout.setTitle(deviceId);

            // Views are wired before the first request so the callbacks find the refresh layout
            // and list already set up.
            initViews();
            loadData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu_device_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is turned on only when the app bar is fully expanded (offset 0). Any
        // collapsed or partly collapsed state turns it off.
        refreshLayout.setEnabled(verticalOffset == 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture, which has already shown the spinner that loadData's
        // callbacks then hide.
        loadData();
    }
}
