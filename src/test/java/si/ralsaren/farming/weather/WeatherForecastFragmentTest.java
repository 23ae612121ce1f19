package si.ralsaren.farming.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.MainActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.drawer.DrawerItem;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.userprefs.PreferenceNames;
import si.ralsaren.stub.weather.OpenWeatherMapServer;

/** The OpenWeatherMap current weather and 5-day forecast for a typed city. */
@RunWith(RobolectricTestRunner.class)
public class WeatherForecastFragmentTest {

    private OpenWeatherMapServer server;

    @Before
    public void setUp() throws Exception {
        server = (OpenWeatherMapServer) new OpenWeatherMapServer().start();
        PreferenceManager preferences = new PreferenceManager(DataLabFarming.appContext);
        preferences.setBoolPrefs("isLocalHost", true);
        preferences.setStringPrefs("openWeatherServerUrl", server.url());
        preferences.setBoolPrefs(PreferenceNames.USER_LAUNCHED_BEFORE, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aTypedCityShowsItsWeatherAndFiveDays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        WeatherForecastFragment fragment = new WeatherForecastFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
        View view = fragment.getView();
        ((EditText) view.findViewById(R.id.editText_weather_location_city)).setText("Ljubljana");
        view.findViewById(R.id.button_change_weather_location).performClick();
        TextView fifthDay = view.findViewById(R.id.text_friday_temperature);
        AppTestSupport.waitUntil(() -> fifthDay.getText().length() > 0);

        assertEquals("Ljubljana", text(view, R.id.weatherLocationName));
        assertEquals("4°C", text(view, R.id.textview_today_temp));
        assertEquals("scattered clouds", text(view, R.id.textview_description));
        assertEquals("4/-3°C", text(view, R.id.text_monday_temperature));
        assertEquals("85%", text(view, R.id.textview_firstDay_rainChance));
        assertEquals("3/-1°C", text(view, R.id.text_friday_temperature));
        assertEquals("Ljubljana", new PreferenceManager(DataLabFarming.appContext).getStringPrefs("weatherLocation"));
        assertEquals("6", server.calls.get(server.calls.size() - 1).query.get("cnt"));
    }

    @Test
    public void aFailedRequestStopsTheSpinnerAndSaysSo() {
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        WeatherForecastFragment fragment = new WeatherForecastFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
        AppTestSupport.waitUntil(() -> main.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text) != null);

        assertEquals("Error try again", text(main.getWindow().getDecorView(), android.support.design.R.id.snackbar_text));
        assertFalse(((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipe_refresh_weather)).isRefreshing());
    }

    @Test
    public void leavingBeforeTheWeatherArrivesKeepsTheAppRunning() {
        new PreferenceManager(DataLabFarming.appContext).setStringPrefs("weatherLocation", "Ljubljana");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new WeatherForecastFragment()).commitNow();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new Fragment()).commitNow();
        AppTestSupport.waitUntil(() -> !ShadowLog.getLogsForTag("WeatherFragment").isEmpty());
    }

    @Test
    public void theDrawerEntryOpensTheForecast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ExpandableListView drawer = main.findViewById(R.id.left_drawer);
        for (int group = 0; group < drawer.getExpandableListAdapter().getGroupCount(); group++) {
            if ("weatherForecast".equals(((DrawerItem) drawer.getExpandableListAdapter().getGroup(group)).getParameter())) {
                int position = drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
                drawer.performItemClick(null, position, drawer.getItemIdAtPosition(position));
            }
        }
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WeatherForecastFragment);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
