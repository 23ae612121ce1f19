package si.ralsaren.farming.livestock.weighing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.Livestock2StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Weighing one animal: a weight typed in the dialog reaches the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LivestockWeighingJobsTest {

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
    public void weighingOfOneAnimalReachesServer() throws Exception {
        Intent intent = new Intent().putExtra("Livestock", Livestock2StandIn.animal("SI12345002", "CATTLE"));
        LivestockWeighingActivity activity = Robolectric.buildActivity(LivestockWeighingActivity.class, intent).setup().get();
        shadowOf(activity).clickMenuItem(R.id.option_item_add);
        ShadowLooper.idleMainLooper();

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogWeighing");
        ((EditText) dialog.getDialog().findViewById(R.id.et_dialog_weighing)).setText("512.5");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        JsonObject sent = standIn.waitForCall("PUT", "api/livestock/weight").get(0).body.getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("SI12345002", sent.get("acAnimal").getAsString());
        assertEquals(512.5, sent.get("anWeight").getAsDouble(), 0.001);
        assertFalse(sent.get("adDate").isJsonNull());
        assertEquals(1, standIn.server.table("livestockWeighings").size());
    }
}
