package si.ralsaren.offline.model;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.test.SyncTestSupport;

import static org.junit.Assert.assertEquals;

/** The device registration ping. */
@RunWith(RobolectricTestRunner.class)
public class RegisterModelTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    @Test
    public void registersThisInstallWithItsOldestSyncAndRowVersion() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        for (String name : prefs.getAllSyncNames()) {
            prefs.setSyncPrefs(name, "2026-12-14T08:00:00.000Z");
        }
        prefs.setSyncPrefs("syncDateSubjects", "2026-12-13T08:00:00.000Z");
        prefs.setSyncPrefs("lastRowVersion", "42");

        new RegisterModel().generateRegisterModel();
        AppTestSupport.waitUntil(() -> server.table("registrations").size() == 1);

        JsonObject sent = server.table("registrations").get(0).getAsJsonObject();
        assertEquals("farmer", sent.get("acUsername").getAsString());
        assertEquals("FM", sent.get("acAppId").getAsString());
        assertEquals("2026-12-13T08:00:00.000Z", sent.get("adLastDateTimeSync").getAsString());
        assertEquals(42, sent.get("abLastRowVersionSync").getAsLong());
    }
}
