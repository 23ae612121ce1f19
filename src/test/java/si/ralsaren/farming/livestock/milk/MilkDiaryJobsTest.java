package si.ralsaren.farming.livestock.milk;

import android.content.Intent;
import android.widget.EditText;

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
import si.ralsaren.farming.livestock.milk.diary.MilkDiarySwipeActivity;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The milking diary: a day's milking of the cows of a holding reaches the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MilkDiaryJobsTest {

    private LivestockFarmApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LivestockFarmApiStandIn();
        standIn.params().addProperty("acMilkingWarehouse", "Main warehouse");
        standIn.downloadBasics();
        standIn.storeCodeBooks();
        standIn.download(d -> {
            d.getSubjectsRoom();
            d.getGmid();
            d.getIdentsRoom();
        }, "getOfflineSubjectsRoom", "getOfflineGmidRoom", "getOfflineIdentsRoom");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void milkDiaryEntryReachesServer() throws Exception {
        MilkDiarySwipeActivity activity = Robolectric.buildActivity(MilkDiarySwipeActivity.class,
                new Intent().putExtra("animalType", "CATTLE")).setup().get();
        CustomSpinnerWithTitle<?> warehouse = activity.findViewById(R.id.spinner_milk_diary_warehouse);
        CustomSpinnerWithTitle<?> holding = activity.findViewById(R.id.spinner_gmid);
        AppTestSupport.waitUntil(() -> warehouse.getSelectedItemPosition() > 0 && holding.getArray() != null && holding.getArraySize() > 1);
        for (int i = 1; i < holding.getArraySize(); i++) {
            if ("100234567".equals(((Gmid) holding.getItem(i)).getAcGMID())) {
                holding.setSelected(i);
            }
        }
        ((EditText) activity.findViewById(R.id.et_milk_quantity)).setText("120");
        ShadowLooper.idleMainLooper();

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/livestock/milkdiary").get(0).body.getAsJsonObject();
        assertEquals(120.0, sent.get("anQtyTotal").getAsDouble(), 0.001);
        assertEquals("100234567", sent.get("acGmid").getAsString());
        assertEquals("Main warehouse", sent.get("acWarehouse").getAsString());
        assertEquals("CATTLE", sent.get("acSetOfAnimalType").getAsString());
        AppTestSupport.waitUntil(activity::isFinishing);
    }
}
