package si.ralsaren.farming.livestock.fattening;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static si.ralsaren.farming.livestock.fattening.FatteningTestSupport.*;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.fattening.add.packing.FatteningPackingActivity;
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.SyncTestSupport;

/** Egg packing and egg collection of the hens' eggs. */
@RunWith(RobolectricTestRunner.class)
public class FatteningPackingTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        // the farm packs large eggs in boxes of ten
        JsonObject params = server.table("params").get(0).getAsJsonObject();
        params.addProperty("anEggProductionLIdent", "EGG-L");
        params.addProperty("acEggProductionPackedEggsItemType", "EGGBOX");
        // and collects its eggs unsorted
        params.addProperty("acEggProductionTypeOfPicking", "U");
        params.addProperty("anEggProductionUnsortedIdent", "EGG-U");
        server.table("idents").add(server.gson.toJsonTree(new Ident(312, "EGG-U", "EGG")));
        server.table("idents").add(server.gson.toJsonTree(new Ident(310, "EGG-L", "EGG")));
        server.table("idents").add(server.gson.toJsonTree(new Ident(311, "BOX10-L", "EGGBOX")));
        JsonObject box = new JsonObject();
        box.addProperty("anQId", 310);
        box.addProperty("acIdent", "BOX10-L");
        box.addProperty("acIdentChild", "EGG-L");
        box.addProperty("anQty", 10.0);
        server.table("prodSt").add(box);
        new FatteningTestSupport().fullSync("select anQId from tHE_SetProdSt", "select acIdent from tHE_SetItem where acIdent = 'BOX10-L'");
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    private static class Ident {
        final int anQId;
        final String acIdent;
        final String acSetOfItem;

        Ident(int anQId, String acIdent, String acSetOfItem) {
            this.anQId = anQId;
            this.acIdent = acIdent;
            this.acSetOfItem = acSetOfItem;
        }
    }

    private static DialogFragment eggsDialog(boolean collection) throws Exception {
        return eggsDialog(collection, false);
    }

    /**
     * Opens the screen for the hen house, turned first when rotated (the screen made anew), and
     * taps the first kind of eggs; returns the eggs' dialog.
     */
    private static DialogFragment eggsDialog(boolean collection, boolean rotated) throws Exception {
        Intent intent = intent(FatteningPackingActivity.class, FatteningType.HEN)
                .putExtra("fatteningIsEggCollection", collection);
        ActivityController<FatteningPackingActivity> screen = Robolectric.buildActivity(FatteningPackingActivity.class, intent).setup();
        idle();
        if (rotated) {
            screen.recreate();
            idle();
        }
        FatteningPackingActivity activity = screen.get();
        View root = activity.findViewById(android.R.id.content);
        waitFor(() -> spinnerCount(root, R.id.spinner_animal_group) > 1);
        pick(root, R.id.spinner_animal_group, "F-HENS");

        ((ViewPager) activity.findViewById(R.id.view_pager_fattening)).setCurrentItem(1);
        idle();
        RecyclerView eggs = list(root, R.id.recycler_view_packing);
        waitFor(() -> eggs.getAdapter() != null && eggs.getAdapter().getItemCount() > 0);
        row(eggs, 0).performClick();
        return dialog(activity, "dialogPackingEggs");
    }

    /** Confirms the eggs' dialog and saves; returns the screen. */
    private static android.app.Activity save(DialogFragment eggs) {
        android.app.Activity activity = eggs.getActivity();
        confirm(eggs);
        shadowOf(activity).clickMenuItem(R.id.option_item_save);
        return activity;
    }

    @Test
    public void anEggPackingReachesTheServerAndTheHensEggProductionAfterASync() throws Exception {
        DialogFragment packing = eggsDialog(false);
        View dialog = packing.getDialog().findViewById(R.id.packing_item_qty).getRootView();
        ((EditText) dialog.findViewById(R.id.packing_hatched_eggs_qty)).setText("34");
        // 34 hatched eggs fill 3 boxes of 10 and leave 4 on stock
        assertEquals("3", ((EditText) dialog.findViewById(R.id.packing_item_qty)).getText().toString());
        assertEquals("4", ((EditText) dialog.findViewById(R.id.packing_eggs_stock_qty)).getText().toString());
        save(packing);

        waitFor(() -> !server.callsTo("PUT", "api/addeggproduction").isEmpty());
        JsonObject sent = server.callsTo("PUT", "api/addeggproduction").get(0).body.getAsJsonObject();
        assertEquals("F-HENS", sent.get("acName").getAsString());
        JsonObject item = sent.getAsJsonArray("packingItemsList").get(0).getAsJsonObject();
        assertEquals("BOX10-L", item.get("acPackingItem").getAsString());
        assertEquals(3, item.get("anQty").getAsInt());
        assertEquals(30, item.get("anPackedEggsQty").getAsInt());
        assertEquals(34, item.get("anHatchedEggsQty").getAsInt());

        new FatteningTestSupport().fullSync("select anQId from tFA_PoultryEggPacking where acAnimalGroup = 'F-HENS'");
        assertEquals(1, detailsRows(FatteningType.HEN, 2));
    }

    @Test
    public void anEggPackingTypedAfterTheScreenTurnedReachesTheServer() throws Exception {
        DialogFragment packing = eggsDialog(false, true);
        ((EditText) packing.getDialog().findViewById(R.id.packing_hatched_eggs_qty)).setText("34");
        save(packing);

        waitFor(() -> !server.callsTo("PUT", "api/addeggproduction").isEmpty());
        JsonObject sent = server.callsTo("PUT", "api/addeggproduction").get(0).body.getAsJsonObject();
        assertEquals("F-HENS", sent.get("acName").getAsString());
        assertEquals(34, sent.getAsJsonArray("packingItemsList").get(0).getAsJsonObject().get("anHatchedEggsQty").getAsInt());
    }

    @Test
    public void eggsConfirmedEmptyCanBeOpenedAndTypedAgain() throws Exception {
        DialogFragment packing = eggsDialog(false);
        android.app.Activity activity = packing.getActivity();
        // confirmed with no packages, the eggs keep a package count of 0
        confirm(packing);
        row(list(activity.findViewById(android.R.id.content), R.id.recycler_view_packing), 0).performClick();
        View dialog = dialog((android.support.v4.app.FragmentActivity) activity, "dialogPackingEggs")
                .getDialog().findViewById(R.id.packing_item_qty).getRootView();
        ((EditText) dialog.findViewById(R.id.packing_hatched_eggs_qty)).setText("34");
        assertEquals("34", ((EditText) dialog.findViewById(R.id.packing_eggs_stock_qty)).getText().toString());
    }

    @Test
    public void anEggCollectionReachesTheServerWithItsShrinkage() throws Exception {
        DialogFragment collection = eggsDialog(true);
        View dialog = collection.getDialog().findViewById(R.id.packing_item_qty).getRootView();
        ((EditText) dialog.findViewById(R.id.packing_hatched_eggs_qty)).setText("120");
        ((EditText) dialog.findViewById(R.id.packing_shrinkage_qty)).setText("5");
        // 120 collected, 5 broken: 115 go to stock
        assertEquals("115", ((EditText) dialog.findViewById(R.id.packing_eggs_stock_qty)).getText().toString());
        android.app.Activity activity = save(collection);

        waitFor(() -> !server.callsTo("PUT", "api/addeggproduction").isEmpty());
        JsonObject sent = server.callsTo("PUT", "api/addeggproduction").get(0).body.getAsJsonObject();
        assertEquals(true, sent.get("isEggCollecting").getAsBoolean());
        assertEquals("F-HENS", sent.get("acName").getAsString());
        JsonObject item = sent.getAsJsonArray("packingItemsList").get(0).getAsJsonObject();
        assertEquals("EGG-U", item.get("acPackedItem").getAsString());
        assertEquals(120, item.get("anHatchedEggsQty").getAsInt());
        assertEquals(5, item.get("anShrinkage").getAsInt());
        assertEquals(115, item.get("anEggsOnStock").getAsInt());
        waitFor(activity::isFinishing);
    }
}
