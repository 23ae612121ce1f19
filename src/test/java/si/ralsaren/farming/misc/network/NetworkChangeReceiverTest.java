package si.ralsaren.farming.misc.network;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.request_manager.OfflineRequestManagerActivity;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.offline.model.request.OfflineRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Reconnecting opens the offline queue when requests wait and have not been sent yet. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        DbSession.closeForDBdelete();
    }

    @Test
    public void reconnectingWithQueuedRequestsOpensTheQueueOnce() {
        new OfflineRequest(app, "addMeal", "Winter meal", "", "{\"acMeal\":\"WINTER\"}", "2026-12-14").save();

        new NetworkChangeReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OfflineRequestManagerActivity.class.getName(), started.getComponent().getClassName());

        new PreferenceManager(app).setBoolPrefs("offlineAlreadySent", true);
        new NetworkChangeReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
