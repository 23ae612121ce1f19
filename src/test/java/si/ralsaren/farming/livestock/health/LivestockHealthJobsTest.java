package si.ralsaren.farming.livestock.health;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockFarmApiStandIn;
import si.ralsaren.farming.livestock.health.add.LivestockHealthAddSwipeActivity;
import si.ralsaren.farming.livestock.health.add.medicine.LivestockHealthMedicineEditDialog;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.stub.farmapi.SyncHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vet diary: recording a vet event for one animal reaches the stand-in; each record shows its own medicines. */
@RunWith(RobolectricTestRunner.class)
public class LivestockHealthJobsTest {

    private LivestockFarmApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LivestockFarmApiStandIn();
        standIn.downloadBasics();
        standIn.storeCodeBooks();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void vetEventOfOneAnimalReachesServer() throws Exception {
        Intent intent = new Intent().putExtra("Livestock", LivestockFarmApiStandIn.animal("SI12345001", "CATTLE"));
        LivestockHealthAddSwipeActivity activity = Robolectric.buildActivity(LivestockHealthAddSwipeActivity.class, intent).setup().get();
        CustomSpinnerWithTitle<?> eventType = activity.findViewById(R.id.spinner_vet_event_type);
        AppTestSupport.waitUntil(() -> eventType.getSelectedItemPosition() == 1);

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/livestockhealth").get(0).body.getAsJsonObject();
        JsonObject event = sent.getAsJsonObject("temp_LivestockHealth");
        assertEquals("SI12345001", event.get("acAnimal").getAsString());
        assertEquals("TR", event.get("acType").getAsString());
        assertEquals("T", event.get("acIsInsert").getAsString());
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(standIn.server.table("livestockHealth").size() > 0);
    }

    @Test
    public void aPricedVetEventIsEditedWhereTheDecimalMarkIsAComma() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        SyncHandlers.upsert(standIn.server, "livestockHealth", (JsonObject) new JsonParser().parse("{\"acAnimal\": \"SI12345001\", "
                + "\"acSetOfAnimalType\": \"CATTLE\", \"anNo\": 1, \"acTypeName\": \"Treatment\", \"anPrice\": 12.5, "
                + "\"adDate\": \"2024-01-01T00:00:00.000Z\"}"));
        standIn.download(d -> d.getLivestockHealthRoom(), "getOfflineHealthEventsRoom");
        Intent intent = new Intent().putExtra("Livestock", LivestockFarmApiStandIn.animal("SI12345001", "CATTLE"));
        LivestockHealthListActivity list = Robolectric.buildActivity(LivestockHealthListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_livestock_health);
        LivestockFarmApiStandIn.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit).performClick();
        LivestockHealthAddSwipeActivity activity = Robolectric.buildActivity(LivestockHealthAddSwipeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        EditText price = activity.findViewById(R.id.et_vet_price);
        AppTestSupport.waitUntil(() -> "12,50".equals(price.getText().toString()));

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/livestockhealth").get(0).body.getAsJsonObject();
        assertEquals(12.5, sent.getAsJsonObject("temp_LivestockHealth").get("anPriceNotice").getAsDouble(), 0.001);
    }

    @Test
    public void eachVetRecordShowsItsOwnMedicines() throws Exception {
        for (int anNo = 1; anNo <= 2; anNo++) {
            SyncHandlers.upsert(standIn.server, "livestockHealth", (JsonObject) new JsonParser().parse("{\"acAnimal\": \"SI12345001\", "
                    + "\"acSetOfAnimalType\": \"CATTLE\", \"anNo\": " + anNo + ", \"acTypeName\": \"Treatment\", "
                    + "\"adDate\": \"2024-0" + anNo + "-01T00:00:00.000Z\"}"));
            SyncHandlers.upsert(standIn.server, "livestockHealthMedical", (JsonObject) new JsonParser().parse("{\"acAnimal\": \"SI12345001\", "
                    + "\"acSetOfAnimalType\": \"CATTLE\", \"anNo\": " + anNo + ", \"acMedical\": \"Medicine " + anNo + "\", "
                    + "\"anQty\": 1, \"acUM\": \"ml\"}"));
        }
        standIn.download(d -> {
            d.getLivestockHealthRoom();
            d.getLivestockHealthMedicalsRoom();
        }, "getOfflineHealthEventsRoom", "getOfflineHealthMedicineEventsRoom");

        Intent intent = new Intent().putExtra("Livestock", LivestockFarmApiStandIn.animal("SI12345001", "CATTLE"));
        LivestockHealthListActivity activity = Robolectric.buildActivity(LivestockHealthListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_livestock_health);
        LivestockFarmApiStandIn.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String anNo = ((TextView) row.findViewById(R.id.tv_anno_health)).getText().toString();
            assertEquals("Medicine " + anNo + " (1 ml)", ((TextView) row.findViewById(R.id.tv_medicines)).getText().toString());
        }
    }

    /** Stands in for the medicine page: keeps each answer of the edit dialog. */
    public static class Answers extends Fragment {
        final List<Intent> answers = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            answers.add(data);
        }
    }

    @Test
    public void deletingAMedicineAnswersOnceAsDeleted() throws Exception {
        Intent intent = new Intent().putExtra("Livestock", LivestockFarmApiStandIn.animal("SI12345001", "CATTLE"));
        LivestockHealthAddSwipeActivity activity = Robolectric.buildActivity(LivestockHealthAddSwipeActivity.class, intent).setup().get();
        Answers page = new Answers();
        activity.getSupportFragmentManager().beginTransaction().add(page, "answers").commitNow();
        LivestockMedicalRoom medicine = new LivestockMedicalRoom();
        medicine.setAcMedical("Medicine 1");
        Bundle args = new Bundle();
        args.putSerializable("livestockMedicine", medicine);
        LivestockHealthMedicineEditDialog dialog = new LivestockHealthMedicineEditDialog();
        dialog.setArguments(args);
        dialog.setTargetFragment(page, 3200);
        dialog.show(activity.getSupportFragmentManager(), "dialogMedicineEdit");
        AppTestSupport.waitUntil(() -> dialog.getDialog() != null && ((CustomSpinnerWithTitle<?>) dialog.getDialog()
                .findViewById(R.id.spin_medicine_warehouse)).getItemSelected() != null);

        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, page.answers.size());
        assertTrue(((LivestockMedicalRoom) page.answers.get(0).getSerializableExtra("editedMedicine")).isDeleted());
    }
}
