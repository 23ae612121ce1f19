package si.ralsaren.farming.livestock.fattening;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static si.ralsaren.farming.livestock.fattening.FatteningTestSupport.*;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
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
import si.ralsaren.farming.livestock.fattening.add.arrival.FatteningArrivalActivity;
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType;
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.SyncTestSupport;

/** Arrival of animals into fattening. */
@RunWith(RobolectricTestRunner.class)
public class FatteningArrivalTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        new FatteningTestSupport().fullSync();
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    /** Fills the arrival document: purchase from a supplier, arrival and document date. */
    private static void fillDocument(FatteningArrivalActivity activity) throws Exception {
        View root = activity.findViewById(android.R.id.content);
        waitFor(() -> spinnerCount(root, R.id.spinner_arrival_type) > 1 && spinnerCount(root, R.id.spinner_previous_owner) > 1);
        pick(root, R.id.spinner_previous_owner, "Agro Supply");
        pick(root, R.id.spinner_arrival_type, "Purchase");
        pickDate(root, R.id.arrival_date_layout);
        pickDate(root, R.id.document_date_layout);
    }

    /** Picks the 1st of December 2026 with the date field's calendar button. */
    private static void pickDate(View root, int id) {
        DateWithIcons widget = root.findViewById(id);
        widget.findViewById(R.id.imageView_calendar).performClick();
        idle();
        widget.onDateSet(null, 2026, 11, 1);
        idle();
    }

    /** Opens the add-animal dialog from the animal list's button. */
    private static View addAnimalDialog(FatteningArrivalActivity activity) throws Exception {
        ((ViewPager) activity.findViewById(R.id.view_pager_fattening)).setCurrentItem(1);
        idle();
        activity.findViewById(R.id.fab_add_animal).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogAddAnimal") != null);
        DialogFragment dialog = dialog(activity, "dialogAddAnimal");
        View view = dialog.getDialog().findViewById(R.id.spinner_breed).getRootView();
        waitFor(() -> spinnerCount(view, R.id.spinner_breed) > 1 && spinnerCount(view, R.id.spinner_group) > 1);
        return view;
    }

    /** Adds 500 ROSS broilers of 40 kg for 800 to group F-BROIL and saves the arrival. */
    private static void addBroilersAndSave(FatteningArrivalActivity activity) throws Exception {
        View dialog = addAnimalDialog(activity);
        pick(dialog, R.id.spinner_breed, "ROSS");
        pick(dialog, R.id.spinner_group, "F-BROIL");
        ((EditText) dialog.findViewById(R.id.et_no_of_animals)).setText("500");
        ((EditText) dialog.findViewById(R.id.et_animal_weight)).setText("40");
        ((EditText) dialog.findViewById(R.id.et_price)).setText("800");
        confirm((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogAddAnimal"));
        shadowOf(activity).clickMenuItem(R.id.option_item_save);
    }

    @Test
    public void aPoultryArrivalReachesTheServerAndTheGroupAfterASync() throws Exception {
        FatteningArrivalActivity activity = open(FatteningArrivalActivity.class, FatteningType.POULTRY);
        fillDocument(activity);
        addBroilersAndSave(activity);

        waitFor(() -> !server.callsTo("PUT", "api/fatteningarrival").isEmpty());
        JsonObject wrapper = server.callsTo("PUT", "api/fatteningarrival").get(0).body.getAsJsonObject();
        assertEquals("POULTRY", wrapper.get("fatteningType").getAsString());
        JsonObject arrival = wrapper.getAsJsonArray("fatteningArrivals").get(0).getAsJsonObject();
        JsonObject group = arrival.getAsJsonObject("group");
        assertEquals("F-BROIL", group.get("acHerdCode").getAsString());
        assertEquals("ROSS", group.get("acBreed").getAsString());
        assertEquals("PR", group.get("acTypeArrival").getAsString());
        assertEquals(500, group.get("anNoOfAnimalsArrival").getAsInt());
        assertEquals("2026-12-01", group.get("adDateOfArrival").getAsString());
        assertEquals("Agro Supply", arrival.getAsJsonObject("document").get("acIssuer").getAsString());
        assertEquals(800.0, arrival.getAsJsonObject("document").get("anPrice").getAsDouble(), 0.001);
        waitFor(activity::isFinishing);

        new FatteningTestSupport().fullSync("select anQId from tFA_PoultryMeat where anNoOfAnimalsArrival = 500");
        assertEquals("1500", SyncTestSupport.room(
                "select sum(anNoOfAnimalsCurrent) from tFA_PoultryMeat where acEventType = 'ARRIVAL' and acHerdCode = 'F-BROIL'").get(0));
        // the arrivals and departures tab lists the seeded arrival and the new one
        assertEquals(2, detailsRows(FatteningType.POULTRY, 1));
    }

    @Test
    public void datesChosenBeforeTheScreenIsRecreatedAreSent() throws Exception {
        ActivityController<FatteningArrivalActivity> screen = Robolectric.buildActivity(FatteningArrivalActivity.class,
                intent(FatteningArrivalActivity.class, FatteningType.POULTRY)).setup();
        idle();
        fillDocument(screen.get());
        // e.g. a rotation: the dates come back from the view model, not from the pickers
        FatteningArrivalActivity activity = screen.recreate().get();
        idle();
        View root = activity.findViewById(android.R.id.content);
        waitFor(() -> spinnerCount(root, R.id.spinner_arrival_type) > 1 && spinnerCount(root, R.id.spinner_previous_owner) > 1);
        pick(root, R.id.spinner_previous_owner, "Agro Supply");
        pick(root, R.id.spinner_arrival_type, "Purchase");
        addBroilersAndSave(activity);

        waitFor(() -> !server.callsTo("PUT", "api/fatteningarrival").isEmpty());
        JsonObject arrival = server.callsTo("PUT", "api/fatteningarrival").get(0).body.getAsJsonObject()
                .getAsJsonArray("fatteningArrivals").get(0).getAsJsonObject();
        assertEquals("2026-12-01", arrival.getAsJsonObject("group").get("adDateOfArrival").getAsString());
    }

    @Test
    public void aPigArrivalTakesTheNextSerialNumberOfThePreviousOwner() throws Exception {
        FatteningArrivalActivity activity = open(FatteningArrivalActivity.class, FatteningType.PIG);
        fillDocument(activity);
        // the owner's prefix is the last six characters of its name: "Supply"
        waitFor(() -> "Supply/02".equals(activity.getSerialNo()));
        View dialog = addAnimalDialog(activity);
        pick(dialog, R.id.spinner_breed, "LW");
        pick(dialog, R.id.spinner_group, "F-PIG1");
        ((EditText) dialog.findViewById(R.id.et_no_of_animals)).setText("10");
        ((EditText) dialog.findViewById(R.id.et_animal_weight)).setText("250");
        ((EditText) dialog.findViewById(R.id.et_price)).setText("900");
        confirm((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogAddAnimal"));
        // the next pig would get the following number
        assertEquals("Supply/03", activity.getSerialNo());
        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        waitFor(() -> !server.callsTo("PUT", "api/fatteningarrival").isEmpty());
        JsonObject group = server.callsTo("PUT", "api/fatteningarrival").get(0).body.getAsJsonObject()
                .getAsJsonArray("fatteningArrivals").get(0).getAsJsonObject().getAsJsonObject("group");
        assertEquals("Supply/02", group.get("acSerialNo").getAsString());
        assertEquals("F-PIG1", group.get("acHerdCode").getAsString());
        assertEquals("Supply", server.callsTo("GET", "api/serialno").get(0).query.get("serialNo"));
    }
}
