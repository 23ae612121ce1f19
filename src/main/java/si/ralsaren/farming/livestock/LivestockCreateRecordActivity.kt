package si.ralsaren.farming.livestock

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner

import org.joda.time.DateTime

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom
import si.ralsaren.db_room.view_model.livestock.LivestockCreateRecordViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.model.LivestockCreateRecordJson
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.rest.RestClient

/**
 * Gives an auto-ID animal (extra "Livestock") its real animal ID, orientation and marking date: sends
 * LivestockCreateRecordJson to PUT /api/livestock/animalID, or queues it ("setAnimalID2"), and ends with
 * RESULT_OK and the extras animalId / addToOffline.
 */
class LivestockCreateRecordActivity : BaseActivity() {

    private var livestock: LiveStockRoom? = null
    private var orientations: List<LivestockOrientationRoom> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_create_record_livestock1)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_livestock1))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.details_create_record_livestock1)
        livestock = intent.getSerializableExtra("Livestock") as LiveStockRoom?
        supportActionBar?.subtitle = livestock?.acAnimal

        val date = findViewById<DateWithIcons>(R.id.date_create_record_marking_livestock1)
        date.setEtDateLayout(DateTime.now())
        date.setMdate(DateTime.now())

        val viewModel = ViewModelProviders.of(this).get(LivestockCreateRecordViewModel::class.java)
        // Pigs and horses (and males) give no milk: they get the reduced orientation list.
        if (livestock?.isPigOrHorse() == true || livestock?.acSex == "1") viewModel.getOrientationNoMilk() else viewModel.getOrientation()
        viewModel.livestockOrientation.observe(this, Observer { list ->
            orientations = list.orEmpty()
            val names = arrayListOf(getString(R.string.txt_spinner_choose))
            orientations.forEach { names.add(it.acName ?: it.acType ?: "") }
            findViewById<Spinner>(R.id.spinner_create_record_orientation_livestock1).adapter =
                    ArrayAdapter(this, R.layout.simple_spinner_item, names)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.option_menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_save) {
            save()
            return true
        }
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        val idField = findViewById<EditText>(R.id.et_create_record_animal_id_livestock1)
        val animalId = idField.text.toString().trim()
        if (animalId.isEmpty()) {
            idField.error = getString(R.string.error_empty_field)
            return
        }
        val position = findViewById<Spinner>(R.id.spinner_create_record_orientation_livestock1).selectedItemPosition
        val record = LivestockCreateRecordJson()
        record.setAcAnimal_new(animalId)
        record.setAcAnimal_old(livestock?.acAnimal)
        record.setAcKey(livestock?.acMoveKeyArrival)
        record.setAnNo(livestock?.anMoveNoArrival ?: 0)
        record.setAcSetOfAnimalType(livestock?.acSetOfAnimalType)
        record.setAcOrientation(if (position > 0) orientations[position - 1].acType else livestock?.acOrientation)
        val marking = findViewById<DateWithIcons>(R.id.date_create_record_marking_livestock1).getmDate()
        record.setAdDateMarking(if (marking == null) null else (DateUtil.setDateTimeToZero(marking).millis / 1000).toString())
        SendOrQueue.send(this, idField, "setAnimalID2", getString(R.string.details_create_record_livestock1), record,
                { RestClient.getApiService().sendCreateRecordRequest(record, it) },
                { addToOffline ->
                    val result = Intent()
                    result.putExtra("animalId", animalId)
                    result.putExtra("addToOffline", addToOffline)
                    setResult(Activity.RESULT_OK, result)
                    finish()
                })
    }
}
