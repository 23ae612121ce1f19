package si.ralsaren.farming.livestock.fattening.groups

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningGroupsViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.arrival.FatteningArrivalActivity
import si.ralsaren.farming.livestock.fattening.add.disposal.FatteningDisposalActivity
import si.ralsaren.farming.livestock.fattening.add.feeding.FatteningFeedingActivity
import si.ralsaren.farming.livestock.fattening.add.internal_transfer.FatteningTransferActivity
import si.ralsaren.farming.livestock.fattening.add.packing.FatteningPackingActivity
import si.ralsaren.farming.livestock.fattening.add.treatments.FatteningTreatmentActivity
import si.ralsaren.farming.livestock.fattening.add.weighing.FatteningWeighingActivity
import si.ralsaren.farming.livestock.fattening.group_details.FatteningGroupDetailsActivity
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.test.OfflineRequestDownloadTest
import java.io.Serializable

/**
 * The groups of one fattening type (drawer entries pigGroups, chickenFattening, chickenHen; extra
 * "fatteningType") on the chosen holding, and the events that can be entered for them.
 */
class FatteningGroupsActivity : BaseActivity(), CustomSpinnerWithTitle.GetDataFromView<Any> {

    /** Pigs, poultry for meat and laying hens; toString() is the breed classification. */
    enum class FatteningType : Serializable { PIG, POULTRY, HEN }

    private lateinit var viewModel: FatteningGroupsViewModel
    private lateinit var fatteningType: FatteningType
    private var gmid: String? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView
    private lateinit var spinnerGmid: CustomSpinnerWithTitle<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fattening_groups)
        fatteningType = intent.getSerializableExtra("fatteningType") as FatteningType? ?: FatteningType.PIG
        setCrashlyticsScreenName(javaClass.simpleName)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(
            when (fatteningType) {
                FatteningType.PIG -> R.string.pig_fattening
                FatteningType.POULTRY -> R.string.poultry_meat_production
                FatteningType.HEN -> R.string.poultry_egg_production
            }
        )

        recyclerView = findViewById(R.id.recycler_view_fattening_groups)
        recyclerView.layoutManager = LinearLayoutManager(this)
        emptyView = findViewById(R.id.tv_fattening_groups_empty)
        spinnerGmid = findViewById(R.id.spinner_gmid)
        spinnerGmid.setGetDataFromView(this)

        viewModel = ViewModelProviders.of(this).get(FatteningGroupsViewModel::class.java)
        if (fatteningType == FatteningType.PIG) {
            val adapter = FatteningGroupsAdapter { openDetails(it) }
            recyclerView.adapter = adapter
            viewModel.groupsPigs?.observe(this, Observer {
                adapter.submitList(it)
                showEmpty(it.isNullOrEmpty())
            })
        } else {
            val adapter = PoultryMeatGroupsAdapter { openDetails(it) }
            recyclerView.adapter = adapter
            viewModel.fatteningPoultry?.observe(this, Observer {
                adapter.submitList(it)
                showEmpty(it.isNullOrEmpty())
            })
        }
        loadGmids()
        synchronize()
    }

    /** The herd type code of the poultry rows: "POU" for meat, "EGG" for hens. */
    private fun animalType() = if (fatteningType == FatteningType.HEN) "EGG" else "POU"

    private fun loadGmids() {
        if (fatteningType == FatteningType.PIG) viewModel.getPigsGmids() else viewModel.getPoultryGmids()
        viewModel.gmids.observe(this, Observer {
            val list = ArrayList<Any>(it ?: emptyList())
            spinnerGmid.setSpinner(this, list)
            val index = list.indexOf(gmid as Any?)
            if (index > 0) spinnerGmid.setSelected(index)
            showEmpty(list.isEmpty())
        })
    }

    private fun loadGroups() {
        if (fatteningType == FatteningType.PIG) {
            viewModel.getFatteningPigsOnGmid(gmid)
        } else {
            viewModel.getPoultryMeatOnGmid(gmid, animalType())
        }
    }

    private fun showEmpty(empty: Boolean) {
        emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun synchronize() {
        if (connectionUtil.isOnline) {
            showProgressDialog()
            OfflineRequestDownloadTest(this).getBookCoded()
        }
    }

    override fun onItemSelected(item: Any?, viewId: Int, position: Int) {
        gmid = item as String?
        loadGroups()
    }

    override fun onEvent(event: RequestDownloaded) {
        super.onEvent(event)
        if (event.operation == "getOfflineBookCoded") {
            loadGmids()
            loadGroups()
        }
    }

    private fun openDetails(group: Serializable) {
        val intent = Intent(this, FatteningGroupDetailsActivity::class.java)
        intent.putExtra("fatteningType", fatteningType)
        intent.putExtra("fatteningGroup", group)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_fattening_groups, menu)
        menu.findItem(R.id.option_item_fattening_transfer).isVisible = fatteningType == FatteningType.PIG
        menu.findItem(R.id.option_item_fattening_packing).isVisible = fatteningType == FatteningType.HEN
        menu.findItem(R.id.option_item_fattening_egg_collection).isVisible = fatteningType == FatteningType.HEN
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val target = when (item.itemId) {
            R.id.option_item_fattening_arrival -> FatteningArrivalActivity::class.java
            R.id.option_item_fattening_transfer -> FatteningTransferActivity::class.java
            R.id.option_item_fattening_treatment -> FatteningTreatmentActivity::class.java
            R.id.option_item_fattening_weighing -> FatteningWeighingActivity::class.java
            R.id.option_item_fattening_disposal -> FatteningDisposalActivity::class.java
            R.id.option_item_fattening_feeding -> FatteningFeedingActivity::class.java
            R.id.option_item_fattening_packing, R.id.option_item_fattening_egg_collection -> FatteningPackingActivity::class.java
            R.id.option_item_refresh -> {
                synchronize()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        if (gmid == null) {
            SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.fattening_choose_holding))
            return true
        }
        val intent = Intent(this, target)
        intent.putExtra("fatteningType", fatteningType)
        intent.putExtra("acGMID", gmid)
        intent.putExtra("fatteningIsEggCollection", item.itemId == R.id.option_item_fattening_egg_collection)
        startActivityForResult(intent, REQUEST_EVENT)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_EVENT && resultCode == RESULT_OK) {
            val offline = data?.getBooleanExtra("addToOffline", false) ?: false
            SnackBarUtil.showSimpleSnackBarGreen(recyclerView,
                getString(if (offline) R.string.added_to_offline else R.string.fattening_event_sent))
            synchronize()
        }
    }

    companion object {
        private const val REQUEST_EVENT = 9300
    }
}
