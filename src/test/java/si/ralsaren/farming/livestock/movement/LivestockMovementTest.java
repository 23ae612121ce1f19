package si.ralsaren.farming.livestock.movement;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockTestSupport;
import si.ralsaren.farming.livestock.movement.add.LivestockMovementAddActivity;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.stub.farmapi.SyncHandlers;
import si.ralsaren.test.OfflineRequestDownloadTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Moving a group of animals to another holding, and the moved animal's movement history. */
@RunWith(RobolectricTestRunner.class)
public class LivestockMovementTest {

    private LivestockTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new LivestockTestSupport();
        // the hill pasture's holding takes animals in (a buyer with a GMID)
        JsonObject pasture = new JsonObject();
        pasture.addProperty("acSubject", "100234568");
        pasture.addProperty("acName3", "Hill pasture");
        pasture.addProperty("acActive", "T");
        pasture.addProperty("acBuyer", "T");
        SyncHandlers.upsert(support.server, "subjects", pasture);
        // the server tells each animal's holding
        for (com.google.gson.JsonElement animal : support.server.table("livestock")) {
            animal.getAsJsonObject().add("acHolding", animal.getAsJsonObject().get("acGmid"));
        }
        new OfflineRequestDownloadTest(support.app).getIdentsRoom();
        support.sync();
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.count("SELECT count(*) FROM tHE_SetItem WHERE acSetOfItem = 'CATTLE'") == 2);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private static void choose(CustomSpinnerWithTitle<?> spinner, String text) {
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.indexOf(spinner, text) > 0);
        spinner.onItemSelected(null, null, LivestockTestSupport.indexOf(spinner, text), 0);
    }

    @Test
    public void aGroupMoveReachesTheServerAndTheAnimalsHistory() {
        Intent intent = new Intent(support.app, LivestockMovementAddActivity.class)
                .putExtra("livestockGroupMovement", true).putExtra("acSetOfAnimalType", "CATTLE");
        Activity activity = Robolectric.buildActivity(LivestockMovementAddActivity.class, intent).setup().get();
        choose(activity.findViewById(R.id.spinner_types_of_movement), "Move to another holding");
        choose(activity.findViewById(R.id.spinner_current_gmid), "100234567");
        // the only holding that takes animals in is offered at once
        AutoCompleteTextView destination = activity.findViewById(R.id.ac_livestock_move_autocomplete);
        LivestockTestSupport.waitFor(() -> "100234568".equals(destination.getText().toString()));

        ((ViewPager) activity.findViewById(R.id.view_pager_livestock1)).setCurrentItem(1);
        RecyclerView animals = activity.findViewById(R.id.recycler_view_elimination);
        LivestockTestSupport.waitFor(() -> animals.getAdapter() != null && animals.getAdapter().getItemCount() > 0);
        animals.measure(0, 0);
        animals.layout(0, 0, 480, 4000);
        for (int i = 0; i < animals.getChildCount(); i++) {
            View row = animals.getChildAt(i);
            if (((TextView) row.findViewById(R.id.row_elimination_name_tv)).getText().toString().startsWith("SI12345001 ")) {
                ((CheckBox) row.findViewById(R.id.row_elimination_cb)).setChecked(true);
            }
        }
        shadowOf(activity).clickMenuItem(R.id.option_item_save);
        LivestockTestSupport.waitFor(activity::isFinishing);

        JsonObject move = support.server.callsTo("PUT", "api/livestock/move").get(0).body.getAsJsonObject();
        assertEquals("MV", move.get("acMoveCode").getAsString());
        assertEquals("SI12345001\r", move.get("acAnimalsList").getAsString());
        assertEquals("100234567", move.get("acMovedFromSubject").getAsString());
        assertEquals("100234568", move.get("acMovedToSubject").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        new OfflineRequestDownloadTest(support.app).getLivestockMovements();
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.count(
                "SELECT count(*) FROM tFA_LivestockMovements WHERE acAnimal = 'SI12345001'") == 1);
        Intent history = new Intent(support.app, LivestockMovementActivity.class)
                .putExtra("Livestock", LivestockTestSupport.animal("SI12345001"));
        Activity screen = Robolectric.buildActivity(LivestockMovementActivity.class, history).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view_livestock1);
        LivestockTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_empty_livestock1).getVisibility());
    }

    @Test
    public void theBreedChoiceIsStillOfferedAfterTheScreenTurns() {
        Intent intent = new Intent(support.app, LivestockMovementAddActivity.class)
                .putExtra("livestockGroupMovement", true).putExtra("acSetOfAnimalType", "CATTLE");
        ActivityController<LivestockMovementAddActivity> screen = Robolectric.buildActivity(LivestockMovementAddActivity.class, intent).setup();
        choose(screen.get().findViewById(R.id.spinner_current_gmid), "100234567");
        ((ViewPager) screen.get().findViewById(R.id.view_pager_livestock1)).setCurrentItem(1);
        RecyclerView animals = screen.get().findViewById(R.id.recycler_view_elimination);
        LivestockTestSupport.waitFor(() -> animals.getAdapter() != null && animals.getAdapter().getItemCount() > 0);
        screen.get().findViewById(R.id.et_breeds_selection).performClick();
        LivestockTestSupport.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("dialogAnimalSelection") != null);

        screen.recreate();

        DialogFragment breeds = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("dialogAnimalSelection");
        // "all breeds" and the two cattle breeds
        assertEquals(3, ((RecyclerView) breeds.getDialog().findViewById(R.id.rv_breeds_dialog)).getAdapter().getItemCount());
    }
}
