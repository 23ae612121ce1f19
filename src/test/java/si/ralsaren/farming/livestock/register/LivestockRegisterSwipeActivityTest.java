package si.ralsaren.farming.livestock.register;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockTestSupport;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.OfflineRequestDownloadTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Registering (opened directly: the list's register button is licence-gated): a calf born on the farm, with
 * the estimated price from the server, reaches the stand-in and the next sync.
 */
@RunWith(RobolectricTestRunner.class)
public class LivestockRegisterSwipeActivityTest {

    private LivestockTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new LivestockTestSupport();
        new OfflineRequestDownloadTest(support.app).getIdentsRoom();
        support.sync();
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.count("SELECT count(*) FROM tHE_SetItem WHERE acSetOfItem = 'CATTLE'") == 2);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private static void choose(final CustomSpinnerWithTitle<?> spinner, int position) {
        LivestockTestSupport.waitFor(() -> spinner.getArray() != null && spinner.getArraySize() > 1);
        spinner.onItemSelected(null, null, position, 0);
    }

    @Test
    public void registrationWithEstimatedPriceReachesTheServerAndTheNextSync() {
        Intent intent = new Intent(support.app, LivestockRegisterSwipeActivity.class).putExtra("animalType", "CATTLE");
        final LivestockRegisterSwipeActivity activity = Robolectric.buildActivity(LivestockRegisterSwipeActivity.class, intent).setup().get();
        LivestockTestSupport.waitFor(() -> activity.getFragmentByPosition(2) != null && activity.getFragmentByPosition(2).getView() != null);
        LivestockRegisterFragment register = (LivestockRegisterFragment) activity.getFragmentByPosition(0);
        LivestockArrivalFragment arrival = activity.getLivestockArrivalFragment();

        ((EditText) activity.findViewById(R.id.et_ls_register_livestock_animal_id)).setText("SI99990001");
        ((EditText) activity.findViewById(R.id.et_ls_register_livestock_name)).setText("Luna");
        ((RadioButton) activity.findViewById(R.id.radio_button_register_female)).setChecked(true);
        DateTime birth = DateTime.now().minusMonths(2).withTimeAtStartOfDay();
        ((DateWithIcons) activity.findViewById(R.id.birth_date_layout)).setEtDateLayout(birth);
        register.onDateSelected(birth, R.id.birth_date_layout);
        choose(activity.findViewById(R.id.swt_ls_register_livestock_orientation), 1);
        choose(activity.findViewById(R.id.swt_ls_register_livestock_breed), 1);
        final AutoCompleteTextView location = activity.findViewById(R.id.ac_livestock_register_autocomplete);
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.count("SELECT count(*) FROM tFA_Herd WHERE acHerdCode = 'H-CALVES'") == 1);
        LivestockTestSupport.waitFor(() -> location.getAdapter() != null && location.getAdapter().getCount() > 0);
        location.getOnItemClickListener().onItemClick(null, null, 0, 0);

        CustomSpinnerWithTitle<?> arrivalType = activity.findViewById(R.id.swt_ls_register_livestock_arrival_name);
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.indexOf(arrivalType, "Calving") > 0);
        arrivalType.onItemSelected(null, null, LivestockTestSupport.indexOf(arrivalType, "Calving"), 0);
        for (int id : new int[]{R.id.acquisition_date_layout, R.id.document_date_layout}) {
            ((DateWithIcons) activity.findViewById(id)).setEtDateLayout(birth);
            arrival.onDateSelected(birth, id);
        }
        final EditText price = activity.findViewById(R.id.et_ls_register_livestock_estimated_price);
        LivestockTestSupport.waitFor(() -> !price.getText().toString().isEmpty());
        // 150 for a female calf plus 40 a month (the stand-in's price list), two months old.
        assertEquals(230.0, Double.parseDouble(price.getText().toString()), 40.0);

        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.option_item_save);
        LivestockTestSupport.waitFor(activity::isFinishing);

        List<FarmApiServer.Call> cards = support.server.callsTo("PUT", "api/livestock/card");
        assertEquals(1, cards.size());
        JsonObject card = cards.get(0).body.getAsJsonObject();
        assertEquals("SI99990001", card.get("acAnimal").getAsString());
        assertEquals("2", card.get("acSex").getAsString());
        assertEquals("HOL", card.get("acBreed").getAsString());
        assertEquals("CL", card.get("acTypeArrival").getAsString());
        assertFalse(support.server.callsTo("POST", "api/livestock/estimatedprice").isEmpty());

        new OfflineRequestDownloadTest(support.app).getLivestockListRoom();
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.count(
                "SELECT count(*) FROM tFA_LiveStock WHERE acAnimal = 'SI99990001' AND acBreed = 'HOL'") == 1);
    }

    @Test
    public void aLocationFromTheAddLocationScreenGivesTheRegisterDataItsCode() {
        Intent intent = new Intent(support.app, LivestockRegisterSwipeActivity.class).putExtra("animalType", "CATTLE");
        LivestockRegisterSwipeActivity activity = Robolectric.buildActivity(LivestockRegisterSwipeActivity.class, intent).setup().get();
        LivestockTestSupport.waitFor(() -> activity.getFragmentByPosition(2) != null && activity.getFragmentByPosition(2).getView() != null);
        LivestockRegisterFragment register = (LivestockRegisterFragment) activity.getFragmentByPosition(0);
        ((RadioButton) activity.findViewById(R.id.radio_button_register_female)).setChecked(true);
        choose(activity.findViewById(R.id.swt_ls_register_livestock_orientation), 1);

        register.onActivityResult(Constants.REQUEST_CODE_ADD_USER_LOCATION, Activity.RESULT_OK,
                new Intent().putExtra("locationCode", "H-NEW").putExtra("locationName", "New barn"));

        assertEquals("H-NEW", register.getRegisterData().getAcGMID());
    }
}
