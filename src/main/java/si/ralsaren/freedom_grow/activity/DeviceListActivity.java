/*
 * Lists the devices returned by the REST service and opens a device's readings when its row is
 * tapped. onCreate sets up the toolbar, refresh layout and list first, then starts loadDevices.
 * loadDevices shows the spinner and asks for "getDevices". A successful result replaces the list
 * adapter with a new DeviceListAdapter. Pull-to-refresh runs the same request again, and the app
 * bar offset turns the pull gesture on or off.
 */
package si.ralsaren.freedom_grow.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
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
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.freedom_grow.model.Device;
import si.ralsaren.freedom_grow.network.RestClientFreedomGrow;

public class DeviceListActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DeviceListAdapter adapter;

    /**
     * Each success replaces the whole adapter. A null result leaves the earlier list in place, and
     * a failure only hides the spinner.
     */
    private void loadDevices() {
        // The spinner is shown by hand because the first load does not come from a swipe gesture.
        refreshLayout.setRefreshing(true);

        RestClientFreedomGrow.getApiService().getDevice("getDevices", new Callback<ArrayList<Device>>() {
            @Override
            public void success(ArrayList<Device> devices, Response response) {
                refreshLayout.setRefreshing(false);
                onDevicesLoaded(devices, response);
            }

            // A helper on the anonymous callback, reached only through success after the spinner
            // has been hidden.
            public void onDevicesLoaded(ArrayList<Device> devices, Response response) {
                if (devices != null) {
                    adapter = new DeviceListAdapter(DeviceListActivity.this, devices);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        toolbar.setVisibility(View.VISIBLE);
        // The toolbar must be set as the action bar before getSupportActionBar is checked below,
        // or that check would not find this toolbar.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setSubtitle("test");
        }

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.main_collapsing_toolbar);
        // Making the expanded title colour invisible means "TRAPVIEW" shows only once the bar
        // collapses into the toolbar.
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this, R.color.invisible));
        collapsingToolbarLayout.setTitle("TRAPVIEW");

        // Swipe refresh layout
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.detail_swipe_refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.main_green);

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.main_app_bar);
        appBarLayout.addOnOffsetChangedListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Starts the list at its first item.
        layoutManager.scrollToPosition(0);

        recyclerView = (RecyclerView) findViewById(R.id.livestock_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so a
        // changed device list does not force the list to be measured again.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list_activity);
        setCrashlyticsScreenName(this.getClass().getSimpleName());

        // initViews comes first because loadDevices uses refreshLayout straight away.
        initViews();
        loadDevices();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu_device_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Allows pulling only at offset 0, when the app bar is fully expanded.
        refreshLayout.setEnabled(verticalOffset == 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        loadDevices();
    }
}
