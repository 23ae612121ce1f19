/*
 * Shows the events of one trap device. onCreate reads the device key, the device list and the
 * coordinates from the intent extras, sets up the collapsing toolbar and the list, then loads
 * events. Each load fetches a new OAuth token, saves it to the TOKENOAUTH preference, and requests
 * the device's events on a background job; when they arrive, a new adapter fills the list.
 * Pull-to-refresh runs the load again and works only while the app bar is fully expanded. The
 * floating button opens a graph of the current events, and the menu item opens a map of the
 * devices.
 */
package si.ralsaren.efos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.arasthel.asyncjob.AsyncJob;

import java.util.ArrayList;

import retrofit.RetrofitError;

import si.ralsaren.efos.model.Device;
import si.ralsaren.efos.model.Event;
import si.ralsaren.efos.network.AccessToken;
import si.ralsaren.efos.network.RestClientEfosCpi;
import si.ralsaren.efos.network.RestClientOAuth;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.map.MapDisplayActivity;
import si.ralsaren.farming.misc.DividerDecoration;

/**
 * <p>Activity that is used to display the events of a single trap device</p>
 */
public class DeviceDetailsActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener{


    /**
     * Read from the efosDeviceKey extra. It is used in the title and sent as the key of the events
     * request.
     */
    private String deviceKey;
    private RecyclerView recyclerView;

    /**
     * The events currently handed to the graph screen. Each load resets it to an empty list, and
     * only a successful fetch replaces it. While a load runs, or after a failed one, the graph
     * therefore gets an empty list.
     */
    private ArrayList<Event> eventsList;
    /**
     * The background job writes this slot. It is cleared to null before each request, so a failed
     * load leaves it null.
     */
    private ArrayList<Event> fetchedEvents;

    private SwipeRefreshLayout swipeRefreshLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private ArrayList<Device> devices;
    /**
     * latitude and longitude stay 0.0 when their extras are missing, and are passed unchanged to
     * the map screen.
     */
    private double latitude;
    private double longitude;
    private DeviceDetailsAdapter adapter;


    /**
     * Connects the toolbar, refresh layout, title, graph button and list. deviceKey must already
     * be set, because the title is built from it.
     */
    private void setupViews() {

        // TOOLBAR
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_with_collapse);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AppBarLayout appbarLayout = (AppBarLayout) findViewById(R.id.appbar);
        // The offset listener registered here lets onOffsetChanged turn swipe refresh on or off.
        appbarLayout.addOnOffsetChangedListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);

        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        collapsingToolbar.setExpandedTitleTextAppearance(R.style.collapsingToolbarTitle);

        // The title is the trap string, a space, then the key; a key of 12 gives the trap string
        // followed by " 12".
        collapsingToolbar.setTitle(getResources().getString(R.string.trap) + " " + deviceKey);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.device_loacation);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // eventsList is read at click time, so the graph gets whatever list the latest
                // load left.
                bundle.putParcelableArrayList("eventsList", eventsList);

                Intent intent = new Intent(DeviceDetailsActivity.this, TrapViewGraphActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.scrollToPosition(0);


        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_livestock);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(this,
                R.drawable.divider_recyclerview));
    }

    /**
     * Each field is set only if its key is present. Missing extras keep the defaults: null for the
     * key and the device list, 0.0 for the coordinates.
     */
    private void readExtras(){
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            if(extras.containsKey("efosDeviceKey")){
                deviceKey =   extras.getString("efosDeviceKey");
            }
            if(extras.containsKey("devices")){
                devices =   extras.getParcelableArrayList("devices");
            }
            if(extras.containsKey("latitude")){
                latitude =   extras.getDouble("latitude");
            }
            if(extras.containsKey("longitude")){
                longitude =   extras.getDouble("longitude");
            }
        }
    }

    /**
     * Turns on the spinner and clears the shown events, then fetches the token and events off the
     * main thread. The finish callback stops the spinner and sets a new adapter only if events
     * came back.
     */
    private void loadEvents(){
        swipeRefreshLayout.setRefreshing(true);
        eventsList = new ArrayList<>();

        // Besides the direct call above, this posts the same request to the view's message queue,
        // so it runs after work already queued on the UI thread.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });

        new AsyncJob.AsyncJobBuilder<Boolean>()
                .doInBackground(new AsyncJob.AsyncAction<Boolean>() {
                    @Override
                    public Boolean doAsync() {
                        try {
                            fetchedEvents = null;
                            // A new token is requested on every load; the stored preference value
                            // is not reused.
                            AccessToken accessToken = RestClientOAuth.getApiService(getApplicationContext()).getAccessToken(
                                    "YOUR_EFOS_GRANT_KEY",
                                    "YOUR_EFOS_CLIENT_ID",
                                    "YOUR_EFOS_PASSWORD",
                                    "YOUR_EFOS_USER",
                                    "password");

                            preferenceManager.setStringPrefs("TOKENOAUTH", accessToken.getTokenType() + " " + accessToken.getAccessToken());

                            // A null deviceKey passed through String.valueOf becomes the text
                            // "null", so the request is still sent.
                            fetchedEvents = RestClientEfosCpi.getApiService(getApplicationContext()).getDeviceDetailsCPI(String.valueOf(deviceKey));

                        }catch (RetrofitError error){
                            // Failures are only logged. The action returns true, so the finish
                            // callback runs and finds fetchedEvents still null.
                            Log.d("DeviceDetailsActivity", error.getMessage());
                        }
                        return true;
                    }

                }).doWhenFinished(new AsyncJob.AsyncResultAction<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                // The spinner stops in both outcomes. After a failure the RecyclerView keeps its
                // earlier adapter and rows.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });

                if(fetchedEvents != null){
                    // IF FETCHED
                    eventsList = fetchedEvents;

                    swipeRefreshLayout.setRefreshing(false);

                    // A new adapter is created on every successful load; the old one is not
                    // updated.
                    adapter = new DeviceDetailsAdapter(DeviceDetailsActivity.this, eventsList);
                    recyclerView.setAdapter(adapter);
                    return;
                }
            }
        }).
                create().start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_details);


        // readExtras runs before setupViews because the title uses deviceKey, and setupViews runs
        // before loadEvents because loading uses swipeRefreshLayout.
        readExtras();

        setupViews();
        loadEvents();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.option_menu_map_viewer, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Refresh works only at offset 0, which means the app bar is fully expanded.
        swipeRefreshLayout.setEnabled(offset == 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The map gets the device list and coordinates exactly as they were read from the extras.
        if(item.getItemId() == R.id.option_item_device_location_map){
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("devices", devices);
            bundle.putDouble("latitude", latitude);
            bundle.putDouble("longitude", longitude);
            Intent intent = new Intent(DeviceDetailsActivity.this, MapDisplayActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        // The superclass result is returned for every item, including the map item handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        loadEvents();
    }



}
