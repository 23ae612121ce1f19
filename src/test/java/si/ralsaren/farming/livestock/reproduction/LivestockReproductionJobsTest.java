package si.ralsaren.farming.livestock.reproduction;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockFarmApiStandIn;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.stub.farmapi.SyncHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reproduction of a cow: the history, editing and adding a cycle, and registering a calf. */
@RunWith(RobolectricTestRunner.class)
public class LivestockReproductionJobsTest {

    private LivestockFarmApiStandIn standIn;
    private LiveStockRoom rosa;

    @Before
    public void setUp() throws Exception {
        standIn = new LivestockFarmApiStandIn();
        standIn.server.table("livestockReproductions").add(new JsonParser().parse("{\"anQId\": 1, \"anNo\": 1, \"acAnimal\": \"SI12345001\","
                + " \"acSetOfAnimalType\": \"CATTLE\", \"adDateStart\": \"2024-05-01T00:00:00.000Z\", \"acIsPregnant\": \"F\"}"));
        standIn.downloadBasics();
        standIn.download(d -> {
            d.getLivestockReproductionRoom();
            d.getIdentsRoom();
        }, "getOfflineLivestockReprodRoom", "getOfflineIdentsRoom");
        rosa = LivestockFarmApiStandIn.animal("SI12345001", "CATTLE");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void cycleFromHistoryEditedReachesServer() throws Exception {
        LivestockReproductionActivity history = Robolectric.buildActivity(LivestockReproductionActivity.class,
                new Intent().putExtra("Livestock", rosa)).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_livestock_list);
        LivestockFarmApiStandIn.layOut(list);
        RecyclerView.ViewHolder cycle = list.findViewHolderForAdapterPosition(0);
        assertEquals("1", ((TextView) cycle.itemView.findViewById(R.id.tv_anno_reproduction)).getText().toString());
        cycle.itemView.findViewById(R.id.tv_edit).performClick();

        Intent edit = shadowOf(history).getNextStartedActivity();
        LivestockAddEditReproductionActivity activity = Robolectric.buildActivity(LivestockAddEditReproductionActivity.class, edit).setup().get();
        ((CheckBox) activity.findViewById(R.id.cb_pregnant)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/livestock/reproduction").get(0).body.getAsJsonObject();
        assertEquals("T", sent.get("acIsUpdate").getAsString());
        assertEquals(1, sent.get("anNo").getAsInt());
        assertTrue(sent.get("adDateStart").getAsString().startsWith("2024-"));
        assertEquals("T", sent.get("acIsPregnant").getAsString());
        assertEquals(1, standIn.server.table("livestockReproductions").size());
    }

    @Test
    public void newCycleReachesServer() throws Exception {
        LivestockAddEditReproductionActivity activity = Robolectric.buildActivity(LivestockAddEditReproductionActivity.class,
                new Intent().putExtra("Livestock", rosa)).setup().get();
        activity.findViewById(R.id.insemination_date_layout).findViewById(R.id.imageView_calendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 2, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/livestock/reproduction").get(0).body.getAsJsonObject();
        assertEquals("F", sent.get("acIsUpdate").getAsString());
        assertEquals("SI12345001", sent.get("acAnimal").getAsString());
        assertEquals("2025-03-10", sent.get("adDateStart").getAsString());
        assertEquals(2, standIn.server.table("livestockReproductions").size());
    }

    @Test
    public void calfReachesServer() throws Exception {
        LivestockAddCalfActivity activity = Robolectric.buildActivity(LivestockAddCalfActivity.class,
                new Intent().putExtra("Livestock", rosa).putExtra("reproductionNo", 1)).setup().get();
        CustomSpinnerWithTitle<?> breed = activity.findViewById(R.id.spinner_breed);
        AppTestSupport.waitUntil(() -> breed.getArray() != null && breed.getArraySize() > 1);
        breed.setSelected(1);
        ((EditText) activity.findViewById(R.id.et_calf_id)).setText("SI12345999");
        ((EditText) activity.findViewById(R.id.et_calf_name)).setText("Luna");
        activity.findViewById(R.id.rb_calf_female).performClick();
        ShadowLooper.idleMainLooper();

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/livestock/calf").get(0).body.getAsJsonObject();
        assertEquals("SI12345001", sent.get("cMotherID").getAsString());
        assertEquals("SI12345999", sent.get("cCalfID").getAsString());
        assertEquals("F", sent.get("cCalfSex").getAsString());
        assertEquals("1", sent.get("nReprodNo").getAsString());
        AppTestSupport.waitUntil(activity::isFinishing);
        assertTrue(standIn.server.table("livestock").toString().contains("SI12345999"));
    }

    @Test
    public void cycleListsOnlyTheCalvesOfItsCow() throws Exception {
        // Rosa calved on the day that Bella's calf Max was born
        SyncHandlers.upsert(standIn.server, "livestockReproductions", (JsonObject) new JsonParser().parse("{\"anQId\": 2, \"anNo\": 2, \"acAnimal\": \"SI12345001\","
                + " \"acSetOfAnimalType\": \"CATTLE\", \"adDateStart\": \"2023-04-15T00:00:00.000Z\", \"adDateEnd\": \"2024-01-20T00:00:00.000Z\"}"));
        SyncHandlers.upsert(standIn.server, "livestock", (JsonObject) new JsonParser().parse("{\"anQId\": 10, \"acAnimal\": \"SI12345010\", \"acName\": \"Mila\", \"acSex\": \"F\","
                + " \"acSetOfAnimalType\": \"CATTLE\", \"acHerdCode\": \"H-COWS\", \"adDateBirth\": \"2024-01-20T00:00:00.000Z\", \"acMotherID\": \"SI12345001\"}"));
        standIn.downloadBasics();
        standIn.download(d -> d.getLivestockReproductionRoom(), "getOfflineLivestockReprodRoom");

        LivestockReproductionActivity history = Robolectric.buildActivity(LivestockReproductionActivity.class,
                new Intent().putExtra("Livestock", rosa)).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_livestock_list);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        LivestockFarmApiStandIn.layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        LivestockFarmApiStandIn.layOut(list);

        assertEquals(3, list.getAdapter().getItemCount());
        TextView calf = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txt_reproduction_list_child);
        assertTrue(calf.getText().toString().contains("SI12345010"));
    }
}
