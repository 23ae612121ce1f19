package si.ralsaren.freedom_grow.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.MainActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.userprefs.PreferenceNames;
import si.ralsaren.freedom_grow.network.RestClientFreedomGrow;
import si.ralsaren.stub.freedomgrow.FreedomGrowServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Freedom Grow sensor plug-in (drawer agroIT, freedomGrowActivity): log in, list the account's devices and a device's readings. */
@RunWith(RobolectricTestRunner.class)
public class FreedomGrowJobsTest {

    private FreedomGrowServer server;

    @Before
    public void setUp() throws Exception {
        server = new FreedomGrowServer().start();
        new PreferenceManager(DataLabFarming.appContext).setStringPrefs("freedomGrowServerUrl", server.url());
        Field service = RestClientFreedomGrow.class.getDeclaredField("apiService");
        service.setAccessible(true);
        service.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginListsTheAccountsDevices() {
        FreedomGrowLoginActivity login = Robolectric.buildActivity(FreedomGrowLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email_field)).setText("cellar_sensors");
        ((EditText) login.findViewById(R.id.password_field)).setText("fg-2019");
        login.findViewById(R.id.login_button).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), next.getComponent().getClassName());

        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, next).setup().get();
        RecyclerView devices = list.findViewById(R.id.livestock_recycler_view);
        AppTestSupport.waitUntil(() -> devices.getAdapter() != null);
        assertEquals(2, devices.getAdapter().getItemCount());
        assertEquals("getDevices", server.operations.get(0));
    }

    @Test
    public void theMonitoringEntryOpensTheLogin() throws Exception {
        // the monitoring group is licensed (hidden here): its entry's parameter goes through MainActivity.open
        new PreferenceManager(DataLabFarming.appContext).setBoolPrefs(PreferenceNames.USER_LAUNCHED_BEFORE, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Method open = MainActivity.class.getDeclaredMethod("open", String.class);
        open.setAccessible(true);
        open.invoke(main, "freedomGrowActivity");
        assertEquals(FreedomGrowLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceDetailsListTheDevicesReadings() {
        PreferenceManager preferences = new PreferenceManager(DataLabFarming.appContext);
        preferences.setStringPrefs("pluginUsername", "cellar_sensors");
        preferences.setStringPrefs("pluginPassword", "fg-2019");
        Intent intent = new Intent(DataLabFarming.appContext, DeviceDetailsActivity.class).putExtra("efosDeviceKey", "11");
        DeviceDetailsActivity details = Robolectric.buildActivity(DeviceDetailsActivity.class, intent).setup().visible().get();
        RecyclerView readings = details.findViewById(R.id.recycler_view_metos_list);
        AppTestSupport.waitUntil(() -> readings.getAdapter() != null && readings.getChildCount() > 0);
        assertEquals(1, readings.getAdapter().getItemCount());
        assertEquals("18 °C / 24 °C", ((TextView) readings.getChildAt(0).findViewById(R.id.tv_pest_number)).getText().toString());
        assertEquals("getData", server.operations.get(0));
    }
}
