package si.ralsaren.farming.map;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.paging.PagedList;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import org.joda.time.DateTime;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import si.ralsaren.db_room.view_model.fields.FieldDetailViewModel;
import si.ralsaren.efos.model.Device;
import si.ralsaren.efos.model.DeviceWrapper;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.FieldDetails;
import si.ralsaren.farming.field.AddEditFieldActivity;
import si.ralsaren.farming.map.model.Field;
import si.ralsaren.farming.map.model.FieldWithDetail;
import si.ralsaren.farming.map.model.GeometryItem;
import si.ralsaren.farming.map.model.PolygonWrapper;
import si.ralsaren.farming.map.util.MapTrackingUtil;
import si.ralsaren.farming.misc.utils.MapUtil;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.tracking.MarkerLegendDialog;
import si.ralsaren.farming.tracking.TrackingOverviewDialog;
import si.ralsaren.farming.tracking.model.Tracking;
import si.ralsaren.farming.tracking.model.TrackingFilterObject;
import si.ralsaren.metos.model.StationWraper;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/**
 * The map. What it shows depends on the extras:
 * "gerkDetails" (ArrayList of map.model.Field): a crop area's field outlines;
 * "devices" with "latitude"/"longitude": the place of the pest traps;
 * "stationsList" (ArrayList of StationWraper): the weather stations;
 * "mode" = "TrackingOverview": the workers' GPS tracks, searched by day, hours and workers
 * (POST /api/tracking), with a legend, a list of the positions and a heatmap;
 * "mode" = "mapActivity": every field of the farm (GET /api/field);
 * "mode" = "Fields": the fields kept on the device, listed under the map, to add or edit.
 */
public class MapDisplayActivity extends BaseActivity implements OnMapReadyCallback, TrackingSearchDialog.TrackingSearchListener,
        MapTrackingUtil.ICheckWorker {

    public static final String MODE_TRACKING = "TrackingOverview";
    public static final String MODE_FIELDS = "Fields";
    public static final String MODE_ALL_FIELDS = "mapActivity";
    static final int REQUEST_FIELD = 8400;

    private GoogleMap map;
    private String mode;
    private RecyclerView recyclerView;
    private TrackingFilterObject trackingFilter;
    private ArrayList<Tracking> trackingRecords = new ArrayList<>();
    private boolean heatMap;
    private FieldsDetailsAdapter fieldsAdapter;
    private final MapUtil mapUtil = new MapUtil(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_display_agriculture);
        setCrashlyticsScreenName(getClass().getSimpleName());

        mode = getIntent().getStringExtra("mode");

        Toolbar toolbar = findViewById(R.id.toolbar_map_display_agriculture);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(MODE_TRACKING.equals(mode) ? R.string.tracking
                    : MODE_FIELDS.equals(mode) ? R.string.fields_agriculture : R.string.map_agriculture);
        }
        recyclerView = findViewById(R.id.recycler_view_map_display_agriculture);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map_display_agriculture);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (extras.containsKey("gerkDetails")) {
            showFields(extras.<Field>getParcelableArrayList("gerkDetails"));
        } else if (extras.containsKey("devices")) {
            showDevices(extras.<Device>getParcelableArrayList("devices"), extras.getDouble("latitude"), extras.getDouble("longitude"));
        } else if (extras.containsKey("stationsList")) {
            showStations(extras.<StationWraper>getParcelableArrayList("stationsList"));
        } else if (MODE_TRACKING.equals(mode)) {
            showTrackingSearch();
        } else if (MODE_FIELDS.equals(mode)) {
            showStoredFields();
        } else {
            loadAllFields();
        }
    }

    private void showFields(ArrayList<Field> fields) {
        if (fields == null || fields.isEmpty()) {
            return;
        }
        mapUtil.drawFields(new ArrayList<GeometryItem>(fields), map, this, true, false);
        zoomToPolygons(new ArrayList<GeometryItem>(fields));
        for (Field field : fields) {
            if (!field.getPolygons().isEmpty()) {
                map.addMarker(MapUtil.Companion.getFieldMarker(this, field));
            }
        }
    }

    private void zoomToPolygons(ArrayList<GeometryItem> items) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean any = false;
        for (GeometryItem item : items) {
            if (item.getPolygons() == null) continue;
            for (PolygonWrapper polygon : item.getPolygons()) {
                for (LatLng point : polygon.getPolygon().getPoints()) {
                    builder.include(point);
                    any = true;
                }
            }
        }
        if (any) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
        }
    }

    private void showDevices(ArrayList<Device> devices, double latitude, double longitude) {
        LatLng position = new LatLng(latitude, longitude);
        for (Device device : devices != null ? devices : new ArrayList<Device>()) {
            DeviceWrapper trap = device.getDevice();
            map.addMarker(new MarkerOptions().position(new LatLng(trap.getLatitude(), trap.getLongitude()))
                    .title(String.valueOf(trap.getId())).snippet(trap.getLocationDesc()));
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
    }

    private void showStations(ArrayList<StationWraper> stations) {
        if (stations == null || stations.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean any = false;
        for (StationWraper station : stations) {
            try {
                LatLng position = new LatLng(Double.parseDouble(station.getF_latitude()), Double.parseDouble(station.getF_longitude()));
                map.addMarker(new MarkerOptions().position(position).title(station.getF_name()).snippet(station.getF_descr()));
                builder.include(position);
                any = true;
            } catch (NumberFormatException | NullPointerException e) {
                // a station without a position is not shown
            }
        }
        if (any) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
        }
    }

    // ---------------------------------------------------------------- tracking

    private void showTrackingSearch() {
        // The dialog starts from the last search, or from today when there was none
        Bundle args = new Bundle();
        args.putSerializable("TrackingFilter", trackingFilter);
        TrackingSearchDialog dialog = new TrackingSearchDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, "dialogTrackingSearch");
    }

    @Override
    public void onDateAndWorkerSelected(TrackingFilterObject trackingFilterObject) {
        trackingFilter = trackingFilterObject;
        showProgressDialog();
        RestClient.getApiService().getTrackingLocations(trackingFilterObject, new Callback<ArrayList<Tracking>>() {
            @Override
            public void success(ArrayList<Tracking> trackings, Response response) {
                dismissProgressDialog();
                if (!new ResponseHelper(response).isSuccess() || trackings == null || trackings.isEmpty()) {
                    trackingRecords = new ArrayList<>();
                    new Tracking().saveAll(trackingRecords);
                    MapTrackingUtil.clearMap(map);
                    SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.no_data));
                    return;
                }
                // The positions are kept in web-mercator metres; stored on the device, they give
                // the legend and each worker's marker colour
                trackingRecords = Tracking.transform3857to4326(trackings);
                new Tracking().saveAll(trackingRecords);
                drawTracking();
            }

            @Override
            public void failure(RetrofitError error) {
                dismissProgressDialog();
                SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.error_try_again));
            }
        });
    }

    private void drawTracking() {
        if (heatMap) {
            MapTrackingUtil.drawHeatMap(map, Tracking.getAll(), true);
        } else {
            MapTrackingUtil.drawData(map, Tracking.getAll(), this, false, true);
        }
    }

    /** A worker's position was tapped: the worker and the length of the day's route. */
    @Override
    public void onWorkerChecked(int userIns) {
        ArrayList<Tracking> route = new ArrayList<>();
        String worker = "";
        for (Tracking tracking : trackingRecords) {
            if (tracking.getAnUserIns() == userIns) {
                route.add(tracking);
                worker = tracking.getAcWorker() != null ? tracking.getAcWorker() : worker;
            }
        }
        SnackBarUtil.showSimpleSnackBar(recyclerView, worker + ": " + String.format("%.2f", Tracking.calculateRouteDistance(route))
                + " " + getString(R.string.kilometers_short));
    }

    // ---------------------------------------------------------------- fields

    /** Every field of the farm from the server, with its name at its centre. */
    private void loadAllFields() {
        showProgressDialog();
        RestClient.getApiService().getAllFieldDetails(new Callback<ArrayList<FieldDetails>>() {
            @Override
            public void success(ArrayList<FieldDetails> fields, Response response) {
                dismissProgressDialog();
                if (!new ResponseHelper(response).isSuccess() || fields == null) {
                    return;
                }
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                boolean any = false;
                for (FieldDetails field : fields) {
                    try {
                        LatLng[] outline = field.getParsedGeometry();
                        if (outline != null && outline.length > 2) {
                            map.addPolygon(MapUtil.Companion.getPolygon(MapDisplayActivity.this, true).add(outline));
                            for (LatLng point : outline) {
                                builder.include(point);
                            }
                            any = true;
                        }
                        map.addMarker(field.getMarkerOptions());
                    } catch (Exception e) {
                        // a field whose geometry can't be read is left out
                    }
                }
                if (any) {
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dismissProgressDialog();
                SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.error_try_again));
            }
        });
    }

    /** The fields kept on the device, on the map and in the list under it. */
    private void showStoredFields() {
        recyclerView.setVisibility(View.VISIBLE);
        fieldsAdapter = new FieldsDetailsAdapter(new Function2<FieldWithDetail, View, Unit>() {
            @Override
            public Unit invoke(FieldWithDetail fieldWithDetail, View view) {
                if (view.getId() == R.id.button_details_fielddetail) {
                    openFieldEditor(fieldWithDetail);
                } else {
                    zoomToPolygons(new ArrayList<GeometryItem>(java.util.Collections.singletonList(fieldWithDetail)));
                }
                return Unit.INSTANCE;
            }
        });
        recyclerView.setAdapter(fieldsAdapter);
        FieldDetailViewModel viewModel = ViewModelProviders.of(this).get(FieldDetailViewModel.class);
        viewModel.getAllFieldWithDetail();
        viewModel.getFieldWithDetail().observe(this, new Observer<PagedList<FieldWithDetail>>() {
            @Override
            public void onChanged(@Nullable PagedList<FieldWithDetail> fields) {
                fieldsAdapter.submitList(fields);
                if (fields != null) {
                    map.clear();
                    mapUtil.clearArrayList();
                    ArrayList<GeometryItem> items = new ArrayList<GeometryItem>(fields);
                    mapUtil.drawFields(items, map, MapDisplayActivity.this, true, true);
                    zoomToPolygons(items);
                }
            }
        });
    }

    private void openFieldEditor(FieldWithDetail fieldWithDetail) {
        Intent intent = new Intent(this, AddEditFieldActivity.class);
        intent.putExtra("gerkDetails", fieldWithDetail);
        startActivityForResult(intent, REQUEST_FIELD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FIELD && resultCode == RESULT_OK) {
            SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.agriculture_task_is_success));
        }
    }

    // ---------------------------------------------------------------- menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_map_agriculture, menu);
        boolean tracking = MODE_TRACKING.equals(mode);
        menu.findItem(R.id.option_item_search_tracking_agriculture).setVisible(tracking);
        menu.findItem(R.id.option_item_legend_agriculture).setVisible(tracking);
        menu.findItem(R.id.option_item_positions_agriculture).setVisible(tracking);
        menu.findItem(R.id.option_item_heatmap_agriculture).setVisible(tracking);
        menu.findItem(R.id.option_item_add_field_agriculture).setVisible(MODE_FIELDS.equals(mode));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.option_item_search_tracking_agriculture) {
            showTrackingSearch();
        } else if (id == R.id.option_item_legend_agriculture) {
            new MarkerLegendDialog().show(fragmentManager, "dialogLegend");
        } else if (id == R.id.option_item_positions_agriculture) {
            Bundle args = new Bundle();
            args.putSerializable("Tracking", trackingRecords);
            TrackingOverviewDialog dialog = new TrackingOverviewDialog();
            dialog.setArguments(args);
            dialog.show(fragmentManager, "dialogTrackingOverview");
        } else if (id == R.id.option_item_heatmap_agriculture) {
            heatMap = !heatMap;
            item.setChecked(heatMap);
            if (!trackingRecords.isEmpty()) {
                drawTracking();
            }
        } else if (id == R.id.option_item_map_type_agriculture) {
            if (map != null) {
                MapTrackingUtil.changeMapType(map, map.getMapType() == GoogleMap.MAP_TYPE_HYBRID ? GoogleMap.MAP_TYPE_NORMAL : GoogleMap.MAP_TYPE_HYBRID);
            }
        } else if (id == R.id.option_item_add_field_agriculture) {
            openFieldEditor(null);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
