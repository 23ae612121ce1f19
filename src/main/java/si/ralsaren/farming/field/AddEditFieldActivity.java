package si.ralsaren.farming.field;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.maps.android.SphericalUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.map.model.Field;
import si.ralsaren.farming.map.model.FieldWithDetail;
import si.ralsaren.farming.map.model.PolygonWrapper;
import si.ralsaren.farming.misc.utils.MapUtil;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.map.model.FieldRequest;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/**
 * Adds a field, or edits or deletes one (extra "gerkDetails": the FieldWithDetail; none adds).
 * Its outline is drawn by tapping the map (each tap adds a corner, markers can be dragged);
 * saving sends PUT /api/field/new with the outline as WKT, deleting PUT /api/field/delete.
 * Returns RESULT_OK when the server took the change.
 */
public class AddEditFieldActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener,
        GoogleMap.OnMarkerDragListener {

    private FieldWithDetail fieldWithDetail;
    private final Field field = new Field(false);
    private GoogleMap map;
    private Polygon polygon;
    private EditText nameView;
    private TextView areaView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_field_agriculture);
        setCrashlyticsScreenName(getClass().getSimpleName());

        fieldWithDetail = (FieldWithDetail) getIntent().getSerializableExtra("gerkDetails");

        Toolbar toolbar = findViewById(R.id.toolbar_add_edit_field_agriculture);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.txt_field);
        }
        nameView = findViewById(R.id.et_field_name_agriculture);
        areaView = findViewById(R.id.tv_field_area_agriculture);
        if (fieldWithDetail != null && fieldWithDetail.getField() != null) {
            nameView.setText(fieldWithDetail.getField().getAcField());
        }

        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map_add_edit_field_agriculture);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        map.setOnMapClickListener(this);
        map.setOnMarkerDragListener(this);
        // An edited field starts from the corners of its outline
        if (fieldWithDetail != null) {
            String[] polygons = MapUtil.Companion.getArrayOfPolygonsCoordinates(fieldWithDetail).getArrayCoordinates();
            if (polygons != null && polygons.length > 0) {
                List<LatLng> outline = MapUtil.Companion.getCoordinatesListFromString(polygons[0].split(", \\(")[0]);
                // The ring repeats its first corner at the end
                if (outline.size() > 1 && outline.get(0).equals(outline.get(outline.size() - 1))) {
                    outline.remove(outline.size() - 1);
                }
                for (LatLng latLng : outline) {
                    addCorner(latLng);
                }
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(new MapUtil(null).createBounds(new ArrayList<>(outline)), 40));
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        addCorner(latLng);
    }

    private void addCorner(LatLng latLng) {
        List<List<Marker>> rings = field.getListMarkers();
        if (rings.isEmpty()) {
            rings.add(new ArrayList<Marker>());
        }
        rings.get(0).add(map.addMarker(MapUtil.Companion.getMarker(this, latLng)));
        redraw();
    }

    private void redraw() {
        field.deletePolygons();
        polygon = null;
        List<LatLng> outline = field.getListCoordinates(field.getListMarkers()).get(0);
        if (outline.size() >= 3) {
            polygon = map.addPolygon(MapUtil.Companion.getPolygon(this, true).addAll(outline));
            field.setPolygon(new PolygonWrapper(polygon));
            field.setAreaInHa(SphericalUtil.computeArea(outline) / 10000.0);
            areaView.setText(getString(R.string.area_ha_agriculture) + ": " + String.format("%.2f", field.getAreaInHa()));
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        redraw();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_field_agriculture, menu);
        menu.findItem(R.id.option_item_delete_field_agriculture).setVisible(fieldWithDetail != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.option_item_save_field_agriculture) {
            save();
            return true;
        }
        if (item.getItemId() == R.id.option_item_delete_field_agriculture) {
            delete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        String acField = nameView.getText().toString().trim();
        if (acField.isEmpty() || !field.isDrawnFieldValid() || polygon == null) {
            SnackBarUtil.showSimpleSnackBar(nameView, getString(R.string.all_fields_are_required));
            return;
        }
        FieldRequest request = new FieldRequest(acField, MapUtil.Companion.getFieldGeometry(field), field.getAreaInHa(),
                MapUtil.Companion.getCenterOfPolygon(polygon.getPoints()));
        showProgressDialog();
        RestClient.getApiService().sendField(request, resultCallback());
    }

    private void delete() {
        showProgressDialog();
        RestClient.getApiService().deleteField(fieldWithDetail.getField().getAcField(), resultCallback());
    }

    private Callback<JSONObject> resultCallback() {
        return new Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                dismissProgressDialog();
                ResponseHelper responseHelper = new ResponseHelper(response);
                if (responseHelper.isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    SnackBarUtil.showSimpleSnackBar(nameView, responseHelper.getErrorMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dismissProgressDialog();
                SnackBarUtil.showSimpleSnackBar(nameView, getString(R.string.error_try_again));
            }
        };
    }
}
