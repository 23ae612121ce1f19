package si.ralsaren.farming.livestock.milk;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockFarmApiStandIn;
import si.ralsaren.farming.livestock.milk.control.LivestockMilkControlActivity;
import si.ralsaren.farming.misc.constants.Constants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Milk control of the milking cows, and one cow's lactations. */
@RunWith(RobolectricTestRunner.class)
public class MilkControlJobsTest {

    private LivestockFarmApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LivestockFarmApiStandIn();
        // Rosa is milked (status IL, female code 2)
        for (JsonElement row : standIn.server.table("livestock")) {
            if ("SI12345001".equals(row.getAsJsonObject().get("acAnimal").getAsString())) {
                row.getAsJsonObject().addProperty("acStatus", "IL");
                row.getAsJsonObject().addProperty("acSex", "2");
            }
        }
        for (int no = 2; no <= 3; no++) {
            standIn.server.table("livestockLactations").add(new JsonParser().parse("{\"anQId\": " + no + ", \"anNo\": " + no
                    + ", \"acAnimal\": \"SI12345001\", \"adDateCalving\": \"202" + no + "-03-01T00:00:00.000Z\", \"anMilkDay\": 280}"));
        }
        standIn.downloadBasics();
        standIn.download(d -> d.getLivestockLactationCycles(), "getOfflineLactationCyclesRoom");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void milkControlReachesServer() throws Exception {
        // opened as the drawer opens it: the cows, once the app has read its settings
        AppTestSupport.waitUntil(() -> Constants.getLivestockTypeCow() != null);
        LivestockMilkControlActivity activity = Robolectric.buildActivity(LivestockMilkControlActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_livestock_list);
        LivestockFarmApiStandIn.layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_et_milk_control_quantity)).setText("24.5");
        ShadowLooper.idleMainLooper();

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonArray sent = standIn.waitForCall("PUT", "api/livestock/milkcontrol").get(0).body.getAsJsonArray();
        assertEquals(1, sent.size());
        JsonObject control = sent.get(0).getAsJsonObject();
        assertEquals("SI12345001", control.get("acAnimal").getAsString());
        assertEquals("24.5", control.get("anMilkKG").getAsString());
        assertEquals(LocalDate.now().toString(), control.get("adDate").getAsString());
        AppTestSupport.waitUntil(activity::isFinishing);
    }

    @Test
    public void lactationsShowNewestFirst() throws Exception {
        Intent intent = new Intent().putExtra("Livestock", LivestockFarmApiStandIn.animal("SI12345001", "CATTLE"));
        LivestockMilkProductionActivity activity = Robolectric.buildActivity(LivestockMilkProductionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_livestock_list);
        LivestockFarmApiStandIn.layOut(list);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("3", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_anno)).getText().toString());
        assertEquals("2", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_anno)).getText().toString());
    }
}
