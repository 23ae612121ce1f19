package si.ralsaren.farming.livestock.task;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import si.ralsaren.db_room.model.livestock.LivestockTaskRoom;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.Item.LivestockItem;
import si.ralsaren.farming.livestock.LivestockFarmApiStandIn;
import si.ralsaren.farming.livestock.model.LivestockTaskWithWorkers;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.stub.farmapi.SyncHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A task on one animal, with a worker, reaches the stand-in; an edited task keeps its task. */
@RunWith(RobolectricTestRunner.class)
public class LivestockTaskJobsTest {

    private LivestockFarmApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LivestockFarmApiStandIn();
        // the livestock activities are the items of the set named in the settings
        standIn.params().addProperty("acSetOfItemLStockActivities", "LSACT");
        standIn.server.table("idents").add(new JsonParser().parse(
                "{\"anQId\": 90, \"acIdent\": \"HOOF\", \"acName\": \"Hoof trimming\", \"acUm\": \"KOS\", \"acClassif\": \"CARE\", \"acSetOfItem\": \"LSACT\"}"));
        standIn.server.table("classifications").add(new JsonParser().parse(
                "{\"anQId\": 90, \"acClassif\": \"CARE\", \"acName\": \"Animal care\", \"acSetOfItem\": \"LSACT\"}"));
        standIn.downloadBasics();
        standIn.storeCodeBooks();
        standIn.download(d -> {
            d.getIdentsRoom();
            d.getClassifications();
        }, "getOfflineIdentsRoom", "getOfflineClassif");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void taskWithWorkerReachesServer() throws Exception {
        Intent intent = new Intent().putExtra("Livestock", LivestockFarmApiStandIn.animal("SI12345001", "CATTLE"));
        LivestockTaskAddActivity activity = Robolectric.buildActivity(LivestockTaskAddActivity.class, intent).setup().get();
        CustomSpinnerWithTitle<?> task = activity.findViewById(R.id.spinner_task);
        AppTestSupport.waitUntil(() -> task.getArray() != null && task.getArraySize() > 1);
        task.setSelected(1);

        activity.findViewById(R.id.btn_task_workers).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment workers = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogWorkers");
        RecyclerView list = workers.getDialog().findViewById(R.id.livestock_workers_recycler_view);
        LivestockFarmApiStandIn.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_row_worker).performClick();
        ((AlertDialog) workers.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView chosen = activity.findViewById(R.id.tv_task_workers);
        AppTestSupport.waitUntil(() -> chosen.getText().length() > 0);

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/insertlivestocktask").get(0).body.getAsJsonObject();
        assertEquals("HOOF", sent.getAsJsonObject("livestockTask").get("acEvent").getAsString());
        assertEquals("SI12345001", sent.getAsJsonObject("livestockTask").get("acAnimal").getAsString());
        assertTrue(sent.getAsJsonArray("workersList").get(0).getAsJsonObject().get("acWorker").getAsString().startsWith("W00"));
        assertEquals(1, standIn.server.table("livestockTaskWorkers").size());
    }

    @Test
    public void editingATaskShowsItsTaskChosen() throws Exception {
        SyncHandlers.upsert(standIn.server, "idents", (JsonObject) new JsonParser().parse(
                "{\"anQId\": 91, \"acIdent\": \"VACC\", \"acName\": \"Vaccination\", \"acUm\": \"KOS\", \"acClassif\": \"CARE\", \"acSetOfItem\": \"LSACT\"}"));
        standIn.download(d -> d.getIdentsRoom(), "getOfflineIdentsRoom");
        LivestockTaskRoom task = new LivestockTaskRoom();
        task.setAnQId(7);
        task.setAnNo(1);
        task.setAcAnimal("SI12345001");
        task.setAcSetOfAnimalType("CATTLE");
        task.setAcEvent("HOOF");
        task.setAdDate(new DateTime(2024, 5, 1, 0, 0));
        LivestockTaskWithWorkers edited = new LivestockTaskWithWorkers();
        edited.setLivestockTask(task);
        edited.setWorkersList(new ArrayList<>());
        Intent intent = new Intent().putExtra("Livestock", LivestockFarmApiStandIn.animal("SI12345001", "CATTLE"))
                .putExtra("livestockTask", edited);
        LivestockTaskAddActivity activity = Robolectric.buildActivity(LivestockTaskAddActivity.class, intent).setup().get();
        CustomSpinnerWithTitle<?> spinner = activity.findViewById(R.id.spinner_task);
        AppTestSupport.waitUntil(() -> spinner.getArray() != null && spinner.getArraySize() > 2);
        assertTrue(spinner.getSelectedItemPosition() > 0);
        assertEquals("HOOF", ((LivestockItem) spinner.getItemSelected()).getAcIdent());

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/insertlivestocktask").get(0).body.getAsJsonObject();
        assertEquals("HOOF", sent.getAsJsonObject("livestockTask").get("acEvent").getAsString());
        assertEquals(1, sent.getAsJsonObject("livestockTask").get("anNo").getAsInt());
    }
}
