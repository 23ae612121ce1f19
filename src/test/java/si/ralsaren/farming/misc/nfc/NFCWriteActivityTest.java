package si.ralsaren.farming.misc.nfc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.R;
import si.ralsaren.farming.glass.activity.TestGlassActivity;
import si.ralsaren.farming.livestock.LivestockTestSupport;
import si.ralsaren.farming.livestock.details.LivestockDetailsActivity;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.stub.mirror.MirrorApiServer;
import si.ralsaren.stub.nfc.NfcTagStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The animal's card writes the animal to the NFC tag held to the device; reading the tag opens the card. */
@RunWith(RobolectricTestRunner.class)
public class NFCWriteActivityTest {

    private LivestockTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new LivestockTestSupport();
        support.sync();
        shadowOf(support.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    @Test
    public void theCardWritesTheAnimalToATag() throws Exception {
        Intent card = new Intent(support.app, LivestockDetailsActivity.class).putExtra("Livestock", LivestockTestSupport.animal("SI12345101"));
        Activity details = Robolectric.buildActivity(LivestockDetailsActivity.class, card).setup().get();
        shadowOf(details).clickMenuItem(R.id.option_item_write_to_nfc);
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(NFCWriteActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<NFCWriteActivity> controller = Robolectric.buildActivity(NFCWriteActivity.class, started).setup();
        NfcTagStandIn tag = new NfcTagStandIn();
        controller.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag.tag));

        NdefRecord record = tag.written.getRecords()[0];
        byte[] payload = record.getPayload();
        // a text record: status byte, language code, then the text
        String text = new String(Arrays.copyOfRange(payload, 1 + (payload[0] & 0x3f), payload.length), StandardCharsets.UTF_8);
        assertEquals("LivestockCATTLE\rSI12345101\rDaisy\r2\rF", text);
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());

        shadowOf(details).receiveResult(started, Activity.RESULT_OK, null);
        LivestockTestSupport.waitFor(() -> true);
        TextView snackbar = details.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(details.getString(R.string.nfc_livestock_added), snackbar.getText().toString());
    }

    @Test
    public void aTagWrittenForGlassOpensTheCardWhichSendsTheAnimalToGlass() throws Exception {
        MirrorApiServer mirror = new MirrorApiServer().start();
        try {
            PreferenceManager preferences = new PreferenceManager(support.app);
            preferences.setStringPrefs("mirrorApiUrl", mirror.url());
            preferences.setStringPrefs("glassAccessToken", "glass-token-farmer");
            LiveStockRoom stored = LivestockTestSupport.animal("SI12345101");
            Intent card = new Intent(support.app, LivestockDetailsActivity.class).putExtra("Livestock", stored);
            Activity details = Robolectric.buildActivity(LivestockDetailsActivity.class, card).setup().get();
            shadowOf(details).clickMenuItem(R.id.option_item_send_to_glass);
            ActivityController<NFCWriteActivity> writer = Robolectric.buildActivity(NFCWriteActivity.class, shadowOf(details).getNextStartedActivity()).setup();
            NfcTagStandIn tag = new NfcTagStandIn();
            writer.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag.tag));

            // the tag held to the device again: the platform hands its message to the reader
            Intent read = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain").putExtra(NfcAdapter.EXTRA_TAG, tag.tag)
                    .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{tag.written});
            NFCReadActivity reader = Robolectric.buildActivity(NFCReadActivity.class, read).setup().get();
            LivestockTestSupport.waitFor(() -> shadowOf(reader).peekNextStartedActivity() != null);
            Intent opened = shadowOf(reader).getNextStartedActivity();
            assertEquals(LivestockDetailsActivity.class.getName(), opened.getComponent().getClassName());
            // the card is the stored animal's, not only what the tag carries
            LiveStockRoom shown = (LiveStockRoom) opened.getSerializableExtra("Livestock");
            assertEquals("SI12345101", shown.getAcAnimal());
            assertEquals(stored.getAnQId(), shown.getAnQId());
            assertEquals("SIM", shown.getAcBreed());
            assertEquals(stored.getAdDateBirth(), shown.getAdDateBirth());

            Activity readCard = Robolectric.buildActivity(LivestockDetailsActivity.class, opened).setup().get();
            Intent glassIntent = shadowOf(readCard).getNextStartedActivity();
            assertEquals(TestGlassActivity.class.getName(), glassIntent.getComponent().getClassName());
            TestGlassActivity glass = Robolectric.buildActivity(TestGlassActivity.class, glassIntent).setup().get();
            ListView timeline = glass.findViewById(R.id.list_glass_timeline_plugins);
            LivestockTestSupport.waitFor(() -> timeline.getAdapter() != null);
            assertEquals(3, timeline.getAdapter().getCount());
            String sent = mirror.timeline("glass-token-farmer").get(2).toString();
            assertTrue(sent, sent.contains("SI12345101") && sent.contains("Daisy"));
        } finally {
            mirror.stop();
        }
    }
}
