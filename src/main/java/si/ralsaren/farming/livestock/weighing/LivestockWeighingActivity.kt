package si.ralsaren.farming.livestock.weighing

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import org.joda.time.DateTime

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom
import si.ralsaren.db_room.view_model.livestock.LivestockWeighingSingleAnimalViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.rest.RestClient
import si.ralsaren.test.OfflineRequestDownloadTest

/**
 * Weighings of one animal (extra "Livestock"). Adding one, or tapping one to edit or delete it,
 * opens LivestockWeighingDialog; the result goes to PUT /api/livestock/weight, or is queued.
 */
class LivestockWeighingActivity : BaseActivity(), LivestockWeighingDialog.DialogYesNoListener,
        LivestockWeighingAdapter.OnLivestockWeighingClickListener {

    private lateinit var livestock: LiveStockRoom
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_recycler_list)
        livestock = intent.getSerializableExtra("Livestock") as LiveStockRoom
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.weighing)
        supportActionBar?.subtitle = livestock.acAnimal

        recyclerView = findViewById(R.id.rv_livestock_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = LivestockWeighingAdapter(this)
        recyclerView.adapter = adapter
        val viewModel = ViewModelProviders.of(this).get(LivestockWeighingSingleAnimalViewModel::class.java)
        viewModel.getWeighing(livestock.acAnimal, livestock.acSetOfAnimalType)
        viewModel.weighing.observe(this, Observer { list ->
            adapter.items = list ?: emptyList()
            findViewById<TextView>(R.id.tv_empty_list).visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    private fun openDialog(weighing: LivestockWeighInRoom) {
        val dialog = LivestockWeighingDialog()
        dialog.arguments = Bundle().apply { putSerializable("LivestockWeighing", weighing) }
        dialog.show(supportFragmentManager, "dialogWeighing")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.option_menu_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_add) {
            openDialog(LivestockWeighInRoom(acSetOfAnimalType = livestock.acSetOfAnimalType, acAnimal = livestock.acAnimal,
                    adDate = DateUtil.setDateTimeToZero(DateTime.now()), anWeight = 0.0, acUM = "KG"))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClickListener(livestockWeighing: LivestockWeighInRoom) {
        openDialog(livestockWeighing)
    }

    override fun onDialogPositiveButton(livestockWeighing: LivestockWeighInRoom?) {
        livestockWeighing ?: return
        livestockWeighing.isEdit = livestockWeighing.anNo != null
        send(livestockWeighing)
    }

    override fun onDialogNegativeButton() {
    }

    override fun onDialogNeutralButton(livestockWeighing: LivestockWeighInRoom?) {
        if (livestockWeighing?.anNo == null) return
        livestockWeighing.isErased = true
        send(livestockWeighing)
    }

    private fun send(livestockWeighing: LivestockWeighInRoom) {
        val list = arrayListOf(livestockWeighing)
        SendOrQueue.send(this, recyclerView, "setLivestockWeight", getString(R.string.weighing), list,
                { RestClient.getApiService().sendWeighing(list, it) },
                { addToOffline ->
                    if (addToOffline) {
                        SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.added_to_offline))
                    } else {
                        SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.weight_report_send_successfully))
                        OfflineRequestDownloadTest(this).getLivestockWeighingRoom()
                    }
                })
    }
}
