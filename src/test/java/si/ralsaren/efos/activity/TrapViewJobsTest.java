package si.ralsaren.efos.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import si.ralsaren.efos.network.RestClientEfos;
import si.ralsaren.efos.network.RestClientEfosCpi;
import si.ralsaren.efos.network.RestClientOAuth;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;
import si.ralsaren.farming.map.MapDisplayActivity;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.stub.trapview.TrapViewServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pest-trap monitoring (drawer efosActivity) against the TrapView + OAuth stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TrapViewJobsTest {

    private TrapViewServer server;

    @Before
    public void setUp() throws Exception {
        server = new TrapViewServer().start();
        PreferenceManager preferences = new PreferenceManager(DataLabFarming.appContext);
        preferences.setStringPrefs("efosOAuthUrl", server.url("oauth"));
        preferences.setStringPrefs("efosCpiUrl", server.url("cpi"));
        preferences.setStringPrefs("efosUrl", server.url("api"));
        for (Class<?> client : new Class<?>[]{RestClientOAuth.class, RestClientEfosCpi.class, RestClientEfos.class}) {
            Field service = client.getDeclaredField("apiService");
            service.setAccessible(true);
            service.set(null, null);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginOpensTheUsersDeviceList() {
        TrapViewLoginActivity login = Robolectric.buildActivity(TrapViewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_username)).setText("orchard_koper");
        ((EditText) login.findViewById(R.id.edit_text_password)).setText("secret");
        login.findViewById(R.id.button_login).performClick();
        AppTestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3107, next.getIntExtra("EfosSubjectID", 0));
        assertEquals("/oauth/token", server.requests.get(0));
    }

    @Test
    public void deviceDetailsListTheTrapsEvents() {
        new PreferenceManager(DataLabFarming.appContext).setStringPrefs("efosUsername", "orchard_koper");
        Intent intent = new Intent(DataLabFarming.appContext, DeviceDetailsActivity.class).putExtra("efosDeviceKey", "5501");
        DeviceDetailsActivity details = Robolectric.buildActivity(DeviceDetailsActivity.class, intent).setup().get();
        RecyclerView events = details.findViewById(R.id.recyclerview_livestock);
        AppTestSupport.waitUntil(() -> events.getAdapter() != null);
        assertEquals(3, events.getAdapter().getItemCount());
        assertTrue(server.requests.contains("/cpi/devices/5501/events"));
    }

    private DeviceDetailsActivity openDetails() {
        new PreferenceManager(DataLabFarming.appContext).setStringPrefs("efosUsername", "orchard_koper");
        Intent intent = new Intent(DataLabFarming.appContext, DeviceDetailsActivity.class).putExtra("efosDeviceKey", "5501");
        DeviceDetailsActivity details = Robolectric.buildActivity(DeviceDetailsActivity.class, intent).setup().visible().get();
        RecyclerView events = details.findViewById(R.id.recyclerview_livestock);
        AppTestSupport.waitUntil(() -> events.getAdapter() != null && events.getChildCount() > 0);
        return details;
    }

    @Test
    public void theMapShowsTheTrapsAroundTheUsersPosition() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(DataLabFarming.appContext, DeviceListActivity.class).putExtra("EfosSubjectID", 3107);
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, intent).setup().visible().get();
        RecyclerView devices = list.findViewById(R.id.livestock_list_recycler_view);
        AppTestSupport.waitUntil(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 2);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(45.545);
        here.setLongitude(13.735);
        shadowOf((LocationManager) list.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        AppTestSupport.waitUntil(() -> true);
        list.findViewById(R.id.device_loacation).performClick();

        Intent mapIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(2, mapIntent.getParcelableArrayListExtra("devices").size());
        MapDisplayActivity map = Robolectric.buildActivity(MapDisplayActivity.class, mapIntent).setup().visible().get();
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map_display_agriculture)).getMapAsync(m -> shown[0] = m);
        AppTestSupport.waitUntil(() -> shown[0] != null);
        assertEquals(45.545, shown[0].getCameraPosition().target.latitude, 1e-9);
        assertEquals(13.735, shown[0].getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void tappingAnEventWithPestsShowsItsTrapImage() {
        DeviceDetailsActivity details = openDetails();
        RecyclerView events = details.findViewById(R.id.recyclerview_livestock);
        events.getChildAt(0).findViewById(R.id.row_details_linear_layout).performClick();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        assertTrue(server.requests.contains("/cpi/events/910/image"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = findImage(dialog.getWindow().getDecorView());
        assertEquals(4, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void thePestGraphShowsTheCountsAndDailyDifferences() {
        DeviceDetailsActivity details = openDetails();
        details.findViewById(R.id.device_loacation).performClick();
        Intent graphIntent = shadowOf(details).getNextStartedActivity();
        TrapViewGraphActivity graph = Robolectric.buildActivity(TrapViewGraphActivity.class, graphIntent).setup().get();

        LineChart chart = graph.findViewById(R.id.line_chart);
        // oldest first: 3 and 7 pests, the battery-status event between them left out; difference 4
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(7f, chart.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 0f);
        assertEquals(4f, chart.getData().getDataSets().get(1).getEntryForIndex(0).getY(), 0f);
        assertEquals("TV-5501", graph.getSupportActionBar().getSubtitle().toString());
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = findImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
