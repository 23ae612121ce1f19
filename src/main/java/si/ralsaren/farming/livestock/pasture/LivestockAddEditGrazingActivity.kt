package si.ralsaren.farming.livestock.pasture

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import org.joda.time.DateTime

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.model.livestock.LivestockPastureRoom
import si.ralsaren.db_room.view_model.livestock.LivestockAddEditGrazingViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.agriculture.model.PastureCalculator
import si.ralsaren.farming.agriculture.model.WorkItemAddPastureGson
import si.ralsaren.farming.livestock.Item.LivestockItemType
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.rest.RestClient

/**
 * Adds a grazing, or edits one (extra Constants.PASTURE_OBJECT): the pasture (a field crop area of
 * grassland, PasturesDialog), dates, animal kind, the herds that graze (PastureFilterGmidDialog),
 * livestock units, dry matter intake per animal (or the pasture calculator) and a note. Saving
 * sends WorkItemAddPastureGson to PUT /api/pasture/workitem, or queues it.
 */
class LivestockAddEditGrazingActivity : BaseActivity(), DateWithIcons.GetDateFromView,
        CustomSpinnerWithTitle.GetDataFromView<Any>, PastureFilterGmidDialog.OnGmidSelectedListener {

    companion object {
        /** tFA_SetOfUse.anType of grassland. */
        const val PASTURE_USE_TYPE = 2
    }

    private lateinit var viewModel: LivestockAddEditGrazingViewModel
    private var pasture: LivestockPastureRoom? = null
    private var field: FieldCA? = null
    private var dateFrom: DateTime? = DateUtil.setDateTimeToZero(DateTime.now())
    private var dateTo: DateTime? = null
    private var herds = ArrayList<LivestockHerdRoom>()
    private var animalIds: List<String> = emptyList()
    /** The animals of the latest herd pick; an earlier pick's query is no longer observed. */
    private var animalsSource: LiveData<List<LiveStockRoom>>? = null
    private var pastureCalculator: PastureCalculator? = null
    private lateinit var spinnerAnimalType: CustomSpinnerWithTitle<*>
    private lateinit var dateFromLayout: DateWithIcons
    private lateinit var dateToLayout: DateWithIcons

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_add_grazing)
        pasture = intent.getSerializableExtra(Constants.PASTURE_OBJECT) as LivestockPastureRoom?
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.agriculture_wi_pasture)

        viewModel = ViewModelProviders.of(this).get(LivestockAddEditGrazingViewModel::class.java)
        dateFromLayout = findViewById(R.id.pasture_date_from_layout)
        dateToLayout = findViewById(R.id.pasture_date_to_layout)
        dateFromLayout.setGetDateFromView(this)
        dateToLayout.setGetDateFromView(this)
        spinnerAnimalType = findViewById(R.id.spinner_pasture_animal_type)
        spinnerAnimalType.setGetDataFromView(this)

        pasture?.let {
            dateFrom = it.adDate
            dateTo = it.adDateEnd
            findViewById<EditText>(R.id.et_pasture_lsu).setText(it.anLStockUnits?.toString() ?: "")
            findViewById<EditText>(R.id.et_pasture_dry_matter).setText(it.anDryMatterIntake?.toString() ?: "")
            findViewById<EditText>(R.id.et_pasture_note).setText(it.acNote)
            findViewById<TextView>(R.id.tv_pasture_field).text = it.acName ?: it.acCA
            animalIds = it.acAnimalList?.split(",")?.map { id -> id.trim() }?.filter { id -> id.isNotEmpty() } ?: emptyList()
            showAnimals()
        }
        dateFromLayout.setEtDateLayout(dateFrom)
        dateToLayout.setEtDateLayout(dateTo)
        viewModel.getCAsWithUseType(PASTURE_USE_TYPE, dateFrom ?: DateTime.now())

        viewModel.getAnimalTypes_2()
        viewModel.animalTypes.observe(this, Observer { types ->
            // the list comes again whenever its tables change: the kind chosen so far stays
            val chosen = selectedAnimalType()
            val list = ArrayList<Any>()
            list.add(LivestockItemType(getString(R.string.txt_spinner_choose)))
            list.addAll(types ?: emptyList())
            spinnerAnimalType.setSpinner(this, list)
            val classif = if (chosen != null) chosen.acClassif else pasture?.acAnimalClassif
            val setOfItem = if (chosen != null) chosen.acSetOfItem else pasture?.acSetOfAnimalType
            val index = list.indexOfFirst { (it as LivestockItemType).acClassif == classif && it.acSetOfItem == setOfItem }
            if (index > 0) spinnerAnimalType.setSelected(index)
        })

        findViewById<Button>(R.id.btn_pasture_field).setOnClickListener {
            PasturesDialog({ selected ->
                field = selected
                findViewById<TextView>(R.id.tv_pasture_field).text = selected.acName ?: selected.acCA
            }, viewModel.cAsWithTypeArray).show(getFragmentManager(), Constants.DIALOG_PASTURES)
        }
        findViewById<Button>(R.id.btn_pasture_herds).setOnClickListener { openHerdPicker() }
        findViewById<Button>(R.id.btn_pasture_calculator).setOnClickListener {
            val intent = Intent(this, PastureCalculatorActivity::class.java)
            if (pastureCalculator != null) intent.putExtra(Constants.PASTURE_CALCULATOR_OBJECT, pastureCalculator)
            field?.anArea?.let { intent.putExtra(Constants.PASTURE_CALCULATOR_CA_SIZE_SUM, it) }
            startActivityForResult(intent, Constants.REQUEST_CODE_PASTURE_CALCULATOR)
        }
    }

    private fun selectedAnimalType(): LivestockItemType? =
            if (spinnerAnimalType.selectedItemPosition > 0) spinnerAnimalType.itemSelected as LivestockItemType? else null

    private fun openHerdPicker() {
        val type = selectedAnimalType()
        if (type == null) {
            spinnerAnimalType.setTitleColor(R.color.light_red)
            return
        }
        val liveHerds = AppDatabase.getRoomDatabase(this).livestockHerdModel().getAllByAnimalType(type.acSetOfItem)
        liveHerds.observe(this, object : Observer<List<LivestockHerdRoom>> {
            override fun onChanged(list: List<LivestockHerdRoom>?) {
                liveHerds.removeObserver(this)
                val chosen = herds.map { it.acHerdCode }
                val all = ArrayList(list ?: emptyList())
                all.forEach { it.selected = chosen.contains(it.acHerdCode) }
                val dialog = PastureFilterGmidDialog()
                dialog.arguments = Bundle().apply { putSerializable("pastureAnimalGmidArray", all) }
                dialog.show(supportFragmentManager, Constants.DIALOG_PASTURE_GMID_FILTER)
            }
        })
    }

    override fun onGmidSelected(herds: ArrayList<LivestockHerdRoom>) {
        this.herds = herds
        val codes = herds.map { it.acHerdCode }
        val type = selectedAnimalType()?.acSetOfItem
        animalsSource?.removeObservers(this)
        animalsSource = AppDatabase.getRoomDatabase(this).livestockModel().getAllLivestock()
        animalsSource?.observe(this, Observer { animals ->
            animalIds = animals.orEmpty().filter {
                codes.contains(it.acHerdCode) && it.acSetOfAnimalType == type && it.adDateOfElim == null
            }.mapNotNull { it.acAnimal }
            showAnimals()
        })
    }

    private fun showAnimals() {
        findViewById<TextView>(R.id.tv_pasture_herds).text = herds.joinToString { it.toString() } +
                " (" + animalIds.size + ")"
    }

    override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
    }

    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        if (viewId == dateFromLayout.id) {
            dateFrom = dateTime
            viewModel.getCAsWithUseType(PASTURE_USE_TYPE, dateFrom ?: DateTime.now())
        }
        if (viewId == dateToLayout.id) dateTo = dateTime
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_PASTURE_CALCULATOR && resultCode == Activity.RESULT_OK) {
            pastureCalculator = data?.getSerializableExtra(Constants.PASTURE_CALCULATOR) as PastureCalculator?
            pastureCalculator?.dmAnimal?.let { findViewById<EditText>(R.id.et_pasture_dry_matter).setText(it.toString()) }
        }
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
        return super.onOptionsItemSelected(item)
    }

    private fun number(id: Int): Double {
        val text = findViewById<EditText>(id).text.toString()
        return if (text.isEmpty() || text == ".") 0.0 else text.toDouble()
    }

    private fun save() {
        val acCA = field?.acCA ?: pasture?.acCA
        val type = selectedAnimalType()
        if (acCA == null) {
            SnackBarUtil.showSimpleSnackBar(dateFromLayout, getString(R.string.pasture_field_missing))
            return
        }
        if (type == null) {
            spinnerAnimalType.setTitleColor(R.color.light_red)
            return
        }
        if (dateFrom == null) {
            dateFromLayout.setTitleColor(R.color.light_red)
            return
        }
        val grazing = WorkItemAddPastureGson()
        grazing.setIsInsert(if (pasture == null) "T" else "F")
        grazing.anNo = pasture?.anNo?.toString()
        grazing.setAcCA(acCA)
        grazing.acSetOfAnimalType = type.acSetOfItem
        grazing.acAnimalClassif = type.acClassif
        grazing.adDate = DateUtil.setDateTimeToZero(dateFrom)!!.toLocalDate().toString()
        grazing.adDateEnd = dateTo?.let { DateUtil.setDateTimeToZero(it)!!.toLocalDate().toString() }
        grazing.setAcAnimalsList(animalIds.joinToString(","))
        grazing.setAnAnimalsCount(animalIds.size)
        grazing.setAnLStockUnits(number(R.id.et_pasture_lsu))
        grazing.anDryMatterIntake = number(R.id.et_pasture_dry_matter)
        grazing.acNote = findViewById<EditText>(R.id.et_pasture_note).text.toString()
        SendOrQueue.send(this, dateFromLayout, "setLivestockPasture", getString(R.string.agriculture_wi_pasture), grazing,
                { RestClient.getApiService().postWorkItemPasture(grazing, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
