package si.ralsaren.farming.livestock.fattening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static si.ralsaren.farming.livestock.fattening.FatteningTestSupport.*;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import si.ralsaren.farming.R;
import si.ralsaren.farming.request_manager.OfflineRequestManagerActivity;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.farming.livestock.fattening.add.disposal.FatteningDisposalActivity;
import si.ralsaren.farming.livestock.fattening.add.feeding.FatteningFeedingActivity;
import si.ralsaren.farming.livestock.fattening.add.treatments.FatteningTreatmentActivity;
import si.ralsaren.farming.livestock.fattening.add.weighing.FatteningWeighingActivity;
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.SyncTestSupport;

/** Weighing, treatment, disposal and feeding of the groups on a holding. */
@RunWith(RobolectricTestRunner.class)
public class FatteningEventsTest {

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

    private JsonObject sent(String path) throws Exception {
        waitFor(() -> !server.callsTo("PUT", path).isEmpty());
        return server.callsTo("PUT", path).get(0).body.getAsJsonArray().get(0).getAsJsonObject();
    }

    private static void save(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.option_item_save);
        idle();
    }

    /** Taps the first group of the screen's list and waits for its dialog to show the group. */
    private static View openGroup(Activity activity, String tag, int herdSpinner) throws Exception {
        RecyclerView groups = list(activity.findViewById(android.R.id.content), R.id.recycler_view_groups);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        row(groups, 0).performClick();
        DialogFragment dialog = dialog((android.support.v4.app.FragmentActivity) activity, tag);
        View view = dialog.getDialog().findViewById(herdSpinner).getRootView();
        waitFor(() -> spinnerCount(view, herdSpinner) > 1);
        return view;
    }

    @Test
    public void aPigWeighingReachesTheServerAndTheGroupsWeighingTabAfterASync() throws Exception {
        FatteningWeighingActivity activity = open(FatteningWeighingActivity.class, FatteningType.PIG);
        View dialog = openGroup(activity, "dialogWeighing", R.id.spinner_herd);
        // the tapped group is chosen in the dialog: its herd code is looked up again
        waitFor(() -> "20".equals(((EditText) dialog.findViewById(R.id.et_no_of_animals)).getText().toString()));
        ((EditText) dialog.findViewById(R.id.et_weight)).setText("700");
        confirm((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogWeighing"));
        save(activity);

        JsonObject weighing = sent("api/fatteningweighing");
        assertEquals("F-PIG1", weighing.get("acHerdCode").getAsString());
        assertEquals(700.0, weighing.get("anWeightCurrent").getAsDouble(), 0.001);
        assertEquals("PIG", server.callsTo("PUT", "api/fatteningweighing").get(0).query.get("fatteningType"));
        waitFor(activity::isFinishing);

        new FatteningTestSupport().fullSync("select anQId from tFA_PigGroups where acEventType = 'WEIGHT'");
        assertEquals(700.0, Double.parseDouble(SyncTestSupport.room(
                "select anWeightCurrent from tFA_PigGroups where acEventType = 'WEIGHT'").get(0)), 0.001);
        assertEquals(1, detailsRows(FatteningType.PIG, 3));
    }

    @Test
    public void aPoultryTreatmentReachesTheServer() throws Exception {
        FatteningTreatmentActivity activity = open(FatteningTreatmentActivity.class, FatteningType.POULTRY);
        View dialog = openGroup(activity, "dialogTreatment", R.id.spinner_herd);
        waitFor(() -> spinnerCount(dialog, R.id.spinner_type) > 1 && spinnerCount(dialog, R.id.spinner_vet_service) > 1);
        pick(dialog, R.id.spinner_type, 1);
        pick(dialog, R.id.spinner_vet_service, "Dr. Vet - clinic");
        ((EditText) dialog.findViewById(R.id.et_disease)).setText("Coccidiosis");
        ((EditText) dialog.findViewById(R.id.et_price)).setText("120");
        confirm((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogTreatment"));
        save(activity);

        JsonObject treatment = sent("api/fattening/treatment");
        assertEquals("F-BROIL", treatment.get("acGroup").getAsString());
        assertEquals("Coccidiosis", treatment.get("acDisease").getAsString());
        assertEquals("VS-1", treatment.get("acVetService").getAsString());
        assertEquals(1000, treatment.get("anNoOfAnimals").getAsInt());
        assertEquals(120.0, treatment.get("anCost").getAsDouble(), 0.001);
    }

    @Test
    public void aPigDisposalReachesTheServerAndLowersTheGroup() throws Exception {
        FatteningDisposalActivity activity = open(FatteningDisposalActivity.class, FatteningType.PIG);
        View root = activity.findViewById(android.R.id.content);
        waitFor(() -> spinnerCount(root, R.id.spinner_customer) > 1 && spinnerCount(root, R.id.spinner_elimination_type) > 1);
        pick(root, R.id.spinner_customer, "Meat Plant");
        pick(root, R.id.spinner_elimination_type, "Slaughter");
        View dialog = openGroup(activity, "dialogDisposal", R.id.spinner_herd);
        waitFor(() -> "20".equals(((EditText) dialog.findViewById(R.id.et_no_of_animals)).getText().toString()));
        ((EditText) dialog.findViewById(R.id.et_selected_quantity)).setText("5");
        ((EditText) dialog.findViewById(R.id.et_weight)).setText("550");
        ((EditText) dialog.findViewById(R.id.et_price)).setText("990");
        ((EditText) dialog.findViewById(R.id.et_price_per_kg)).setText("1.8");
        confirm((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogDisposal"));
        save(activity);

        JsonObject disposal = sent("api/fattening/disposal");
        assertEquals(5, disposal.get("anQty").getAsInt());
        assertEquals("SL", disposal.getAsJsonObject("fatteningGroup").get("acEventType").getAsString());
        assertEquals("F-PIG1", disposal.getAsJsonObject("fatteningGroup").get("acHerdCode").getAsString());
        assertEquals("Supply/01", disposal.getAsJsonObject("fatteningGroup").get("acSerialNo").getAsString());

        new FatteningTestSupport().fullSync("select anQId from tFA_PigGroups where acEventType = 'DISPOSITION'");
        assertEquals("15", SyncTestSupport.room(
                "select anNoOfAnimalsCurrent from tFA_PigGroups where acEventType = 'ARRIVAL' and acHerdCode = 'F-PIG1'").get(0));
    }

    @Test
    public void aPoultryFeedingReachesTheServer() throws Exception {
        FatteningFeedingActivity activity = open(FatteningFeedingActivity.class, FatteningType.POULTRY);
        RecyclerView groups = list(activity.findViewById(android.R.id.content), R.id.recycler_view_groups);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        row(groups, 0).performClick();
        DialogFragment feeding = dialog(activity, "dialogFeeding");
        View dialog = feeding.getDialog().findViewById(R.id.spinner_feeding_dialog_meal).getRootView();
        waitFor(() -> spinnerCount(dialog, R.id.spinner_feeding_dialog_warehouse) > 1);
        pick(dialog, R.id.spinner_feeding_dialog_meal, "M-BROIL");
        pick(dialog, R.id.spinner_feeding_dialog_warehouse, "Feed store");
        ((EditText) dialog.findViewById(R.id.et_feeding_dialog_qty)).setText("0.15");
        confirm(feeding);
        save(activity);

        JsonObject sent = sent("api/fatteningfeeding");
        assertEquals("F-BROIL", sent.get("acGroup").getAsString());
        assertEquals("M-BROIL", sent.get("acMeal").getAsString());
        assertEquals(0.15, sent.getAsJsonObject("fatteningGroup").get("anQty").getAsDouble(), 0.0001);
        assertEquals("POULTRY", server.callsTo("PUT", "api/fatteningfeeding").get(0).query.get("fatteningType"));
    }

    @Test
    public void thePoultryFeedingDialogOffersEachMealOnceAfterTheScreenTurns() throws Exception {
        ActivityController<FatteningFeedingActivity> screen = Robolectric.buildActivity(FatteningFeedingActivity.class,
                intent(FatteningFeedingActivity.class, FatteningType.POULTRY)).setup();
        RecyclerView groups = list(screen.get().findViewById(android.R.id.content), R.id.recycler_view_groups);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        row(groups, 0).performClick();
        View dialog = dialog(screen.get(), "dialogFeeding").getDialog().findViewById(R.id.spinner_feeding_dialog_meal).getRootView();
        int meals = spinnerCount(dialog, R.id.spinner_feeding_dialog_meal);

        screen.recreate();

        View turned = dialog(screen.get(), "dialogFeeding").getDialog().findViewById(R.id.spinner_feeding_dialog_meal).getRootView();
        assertEquals(meals, spinnerCount(turned, R.id.spinner_feeding_dialog_meal));
    }

    @Test
    public void aPigGroupsMealIsSentAfterItsRowIsBoundAgain() throws Exception {
        FatteningFeedingActivity activity = open(FatteningFeedingActivity.class, FatteningType.PIG);
        RecyclerView groups = list(activity.findViewById(android.R.id.content), R.id.recycler_view_groups);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        ((Spinner) row(groups, 0).findViewById(R.id.spinner_feeding)).setSelection(1, false);
        row(groups, 0);
        idle();
        // e.g. the row scrolled off the screen and back
        groups.getAdapter().notifyItemChanged(0);
        row(groups, 0);
        idle();
        save(activity);

        assertEquals("M-PIG", sent("api/fatteningfeeding").get("acMeal").getAsString());
    }

    @Test
    public void aWeighingWithoutAConnectionIsQueuedAndSentLater() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FatteningWeighingActivity activity = open(FatteningWeighingActivity.class, FatteningType.PIG);
        View dialog = openGroup(activity, "dialogWeighing", R.id.spinner_herd);
        waitFor(() -> "20".equals(((EditText) dialog.findViewById(R.id.et_no_of_animals)).getText().toString()));
        ((EditText) dialog.findViewById(R.id.et_weight)).setText("710");
        confirm((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogWeighing"));
        save(activity);

        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("addToOffline", false));
        assertTrue(server.callsTo("PUT", "api/fatteningweighing").isEmpty());
        OfflineRequest queued = OfflineRequest.getAllFromRequestOperationName("addFatteningWeighing").get(0);
        assertEquals("PIG", queued.getRequestTitle());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        Robolectric.buildActivity(OfflineRequestManagerActivity.class).setup();
        assertEquals(710.0, sent("api/fatteningweighing").get("anWeightCurrent").getAsDouble(), 0.001);
        assertEquals("PIG", server.callsTo("PUT", "api/fatteningweighing").get(0).query.get("fatteningType"));
    }
}
