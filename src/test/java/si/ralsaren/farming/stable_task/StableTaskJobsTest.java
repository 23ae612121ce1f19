package si.ralsaren.farming.stable_task;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Predicate;

import si.ralsaren.db_room.model.WorkerRoom;
import si.ralsaren.db_room.model.documents.Gmid;
import si.ralsaren.db_room.model.documents.SetItem;
import si.ralsaren.db_room.model.documents.SetSubject;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.Item.LivestockItem;
import si.ralsaren.farming.livestock.Item.LivestockItemType;
import si.ralsaren.farming.livestock.LivestockFarmApiStandIn;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Stable tasks: material used in the stable, and work done there, reach the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StableTaskJobsTest {

    private LivestockFarmApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LivestockFarmApiStandIn();
        // the stable tasks are the items of the set named in the settings
        standIn.params().addProperty("acSetOfItemGmidActivities", "STABLE");
        standIn.server.table("idents").add(new JsonParser().parse(
                "{\"anQId\": 91, \"acIdent\": \"MUCK\", \"acName\": \"Mucking out\", \"acUm\": \"H\", \"acSetOfItem\": \"STABLE\"}"));
        standIn.downloadBasics();
        standIn.storeCodeBooks();
        standIn.download(d -> {
            d.getGmid();
            d.getSubjectsRoom();
            d.getIdentsRoom();
            d.getClassifications();
        }, "getOfflineGmidRoom", "getOfflineSubjectsRoom", "getOfflineIdentsRoom", "getOfflineClassif");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Waits for the spinner's list and picks the first item that matches. */
    private static <T> void choose(Activity activity, int spinnerId, Class<T> type, Predicate<T> match) {
        CustomSpinnerWithTitle<?> spinner = activity.findViewById(spinnerId);
        AppTestSupport.waitUntil(() -> spinner.getArray() != null && spinner.getArraySize() > 1);
        for (int i = 1; i < spinner.getArraySize(); i++) {
            if (match.test(type.cast(spinner.getItem(i)))) {
                spinner.setSelected(i);
                break;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void materialReachesServer() throws Exception {
        StableTaskMaterialActivity activity = Robolectric.buildActivity(StableTaskMaterialActivity.class).setup().get();
        choose(activity, R.id.spinner_gmid, Gmid.class, gmid -> "100234567".equals(gmid.getAcGMID()));
        choose(activity, R.id.spinner_warehouse, SetSubject.class, warehouse -> "Feed store".equals(warehouse.getAcSubject()));
        choose(activity, R.id.spinner_item_type, LivestockItemType.class, kind -> "FEED".equals(kind.getAcClassif()));
        choose(activity, R.id.spinner_item, LivestockItem.class, item -> "HAY".equals(item.getAcIdent()));
        ((EditText) activity.findViewById(R.id.et_quantity)).setText("150");

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/stabletask/material").get(0).body.getAsJsonObject();
        assertEquals("HAY", sent.get("acIdent").getAsString());
        assertEquals("Feed store", sent.get("acWarehouse").getAsString());
        assertEquals("100234567", sent.get("acGmid").getAsString());
        assertEquals(150.0, sent.get("anQty").getAsDouble(), 0.001);
        assertEquals(LocalDate.now().toString(), sent.get("adDate").getAsString());
        AppTestSupport.waitUntil(activity::isFinishing);
    }

    @Test
    public void workReachesServer() throws Exception {
        StableTaskResourcesActivity activity = Robolectric.buildActivity(StableTaskResourcesActivity.class).setup().get();
        choose(activity, R.id.spinner_gmid, Gmid.class, gmid -> "100234567".equals(gmid.getAcGMID()));
        choose(activity, R.id.spinner_task, SetItem.class, task -> "MUCK".equals(task.getAcIdent()));
        choose(activity, R.id.spinner_worker, WorkerRoom.class, worker -> "W002".equals(worker.getAcWorker()));
        ((EditText) activity.findViewById(R.id.et_quantity)).setText("2");

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/stabletask/resource").get(0).body.getAsJsonObject();
        assertEquals("MUCK", sent.get("acIdent").getAsString());
        assertEquals("W002", sent.get("acWorker").getAsString());
        assertEquals(2.0, sent.get("anQty").getAsDouble(), 0.001);
        AppTestSupport.waitUntil(activity::isFinishing);
    }
}
