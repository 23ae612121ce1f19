package si.ralsaren.farming.livestock.pasture;

import android.app.AlertDialog;
import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.executor.DefaultTaskExecutor;
import android.arch.core.executor.TaskExecutor;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import si.ralsaren.db_room.model.SetOfUse;
import si.ralsaren.db_room.model.fields.FieldCA;
import si.ralsaren.db_room.model.fields.FieldDetail;
import si.ralsaren.db_room.model.fields.FieldLinkCA;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.db_room.view_model.livestock.LivestockAddEditGrazingViewModel;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.Item.LivestockItemType;
import si.ralsaren.farming.livestock.LivestockFarmApiStandIn;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A grazing: the dairy cows' herd on a pasture reaches the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LivestockGrazingJobsTest {

    private LivestockFarmApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LivestockFarmApiStandIn();
        // a third herd of cattle, so that the herd picker asks (it answers by itself for one herd)
        standIn.server.table("herds").add(new JsonParser().parse("{\"anQId\": 290, \"acSetOfAnimalType\": \"CATTLE\","
                + " \"acHerdCode\": \"H-HEIFERS\", \"acHerdName\": \"Heifers\", \"acGmid\": \"100234567\"}"));
        standIn.server.table("fieldCAs").add(new JsonParser().parse("{\"anQId\": 90, \"acName\": \"North meadow pasture\", \"acCA\": \"CA-90\"}"));
        standIn.downloadBasics();
        standIn.storeCodeBooks();
        standIn.download(d -> {
            d.getIdentsRoom();
            d.getClassifications();
        }, "getOfflineIdentsRoom", "getOfflineClassif");
        // a grassland crop area of the North meadow, as the field download stores it
        LivestockFarmApiStandIn.inRoom(db -> {
            SetOfUse use = new SetOfUse();
            use.setAnQId(90);
            use.setAcSetOfUse("PAST");
            use.setAcName("Pasture");
            use.setAnType(2);
            db.setOfUseModel().insertAll(Collections.singletonList(use));
            FieldDetail detail = new FieldDetail();
            detail.setAnQId(90);
            detail.setAcSetOfUse("PAST");
            db.fieldDetailModel().insertAll(Collections.singletonList(detail));
            FieldCA ca = new FieldCA();
            ca.setAnQId(90);
            ca.setAcName("North meadow pasture");
            ca.setAcCA("CA-90");
            ca.setAnArea(3.2);
            ca.setAdValidFrom(new DateTime(2020, 1, 1, 0, 0));
            db.fieldCAModel().insertAll(Collections.singletonList(ca));
            FieldLinkCA link = new FieldLinkCA();
            link.setAnQId(90);
            link.setAnQIdCA(90);
            link.setAnQIdFieldDetail(90);
            db.fieldLinkCAModel().insertAll(Collections.singletonList(link));
        });
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** The grazing screen with cattle chosen as the kind of animal. */
    private LivestockAddEditGrazingActivity openForCattle() throws Exception {
        LivestockAddEditGrazingActivity activity = Robolectric.buildActivity(LivestockAddEditGrazingActivity.class).setup().get();
        CustomSpinnerWithTitle<?> kind = activity.findViewById(R.id.spinner_pasture_animal_type);
        AppTestSupport.waitUntil(() -> kind.getArray() != null && kind.getArraySize() > 1);
        for (int i = 1; i < kind.getArraySize(); i++) {
            if ("CATTLE".equals(((LivestockItemType) kind.getItem(i)).getAcSetOfItem())) {
                kind.setSelected(i);
            }
        }
        return activity;
    }

    /** Opens the herd picker, ticks (or unticks) the herds given and confirms. */
    private void pickHerds(LivestockAddEditGrazingActivity activity, String... codes) throws Exception {
        activity.findViewById(R.id.btn_pasture_herds).performClick();
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(Constants.DIALOG_PASTURE_GMID_FILTER) != null);
        DialogFragment herds = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(Constants.DIALOG_PASTURE_GMID_FILTER);
        RecyclerView herdList = herds.getDialog().findViewById(R.id.rv_animals_selection);
        LivestockFarmApiStandIn.layOut(herdList);
        for (int i = 0; i < herdList.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = herdList.findViewHolderForAdapterPosition(i);
            if (Arrays.asList(codes).contains(((TextView) row.itemView.findViewById(R.id.tv_animal_selection_livestock_id)).getText().toString())) {
                row.itemView.findViewById(R.id.cb_animal_selection_livestock).performClick();
            }
        }
        ((AlertDialog) herds.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void grazingReachesServer() throws Exception {
        LivestockAddEditGrazingActivity activity = openForCattle();
        // the pastures load in the background
        LivestockAddEditGrazingViewModel viewModel = ViewModelProviders.of(activity).get(LivestockAddEditGrazingViewModel.class);
        AppTestSupport.waitUntil(() -> viewModel.getCAsWithTypeArray() != null);

        activity.findViewById(R.id.btn_pasture_field).performClick();
        ShadowLooper.idleMainLooper();
        android.app.DialogFragment pastures = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag(Constants.DIALOG_PASTURES);
        RecyclerView fields = pastures.getDialog().findViewById(R.id.recyclerview_pastures_dialogadapter);
        LivestockFarmApiStandIn.layOut(fields);
        fields.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();

        pickHerds(activity, "H-COWS");
        TextView herdsChosen = activity.findViewById(R.id.tv_pasture_herds);
        AppTestSupport.waitUntil(() -> herdsChosen.getText().toString().matches(".*\\([1-9][0-9]*\\)"));
        ((EditText) activity.findViewById(R.id.et_pasture_lsu)).setText("2.5");
        ShadowLooper.idleMainLooper();

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/pasture/workitem").get(0).body.getAsJsonObject();
        assertEquals("CA-90", sent.get("acCA").getAsString());
        assertEquals("CATTLE", sent.get("acSetOfAnimalType").getAsString());
        assertEquals("T", sent.get("IsInsert").getAsString());
        List<String> animals = Arrays.asList(sent.get("acAnimalsList").getAsString().split(","));
        assertTrue(animals.contains("SI12345001"));
        assertEquals(animals.size(), sent.get("anAnimalsCount").getAsInt());
        assertEquals(2.5, sent.get("anLStockUnits").getAsDouble(), 0.001);
        assertEquals(1, standIn.server.table("livestockPastures").size());
    }

    @Test
    public void aSyncAfterASecondHerdPickKeepsTheAnimalsOfThatPick() throws Exception {
        LivestockAddEditGrazingActivity activity = openForCattle();
        TextView herdsChosen = activity.findViewById(R.id.tv_pasture_herds);
        pickHerds(activity, "H-COWS");
        AppTestSupport.waitUntil(() -> herdsChosen.getText().toString().matches(".*\\([1-9][0-9]*\\)"));
        // the heifers instead of the cows: the heifers' herd has no animals yet
        pickHerds(activity, "H-COWS", "H-HEIFERS");
        AppTestSupport.waitUntil(() -> herdsChosen.getText().toString().equals("H-HEIFERS (0)"));

        // a sync brings a cow; the queries it wakes answer in the order the test picks, the latest first
        LiveStockRoom cow = LivestockFarmApiStandIn.animal("SI12345001", "CATTLE");
        cow.setAnQId(20);
        cow.setAcAnimal("SI12345020");
        List<Runnable> queries = Collections.synchronizedList(new ArrayList<>());
        DefaultTaskExecutor main = new DefaultTaskExecutor();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { queries.add(runnable); }
            @Override public void postToMainThread(Runnable runnable) { main.postToMainThread(runnable); }
            @Override public boolean isMainThread() { return main.isMainThread(); }
        });
        try {
            LivestockFarmApiStandIn.inRoom(db -> db.livestockModel().insertAll(Collections.singletonList(cow)));
            for (int round = 0; round < 2; round++) {
                List<Runnable> waiting = new ArrayList<>(queries);
                queries.clear();
                Collections.reverse(waiting);
                Thread worker = new Thread(() -> waiting.forEach(Runnable::run));
                worker.start();
                worker.join();
                ShadowLooper.idleMainLooper();
            }
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        assertEquals("H-HEIFERS (0)", herdsChosen.getText().toString());
    }
}
