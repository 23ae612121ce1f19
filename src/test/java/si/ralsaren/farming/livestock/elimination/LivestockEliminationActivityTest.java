package si.ralsaren.farming.livestock.elimination;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockTestSupport;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.OfflineRequestDownloadTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Eliminating one animal online (the stand-in and the next sync show it) and offline (queued). */
@RunWith(RobolectricTestRunner.class)
public class LivestockEliminationActivityTest {

    private LivestockTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new LivestockTestSupport();
        support.sync();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /** Opens the screen for the animal, picks "Death" and a price, and saves. */
    private Activity eliminate(LiveStockRoom animal) {
        Intent intent = new Intent(support.app, LivestockEliminationActivity.class)
                .putExtra("Livestock", animal).putExtra("livestockGroupElimination", false);
        final Activity activity = Robolectric.buildActivity(LivestockEliminationActivity.class, intent).setup().get();
        final CustomSpinnerWithTitle<?> type = activity.findViewById(R.id.spinner_types_of_elimination);
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.indexOf(type, "Death") > 0);
        type.onItemSelected(null, null, LivestockTestSupport.indexOf(type, "Death"), 0);
        ((EditText) activity.findViewById(R.id.et_elimination_cost)).setText("350");
        shadowOf(activity).clickMenuItem(R.id.option_item_save);
        return activity;
    }

    @Test
    public void eliminationReachesTheServerAndTheNextSync() throws Exception {
        Activity activity = eliminate(LivestockTestSupport.animal("SI12345002"));
        LivestockTestSupport.waitFor(activity::isFinishing);

        List<FarmApiServer.Call> calls = support.server.callsTo("PUT", "api/moveanimalsout");
        assertEquals(1, calls.size());
        JsonObject body = calls.get(0).body.getAsJsonObject();
        assertEquals("DT", body.get("acMoveType").getAsString());
        assertTrue(body.getAsJsonObject("acAnimalsListDictionary").get("100234567").getAsString().startsWith("SI12345002\r350.0\r"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("elimination", false));

        new OfflineRequestDownloadTest(support.app).getLivestockListRoom();
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.count(
                "SELECT count(*) FROM tFA_LiveStock WHERE acAnimal = 'SI12345002' AND adDateOfElim IS NOT NULL") == 1);
    }

    @Test
    public void offlineEliminationIsQueued() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) support.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = eliminate(LivestockTestSupport.animal("SI12345003"));
        LivestockTestSupport.waitFor(activity::isFinishing);

        assertTrue(support.server.callsTo("PUT", "api/moveanimalsout").isEmpty());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("addToOffline", false));
        List<OfflineRequest> queued = OfflineRequest.getAll();
        assertEquals(1, queued.size());
        assertEquals("setMoveAnimalsOut2", queued.get(0).getRequestOperationName());
        assertTrue(queued.get(0).getJson().contains("SI12345003"));
    }

    @Test
    public void aPriceIsRequiredForOneAnimal() throws Exception {
        Intent intent = new Intent(support.app, LivestockEliminationActivity.class)
                .putExtra("Livestock", LivestockTestSupport.animal("SI12345001")).putExtra("livestockGroupElimination", false);
        Activity activity = Robolectric.buildActivity(LivestockEliminationActivity.class, intent).setup().get();
        final CustomSpinnerWithTitle<?> type = activity.findViewById(R.id.spinner_types_of_elimination);
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.indexOf(type, "Death") > 0);
        type.onItemSelected(null, null, LivestockTestSupport.indexOf(type, "Death"), 0);
        shadowOf(activity).clickMenuItem(R.id.option_item_save);
        LivestockTestSupport.waitFor(() -> true);

        assertFalse(activity.isFinishing());
        assertTrue(support.server.callsTo("PUT", "api/moveanimalsout").isEmpty());
    }
}
