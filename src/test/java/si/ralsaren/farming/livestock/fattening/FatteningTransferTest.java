package si.ralsaren.farming.livestock.fattening;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static si.ralsaren.farming.livestock.fattening.FatteningTestSupport.*;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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
import si.ralsaren.farming.livestock.fattening.add.internal_transfer.FatteningTransferActivity;
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType;
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.stub.farmapi.SyncHandlers;
import si.ralsaren.test.SyncTestSupport;

/** Internal transfer of a farm-born pig into a fattening group. */
@RunWith(RobolectricTestRunner.class)
public class FatteningTransferTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        // a piglet born on the farm, still without its own ID
        JsonObject piglet = new JsonObject();
        piglet.addProperty("acAnimal", "AUTO-P1");
        piglet.addProperty("acName", "Piglet");
        piglet.addProperty("acSex", "1");
        piglet.addProperty("acSetOfAnimalType", "PIG");
        piglet.addProperty("acBreed", "LW");
        piglet.addProperty("acGmid", GMID);
        piglet.addProperty("acIsHomeGmid", "T");
        piglet.addProperty("acIsAutoID", "T");
        SyncHandlers.upsert(server, "livestock", piglet);
        new FatteningTestSupport().fullSync("select acAnimal from tFA_LiveStock where acAnimal = 'AUTO-P1'");
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    @Test
    public void aTransferReachesTheServerAndTheGroupsArrivalsAfterASync() throws Exception {
        FatteningTransferActivity activity = open(FatteningTransferActivity.class, FatteningType.PIG);
        View root = activity.findViewById(android.R.id.content);
        waitFor(() -> spinnerCount(root, R.id.spinner_group) > 1 && spinnerCount(root, R.id.spinner_breed) > 1);
        pick(root, R.id.spinner_group, "F-PIG1");
        pick(root, R.id.spinner_breed, "LW");
        DateWithIcons date = root.findViewById(R.id.move_date_layout);
        date.findViewById(R.id.imageView_calendar).performClick();
        idle();
        date.onDateSet(null, 2026, 11, 1);
        ((EditText) root.findViewById(R.id.et_total_weight)).setText("95");

        ((ViewPager) activity.findViewById(R.id.view_pager_fattening)).setCurrentItem(1);
        idle();
        RecyclerView pigs = list(root, R.id.recycler_view_animals);
        waitFor(() -> pigs.getAdapter() != null && pigs.getAdapter().getItemCount() > 0);
        View pig = row(pigs, 0);
        ((CheckBox) pig.findViewById(R.id.check_box_transfer)).setChecked(true);
        ((EditText) pig.findViewById(R.id.et_price)).setText("120");
        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        waitFor(() -> !server.callsTo("PUT", "api/fatteningarrival/transfer").isEmpty());
        JsonObject transfer = server.callsTo("PUT", "api/fatteningarrival/transfer").get(0).body.getAsJsonObject();
        JsonObject group = transfer.getAsJsonObject("group");
        assertEquals("F-PIG1", group.get("acHerdCode").getAsString());
        assertEquals("LW", group.get("acBreed").getAsString());
        assertEquals("AUTO-P1", group.get("acAnimalsList").getAsString());
        assertEquals(1, group.get("anNoOfAnimalsArrival").getAsInt());
        assertEquals("2026-12-01", group.get("adDocumentDate").getAsString());
        assertEquals(95.0, group.get("anWeightCurrent").getAsDouble(), 0.001);
        assertEquals(120.0, transfer.getAsJsonObject("document").get("anPrice").getAsDouble(), 0.001);
        waitFor(activity::isFinishing);

        new FatteningTestSupport().fullSync("select anQId from tFA_PigGroups where anNoOfAnimalsArrival = 1");
        // the arrivals tab lists the seeded purchase and the transfer
        assertEquals(2, detailsRows(FatteningType.PIG, 1));
    }

    @Test
    public void aDateChosenBeforeTheScreenIsRecreatedIsSent() throws Exception {
        ActivityController<FatteningTransferActivity> screen = Robolectric.buildActivity(FatteningTransferActivity.class,
                intent(FatteningTransferActivity.class, FatteningType.PIG)).setup();
        idle();
        DateWithIcons date = screen.get().findViewById(R.id.move_date_layout);
        date.findViewById(R.id.imageView_calendar).performClick();
        idle();
        date.onDateSet(null, 2026, 11, 1);
        idle();
        // e.g. a rotation: the date comes back from the view model, not from the picker
        FatteningTransferActivity activity = screen.recreate().get();
        idle();
        View root = activity.findViewById(android.R.id.content);
        waitFor(() -> spinnerCount(root, R.id.spinner_group) > 1 && spinnerCount(root, R.id.spinner_breed) > 1);
        pick(root, R.id.spinner_group, "F-PIG1");
        pick(root, R.id.spinner_breed, "LW");
        ((EditText) root.findViewById(R.id.et_total_weight)).setText("95");
        ((ViewPager) activity.findViewById(R.id.view_pager_fattening)).setCurrentItem(1);
        idle();
        RecyclerView pigs = list(root, R.id.recycler_view_animals);
        waitFor(() -> pigs.getAdapter() != null && pigs.getAdapter().getItemCount() > 0);
        View pig = row(pigs, 0);
        ((CheckBox) pig.findViewById(R.id.check_box_transfer)).setChecked(true);
        ((EditText) pig.findViewById(R.id.et_price)).setText("120");
        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        waitFor(() -> !server.callsTo("PUT", "api/fatteningarrival/transfer").isEmpty());
        JsonObject transfer = server.callsTo("PUT", "api/fatteningarrival/transfer").get(0).body.getAsJsonObject();
        assertEquals("2026-12-01", transfer.getAsJsonObject("group").get("adDocumentDate").getAsString());
    }
}
