package si.ralsaren.veon;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.OfflineRequestDownloadTest;
import si.ralsaren.test.SyncTestSupport;
import si.ralsaren.veon.model.FarmRegistrationViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** First-run farm registration wizard (drawer "First run wizard", parameter Veon). */
@RunWith(RobolectricTestRunner.class)
public class FirstRunWizardTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.logIn("farmer", "green-fields");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void farmInformationAndAnimalGroupsAreRegistered() {
        FirstRunWizardActivity wizard = Robolectric.buildActivity(FirstRunWizardActivity.class).setup().get();
        ViewPager pager = wizard.findViewById(R.id.pager_first_run_wizard);
        wizard.findViewById(R.id.btn_wizard_next).performClick();
        AppTestSupport.waitUntil(() -> wizard.findViewById(R.id.et_farm_id) != null);

        wizard.findViewById(R.id.btn_wizard_next).performClick();
        assertEquals("an empty farm id keeps the page", 1, pager.getCurrentItem());

        ((EditText) wizard.findViewById(R.id.et_farm_id)).setText("100234");
        ((EditText) wizard.findViewById(R.id.et_farm_name)).setText("Green Hill");
        ((EditText) wizard.findViewById(R.id.et_farm_address)).setText("Hill road 4");
        ((EditText) wizard.findViewById(R.id.autocomplete_country)).setText("Slovenia");
        // the post is picked from the country's post list
        ViewModelProviders.of(wizard).get(FarmRegistrationViewModel.class).getAcPost().setValue("SI-1000");
        AppTestSupport.waitUntil(() -> true);
        wizard.findViewById(R.id.btn_wizard_next).performClick();
        AppTestSupport.waitUntil(() -> pager.getCurrentItem() == 2 && wizard.findViewById(R.id.cb_cattle) != null);

        ((CheckBox) wizard.findViewById(R.id.cb_cattle)).setChecked(true);
        AppTestSupport.waitUntil(() -> true);
        wizard.findViewById(R.id.btn_wizard_next).performClick();
        AppTestSupport.waitUntil(() -> server.table("farmRegistrations").size() == 1);

        JsonObject farm = server.table("farmRegistrations").get(0).getAsJsonObject();
        assertEquals("100234", farm.get("acSubject").getAsString());
        assertEquals("Green Hill", farm.get("acName3").getAsString());
        assertEquals("T", farm.get("acAnimalsOnFarmCattle").getAsString());
        assertEquals("F", farm.get("acAnimalsOnFarmPigs").getAsString());
        assertTrue(pager.getCurrentItem() == 3);
    }

    @Test
    public void aPostPickedFromTheListIsStoredWithoutAnotherKeystroke() {
        AppDatabase.Companion.destroyInstance();
        new OfflineRequestDownloadTest(RuntimeEnvironment.getApplication()).getBookCoded();
        AppTestSupport.waitUntil(() -> SyncTestSupport.room("select acPost from tFA_Post").size() == 2);
        FirstRunWizardActivity wizard = Robolectric.buildActivity(FirstRunWizardActivity.class).setup().get();
        wizard.findViewById(R.id.btn_wizard_next).performClick();
        AppTestSupport.waitUntil(() -> wizard.findViewById(R.id.autocomplete_post) != null);

        AppTestSupport.pick(wizard.findViewById(R.id.autocomplete_country), "Slovenia");
        AppTestSupport.pick(wizard.findViewById(R.id.autocomplete_post), "Ljubljana");
        AppTestSupport.waitUntil(() -> true);
        assertEquals("SI-1000", ViewModelProviders.of(wizard).get(FarmRegistrationViewModel.class).getAcPost().getValue());
    }
}
