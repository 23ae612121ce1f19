package si.ralsaren.farming.livestock.reproduction

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.RadioButton

import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom
import si.ralsaren.db_room.view_model.livestock.LivestockAddCalfActivityViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.model.LivestockAddCalfJson
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.fill
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.rest.RestClient

/**
 * Registers a calf born to a female ("Livestock") at the end of a reproduction cycle
 * ("reproductionNo"): ID, name, sex, breed, orientation, colour, birth weight and estimated value,
 * sent as LivestockAddCalfJson to PUT /api/livestock/calf, or queued.
 */
class LivestockAddCalfActivity : BaseActivity() {

    private lateinit var mother: LiveStockRoom
    private lateinit var spinnerBreed: CustomSpinnerWithTitle<*>
    private lateinit var spinnerOrientation: CustomSpinnerWithTitle<*>

    /** The spinners keep their choice only while a listener is set. */
    private val keepSelection = object : CustomSpinnerWithTitle.GetDataFromView<Any> {
        override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_add_calf)
        mother = intent.getSerializableExtra("Livestock") as LiveStockRoom
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.add_calf)
        supportActionBar?.subtitle = mother.acAnimal

        spinnerBreed = findViewById(R.id.spinner_breed)
        spinnerOrientation = findViewById(R.id.spinner_orientation)
        spinnerBreed.setGetDataFromView(keepSelection)
        spinnerOrientation.setGetDataFromView(keepSelection)
        val choose = getString(R.string.txt_spinner_choose)
        val viewModel = ViewModelProviders.of(this).get(LivestockAddCalfActivityViewModel::class.java)
        viewModel.getBreeds(mother.acSetOfAnimalType!!)
        viewModel.breeds.observe(this, Observer { spinnerBreed.fill(this, SetItem(choose), it) })
        viewModel.orientation()?.observe(this, Observer { spinnerOrientation.fill(this, LivestockOrientationRoom(choose), it) })
        viewModel.getAnimalTypes(mother.anQId)
        viewModel.isPigOrHorseNo.observe(this, Observer { viewModel.getOrientation(mother.acSetOfAnimalType, it) })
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

    private fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()

    private fun save() {
        val male = findViewById<RadioButton>(R.id.rb_calf_male).isChecked
        val female = findViewById<RadioButton>(R.id.rb_calf_female).isChecked
        if (text(R.id.et_calf_id).isEmpty() || !(male || female) || spinnerBreed.selectedItemPosition <= 0) {
            SnackBarUtil.showSimpleSnackBar(spinnerBreed, getString(R.string.calf_data_missing))
            return
        }
        val calf = LivestockAddCalfJson()
        calf.setcMotherID(mother.acAnimal)
        calf.setcSetOfAnimalType(mother.acSetOfAnimalType)
        calf.setnReprodNo(intent.getSerializableExtra("reproductionNo")?.toString())
        calf.setcCalfID(text(R.id.et_calf_id))
        calf.setcCalfName(text(R.id.et_calf_name))
        calf.setcCalfSex(if (male) "M" else "F")
        calf.setcCalfBreed((spinnerBreed.itemSelected as SetItem).acIdent)
        if (spinnerOrientation.selectedItemPosition > 0) {
            calf.setcCalfOrientation((spinnerOrientation.itemSelected as LivestockOrientationRoom).acType)
        }
        calf.setcColorAtBirth(text(R.id.et_calf_colour))
        calf.setnWeightAtBirth(text(R.id.et_calf_weight))
        calf.setnCalfValueEstimate(text(R.id.et_calf_value))
        SendOrQueue.send(this, spinnerBreed, "addLivestock2", getString(R.string.add_calf), calf,
                { RestClient.getApiService().sendLivestockAddCalf(calf, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
