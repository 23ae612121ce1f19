package si.ralsaren.farming.stable_task

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

import org.joda.time.DateTime

import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.view_model.livestock.StableTaskMaterialViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.Item.LivestockItem
import si.ralsaren.farming.livestock.Item.LivestockItemType
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.fill
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.stable_task.model.StableTaskMaterial_Temp
import si.ralsaren.rest.RestClient

/**
 * Material used or produced in the stable (drawer "UsedProducedMaterial"): date, holding,
 * warehouse, item kind and item, quantity and note, sent as StableTaskMaterial_Temp to
 * PUT /api/stabletask/material, or queued.
 */
class StableTaskMaterialActivity : BaseActivity(), CustomSpinnerWithTitle.GetDataFromView<Any>,
        DateWithIcons.GetDateFromView {

    private lateinit var viewModel: StableTaskMaterialViewModel
    private lateinit var spinnerGmid: CustomSpinnerWithTitle<*>
    private lateinit var spinnerWarehouse: CustomSpinnerWithTitle<*>
    private lateinit var spinnerItemType: CustomSpinnerWithTitle<*>
    private lateinit var spinnerItem: CustomSpinnerWithTitle<*>
    private var date: DateTime? = DateUtil.setDateTimeToZero(DateTime.now())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_stable_task_material)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_material)

        val dateLayout = findViewById<DateWithIcons>(R.id.event_date_layout)
        dateLayout.setGetDateFromView(this)
        dateLayout.setEtDateLayout(date)
        spinnerGmid = findViewById(R.id.spinner_gmid)
        spinnerWarehouse = findViewById(R.id.spinner_warehouse)
        spinnerItemType = findViewById(R.id.spinner_item_type)
        spinnerItem = findViewById(R.id.spinner_item)
        for (spinner in listOf(spinnerGmid, spinnerWarehouse, spinnerItemType, spinnerItem)) spinner.setGetDataFromView(this)

        viewModel = ViewModelProviders.of(this).get(StableTaskMaterialViewModel::class.java)
        viewModel.loadHomeGmids()
        viewModel.homeGmids.observe(this, Observer { spinnerGmid.fill(this, Gmid(getString(R.string.txt_spinner_choose)), it) })
        viewModel.loadWarehouses()
        viewModel.warehouses.observe(this, Observer { spinnerWarehouse.fill(this, SetSubject(getString(R.string.choose_warehouse)), it) })
        viewModel.getAllItemTypes()
        viewModel.itemTypes.observe(this, Observer { spinnerItemType.fill(this, LivestockItemType(getString(R.string.txt_spinner_choose)), it) })
        viewModel.getItems()?.observe(this, Observer { spinnerItem.fill(this, LivestockItem(getString(R.string.txt_spinner_choose)), it) })
    }

    override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
        if (viewId == spinnerItemType.id && position > 0) {
            viewModel.getItemsWithClassif((itemSelected as LivestockItemType).acClassif)
        }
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

    private fun save() {
        var valid = true
        for (spinner in listOf(spinnerGmid, spinnerWarehouse, spinnerItem)) {
            if (spinner.selectedItemPosition <= 0) {
                spinner.setTitleColor(R.color.light_red)
                valid = false
            } else {
                spinner.setTitleColor(R.color.grey_text)
            }
        }
        val qtyText = findViewById<EditText>(R.id.et_quantity).text.toString()
        if (qtyText.isEmpty() || qtyText == ".") {
            SnackBarUtil.showSimpleSnackBar(spinnerItem, getString(R.string.quantity_missing))
            valid = false
        }
        if (!valid || date == null) return
        val material = StableTaskMaterial_Temp(DateUtil.setDateTimeToZero(date)!!.toLocalDate().toString(),
                (spinnerWarehouse.itemSelected as SetSubject).acSubject,
                (spinnerGmid.itemSelected as Gmid).acGMID,
                (spinnerItem.itemSelected as LivestockItem).acIdent,
                qtyText.toDouble(),
                findViewById<EditText>(R.id.et_note).text.toString())
        SendOrQueue.send(this, spinnerItem, "addStableTaskMaterial", getString(R.string.title_material), material,
                { RestClient.getApiService().sendStableTaskMaterial(material, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
