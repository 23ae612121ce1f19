package si.ralsaren.farming.livestock.details;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.Livestock1TestSupport;
import si.ralsaren.farming.livestock.movement.LivestockMovementActivity;
import si.ralsaren.stub.farmapi.FarmApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 6: the animal's card, an action of its bottom sheet, and reversing its purchase. */
@RunWith(RobolectricTestRunner.class)
public class LivestockDetailsActivityTest {

    private Livestock1TestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new Livestock1TestSupport();
        support.sync();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private LivestockDetailsActivity open(String acAnimal) throws Exception {
        final List<LiveStockRoom> found = new ArrayList<>();
        Thread query = new Thread(() -> found.addAll(AppDatabase.Companion.getRoomDbInstance().livestockModel()
                .getAllLivestockByTypeClassif("CATTLE", "CAT")));
        query.start();
        query.join();
        LiveStockRoom animal = null;
        for (LiveStockRoom candidate : found) {
            if (acAnimal.equals(candidate.getAcAnimal())) {
                animal = candidate;
            }
        }
        assertNotNull(animal);
        Intent intent = new Intent(support.app, LivestockDetailsActivity.class).putExtra("Livestock", animal);
        return Robolectric.buildActivity(LivestockDetailsActivity.class, intent).setup().get();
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
        shadowOf(activity).clickMenuItem(R.id.option_item_purchase_reversal);
        Livestock1TestSupport.waitFor(() -> true);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogPurchaseReversal");
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Livestock1TestSupport.waitFor(() -> support.server.callsTo("PUT", "api/livestock/storno/arrival").size() == 1);
        FarmApiServer.Call call = support.server.callsTo("PUT", "api/livestock/storno/arrival").get(0);
        assertEquals("ARR-1", call.body.getAsJsonObject().get("acMoveKeyArrival").getAsString());
        Livestock1TestSupport.waitFor(activity::isFinishing);
        assertEquals(true, shadowOf(activity).getResultIntent().getBooleanExtra("purchaseReversal", false));
    }
}
