package si.ralsaren.farming.misc.nfc

import android.arch.lifecycle.Observer
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Bundle

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.fabric.FabricEvent
import si.ralsaren.farming.livestock.details.LivestockDetailsActivity
import si.ralsaren.farming.misc.constants.Constants

/**
 * Reads a tag the platform hands over (NDEF text record, as NFCWriteActivity writes it): an
 * animal's tag ("Livestock" prefix) opens the card of the stored animal with the tag's type and id,
 * with Constants.SEND_TO_GLASS_NFC when the tag carries the glass flag.
 */
class NFCReadActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsEvent(FabricEvent.NFC_READ)
        val message = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)?.firstOrNull() as NdefMessage?
        val payload = message?.records?.firstOrNull()?.payload
        if (payload != null && payload.isNotEmpty()) {
            // a text record: status byte, language code, then the text
            val languageLength = payload[0].toInt() and 0x3f
            val text = String(payload, 1 + languageLength, payload.size - 1 - languageLength, Charsets.UTF_8)
            if (text.startsWith("Livestock")) {
                val tag = LiveStockRoom()
                tag.setNfcObjectValues(text.removePrefix("Livestock"))
                AppDatabase.getRoomDatabase(application).livestockModel().getLivestockByID(tag.acAnimal ?: "", tag.acSetOfAnimalType ?: "")
                        .observe(this, Observer { livestock ->
                            if (livestock != null) {
                                val card = Intent(this, LivestockDetailsActivity::class.java).putExtra("Livestock", livestock)
                                if (tag.glass == true) {
                                    card.putExtra(Constants.SEND_TO_GLASS_NFC, true)
                                }
                                startActivity(card)
                            }
                            finish()
                        })
                return
            }
        }
        finish()
    }
}
