package si.ralsaren.farming.misc.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.TextView

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R

/**
 * Writes an animal (extra "Livestock"; extra "isGlass" = 'T' marks a tag for Glass) to the next NFC
 * tag held to the device: an NDEF text record holding LiveStockRoom.getNfcString(isGlass). Ends with
 * RESULT_OK once the tag is written.
 */
class NFCWriteActivity : BaseActivity() {

    private var livestock: LiveStockRoom? = null
    private var isGlass: Char = 'F'
    private var nfcAdapter: NfcAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_nfc_write_livestock1)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_livestock1))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.write_to_nfc_livestock1)
        livestock = intent.getSerializableExtra("Livestock") as LiveStockRoom?
        isGlass = intent.getCharExtra("isGlass", 'F')
        supportActionBar?.subtitle = livestock?.acAnimal
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        if (nfcAdapter == null) {
            findViewById<TextView>(R.id.tv_nfc_message_livestock1).setText(R.string.nfc_not_available_livestock1)
        }
    }

    override fun onResume() {
        super.onResume()
        val intent = Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
        nfcAdapter?.enableForegroundDispatch(this, pendingIntent, null, null)
    }

    override fun onPause() {
        super.onPause()
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) ?: return
        writeTag(Ndef.get(tag))
    }

    /** Writes the animal to the tag; a tag that is not NDEF or fails keeps the screen open with a message. */
    fun writeTag(ndef: Ndef?) {
        val animal = livestock ?: return
        val message = NdefMessage(arrayOf(NdefRecord.createTextRecord("en", animal.getNfcString(isGlass))))
        try {
            if (ndef == null || !ndef.isWritable) throw java.io.IOException("tag not writable")
            ndef.connect()
            try {
                ndef.writeNdefMessage(message)
            } finally {
                ndef.close()
            }
            setResult(Activity.RESULT_OK)
            finish()
        } catch (e: Exception) {
            findViewById<TextView>(R.id.tv_nfc_message_livestock1).setText(R.string.nfc_write_failed_livestock1)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
