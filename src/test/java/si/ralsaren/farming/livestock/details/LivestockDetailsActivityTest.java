package si.ralsaren.farming.livestock.details;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockTestSupport;
import si.ralsaren.farming.livestock.movement.LivestockMovementActivity;
import si.ralsaren.stub.farmapi.SyncHandlers;
import si.ralsaren.test.OfflineRequestDownloadTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The animal's card, an action of its bottom sheet, undoing an elimination or a purchase. */
@RunWith(RobolectricTestRunner.class)
public class LivestockDetailsActivityTest {

    private LivestockTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new LivestockTestSupport();
        // a cow sent to slaughter under the elimination ELIM-S1
        JsonObject slaughtered = new JsonObject();
        slaughtered.addProperty("acAnimal", "SI12345120");
        slaughtered.addProperty("acName", "Bessie");
        slaughtered.addProperty("acSex", "2");
        slaughtered.addProperty("acSetOfAnimalType", "CATTLE");
        slaughtered.addProperty("acAnimalClassif", "CAT");
        slaughtered.addProperty("acGmid", "100234567");
        slaughtered.addProperty("acIsHomeGmid", "T");
        slaughtered.addProperty("acStatus", "E");
        slaughtered.addProperty("adDateOfElim", "2026-11-02T00:00:00.000Z");
        slaughtered.addProperty("acTypeOfElimName", "Slaughter");
        slaughtered.addProperty("acMoveKeyElim", "ELIM-S1");
        SyncHandlers.upsert(support.server, "livestock", slaughtered);
        support.sync();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private LivestockDetailsActivity open(String acAnimal) {
        Intent intent = new Intent(support.app, LivestockDetailsActivity.class).putExtra("Livestock", LivestockTestSupport.animal(acAnimal));
        return Robolectric.buildActivity(LivestockDetailsActivity.class, intent).setup().get();
    }

    /** Confirms the dialog the menu item opens. */
    private static void confirm(LivestockDetailsActivity activity, int menuItem, String dialogTag) {
        shadowOf(activity).clickMenuItem(menuItem);
        LivestockTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(dialogTag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private JsonObject sent(String path) {
        LivestockTestSupport.waitFor(() -> support.server.callsTo("PUT", path).size() == 1);
        return support.server.callsTo("PUT", path).get(0).body.getAsJsonObject();
    }

    @Test
    public void theCardOpensTheMovementHistory() throws Exception {
        LivestockDetailsActivity activity = open("SI12345101");
        activity.findViewById(R.id.button_livestock_move_history).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivestockMovementActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("SI12345101", ((LiveStockRoom) started.getSerializableExtra("Livestock")).getAcAnimal());
    }

    @Test
    public void aPurchaseIsReversed() throws Exception {
        LivestockDetailsActivity activity = open("SI12345101");
        confirm(activity, R.id.option_item_purchase_reversal, "dialogPurchaseReversal");

        assertEquals("ARR-1", sent("api/livestock/storno/arrival").get("acMoveKeyArrival").getAsString());
        LivestockTestSupport.waitFor(activity::isFinishing);
        assertEquals(true, shadowOf(activity).getResultIntent().getBooleanExtra("purchaseReversal", false));
    }

    @Test
    public void anEliminationIsCancelledAndTheNextSyncShowsTheAnimalAgain() {
        LivestockDetailsActivity activity = open("SI12345120");
        confirm(activity, R.id.option_item_cancel_elimination, "dialogCancelElim");

        JsonObject cancel = sent("api/livestock/cancel/elimination");
        assertEquals("ELIM-S1", cancel.get("acKey").getAsString());
        assertEquals("SI12345120\r", cancel.get("acAnimalList").getAsString());
        assertEquals("1", cancel.get("anAnimalCount").getAsString());
        LivestockTestSupport.waitFor(activity::isFinishing);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("eliminationCancel", false));

        new OfflineRequestDownloadTest(support.app).getLivestockListRoom();
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.count(
                "SELECT count(*) FROM tFA_LiveStock WHERE acAnimal = 'SI12345120' AND adDateOfElim IS NULL") == 1);
    }

    @Test
    public void aSlaughterIsReversed() {
        LivestockDetailsActivity activity = open("SI12345120");
        // reversal is offered for slaughters only
        LivestockTestSupport.waitFor(() -> shadowOf(activity).getOptionsMenu() != null
                && shadowOf(activity).getOptionsMenu().findItem(R.id.option_item_elimination_reversal).isVisible());
        confirm(activity, R.id.option_item_elimination_reversal, "dialogReverseElim");

        assertEquals("ELIM-S1", sent("api/livestock/storno/elimination").get("acMoveKeyElim").getAsString());
        LivestockTestSupport.waitFor(activity::isFinishing);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("eliminationReversal", false));
    }
}
