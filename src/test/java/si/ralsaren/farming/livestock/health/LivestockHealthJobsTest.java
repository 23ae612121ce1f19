package si.ralsaren.farming.livestock.health;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.Livestock2StandIn;
import si.ralsaren.farming.livestock.health.add.LivestockHealthAddSwipeActivity;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vet diary: recording a vet event for one animal reaches the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LivestockHealthJobsTest {

    private Livestock2StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new Livestock2StandIn();
        standIn.downloadBasics();
        standIn.storeCodeBooks();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void vetEventOfOneAnimalReachesServer() throws Exception {
        Intent intent = new Intent().putExtra("Livestock", Livestock2StandIn.animal("SI12345001", "CATTLE"));
        LivestockHealthAddSwipeActivity activity = Robolectric.buildActivity(LivestockHealthAddSwipeActivity.class, intent).setup().get();
        CustomSpinnerWithTitle<?> eventType = activity.findViewById(R.id.spinner_vet_event_type);
        AppTestSupport.waitUntil(() -> eventType.getSelectedItemPosition() == 1);

        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        JsonObject sent = standIn.waitForCall("PUT", "api/livestockhealth").get(0).body.getAsJsonObject();
        JsonObject event = sent.getAsJsonObject("temp_LivestockHealth");
        assertEquals("SI12345001", event.get("acAnimal").getAsString());
        assertEquals("TR", event.get("acType").getAsString());
        assertEquals("T", event.get("acIsInsert").getAsString());
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(standIn.server.table("livestockHealth").size() > 0);
    }
}
