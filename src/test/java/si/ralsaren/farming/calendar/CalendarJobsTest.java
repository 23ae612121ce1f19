package si.ralsaren.farming.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.CalendarContract;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.db_room.model.CalendarEventRoom;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.MainActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.calendar.newcalendar.NewCalendarAdapter;
import si.ralsaren.farming.misc.drawer.DrawerItem;
import si.ralsaren.farming.misc.utils.NumberFormatUtil;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.userprefs.PreferenceNames;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.stub.weather.MeteoBlueServer;
import si.ralsaren.test.OfflineRequestDownloadTest;
import si.ralsaren.test.SyncTestSupport;
import si.ralsaren.weather.MeteoBlueForecastActivity;
import si.ralsaren.weather.model.WeatherLocation;
import si.ralsaren.weather.model.WeatherResponseObject;
import si.ralsaren.weather.network.RestClientMeteoBlue;

/** The calendar (drawer Calendar): adding an event online and offline. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

    private FarmApiServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        new PreferenceManager(si.ralsaren.farming.DataLabFarming.appContext).setBoolPrefs(PreferenceNames.USER_LAUNCHED_BEFORE, true);
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    /** Opens the calendar from the drawer. */
    private CalendarFragment openCalendar() {
        ExpandableListView drawer = main.findViewById(R.id.left_drawer);
        for (int group = 0; group < drawer.getExpandableListAdapter().getGroupCount(); group++) {
            if ("Calendar".equals(((DrawerItem) drawer.getExpandableListAdapter().getGroup(group)).getParameter())) {
                int position = drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
                drawer.performItemClick(null, position, drawer.getItemIdAtPosition(position));
            }
        }
        AppTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof CalendarFragment);
        return (CalendarFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Opens the calendar, then the add screen from its button, and fills the title. */
    private CalendarFragment addEvent(String title) {
        CalendarFragment calendar = openCalendar();
        calendar.getView().findViewById(R.id.fab_add_calendar_event).performClick();
        AppTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("calendarAddEventFragment") != null);
        View form = main.getSupportFragmentManager().findFragmentByTag("calendarAddEventFragment").getView();
        ((EditText) form.findViewById(R.id.et_event_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_event_message)).setText("Spray the orchard");
        shadowOf(main).clickMenuItem(R.id.option_item_save3);
        return calendar;
    }

    @Test
    public void anAddedEventReachesTheServerAndShowsOnItsDay() {
        CalendarFragment calendar = addEvent("Copper spraying");
        AppTestSupport.waitUntil(() -> server.callsTo("POST", "api/offline/deleted").size() > 0);

        assertEquals("Copper spraying", server.callsTo("PUT", "api/calendar").get(0).body.getAsJsonObject().get("acCaption").getAsString());
        int today = DateTime.now().getDayOfMonth();
        RecyclerView grid = calendar.getView().findViewById(R.id.recycler_view_calendar);
        AppTestSupport.waitUntil(() -> dayHasEvents(grid, today));
        RecyclerView events = calendar.getView().findViewById(R.id.rv_calendar_events_calendareventsfragment);
        AppTestSupport.waitUntil(() -> texts(events).stream().anyMatch(text -> text.startsWith("Copper spraying\nSpray the orchard")));
    }

    @Test
    public void anEventChosenBeforeARotationIsTheOneSaved() throws Exception {
        CalendarEventRoom vet = new CalendarEventRoom();
        vet.setAnQId(9100);
        vet.setAdStart(DateTime.now().withTimeAtStartOfDay().plusHours(8));
        vet.setAdFinish(DateTime.now().withTimeAtStartOfDay().plusHours(10));
        vet.setAnEventTypeID(1);
        vet.setAcEventDescription("vet visit");
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getRoomDatabase(main).calendarEventModel().insertAll(Collections.singletonList(vet))).get();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        main = controller.get();
        RecyclerView events = openCalendar().getView().findViewById(R.id.rv_calendar_events_calendareventsfragment);
        AppTestSupport.waitUntil(() -> texts(events).stream().anyMatch(text -> text.startsWith("Vet visit")));
        events.getChildAt(0).performClick();
        controller.recreate();
        main = controller.get();
        AppTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("dialogCalendarEvent") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialogCalendarEvent");
        dialog.getDialog().findViewById(R.id.linear_layout_first).performClick();

        assertEquals("vet visit", shadowOf(main).getNextStartedActivity().getStringExtra(CalendarContract.Events.TITLE));
    }

    @Test
    public void offlineTheEventIsQueued() {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        addEvent("Copper spraying");
        AppTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("calendarAddEventFragment") == null);

        assertTrue(server.callsTo("PUT", "api/calendar").isEmpty());
        List<OfflineRequest> queued = OfflineRequest.getAllFromRequestOperationName("saveCalendar2");
        assertEquals(1, queued.size());
        assertTrue(queued.get(0).getJson().contains("\"acCaption\":\"Copper spraying\""));
    }

    @Test
    public void theDefaultLocationsForecastShowsInTheDrawerHeaderAndOnTheCalendarsDay() throws Exception {
        MeteoBlueServer weather = (MeteoBlueServer) new MeteoBlueServer().start();
        try {
            new PreferenceManager(DataLabFarming.appContext).setStringPrefs("weatherServerUrl", weather.url());
            Field service = RestClientMeteoBlue.class.getDeclaredField("apiService");
            service.setAccessible(true);
            service.set(null, null);
            // the weather locations, as the sync gives them (Ljubljana is the default)
            new OfflineRequestDownloadTest(main).getWeatherLocations();
            AppTestSupport.waitUntil(() -> !SyncTestSupport.legacy("select anQId from tFA_WeatherLocation").isEmpty());
            main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();

            ExpandableListView drawer = main.findViewById(R.id.left_drawer);
            AppTestSupport.waitUntil(() -> drawerHeader(drawer).findViewById(R.id.linear_layout_weather_details).getVisibility() == View.VISIBLE);
            View header = drawerHeader(drawer);
            JsonObject ljubljana = weather.location("Ljubljana");
            JsonObject firstDay = ljubljana.getAsJsonArray("days").get(0).getAsJsonObject();
            assertEquals("Ljubljana", ((TextView) header.findViewById(R.id.tv_location_name)).getText().toString());
            assertEquals(NumberFormatUtil.toStringLocale(firstDay.get("min").getAsDouble(), 1) + " °C\n"
                            + NumberFormatUtil.toStringLocale(firstDay.get("max").getAsDouble(), 1) + " °C",
                    ((TextView) header.findViewById(R.id.tv_max_min_temp)).getText().toString());
            header.findViewById(R.id.linear_layout_weather_details).performClick();
            assertEquals(MeteoBlueForecastActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            CalendarFragment calendar = openCalendar();
            TextView dayWeather = calendar.getView().findViewById(R.id.tv_calendar_weather_calendareventsfragment);
            AppTestSupport.waitUntil(() -> dayWeather.getVisibility() == View.VISIBLE);
            int today = (int) ChronoUnit.DAYS.between(MeteoBlueServer.firstDay(ljubljana), LocalDate.now());
            double max = ljubljana.getAsJsonArray("days").get(today).getAsJsonObject().get("max").getAsDouble();
            assertTrue(dayWeather.getText().toString().contains("/" + NumberFormatUtil.toStringLocale(max, 1) + " °C"));

            WeatherResponseObject firstFarms = EventBus.getDefault().getStickyEvent(WeatherResponseObject.class);
            // another farm, whose default location the weather service has no forecast for: the first farm's forecast does not stay
            DbSession.getDb().execSQL("update tFA_WeatherLocation set anQId = 3, acLocation = 'Koper' where anQId = 1");
            assertTheCalendarShowsNoWeather();
            // nor when the weather service can't be reached
            EventBus.getDefault().postSticky(firstFarms);
            weather.stop();
            assertTheCalendarShowsNoWeather();
            // nor for another farm with no weather locations
            EventBus.getDefault().postSticky(firstFarms);
            DbSession.getDb().delete(WeatherLocation.TABLE, null, null);
            assertTheCalendarShowsNoWeather();
        } finally {
            weather.stop();
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    /** A new main screen, once its forecast request has ended: its calendar's day shows no weather. */
    private void assertTheCalendarShowsNoWeather() {
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppTestSupport.waitUntil(() -> EventBus.getDefault().getStickyEvent(WeatherResponseObject.class) == null);
        View day = openCalendar().getView();
        AppTestSupport.waitUntil(() -> ((TextView) day.findViewById(R.id.tv_calendar_day_calendareventsfragment)).length() > 0);
        assertEquals(View.GONE, day.findViewById(R.id.tv_calendar_weather_calendareventsfragment).getVisibility());
    }

    /** The drawer's header row, as the drawer draws it. */
    private static View drawerHeader(ExpandableListView drawer) {
        for (int group = 0; group < drawer.getExpandableListAdapter().getGroupCount(); group++) {
            if ("drawerHeader".equalsIgnoreCase(((DrawerItem) drawer.getExpandableListAdapter().getGroup(group)).getTitle())) {
                return drawer.getExpandableListAdapter().getGroupView(group, false, null, drawer);
            }
        }
        throw new AssertionError("no drawer header");
    }

    private static boolean dayHasEvents(RecyclerView grid, int day) {
        NewCalendarAdapter adapter = (NewCalendarAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getArrayList().get(i).getDayOfMonth() == day) {
                return adapter.getArrayList().get(i).getHasEvents();
            }
        }
        return false;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
