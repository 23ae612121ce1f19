package si.ralsaren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.stub.weather.MeteoBlueServer;
import si.ralsaren.test.SyncTestSupport;
import si.ralsaren.weather.network.RestClientMeteoBlue;

/**
 * The weather forecast (drawer meteoBlueWeather, licensed: opened directly): the locations from the
 * sync, the forecast of the default location from the weather service, and its meteogram.
 */
@RunWith(RobolectricTestRunner.class)
public class MeteoBlueForecastTest {

    private FarmApiServer server;
    private MeteoBlueServer weather;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        weather = (MeteoBlueServer) new MeteoBlueServer().start();
        new PreferenceManager(DataLabFarming.appContext).setStringPrefs("weatherServerUrl", weather.url());
        Field service = RestClientMeteoBlue.class.getDeclaredField("apiService");
        service.setAccessible(true);
        service.set(null, null);
    }

    @After
    public void tearDown() {
        weather.stop();
        SyncTestSupport.stop(server);
    }

    @Test
    public void refreshShowsTheDefaultLocationsHoursAndDaysAndItsMeteogram() {
        MeteoBlueForecastActivity activity = Robolectric.buildActivity(MeteoBlueForecastActivity.class).setup().visible().get();
        AppTestSupport.waitUntil(() -> true);
        shadowOf(activity).clickMenuItem(R.id.option_item_refresh);

        RecyclerView hours = activity.getFragmentByPosition(0).getView().findViewById(R.id.recycler_view_one_day_forecast);
        RecyclerView days = activity.getFragmentByPosition(1).getView().findViewById(R.id.recycler_view_seven_days_forecast);
        AppTestSupport.waitUntil(() -> hours.getAdapter() != null && days.getAdapter() != null);
        // the default location, as the sync gave it
        assertTrue(weather.calls.get(weather.calls.size() - 1).body.contains("\"acLocationName\":\"Ljubljana\""));
        assertEquals(24, hours.getAdapter().getItemCount());
        // the stand-in's 8 days for Ljubljana, less yesterday
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals(1, server.callsTo("POST", "api/weather/location").size());

        shadowOf(activity).clickMenuItem(R.id.option_item_graph);
        Intent meteogram = shadowOf(activity).getNextStartedActivity();
        assertEquals("ljubljana_46.05N14.51E", meteogram.getStringExtra("acLocationMeteoGram"));
        MeteoGramActivity graph = Robolectric.buildActivity(MeteoGramActivity.class, meteogram).setup().get();
        assertEquals(weather.url() + "/MeteoGram/ljubljana_46.05N14.51E",
                shadowOf((WebView) graph.findViewById(R.id.main_image)).getLastLoadedUrl());
    }
}
