package si.ralsaren.farming.livestock;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.details.LivestockDetailsActivity;
import si.ralsaren.test.OfflineRequestDownloadTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An auto-ID calf gets its real animal ID from its card; the next sync shows it under that ID. */
@RunWith(RobolectricTestRunner.class)
public class LivestockCreateRecordActivityTest {

    private LivestockTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new LivestockTestSupport();
        support.sync();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    @Test
    public void theRecordReachesTheServerAndTheNextSync() {
        Intent card = new Intent(support.app, LivestockDetailsActivity.class).putExtra("Livestock", LivestockTestSupport.animal("AUTO-0001"));
        Activity details = Robolectric.buildActivity(LivestockDetailsActivity.class, card).setup().get();
        details.findViewById(R.id.button_livestock_create_record).performClick();
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(LivestockCreateRecordActivity.class.getName(), started.getComponent().getClassName());

        Activity form = Robolectric.buildActivity(LivestockCreateRecordActivity.class, started).setup().get();
        shadowOf(form).clickMenuItem(R.id.option_item_save);
        // the new ID is required
        assertEquals(false, form.isFinishing());
        ((EditText) form.findViewById(R.id.et_create_record_animal_id_livestock1)).setText("SI12345130");
        shadowOf(form).clickMenuItem(R.id.option_item_save);
        LivestockTestSupport.waitFor(form::isFinishing);

        JsonObject sent = support.server.callsTo("PUT", "api/livestock/animalID").get(0).body.getAsJsonObject();
        assertEquals("AUTO-0001", sent.get("acAnimal_old").getAsString());
        assertEquals("SI12345130", sent.get("acAnimal_new").getAsString());
        assertEquals("CATTLE", sent.get("acSetOfAnimalType").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("SI12345130", shadowOf(form).getResultIntent().getStringExtra("animalId"));

        new OfflineRequestDownloadTest(support.app).getLivestockListRoom();
        LivestockTestSupport.waitFor(() -> LivestockTestSupport.count(
                "SELECT count(*) FROM tFA_LiveStock WHERE acAnimal = 'SI12345130' AND acIsAutoID = 'F'") == 1);
    }
}
