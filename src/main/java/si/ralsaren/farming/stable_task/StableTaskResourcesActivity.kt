package si.ralsaren.farming.stable_task

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

import org.joda.time.DateTime

import si.ralsaren.db_room.model.SetResursRoom
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.documents.CostDrvRoom
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.view_model.livestock.StableTaskResourcesViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.fill
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.stable_task.model.StableTaskResources
import si.ralsaren.rest.RestClient

/**
 * Work done in the stable (drawer "TaskWorkers"): date, holding, stable task, cost centre, worker,
 * tool, hours and note, sent as StableTaskResources to PUT /api/stabletask/resource, or queued.
 */
class StableTaskResourcesActivity : BaseActivity(), DateWithIcons.GetDateFromView {

    private lateinit var spinnerGmid: CustomSpinnerWithTitle<*>
    private lateinit var spinnerTask: CustomSpinnerWithTitle<*>
    private lateinit var spinnerCostDrv: CustomSpinnerWithTitle<*>
    private lateinit var spinnerWorker: CustomSpinnerWithTitle<*>
    private lateinit var spinnerTool: CustomSpinnerWithTitle<*>
    private var date: DateTime? = DateUtil.setDateTimeToZero(DateTime.now())

    /** The spinners keep their choice only while a listener is set. */
    private val keepSelection = object : CustomSpinnerWithTitle.GetDataFromView<Any> {
        override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_stable_task_resources)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_task)

        val dateLayout = findViewById<DateWithIcons>(R.id.event_date_layout)
        dateLayout.setGetDateFromView(this)
        dateLayout.setEtDateLayout(date)
        spinnerGmid = findViewById(R.id.spinner_gmid)
        spinnerTask = findViewById(R.id.spinner_task)
        spinnerCostDrv = findViewById(R.id.spinner_cost_drv)
        spinnerWorker = findViewById(R.id.spinner_worker)
        spinnerTool = findViewById(R.id.spinner_tool)
        for (spinner in listOf(spinnerGmid, spinnerTask, spinnerCostDrv, spinnerWorker, spinnerTool)) spinner.setGetDataFromView(keepSelection)

        val viewModel = ViewModelProviders.of(this).get(StableTaskResourcesViewModel::class.java)
        val choose = getString(R.string.txt_spinner_choose)
        viewModel.loadGmids()
        viewModel.gmids.observe(this, Observer { spinnerGmid.fill(this, Gmid(choose), it) })
        viewModel.loadStableTasks()
        viewModel.stableTasks.observe(this, Observer { spinnerTask.fill(this, SetItem(choose), it) })
        viewModel.loadCostCenters()
        viewModel.costCenters.observe(this, Observer { spinnerCostDrv.fill(this, CostDrvRoom(choose), it) })
        viewModel.loadWorkers()
        viewModel.workers.observe(this, Observer { spinnerWorker.fill(this, WorkerRoom(choose), it) })
        viewModel.loadTools()
        viewModel.tools.observe(this, Observer { spinnerTool.fill(this, SetResursRoom(choose), it) })
    }

    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        date = dateTime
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

    private fun <T> selected(spinner: CustomSpinnerWithTitle<*>): T? =
            if (spinner.selectedItemPosition > 0) spinner.itemSelected as T else null

    private fun save() {
        var valid = true
        for (spinner in listOf(spinnerGmid, spinnerTask)) {
            if (spinner.selectedItemPosition <= 0) {
                spinner.setTitleColor(R.color.light_red)
                valid = false
            } else {
                spinner.setTitleColor(R.color.grey_text)
            }
        }
        val qtyText = findViewById<EditText>(R.id.et_quantity).text.toString()
        if (qtyText.isEmpty() || qtyText == ".") {
            SnackBarUtil.showSimpleSnackBar(spinnerTask, getString(R.string.quantity_missing))
            valid = false
        }
        if (!valid || date == null) return
        val resources = StableTaskResources(DateUtil.setDateTimeToZero(date)!!.toLocalDate().toString(),
                selected<SetItem>(spinnerTask)?.acIdent,
                selected<Gmid>(spinnerGmid)?.acGMID,
                selected<CostDrvRoom>(spinnerCostDrv)?.acCostDrv,
                selected<WorkerRoom>(spinnerWorker)?.acWorker,
                selected<SetResursRoom>(spinnerTool)?.acKey,
                qtyText.toDouble(),
                findViewById<EditText>(R.id.et_note).text.toString())
        SendOrQueue.send(this, spinnerTask, "addStableTaskResources", getString(R.string.title_task), resources,
                { RestClient.getApiService().sendStableTaskResources(resources, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
