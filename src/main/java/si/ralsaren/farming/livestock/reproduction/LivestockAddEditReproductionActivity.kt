package si.ralsaren.farming.livestock.reproduction

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import org.joda.time.DateTime

import si.ralsaren.db_room.model.livestock.BullRegisterRoom
import si.ralsaren.db_room.model.livestock.InseminTypeRoom
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockReprodRoom
import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom
import si.ralsaren.db_room.model.livestock.ReprodResultTypeRoom
import si.ralsaren.db_room.view_model.livestock.LivestockAddEditReproductionViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.model.LivestockReproductionJson
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.fill
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.rest.RestClient

/**
 * Adds a reproduction cycle to a female ("Livestock") or edits one ("livestockReproduction"):
 * insemination (date, type, sire), pregnancy check, the end (date, result, live and dead young),
 * vet and note; sent as LivestockReproductionJson to PUT /api/livestock/reproduction, or queued.
 * Live young add animals to the farm, so the licence's animal count must allow them. An edited
 * cycle that ended with live young offers to register a calf (LivestockAddCalfActivity).
 */
class LivestockAddEditReproductionActivity : BaseActivity(), DateWithIcons.GetDateFromView {

    private lateinit var viewModel: LivestockAddEditReproductionViewModel
    private lateinit var livestock: LiveStockRoom
    private var reproduction: LivestockReprodRoom? = null
    private val dates = HashMap<Int, DateTime?>()
    private lateinit var spinnerInsemination: CustomSpinnerWithTitle<*>
    private lateinit var spinnerBull: CustomSpinnerWithTitle<*>
    private lateinit var spinnerResult: CustomSpinnerWithTitle<*>
    private lateinit var spinnerVet: CustomSpinnerWithTitle<*>
    private var animalsOnFarm: Int? = null

    /** The spinners keep their choice only while a listener is set. */
    private val keepSelection = object : CustomSpinnerWithTitle.GetDataFromView<Any> {
        override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_add_reproduction)
        livestock = intent.getSerializableExtra("Livestock") as LiveStockRoom
        reproduction = intent.getSerializableExtra("livestockReproduction") as LivestockReprodRoom?
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.reproduction)
        supportActionBar?.subtitle = livestock.acAnimal

        for (id in intArrayOf(R.id.insemination_date_layout, R.id.preg_check_date_layout, R.id.end_date_layout, R.id.dry_off_date_layout)) {
            findViewById<DateWithIcons>(id).setGetDateFromView(this)
        }
        reproduction?.let {
            setDate(R.id.insemination_date_layout, it.adDateStart)
            setDate(R.id.preg_check_date_layout, it.adDatePregCheck)
            setDate(R.id.end_date_layout, it.adDateEnd)
            setDate(R.id.dry_off_date_layout, it.adDateDry)
            findViewById<CheckBox>(R.id.cb_pregnant).isChecked = it.acIsPregnant == "T"
            findViewById<EditText>(R.id.et_live_young).setText(it.anLiveCalfCount?.toString() ?: "")
            findViewById<EditText>(R.id.et_dead_young).setText(it.anDeadCalfCount?.toString() ?: "")
            findViewById<EditText>(R.id.et_reproduction_note).setText(it.acNote)
            if ((it.anLiveCalfCount ?: 0) > 0) findViewById<View>(R.id.btn_add_calf).visibility = View.VISIBLE
        }
        findViewById<View>(R.id.btn_add_calf).setOnClickListener {
            startActivity(Intent(this, LivestockAddCalfActivity::class.java)
                    .putExtra("Livestock", livestock).putExtra("reproductionNo", reproduction?.anNo))
        }

        spinnerInsemination = findViewById(R.id.spinner_insemination_type)
        spinnerBull = findViewById(R.id.spinner_bull)
        spinnerResult = findViewById(R.id.spinner_reproduction_result)
        spinnerVet = findViewById(R.id.spinner_vet_name)
        for (spinner in listOf(spinnerInsemination, spinnerBull, spinnerResult, spinnerVet)) spinner.setGetDataFromView(keepSelection)
        viewModel = ViewModelProviders.of(this).get(LivestockAddEditReproductionViewModel::class.java)
        val choose = getString(R.string.txt_spinner_choose)
        viewModel.getInseminationType_2()
        viewModel.inseminationType.observe(this, Observer {
            spinnerInsemination.fill(this, InseminTypeRoom(choose), it) { reproduction != null && (it as InseminTypeRoom).acName == reproduction?.acInseminTypeName }
        })
        viewModel.getBullRegister_2()
        viewModel.bullRegister.observe(this, Observer {
            spinnerBull.fill(this, BullRegisterRoom(null, choose, null), it) { reproduction != null && (it as BullRegisterRoom).acAnimal == reproduction?.acFatherId }
        })
        viewModel.getReproductionResultType_2()
        viewModel.reproductionResultType.observe(this, Observer {
            spinnerResult.fill(this, ReprodResultTypeRoom(choose), it) { reproduction != null && (it as ReprodResultTypeRoom).acType == reproduction?.acResult }
        })
        viewModel.getVeterinarians_2()
        viewModel.veterinarians.observe(this, Observer {
            spinnerVet.fill(this, LivestockVeterinarianRoom(choose), it) { reproduction != null && (it as LivestockVeterinarianRoom).acVetNameAndService == reproduction?.acVetNameAndService }
        })
        viewModel.getNumberOfAnimalsByType(livestock.acSetOfAnimalType)
        if (viewModel.licenceQuantity != null) {
            viewModel.numberOfAnimalsByType.observe(this, Observer { animalsOnFarm = it })
        }
    }

    private fun setDate(id: Int, date: DateTime?) {
        dates[id] = date
        findViewById<DateWithIcons>(id).setEtDateLayout(date)
    }

    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        dates[viewId] = dateTime
    }

    private fun day(id: Int): String? = dates[id]?.let { DateUtil.setDateTimeToZero(it)!!.toLocalDate().toString() }

    private fun count(id: Int): Int? = findViewById<EditText>(id).text.toString().toIntOrNull()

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
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        if (dates[R.id.insemination_date_layout] == null) {
            findViewById<DateWithIcons>(R.id.insemination_date_layout).setTitleColor(R.color.light_red)
            return
        }
        val liveYoung = count(R.id.et_live_young) ?: 0
        val newYoung = liveYoung - (reproduction?.anLiveCalfCount ?: 0)
        if (newYoung > 0) {
            // live young are new animals of the farm: the licence must cover them
            val onFarm = animalsOnFarm
            if (viewModel.licenceQuantity == null || onFarm == null || !viewModel.checkQuantity(onFarm + newYoung)) {
                SnackBarUtil.showSimpleSnackBar(spinnerVet, getString(R.string.licence_animal_limit))
                return
            }
        }
        val bull = if (spinnerBull.selectedItemPosition > 0) spinnerBull.itemSelected as BullRegisterRoom else null
        val vet = if (spinnerVet.selectedItemPosition > 0) spinnerVet.itemSelected as LivestockVeterinarianRoom else null
        val json = LivestockReproductionJson(
                acIsUpdate = if (reproduction == null) "F" else "T",
                acSetOfAnimalType = livestock.acSetOfAnimalType,
                acAnimal = livestock.acAnimal,
                anNo = reproduction?.anNo,
                adDateStart = day(R.id.insemination_date_layout),
                acInseminType = if (spinnerInsemination.selectedItemPosition > 0) (spinnerInsemination.itemSelected as InseminTypeRoom).acType else null,
                acFatherID = bull?.acAnimal,
                acFatherName = bull?.acName,
                acFatherSID = bull?.acSireSemenID,
                adDatePregCheck = day(R.id.preg_check_date_layout),
                acIsPregnant = if (findViewById<CheckBox>(R.id.cb_pregnant).isChecked) "T" else "F",
                adDateEnd = day(R.id.end_date_layout),
                acResult = if (spinnerResult.selectedItemPosition > 0) (spinnerResult.itemSelected as ReprodResultTypeRoom).acType else null,
                anLiveCalfCount = count(R.id.et_live_young),
                anDeadCalfCount = count(R.id.et_dead_young),
                adDateDry = day(R.id.dry_off_date_layout),
                acNote = findViewById<EditText>(R.id.et_reproduction_note).text.toString(),
                acVetService = vet?.acVetService,
                anVetNo = vet?.anVetNo)
        SendOrQueue.send(this, spinnerVet, "addOrUpdateReproduction2", getString(R.string.reproduction), json,
                { RestClient.getApiService().sendAddEditReproduction(json, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
