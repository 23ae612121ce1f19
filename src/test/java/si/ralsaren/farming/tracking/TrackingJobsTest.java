package si.ralsaren.farming.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.widget.SeekBar;
import android.support.v7.widget.SwitchCompat;

import si.ralsaren.farming.R;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.stub.farmapi.FarmApiServer;

/** The tracking service posts the GPS fixes, or queues them when the server can't be had. */
@RunWith(RobolectricTestRunner.class)
public class TrackingJobsTest {

    private FarmApiServer server;
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.logIn("farmer", "green-fields");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new PreferenceManager(app).setIntPrefs("trackingDistanceBetween", 100);
        new PreferenceManager(app).setIntPrefs("trackingTimeBetween", 60000);
        Robolectric.buildService(TrackingService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void fix(double latitude, double longitude, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
    }

    @Test
    public void anAccurateFixIsPosted() {
        fix(46.05, 14.5, 5);
        AppTestSupport.waitUntil(() -> !server.callsTo("PUT", "api/tracking").isEmpty());
        JsonObject body = server.callsTo("PUT", "api/tracking").get(0).body.getAsJsonObject();
        // sent in web-mercator metres
        assertEquals(5788365.38, body.get("anLatitude").getAsDouble(), 0.5);
        assertEquals(1614132.62, body.get("anLongitude").getAsDouble(), 0.5);
    }

    @Test
    public void aFixTooSoonAndTooCloseIsDropped() {
        fix(46.05, 14.5, 5);
        AppTestSupport.waitUntil(() -> server.callsTo("PUT", "api/tracking").size() == 1);
        fix(46.0501, 14.5, 5);
        AppTestSupport.waitUntil(() -> true);
        assertEquals(1, server.callsTo("PUT", "api/tracking").size());
    }

    @Test
    public void theMostAccurateOfFourPoorFixesIsPosted() {
        float[] accuracies = {50, 40, 90, 70};
        for (int i = 0; i < accuracies.length; i++) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(46.05);
            location.setLongitude(14.5);
            location.setAccuracy(accuracies[i]);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(i * 3000000000L);
            shadowOf(locationManager).simulateLocation(location);
        }
        AppTestSupport.waitUntil(() -> !server.callsTo("PUT", "api/tracking").isEmpty());
        assertEquals(40, server.callsTo("PUT", "api/tracking").get(0).body.getAsJsonObject().get("anAccuracy").getAsDouble(), 0.001);
    }

    @Test
    public void aFixIsQueuedWhenTheServerCantBeHad() {
        server.stop();
        int queued = OfflineRequest.getAll().size();
        fix(46.05, 14.5, 5);
        AppTestSupport.waitUntil(() -> OfflineRequest.getAll().size() > queued);
        assertTrue(OfflineRequest.getAll().get(OfflineRequest.getAll().size() - 1).getJson().contains("5788365"));
    }

    @Test
    public void theSettingsScreenStartsTrackingAndKeepsTheDistance() {
        TrackingUserSettingsActivity activity = Robolectric.buildActivity(TrackingUserSettingsActivity.class).setup().visible().get();
        ((SwitchCompat) activity.findViewById(R.id.switchTracking)).setChecked(true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TrackingService.class.getName(), started.getComponent().getClassName());

        ((SeekBar) activity.findViewById(R.id.seek_bar_meters_between)).setProgress(4);
        assertEquals(500, new PreferenceManager(activity).getIntPrefs("trackingDistanceBetween"));
    }
}
