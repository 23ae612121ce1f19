package si.ralsaren.farming.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;

import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.db_room.model.fields.FieldDetail;
import si.ralsaren.efos.model.Device;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.cycle.details.CycleDetailsActivity;
import si.ralsaren.farming.agriculture.model.Cycle;
import si.ralsaren.farming.field.AddEditFieldActivity;
import si.ralsaren.farming.map.model.Field;
import si.ralsaren.farming.tracking.model.Tracking;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.SyncTestSupport;

/** A crop area's field on the map, the workers' tracks, adding a field, the fields kept, the pest traps. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    /** What the map screen has put on its map. */
    private static GoogleMap mapOf(MapDisplayActivity activity) {
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_display_agriculture)).getMapAsync(m -> shown[0] = m);
        AppTestSupport.waitUntil(() -> shown[0] != null);
        return shown[0];
    }

    @Test
    public void theTrapsMapMarksEachTrapAtItsOwnPosition() {
        // the traps as the TrapView device list downloads them, and the phone's position
        Device[] traps = new Gson().fromJson("[{\"device\": {\"id\": 5501, \"latitude\": 45.548, \"longitude\": 13.73, \"locationDesc\": \"Apple orchard north\"}},"
                + " {\"device\": {\"id\": 5502, \"latitude\": 45.541, \"longitude\": 13.742, \"locationDesc\": \"Plum orchard\"}}]", Device[].class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapDisplayActivity.class)
                .putParcelableArrayListExtra("devices", new ArrayList<>(Arrays.asList(traps))).putExtra("latitude", 45.545).putExtra("longitude", 13.735);
        GoogleMap map = mapOf(Robolectric.buildActivity(MapDisplayActivity.class, intent).setup().visible().get());
        AppTestSupport.waitUntil(() -> !map.getMarkers().isEmpty());
        ArrayList<String> shown = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            shown.add(marker.getTitle() + " " + marker.getSnippet() + " " + marker.getPosition().latitude + " " + marker.getPosition().longitude);
        }
        assertEquals(Arrays.asList("5501 Apple orchard north 45.548 13.73", "5502 Plum orchard 45.541 13.742"), shown);
    }

    @Test
    public void theFieldsKeptOnTheDeviceAreOutlinedOnTheMap() throws Exception {
        // the fields as the geometry download stores them
        Gson gson = new Gson();
        AppDatabase db = AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication());
        Thread store = new Thread(() -> {
            db.fieldModel().insertAll(Arrays.asList(gson.fromJson(server.table("fields"), si.ralsaren.db_room.model.fields.Field[].class)));
            db.fieldDetailModel().insertAll(Arrays.asList(gson.fromJson(server.table("fieldDetails"), FieldDetail[].class)));
        });
        store.start();
        store.join();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapDisplayActivity.class).putExtra("mode", "Fields");
        GoogleMap map = mapOf(Robolectric.buildActivity(MapDisplayActivity.class, intent).setup().visible().get());
        AppTestSupport.waitUntil(() -> map.getPolygons().size() == 2);
        // North meadow's corners, from its web-mercator outline
        Polygon north = map.getPolygons().get(0);
        assertEquals(5, north.getPoints().size());
        assertEquals(46.24, north.getPoints().get(0).latitude, 1e-4);
        assertEquals(14.36, north.getPoints().get(0).longitude, 1e-4);
    }

    @Test
    public void aCropAreasMapButtonOpensTheMapWithItsField() {
        Cycle cycle = new com.google.gson.Gson().fromJson(server.table("cycles").get(0), Cycle.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CycleDetailsActivity.class)
                .putExtra("cycle", cycle).putExtra("taskType", "A").putExtra("isAnalysis", false);
        CycleDetailsActivity details = Robolectric.buildActivity(CycleDetailsActivity.class, intent).setup().visible().get();
        ListView cas = details.findViewById(R.id.lv_agrocycle_cas);
        AppTestSupport.waitUntil(() -> cas.getAdapter() != null && cas.getAdapter().getCount() > 0);
        cas.getAdapter().getView(0, null, cas).findViewById(R.id.row_agro_cycle_map_btn).performClick();
        AppTestSupport.waitUntil(() -> !server.callsTo("GET", "api/field/geometry").isEmpty());
        Intent[] found = new Intent[1];
        AppTestSupport.waitUntil(() -> (found[0] = mapIntent(details)) != null);

        assertEquals("F-101", server.callsTo("GET", "api/field/geometry").get(0).query.get("acField"));
        Intent mapIntent = found[0];
        ArrayList<Field> fields = mapIntent.getParcelableArrayListExtra("gerkDetails");
        assertEquals("F-101", fields.get(0).getAcField());
        MapDisplayActivity map = Robolectric.buildActivity(MapDisplayActivity.class, mapIntent).setup().visible().get();
        AppTestSupport.waitUntil(() -> !fields.isEmpty());
        assertNotNull(map.getSupportFragmentManager().findFragmentById(R.id.map_display_agriculture));
    }

    @Test
    public void theMapTypePickedBeforeTheMapIsReadyLeavesTheMapOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapDisplayActivity.class).putExtra("mode", "Fields");
        // the map comes once the screen's first tasks have run: the menu is picked before that
        MapDisplayActivity activity = Robolectric.buildActivity(MapDisplayActivity.class, intent).create().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.option_item_map_type_agriculture));
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, mapOf(activity).getMapType());
    }

    private static Intent mapIntent(CycleDetailsActivity details) {
        for (Intent intent = shadowOf(details).getNextStartedActivity(); intent != null; intent = shadowOf(details).getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MapDisplayActivity.class.getName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void trackingOverviewSearchesTheDaysPositions() {
        String today = DateTime.now().toString("yyyy-MM-dd");
        for (int i = 0; i < 2; i++) {
            addTodaysPosition(10 + i, 7, 5788365.38 + i * 160, 1614132.62, "T08:0" + i);
        }
        MapDisplayActivity activity = searchTrackingOverview();
        AppTestSupport.waitUntil(() -> !server.callsTo("POST", "api/tracking").isEmpty());
        assertTrue(server.callsTo("POST", "api/tracking").get(0).body.getAsJsonObject().get("date").getAsString().startsWith(today));

        // the answer is handled once its positions are on the map
        GoogleMap map = mapOf(activity);
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogTrackingSearch") == null
                && map.getMarkers().size() >= 2);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.option_item_positions_agriculture));
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogTrackingOverview") != null);
        DialogFragment positions = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogTrackingOverview");
        RecyclerView list = positions.getDialog().findViewById(R.id.recyclerViewTrackingOverview);
        int todays = 0;
        for (com.google.gson.JsonElement row : server.table("trackings")) {
            todays += row.getAsJsonObject().get("adDate").getAsString().startsWith(today) ? 1 : 0;
        }
        assertEquals(todays, list.getAdapter().getItemCount());
        assertTrue(todays >= 2);
    }

    @Test
    public void trackingOverviewShowsEachWorkersPositionsInTheirLegendColour() throws Exception {
        // the day's positions are only these: two of worker 7's, two of worker 8's
        while (server.table("trackings").size() > 0) {
            server.table("trackings").remove(0);
        }
        for (int i = 0; i < 4; i++) {
            addTodaysPosition(20 + i, i < 2 ? 7 : 8, 5788365.38 + i * 800, 1614132.62 + i * 800, "T09:0" + i);
        }
        GoogleMap map = mapOf(searchTrackingOverview());
        AppTestSupport.waitUntil(() -> map.getMarkers().size() == 4);

        // the legend's hue of each worker, and the hue of the pin at each of their positions
        java.util.Map<Integer, Integer> legend = new java.util.HashMap<>();
        for (Tracking worker : Tracking.getWorkerColorCombination()) {
            legend.put(worker.getAnUserIns(), worker.getMarkerVisualization());
        }
        assertEquals(2, new java.util.HashSet<>(legend.values()).size());
        for (Marker marker : map.getMarkers()) {
            float hue = new Gson().toJsonTree(marker).getAsJsonObject().getAsJsonObject("icon").get("hue").getAsFloat();
            assertEquals((float) legend.get((Integer) marker.getTag()), hue, 0.01);
        }
        // no line at all, so none joins the two workers (the stand-in keeps its lines unlisted)
        java.lang.reflect.Field lines = GoogleMap.class.getDeclaredField("polylines");
        lines.setAccessible(true);
        assertTrue(((java.util.List<?>) lines.get(map)).isEmpty());
    }

    @Test
    public void clearingAnHourOfTheTrackingSearchStillSearchesTheDay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapDisplayActivity.class).putExtra("mode", "TrackingOverview");
        MapDisplayActivity activity = Robolectric.buildActivity(MapDisplayActivity.class, intent).setup().visible().get();
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogTrackingSearch") != null);
        android.app.Dialog search = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogTrackingSearch")).getDialog();
        search.findViewById(R.id.et_tracking_hour_from).findViewById(R.id.imageView_delete_calendar).performClick();
        search.findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitUntil(() -> !server.callsTo("POST", "api/tracking").isEmpty());
        assertTrue(server.callsTo("POST", "api/tracking").get(0).body.getAsJsonObject().get("date").getAsString().startsWith(DateTime.now().toString("yyyy-MM-dd")));
    }

    @Test
    public void theDateAndNameFilterIsClosedWhenItsMapIsRecreated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapDisplayActivity.class).putExtra("mode", "Fields");
        ActivityController<MapDisplayActivity> map = Robolectric.buildActivity(MapDisplayActivity.class, intent).setup().visible();
        new GeometryDateNameFilterDialog((date, name) -> kotlin.Unit.INSTANCE, true, null, null).show(map.get().getFragmentManager(), "dialogDateNameFilter");
        AppTestSupport.waitUntil(() -> map.get().getFragmentManager().findFragmentByTag("dialogDateNameFilter") != null);
        map.recreate();
        AppTestSupport.waitUntil(() -> true);
        assertNull(map.get().getFragmentManager().findFragmentByTag("dialogDateNameFilter"));
    }

    /** Adds a worker's position of today, at the given time of day, to the stand-in's trackings. */
    private void addTodaysPosition(int anQId, int worker, double latitude, double longitude, String time) {
        JsonObject position = new JsonObject();
        position.addProperty("anQId", anQId);
        position.addProperty("anUserIns", worker);
        position.addProperty("anLatitude", latitude);
        position.addProperty("anLongitude", longitude);
        position.addProperty("adDate", DateTime.now().toString("yyyy-MM-dd") + time + ":00.000");
        server.table("trackings").add(position);
    }

    /** Opens the tracking overview and confirms the search dialog it opens with. */
    private static MapDisplayActivity searchTrackingOverview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapDisplayActivity.class).putExtra("mode", "TrackingOverview");
        MapDisplayActivity activity = Robolectric.buildActivity(MapDisplayActivity.class, intent).setup().visible().get();
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogTrackingSearch") != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogTrackingSearch")).getDialog().findViewById(R.id.tv_save).performClick();
        return activity;
    }

    @Test
    public void addsAFieldDrawnOnTheMap() {
        AddEditFieldActivity activity = Robolectric.buildActivity(AddEditFieldActivity.class).setup().visible().get();
        AppTestSupport.waitUntil(() -> true);
        // The stand-in map can't be tapped: its taps are handed to the screen's own listener
        activity.onMapClick(new LatLng(46.050, 14.500));
        activity.onMapClick(new LatLng(46.050, 14.502));
        activity.onMapClick(new LatLng(46.052, 14.502));
        ((EditText) activity.findViewById(R.id.et_field_name_agriculture)).setText("F-900");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.option_item_save_field_agriculture));
        AppTestSupport.waitUntil(() -> !server.callsTo("PUT", "api/field/new").isEmpty());

        JsonObject body = server.callsTo("PUT", "api/field/new").get(0).body.getAsJsonObject();
        assertEquals("F-900", body.get("acField").getAsString());
        assertTrue(body.get("acGeometryTransformed").getAsString().startsWith("Polygon(("));
        // a right triangle of about 154 m by 222 m
        assertEquals(1.7, body.get("anArea").getAsDouble(), 0.1);
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals(2, server.table("farmFields").size());
    }

    @Test
    public void aFieldNeedsThreeCorners() {
        AddEditFieldActivity activity = Robolectric.buildActivity(AddEditFieldActivity.class).setup().visible().get();
        AppTestSupport.waitUntil(() -> true);
        activity.onMapClick(new LatLng(46.050, 14.500));
        activity.onMapClick(new LatLng(46.050, 14.502));
        ((EditText) activity.findViewById(R.id.et_field_name_agriculture)).setText("F-901");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.option_item_save_field_agriculture));
        AppTestSupport.waitUntil(() -> true);
        assertTrue(server.callsTo("PUT", "api/field/new").isEmpty());
    }
}
