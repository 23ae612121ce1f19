package si.ralsaren.farming.livestock.weighing

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem

import org.joda.time.DateTime

import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom
import si.ralsaren.db_room.view_model.livestock.LivestockWeighingViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.fill
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.rest.RestClient

/**
 * Weighing of a group (extra "animalType"): pick a holding and a date, type the weights; the
 * animals with a weight go to PUT /api/livestock/weight, or are queued.
 */
class LivestockWeighingGroupActivity : BaseActivity(), CustomSpinnerWithTitle.GetDataFromView<Any>,
        DateWithIcons.GetDateFromView {

    private lateinit var viewModel: LivestockWeighingViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: LivestockWeighingGroupAdapter
    private lateinit var spinnerHolding: CustomSpinnerWithTitle<*>
    private var animalType: String? = null
    private var date: DateTime = DateUtil.setDateTimeToZero(DateTime.now())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_weighing_group)
        animalType = intent.getStringExtra("animalType")
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.weighing)

        recyclerView = findViewById(R.id.rv_livestock_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LivestockWeighingGroupAdapter()

        val dateLayout = findViewById<DateWithIcons>(R.id.weighing_date)
        dateLayout.setGetDateFromView(this)
        dateLayout.setEtDateLayout(date)

        spinnerHolding = findViewById(R.id.spinner_gmid)
        spinnerHolding.setGetDataFromView(this)
        viewModel = ViewModelProviders.of(this).get(LivestockWeighingViewModel::class.java)
        viewModel.loadHoldings()
        viewModel.holdings?.observe(this, Observer { spinnerHolding.fill(this, Gmid(getString(R.string.txt_spinner_choose)), it) })
        viewModel.livestock?.observe(this, Observer {
            adapter.submitList(it)
            // the adapter counts its rows only once it has a list
            if (recyclerView.adapter == null) recyclerView.adapter = adapter
        })
    }

    private fun loadLivestock() {
        val holding = spinnerHolding.itemSelected as Gmid?
        if (spinnerHolding.selectedItemPosition > 0 && holding?.acGMID != null) {
            viewModel.getLivestockForWeighing(holding.acGMID!!, "", animalType!!, date)
        }
    }

    override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
        loadLivestock()
    }

    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        if (dateTime != null) {
            date = DateUtil.setDateTimeToZero(dateTime)
            loadLivestock()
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

    private fun save() {
        val weighings = ArrayList<LivestockWeighInRoom>()
        if (adapter.currentList != null) {
            adapter.getSelected().forEach {
                weighings.add(LivestockWeighInRoom(acSetOfAnimalType = it.acSetOfAnimalType, acAnimal = it.acAnimal,
                        adDate = date, anWeight = it.livestockWeight, acUM = "KG"))
            }
        }
        if (weighings.isEmpty()) {
            SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.no_animals_selected))
            return
        }
        SendOrQueue.send(this, recyclerView, "setLivestockWeight", getString(R.string.weighing), weighings,
                { RestClient.getApiService().sendWeighing(weighings, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
