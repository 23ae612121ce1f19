package si.ralsaren.farming.request_manager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.dialogs.ErrorDialog;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.test.SyncTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The offline queue: OfflineRequestManagerActivity replays the requests saved without a connection. */
@RunWith(RobolectricTestRunner.class)
public class OfflineRequestManagerActivityTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    private static void queue(String operation, String title, String json) {
        new OfflineRequest(RuntimeEnvironment.getApplication(), operation, title, "", json, "2026-12-14").save();
        // The queue is replayed later, from a fresh legacy session.
        DbSession.closeForDBdelete();
    }

    private OfflineRequestManagerActivity openAndSend() throws Exception {
        ActivityController<OfflineRequestManagerActivity> controller =
                Robolectric.buildActivity(OfflineRequestManagerActivity.class).setup();
        final OfflineRequestManagerActivity activity = controller.get();
        final int sends = OfflineRequest.getAll().size();
        AppTestSupport.waitUntil(() -> server.calls.size() >= sends);
        AppTestSupport.waitUntil(() -> {
            for (OfflineRequest request : requestsShown(activity)) {
                if (request.getIsSuccess() == null) {
                    return false;
                }
            }
            return true;
        });
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<OfflineRequest> requestsShown(OfflineRequestManagerActivity activity) {
        try {
            java.lang.reflect.Field field = OfflineRequestManagerActivity.class.getDeclaredField("requests");
            field.setAccessible(true);
            return (ArrayList<OfflineRequest>) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void sendsTheQueueDeletesAcceptedRequestsAndKeepsARejectedOneWithItsError() throws Exception {
        queue("addStableTaskMaterial", "Hay for the cows", "{\"acIdent\":\"HAY\",\"acWarehouse\":\"Feed store\",\"anQty\":250.0}");
        queue("addMeal", "Winter meal", "{\"acMeal\":\"WINTER\",\"acMealName\":\"Winter ration\"}");
        queue("addMeal", "Winter meal again", "{\"acMeal\":\"WINTER\",\"acMealName\":\"Winter ration\"}");

        int meals = server.table("meals").size();
        OfflineRequestManagerActivity activity = openAndSend();

        assertEquals("HAY", server.table("stableTaskMaterials").get(0).getAsJsonObject().get("acIdent").getAsString());
        assertEquals(meals + 1, server.table("meals").size());
        ArrayList<OfflineRequest> left = OfflineRequest.getAll();
        assertEquals(1, left.size());
        assertEquals("Winter meal again", left.get(0).getRequestTitle());
        OfflineRequest rejected = requestsShown(activity).get(2);
        assertFalse(rejected.getIsSuccess());
        assertEquals(activity.getString(R.string.sql_error_2627), rejected.getErrorMessage());

        RecyclerView list = activity.findViewById(R.id.recyclerview_requests);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView status = list.getChildAt(2).findViewById(R.id.tv_request_status);
        assertTrue(status.getText().toString().contains(activity.getString(R.string.sql_error_2627)));
    }

    @Test
    public void synchronizeClosesTheDialogAfterAnEarlierRowIsRejectedAgainAndCanRetryIt() throws Exception {
        queue("addStableTaskMaterial", "Unknown feed", "{\"acIdent\":\"NO-SUCH-ITEM\",\"anQty\":1.0}");
        queue("addStableTaskMaterial", "Hay for the cows", "{\"acIdent\":\"HAY\",\"acWarehouse\":\"Feed store\",\"anQty\":250.0}");
        OfflineRequestManagerActivity activity = openAndSend();

        for (int retry = 0; retry < 2; retry++) {
            int sent = server.calls.size() + 1;
            activity.findViewById(R.id.tv_synchronize).performClick();
            AppTestSupport.waitUntil(() -> server.calls.size() >= sent && !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void aRejectedRequestShowsItsErrorAndCanBeDeleted() throws Exception {
        queue("addStableTaskMaterial", "Unknown feed", "{\"acIdent\":\"NO-SUCH-ITEM\",\"anQty\":1.0}");
        OfflineRequestManagerActivity activity = openAndSend();
        java.lang.reflect.Field selected = OfflineRequestManagerActivity.class.getDeclaredField("selectedPosition");
        selected.setAccessible(true);
        selected.setInt(activity, 0);

        activity.onContextItemSelected("contextItemThird");
        activity.getSupportFragmentManager().executePendingTransactions();
        ErrorDialog dialog = (ErrorDialog) activity.getSupportFragmentManager().findFragmentByTag("dialogError");
        assertNotNull(dialog);
        assertEquals("Unknown item: NO-SUCH-ITEM",
                ((OfflineRequest) dialog.getArguments().getSerializable("offlineRequest")).getErrorMessage());

        activity.onContextItemSelected("contextItemSecond");
        assertTrue(OfflineRequest.getAll().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.offline_requests_empty_view).getVisibility());
    }
}
