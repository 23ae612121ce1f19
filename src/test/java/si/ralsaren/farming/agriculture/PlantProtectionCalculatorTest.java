package si.ralsaren.farming.agriculture;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.stub.farmapi.FarmApiServer;

/** The product for a sprayer barrel, per hectare dose or concentration. */
@RunWith(RobolectricTestRunner.class)
public class PlantProtectionCalculatorTest {

    private FarmApiServer server;
    private PlantProtectionQuantityCalculatorActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.logIn("farmer", "green-fields");
        activity = Robolectric.buildActivity(PlantProtectionQuantityCalculatorActivity.class).setup().visible().get();
        AppTestSupport.waitUntil(() -> !server.callsTo("GET", "api/agriculture/ca").isEmpty());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        return text;
    }

    @Test
    public void dosePerHectareGivesTheProductForTheBarrel() {
        assertEquals("T", server.callsTo("GET", "api/agriculture/ca").get(0).query.get("isPasture"));
        type(R.id.et_pesticide_dose_kg, "2");
        type(R.id.et_water_in_barrel_kg, "100");
        type(R.id.et_water_amount_kg, "400");
        activity.findViewById(R.id.image_view_calculator_result).performClick();
        assertEquals("0.5", ((EditText) activity.findViewById(R.id.et_pesticide_result)).getText().toString());
    }

    @Test
    public void fruitModeConcentrationCountsTheTreeHeight() {
        activity.findViewById(R.id.switch_isFruitCalculator).performClick();
        activity.findViewById(R.id.radio_button_calculate_percentage).performClick();
        type(R.id.et_caluclation_percentage_concentration, "0.5");
        type(R.id.et_water_amount_in_barrel_for_percentage_calculation, "100");
        type(R.id.et_calculation_water_per_ha, "1000");
        type(R.id.et_calculation_tree_height, "2");
        activity.findViewById(R.id.image_view_calculator_result).performClick();
        assertEquals("0.5", ((EditText) activity.findViewById(R.id.et_pesticide_result)).getText().toString());
    }

    @Test
    public void missingInputGivesNoResult() {
        type(R.id.et_pesticide_dose_kg, "2");
        activity.findViewById(R.id.image_view_calculator_result).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.et_pesticide_result)).getText().toString());
    }

    @Test
    public void zeroWaterPerHectareGivesNoResult() {
        type(R.id.et_pesticide_dose_kg, "2");
        type(R.id.et_water_in_barrel_kg, "100");
        type(R.id.et_water_amount_kg, "0");
        activity.findViewById(R.id.image_view_calculator_result).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.et_pesticide_result)).getText().toString());

        activity.findViewById(R.id.radio_button_calculate_percentage).performClick();
        type(R.id.et_caluclation_percentage_concentration, "0.5");
        type(R.id.et_water_amount_in_barrel_for_percentage_calculation, "100");
        type(R.id.et_calculation_water_per_ha, "0");
        activity.findViewById(R.id.image_view_calculator_result).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.et_pesticide_result)).getText().toString());
    }
}
