package si.ralsaren.farming.subject;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.db_room.model.documents.SetSubject;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockTestSupport;
import si.ralsaren.farming.livestock.movement.add.LivestockMovementAddActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A business partner added from the movement form becomes the form's destination. */
@RunWith(RobolectricTestRunner.class)
public class AddEditSubjectActivityTest {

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
    public void aPartnerAddedFromTheMovementFormReachesTheServerAndBecomesTheDestination() {
        Intent intent = new Intent(support.app, LivestockMovementAddActivity.class)
                .putExtra("livestockGroupMovement", true).putExtra("acSetOfAnimalType", "CATTLE");
        Activity movement = Robolectric.buildActivity(LivestockMovementAddActivity.class, intent).setup().get();
        movement.findViewById(R.id.add_new_gmid).performClick();
        Intent started = shadowOf(movement).getNextStartedActivity();
        assertEquals(AddEditSubjectActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("livestockMoveActivity", false));

        Activity form = Robolectric.buildActivity(AddEditSubjectActivity.class, started).setup().get();
        ((EditText) form.findViewById(R.id.et_subject_code_livestock1)).setText("Meadow Farm");
        ((EditText) form.findViewById(R.id.et_subject_address_livestock1)).setText("Valley Road 7");
        shadowOf(form).clickMenuItem(R.id.option_item_save);
        LivestockTestSupport.waitFor(form::isFinishing);

        JsonObject sent = support.server.callsTo("PUT", "api/add/subject").get(0).body.getAsJsonObject();
        assertEquals("Meadow Farm", sent.get("acSubject").getAsString());
        assertEquals("Valley Road 7", sent.get("acAddress").getAsString());
        Intent result = shadowOf(form).getResultIntent();
        assertEquals("Meadow Farm", ((SetSubject) result.getSerializableExtra("subject")).getAcSubject());

        shadowOf(movement).receiveResult(started, Activity.RESULT_OK, result);
        LivestockTestSupport.waitFor(() -> true);
        assertEquals("Meadow Farm", ((AutoCompleteTextView) movement.findViewById(R.id.ac_livestock_move_autocomplete)).getText().toString());
        TextView snackbar = movement.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(movement.getString(R.string.add_location_success), snackbar.getText().toString());
    }

    @Test
    public void aPartnerTheServerRefusesIsNotReturnedAsAdded() {
        Intent intent = new Intent(support.app, AddEditSubjectActivity.class).putExtra("livestockMoveActivity", true);
        Activity form = Robolectric.buildActivity(AddEditSubjectActivity.class, intent).setup().get();
        // the stand-in already holds a partner with this code
        ((EditText) form.findViewById(R.id.et_subject_code_livestock1)).setText("H-COWS");
        shadowOf(form).clickMenuItem(R.id.option_item_save);
        LivestockTestSupport.waitFor(() -> form.isFinishing()
                || form.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text) != null);

        assertFalse(form.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
        TextView snackbar = form.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(form.getString(R.string.sql_error_2627), snackbar.getText().toString());
    }
}
