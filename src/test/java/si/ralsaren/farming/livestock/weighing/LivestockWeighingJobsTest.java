package si.ralsaren.farming.livestock.weighing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import si.ralsaren.db_room.model.documents.Gmid;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockFarmApiStandIn;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Weighing one animal (a weight typed in the dialog) and a group (weights typed in the list) reach the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LivestockWeighingJobsTest {

    private LivestockFarmApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LivestockFarmApiStandIn();
        // the cattle are kept on the home holding
        for (JsonElement row : standIn.server.table("livestock")) {
            if (row.getAsJsonObject().has("acGmid")) {
                row.getAsJsonObject().add("acHolding", row.getAsJsonObject().get("acGmid"));
            }
        }
        standIn.downloadBasics();
        standIn.storeCodeBooks();
        standIn.download(d -> d.getGmid(), "getOfflineGmidRoom");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the weighing dialog of cow SI12345002, types the weight and presses OK. */
    private static void weigh(String weight) throws Exception {
        Intent intent = new Intent().putExtra("Livestock", LivestockFarmApiStandIn.animal("SI12345002", "CATTLE"));
        LivestockWeighingActivity activity = Robolectric.buildActivity(LivestockWeighingActivity.class, intent).setup().get();
        shadowOf(activity).clickMenuItem(R.id.option_item_add);
        ShadowLooper.idleMainLooper();

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogWeighing");
        ((EditText) dialog.getDialog().findViewById(R.id.et_dialog_weighing)).setText(weight);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void weighingOfOneAnimalReachesServer() throws Exception {
        weigh("512.5");

        JsonObject sent = standIn.waitForCall("PUT", "api/livestock/weight").get(0).body.getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("SI12345002", sent.get("acAnimal").getAsString());
        assertEquals(512.5, sent.get("anWeight").getAsDouble(), 0.001);
        assertFalse(sent.get("adDate").isJsonNull());
        assertEquals(1, standIn.server.table("livestockWeighings").size());
    }

    @Test
    public void aClearedWeightIsNotSent() throws Exception {
        weigh("");
        ShadowLooper.idleMainLooper();

        assertTrue(standIn.server.callsTo("PUT", "api/livestock/weight").isEmpty());
    }

    @Test
    public void groupWeighingReachesServer() throws Exception {
        LivestockWeighingGroupActivity activity = Robolectric.buildActivity(LivestockWeighingGroupActivity.class,
                new Intent().putExtra("animalType", "CATTLE")).setup().get();
        CustomSpinnerWithTitle<?> holding = activity.findViewById(R.id.spinner_gmid);
        AppTestSupport.waitUntil(() -> holding.getArray() != null && holding.getArraySize() > 1);
        for (int i = 1; i < holding.getArraySize(); i++) {
            if ("100234567".equals(((Gmid) holding.getItem(i)).getAcGMID())) {
                holding.setSelected(i);
            }
        }
        RecyclerView list = activity.findViewById(R.id.rv_livestock_list);
        LivestockFarmApiStandIn.layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String id = ((TextView) row.findViewById(R.id.text_view_livestock_id)).getText().toString();
            if ("SI12345001".equals(id) || "SI12345002".equals(id)) {
                ((EditText) row.findViewById(R.id.edit_text_livestock_weight)).setText(id.endsWith("1") ? "510" : "480");
            }
        }

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        // every typed weight is sent
        JsonArray sent = standIn.waitForCall("PUT", "api/livestock/weight").get(0).body.getAsJsonArray();
        assertEquals(2, sent.size());
        java.util.Map<String, Double> weights = new java.util.HashMap<>();
        for (JsonElement weighing : sent) {
            weights.put(weighing.getAsJsonObject().get("acAnimal").getAsString(), weighing.getAsJsonObject().get("anWeight").getAsDouble());
        }
        assertEquals(510.0, weights.get("SI12345001"), 0.001);
        assertEquals(480.0, weights.get("SI12345002"), 0.001);
        AppTestSupport.waitUntil(activity::isFinishing);
    }
}
