package si.ralsaren.farming.livestock.milk.control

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

import si.ralsaren.db_room.view_model.livestock.LivestockMilkControlViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.milk.model.MilkControlObject
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.rest.RestClient

/**
 * Milk control (drawer "MilkControl", extra "animalType", cows by default): the milking animals,
 * each with today's kilograms or a dry-off date. The animals marked for sending go as
 * MilkControlObject[] to PUT /api/livestock/milkcontrol, or are queued.
 */
class LivestockMilkControlActivity : BaseActivity() {

    private lateinit var adapter: LivestockMilkControlAdapter
    private lateinit var recyclerView: RecyclerView
    private var animalType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        animalType = intent.getStringExtra("animalType") ?: Constants.getLivestockTypeCow()
        setContentView(R.layout.activity_livestock_recycler_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.milk_control)

        recyclerView = findViewById(R.id.rv_livestock_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LivestockMilkControlAdapter()
        recyclerView.adapter = adapter
        val viewModel = ViewModelProviders.of(this).get(LivestockMilkControlViewModel::class.java)
        viewModel.getAllForMilking(animalType!!)
        viewModel.livestock?.observe(this, Observer { list ->
            adapter.submitList(list)
            findViewById<TextView>(R.id.tv_empty_list).visibility = if (list == null || list.isEmpty()) View.VISIBLE else View.GONE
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
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        val today = DateTime.now().toLocalDate().toString()
        val controls = ArrayList<MilkControlObject>()
        adapter.getSelectedAnimals().forEach {
            controls.add(MilkControlObject(it.acSetOfAnimalType, it.acAnimal, null, today,
                    if (it.dry_off) it.adDateDry else null, if (it.dry_off) null else it.adMilkKGTemp))
        }
        if (controls.isEmpty()) {
            SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.no_animals_selected))
            return
        }
        SendOrQueue.send(this, recyclerView, "setMilkControls", getString(R.string.milk_control), controls,
                { RestClient.getApiService().sendMilkControl(controls, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
