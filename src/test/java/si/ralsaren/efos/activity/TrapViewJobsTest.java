package si.ralsaren.efos.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import si.ralsaren.efos.network.RestClientEfos;
import si.ralsaren.efos.network.RestClientEfosCpi;
import si.ralsaren.efos.network.RestClientOAuth;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;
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
}
