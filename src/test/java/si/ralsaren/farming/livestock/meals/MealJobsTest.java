package si.ralsaren.farming.livestock.meals;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import si.ralsaren.db_room.model.documents.SetItem;
import si.ralsaren.db_room.view_model.livestock.MealViewModel;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockFarmApiStandIn;
import si.ralsaren.farming.livestock.feeding.model.LivestockType;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Meals: the list opens a meal with its items; a new meal and an item of it reach the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MealJobsTest {

    private LivestockFarmApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LivestockFarmApiStandIn();
        standIn.server.table("nutriTypes").add(new JsonParser().parse("{\"anQId\": 1, \"acCode\": \"FEED\", \"acName\": \"Roughage\"}"));
        standIn.downloadBasics();
        standIn.storeCodeBooks();
        standIn.download(d -> {
            d.getMealsRoom();
            d.getNutriTypesRoom();
            d.getIdentsRoom();
        }, "getOfflineMealWrapper", "getOfflineNutriTypeRoom", "getOfflineIdentsRoom");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void mealFromListShowsItsItems() throws Exception {
        MealListActivity list = Robolectric.buildActivity(MealListActivity.class).setup().get();
        RecyclerView meals = list.findViewById(R.id.rv_livestock_list);
        LivestockFarmApiStandIn.layOut(meals);
        for (int i = 0; i < meals.getAdapter().getItemCount(); i++) {
            TextView name = meals.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_meal_name);
            if (name.getText().toString().startsWith("M-DAIRY")) {
                meals.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        Intent open = shadowOf(list).getNextStartedActivity();
        MealActivity meal = Robolectric.buildActivity(MealActivity.class, open).setup().get();

        assertEquals("M-DAIRY", ((EditText) meal.findViewById(R.id.et_meal_code)).getText().toString());
        RecyclerView items = meal.findViewById(R.id.rv_meal_items);
        LivestockFarmApiStandIn.layOut(items);
        assertEquals(2, items.getAdapter().getItemCount());
    }

    @Test
    public void newMealAndItemReachServer() throws Exception {
        MealActivity activity = Robolectric.buildActivity(MealActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_meal_code)).setText("M-CALF");
        ((EditText) activity.findViewById(R.id.et_meal_name)).setText("Calf ration");
        CustomSpinnerWithTitle<?> kind = activity.findViewById(R.id.spinner_meal_animal_type);
        AppTestSupport.waitUntil(() -> kind.getArray() != null && kind.getArraySize() > 1);
        for (int i = 1; i < kind.getArraySize(); i++) {
            if ("CATTLE".equals(((LivestockType) kind.getItem(i)).getAcSetOfAnimalType())) {
                kind.setSelected(i);
            }
        }
        ShadowLooper.idleMainLooper();
        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject meal = standIn.waitForCall("PUT", "api/livestock/addmeal").get(0).body.getAsJsonObject();
        assertEquals("M-CALF", meal.get("acMeal").getAsString());
        assertEquals("CATTLE", meal.get("acAnimalType").getAsString());
        AppTestSupport.waitUntil(() -> !activity.findViewById(R.id.et_meal_code).isEnabled());

        MealViewModel viewModel = ViewModelProviders.of(activity).get(MealViewModel.class);
        AppTestSupport.waitUntil(() -> viewModel.getNutriTypes().getValue() != null && !viewModel.getNutriTypes().getValue().isEmpty());
        activity.findViewById(R.id.btn_meal_add_item).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CustomSpinnerWithTitle<?> nutri = dialog.findViewById(R.id.spinner_nutri_type);
        nutri.setSelected(1);
        CustomSpinnerWithTitle<?> item = dialog.findViewById(R.id.spinner_meal_item);
        AppTestSupport.waitUntil(() -> item.getArray() != null && item.getArraySize() > 1);
        for (int i = 1; i < item.getArraySize(); i++) {
            if ("HAY".equals(((SetItem) item.getItem(i)).getAcIdent())) {
                item.setSelected(i);
            }
        }
        ((EditText) dialog.findViewById(R.id.et_meal_item_qty)).setText("3.5");
        ShadowLooper.idleMainLooper();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        JsonObject sent = standIn.waitForCall("PUT", "api/livestock/addmealitem").get(0).body.getAsJsonObject();
        assertEquals("M-CALF", sent.get("acMeal").getAsString());
        assertEquals("HAY", sent.get("acIdent").getAsString());
        assertEquals(3.5, sent.get("anQty").getAsDouble(), 0.001);
        assertFalse(activity.isFinishing());
    }
}
