package si.ralsaren.offline.model.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.offline.database.DbSession;

/** The queue of requests that wait for a connection, in the legacy store. */
@RunWith(RobolectricTestRunner.class)
public class OfflineRequestTest {

    @After
    public void closeSession() {
        DbSession.closeForDBdelete();
    }

    @Test
    public void keepsQueuedRequestsAndReturnsThemByOperation() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager preferences = new PreferenceManager(context);
        preferences.setBoolPrefs("offlineAlreadySent", true);
        new OfflineRequest(context, "sendLivestockTask", "Task", "Feeding", "{\"anQId\":1}", "2018-05-02").save();
        new OfflineRequest(context, "insertOfflineTrackingUser", "Tracking", "", "{\"anLatitude\":46.1}", "2018-05-03").save();
        // a new request marks the queue as not sent yet
        assertFalse(preferences.getBoolPrefs("offlineAlreadySent"));

        // the queue outlives the session (as after a restart of the app)
        DbSession.closeForDBdelete();
        assertEquals(2, OfflineRequest.getAll().size());
        ArrayList<OfflineRequest> tasks = OfflineRequest.getAllFromRequestOperationName("sendLivestockTask");
        assertEquals(1, tasks.size());
        OfflineRequest task = tasks.get(0);
        assertEquals("{\"anQId\":1}", task.getJson());
        assertEquals("Feeding", task.getRequestSubtitle());

        task.delete();
        ArrayList<OfflineRequest> left = OfflineRequest.getAll();
        assertEquals(1, left.size());
        assertEquals("insertOfflineTrackingUser", left.get(0).getRequestOperationName());
    }
}
