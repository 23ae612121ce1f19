/*
 * Lists the devices of one subject and shows each device's latest pest count and its change from
 * the previous reading. onCreate reads the subject id, asks for fine-location permission and, once
 * it is granted, starts network location updates that keep latitude and longitude current.
 * loadDevices then fetches an OAuth token and the device list in a background job and stores the
 * token in preferences. On success it installs a new adapter and sends one details request per
 * device through loadDeviceDetails. Each details callback writes counts into the shared devices
 * list by index and redraws that row, and the refresh spinner is tied to the callback for the last
 * index. Swipe-to-refresh reruns the whole chain, and the map button or menu item sends the
 * devices and the last location fix to the map screen.
 */
package si.ralsaren.efos.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.arasthel.asyncjob.AsyncJob;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.efos.model.Device;
import si.ralsaren.efos.model.Event;
import si.ralsaren.efos.network.AccessToken;
import si.ralsaren.efos.network.RestClientEfos;
import si.ralsaren.efos.network.RestClientEfosCpi;
import si.ralsaren.efos.network.RestClientOAuth;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.map.MapDisplayActivity;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.farming.misc.dialogs.BaseDialog;
import si.ralsaren.farming.misc.utils.SnackBarUtil;

public class DeviceListActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener,
        BaseDialog.DialogYesNoListener {

    /**
     * Request code checked in onRequestPermissionsResult; both the direct request and the one made
     * from the explanation dialog's positive button use it.
     */
    private final static int REQUEST_LOCATION_PERMISSION = 200;

    /**
     * Result slot of the background fetch. It is reset to null before each fetch, so a
     * RetrofitError from either request leaves it null and onDevicesLoaded builds no adapter.
     */
    private ArrayList<Device> cpiDevices;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DeviceListAdapter adapter;

    /**
     * Taken from the "EfosSubjectID" extra and sent as a string to the CPI device request; it
     * stays 0 when the extra is absent.
     */
    private int subjectId;

    /**
     * Latitude and longitude are written by the location listener and stay 0.0 until the first fix
     * arrives; openMap passes them on unchanged.
     */
    private double latitude;
    private double longitude;

    /**
     * Kept so onDestroy can unregister it; null when updates were never started or after teardown.
     */
    private LocationListener locationListener;

    /**
     * The list the adapter shows and the details callbacks update by index. loadDevices replaces
     * it with an empty list, and then with cpiDevices once the fetch succeeds.
     */
    private ArrayList<Device> devices;

    /**
     * Requests one device's events and writes the newest pest count and the change against the
     * next event into devices.get(position), then redraws that row. position must be the device's
     * index in devices at call time; loadEventsForDevices passes each index once.
     */
    private void loadDeviceDetails(String deviceId, final int position) {
        RestClientEfos.getApiService(this).getDeviceDetails(deviceId, new Callback<ArrayList<Event>>() {

            private ArrayList<Event> events = new ArrayList<>();

            @Override
            public void failure(RetrofitError error) {
                // Only the callback for the last index turns the spinner off, on failure as well
                // as on success.
                if(position == devices.size() - 1) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void success(ArrayList<Event> evts, Response response) {
                onEventsReceived(evts, response);
            }

            public void onEventsReceived(ArrayList<Event> evts, Response response) {
                this.events = evts;

                // Drops events of type 2 before any indexing, so indexes 0 and 1 below refer to
                // the first two remaining events.
                Iterator<Event> eventIt = events.iterator();
                while(eventIt.hasNext()) {
                    Event e = eventIt.next();
                    if(e.getEvent().getEventType() == 2) {
                        eventIt.remove();
                    }
                }

                // Example: remaining counts 12 then 9 set bugsNumber to 12. With no remaining
                // events, the device keeps its earlier count.
                if(!devices.isEmpty() && !this.events.isEmpty()) {
                    devices.get(position).getDevice().setBugsNumber(events.get(0).getEvent().getNoPests());
                }

                // Calculate bugs number difference from new bugs.
                try {
                    // With fewer than two remaining events, get(1) throws
                    // IndexOutOfBoundsException, which the empty catch absorbs, so the difference
                    // keeps its earlier value. Example: counts 12 then 9 give a difference of 3.
                    if(this.events.get(1) != null) {
                        devices.get(position).getDevice().setBugsNumberDifference
                                (this.events.get(0).getEvent().getNoPests() - this.events.get(1).getEvent().getNoPests());
                    }
                }
                catch(Exception e) {

                }

                // Redraws only this row, so rows update one at a time as responses arrive.
                adapter.notifyItemChanged(position);

                if(position == devices.size() - 1) {
                    refreshLayout.setRefreshing(false);
                }
            }

        });
    }

    /**
     * Returns true only when fine-location permission is already held. Otherwise it shows the
     * explanation dialog, whose positive button requests the permission in onDialogPositiveButton,
     * or requests it directly. It then returns false, and updates start later from
     * onRequestPermissionsResult.
     */
    private boolean checkLocationPermission() {
        boolean permissionGranted = true;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                Bundle bundle = new Bundle();
                // This id is compared in onDialogPositiveButton, so the two strings must stay
                // equal.
                bundle.putString("dialogId", "dialogLocationPermissionExplanation");
                bundle.putInt("dialogTitleColor", ContextCompat.getColor(this, R.color.green));
                bundle.putString("dialogTitle", getString(R.string.location_permission_explanation_title));
                bundle.putString("dialogMessage", getString(R.string.location_permission_explanation_message));
                bundle.putBoolean("showPositiveButton", true);

                BaseDialog dialog = new BaseDialog();
                dialog.setArguments(bundle);
                dialog.setCancelable(true);
                dialog.show(getSupportFragmentManager(), "dialogLocationPermissionExplanation");
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            }

            permissionGranted = false;
        }

        return permissionGranted;
    }

    /**
     * Callers ensure the permission: onCreate calls this only after checkLocationPermission
     * returns true, and onRequestPermissionsResult only after a grant.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        if(locationManager != null) {
            // Zero minimum time and distance deliver every network fix; the listener is removed
            // in onDestroy.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        }

    }

    /**
     * Runs on each create and each swipe refresh. It shows the spinner, empties devices, and
     * fetches the token and device list off the main thread. The result is handed over through
     * cpiDevices, not through the job's Boolean, which is always true.
     */
    private void loadDevices() {
        refreshLayout.setRefreshing(true);

        devices = new ArrayList<>();

        AsyncJob.AsyncJobBuilder<Boolean> jobBuilder = new AsyncJob.AsyncJobBuilder<>();

        jobBuilder.doInBackground(new AsyncJob.AsyncAction<Boolean>() {

            private Boolean fetchDevicesInBackground() {
                try {
                    // Cleared first so that a failure in either request leaves it null and the
                    // finish step skips the list update.
                    cpiDevices = null;
                    // Get access token.
                    AccessToken accessToken = RestClientOAuth.getApiService(getApplicationContext()).getAccessToken("YOUR_CLIENT_ID",
                            "YOUR_CLIENT_SECRET", "YOUR_PASSWORD",
                            "YOUR_USER_ID", "password");
                    // Stored as the token type, a space and the token under "TOKENOAUTH", before
                    // the CPI request is made.
                    preferenceManager.setStringPrefs("TOKENOAUTH", accessToken.getTokenType() + " " + accessToken.getAccessToken());

                    // Get devices of the subject from CPI.
                    cpiDevices = RestClientEfosCpi.getApiService(getApplicationContext()).getDeviceCPI(String.valueOf(subjectId));
                }
                catch (RetrofitError error) {
                    // A failure of either call lands here, and the job still returns true.
                    Log.d("DeviceListActivity", error.getMessage());
                }

                return true;
            }

            @Override
            public Boolean doAsync() {
                return fetchDevicesInBackground();
            }

        });

        jobBuilder.doWhenFinished(new AsyncJob.AsyncResultAction<Boolean>() {

            // The spinner is turned off here through a posted runnable and, on success, also
            // directly. loadEventsForDevices then sets it again when there are devices.
            public void onDevicesLoaded(Boolean res) {
                refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                });

                // On success the fetched list becomes devices and a new adapter is built over it,
                // so events are requested only for the new list.
                if(cpiDevices != null) {
                    devices = cpiDevices;

                    refreshLayout.setRefreshing(false);

                    adapter = new DeviceListAdapter(DeviceListActivity.this, devices);
                    recyclerView.setAdapter(adapter);

                    loadEventsForDevices();
                }
            }

            @Override
            public void onResult(Boolean res) {
                onDevicesLoaded(res);
            }

        });

        // Create the job
        AsyncJob<Boolean> fetchDevicesJob = jobBuilder.create();

        // And start it
        fetchDevicesJob.start();

    }

    /**
     * Sends one details request per device, in index order, without waiting for responses; each
     * callback updates its own row by index.
     */
    private void loadEventsForDevices() {
        // Turned off again by the callback for the last index; with an empty list no callback runs,
        // so the spinner is not started.
        if(!devices.isEmpty()) {
            refreshLayout.setRefreshing(true);
        }

        for(int i = 0; i < devices.size(); i++) {
            Device d = devices.get(i);
            loadDeviceDetails(String.valueOf(d.getDevice().getId()), i);
        }
    }

    /**
     * Wires the toolbar, refresh layout, app-bar offset listener, list and map button. It must run
     * before loadDevices, which uses refreshLayout and recyclerView right away.
     */
    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.mToolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setSubtitle("test");
        }

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        // An invisible expanded title colour hides the title while the bar is expanded, so it
        // appears only as the bar collapses.
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this, R.color.invisible));
        collapsingToolbarLayout.setTitle("TRAPVIEW");

        // Setup swipe refresh, listener and color.
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.main_green);

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(this);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        llm.scrollToPosition(0);

        recyclerView = (RecyclerView) findViewById(R.id.livestock_list_recycler_view);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.divider_recyclerview));

        FloatingActionButton deviceLocationMap = (FloatingActionButton) findViewById(R.id.device_loacation);

        deviceLocationMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMap();
            }
        });
    }

    /**
     * Sends the current devices list and the last location fix to the map screen. The fix is 0.0,
     * 0.0 before any update, and the list may be empty during a reload.
     */
    private void openMap() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("devices", devices);
        bundle.putDouble("latitude", latitude);
        bundle.putDouble("longitude", longitude);
        Intent intent = new Intent(DeviceListActivity.this, MapDisplayActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /*------------------------LIFE CYCLE------------------------------*/


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_list_activity);

        // Updates start here only if permission is already held; otherwise they start after the
        // user grants it.
        if(checkLocationPermission()) {
            startLocationUpdates();
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("EfosSubjectID")) {
                subjectId = extras.getInt("EfosSubjectID");
            }
        }

        // initViews must come first, because loadDevices uses refreshLayout immediately.
        initViews();
        loadDevices();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener so the location manager stops calling into this destroyed
        // activity.
        if(locationListener != null) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if(locationManager != null) {
                locationManager.removeUpdates(locationListener);
            }
            locationListener = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_device_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDialogNegativeButton(String dialogId) {
        // Nothing to do.
    }

    @Override
    public void onDialogNeutralButton(String dialogId) {
        // Nothing to do.
    }

    @Override
    public void onDialogPositiveButton(String dialogId) {
        // Reacts only to the permission explanation dialog; other dialog ids are ignored.
        if(dialogId != null && dialogId.equals("dialogLocationPermissionExplanation")) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Swipe-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward drag that expands the bar does not start a reload.
        refreshLayout.setEnabled(verticalOffset == 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.option_item_device_location_map) {
            openMap();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        loadDevices();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates();
                }
                // Permission was denied or request was cancelled.
                else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.location_permission_denied_message));
                }
            }
        }
    }

}
