package si.ralsaren.metos.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import si.ralsaren.metos.network.RestClientMetos;
import si.ralsaren.stub.metos.MetosServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Weather stations (drawer metosActivity) against the FieldClimate stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MetosJobsTest {

    private MetosServer server;

    @Before
    public void setUp() throws Exception {
        server = new MetosServer().start();
        new PreferenceManager(DataLabFarming.appContext).setStringPrefs("metosServerUrl", server.url());
        Field service = RestClientMetos.class.getDeclaredField("apiService");
        service.setAccessible(true);
        service.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MetosLoginActivity logIn(String user, String password) {
        MetosLoginActivity login = Robolectric.buildActivity(MetosLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        AppTestSupport.waitUntil(() -> server.requests.size() > 0);
        return login;
    }

    @Test
    public void loginOpensStationListWithTheAccountsStations() {
        MetosLoginActivity login = logIn("vineyard_east", "pessl-2018");
        AppTestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MetosStationsListActivity.class.getName(), next.getComponent().getClassName());

        MetosStationsListActivity list = Robolectric.buildActivity(MetosStationsListActivity.class, next).setup().get();
        RecyclerView stations = list.findViewById(R.id.stationsList);
        AppTestSupport.waitUntil(() -> stations.getAdapter() != null);
        assertEquals(2, stations.getAdapter().getItemCount());
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        MetosLoginActivity login = logIn("vineyard_east", "wrong");
        SwipeRefreshLayout progress = login.findViewById(R.id.metosSwipeContainer);
        AppTestSupport.waitUntil(() -> !progress.isRefreshing());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void stationDetailsShowLatestSensorValues() {
        new PreferenceManager(DataLabFarming.appContext).setStringPrefs("metosUsername", "vineyard_east");
        new PreferenceManager(DataLabFarming.appContext).setStringPrefs("metosPassword", "pessl-2018");
        Intent intent = new Intent(DataLabFarming.appContext, MetosDetailsActivity.class).putExtra("metosStationID", "00000A41");
        MetosDetailsActivity details = Robolectric.buildActivity(MetosDetailsActivity.class, intent).setup().get();
        RecyclerView sensors = details.findViewById(R.id.recycler_view_metos_list);
        AppTestSupport.waitUntil(() -> sensors.getAdapter() != null && sensors.getAdapter().getItemCount() == 3
                && server.requests.stream().filter(r -> r.startsWith("/CIDIStationData/GetLast")).count() == 2);
        sensors.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sensors.layout(0, 0, 1000, 2000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < sensors.getChildCount(); i++) {
            shown.append(((TextView) sensors.getChildAt(i).findViewById(R.id.tv_current_temp)).getText()).append('|');
        }
        assertTrue(shown.toString(), shown.toString().contains("19"));
    }
}
