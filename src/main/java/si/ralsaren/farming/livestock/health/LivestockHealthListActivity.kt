package si.ralsaren.farming.livestock.health

import android.app.Activity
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

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.livestock.LivestockHealthViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.health.add.LivestockHealthAddSwipeActivity
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.OfflineRequestDownloadTest

/**
 * Vet diary of one animal (extra "Livestock"): its health records with their medicines. A record's
 * edit button, or the add item, opens the vet event form (request 1000).
 */
class LivestockHealthListActivity : BaseActivity() {

    private var livestock: LiveStockRoom? = null
    private lateinit var adapter: LivestockHealthListAdapter
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_health_list)
        livestock = intent.getSerializableExtra("Livestock") as LiveStockRoom?
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.livestock_vet_diary)
        supportActionBar?.subtitle = livestock?.acAnimal

        recyclerView = findViewById(R.id.rv_livestock_health)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LivestockHealthListAdapter { openForm(it) }
        recyclerView.adapter = adapter

        val viewModel = ViewModelProviders.of(this).get(LivestockHealthViewModel::class.java)
        viewModel.getHealthForAnimal(livestock!!.acAnimal!!)
        viewModel.health?.observe(this, Observer { list ->
            adapter.items = list ?: emptyList()
            findViewById<TextView>(R.id.tv_empty_list).visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    private fun openForm(healthCycle: HealthWithMedicines?) {
        val intent = Intent(this, LivestockHealthAddSwipeActivity::class.java)
        intent.putExtra("Livestock", livestock)
        intent.putExtra("animalType", livestock?.acSetOfAnimalType)
        if (healthCycle != null) {
            intent.putExtra("livestockHealthCycle", healthCycle)
            intent.putExtra("isEdit", true)
        }
        startActivityForResult(intent, Constants.REQUEST_CODE_VET)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_add) {
            openForm(null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_VET && resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("addToOffline", false) == true) {
                SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.added_to_offline))
            } else {
                SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.livestock_vet_diary_success))
                OfflineRequestDownloadTest(this).getLivestockHealthRoom()
                OfflineRequestDownloadTest(this).getLivestockHealthMedicalsRoom()
            }
        }
    }
}
