package si.ralsaren.farming.livestock.feeding;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import si.ralsaren.db_room.model.documents.Gmid;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockFarmApiStandIn;
import si.ralsaren.farming.livestock.feeding.model.MealItemWarehouse;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feeding: the holding's animals fed the meal's items from a warehouse reach the stand-in; the
 * meal items come from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LivestockFeedingJobsTest {

    private LivestockFarmApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LivestockFarmApiStandIn();
        standIn.params().addProperty("acSetOfItemGmidActivities", "GMACT");
        standIn.params().addProperty("acFDNWOArt", "FEEDING");
        standIn.server.table("idents").add(new JsonParser().parse(
                "{\"anQId\": 91, \"acIdent\": \"FEEDING\", \"acName\": \"Feeding\", \"acUm\": \"H\", \"acClassif\": \"STABLE\", \"acSetOfItem\": \"GMACT\"}"));
        // an animal kept in the herd H-COWS of the holding 100234567
        standIn.server.table("livestock").add(new JsonParser().parse(
                "{\"anQId\": 91, \"acAnimal\": \"SI12345091\", \"acName\": \"Luna\", \"acSex\": \"F\", \"acSetOfAnimalType\": \"CATTLE\","
                        + " \"acAnimalClassif\": \"CAT\", \"acGmid\": \"H-COWS\", \"acHerdCode\": \"H-COWS\", \"acHolding\": \"100234567\","
                        + " \"acStatus\": \"A\", \"adDateBirth\": \"2021-04-01T00:00:00.000Z\"}"));
        standIn.downloadBasics();
        standIn.storeCodeBooks();
        standIn.download(d -> {
            d.getIdentsRoom();
            d.getGmid();
            d.getMealsRoom();
        }, "getOfflineIdentsRoom", "getOfflineGmidRoom", "getOfflineMealWrapper");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void feedingReachesServer() throws Exception {
        LivestockFeedingSwipeActivity activity = Robolectric.buildActivity(LivestockFeedingSwipeActivity.class,
                new Intent().putExtra("animalType", "CATTLE")).setup().get();
        CustomSpinnerWithTitle<?> task = activity.findViewById(R.id.spinner_feeding_task);
        CustomSpinnerWithTitle<?> meal = activity.findViewById(R.id.spinner_feeding_meal);
        CustomSpinnerWithTitle<?> holding = activity.findViewById(R.id.spinner_feeding_gmid);
        AppTestSupport.waitUntil(() -> task.getSelectedItemPosition() == 1 && meal.getSelectedItemPosition() == 1
                && holding.getArray() != null && holding.getArraySize() > 1);
        for (int i = 1; i < holding.getArraySize(); i++) {
            if ("100234567".equals(((Gmid) holding.getItem(i)).getAcGMID())) {
                holding.setSelected(i);
            }
        }
        ShadowLooper.idleMainLooper();

        RecyclerView animals = activity.findViewById(R.id.rv_livestock_feeding_list);
        LivestockFarmApiStandIn.layOut(animals);
        LivestockFeedingListFragment animalsPage = (LivestockFeedingListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        animalsPage.onOptionsItemSelected(new RoboMenuItem(R.id.check_all));

        standIn.waitForCall("POST", "api/livestock/feeding/items");
        RecyclerView foods = activity.findViewById(R.id.rv_foods);
        LivestockFarmApiStandIn.layOut(foods);
        for (int row = 0; row < foods.getAdapter().getItemCount(); row++) {
            CustomSpinnerWithTitle<?> warehouse = foods.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.spinner_warehouse);
            for (int i = 0; i < warehouse.getArraySize(); i++) {
                if ("Feed store".equals(((MealItemWarehouse) warehouse.getItem(i)).getAcWarehouse())) {
                    warehouse.setSelected(i);
                }
            }
        }
        ShadowLooper.idleMainLooper();

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/livestock/feeding").get(0).body.getAsJsonObject();
        assertEquals("100234567", sent.get("acGmid").getAsString());
        assertEquals("SI12345091", sent.getAsJsonArray("selectedAnimals").get(0).getAsJsonObject().get("acAnimal").getAsString());
        JsonObject food = sent.getAsJsonObject("tempSelectedDiet").getAsJsonArray("foodList").get(0).getAsJsonObject();
        assertEquals("Feed store", food.get("acWarehouse").getAsString());
        assertEquals("FEEDING", sent.getAsJsonObject("feedingResources").get("acOperation").getAsString());
        assertEquals(1, standIn.server.table("feedings").size());
    }
}
