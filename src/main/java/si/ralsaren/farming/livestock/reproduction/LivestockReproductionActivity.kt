package si.ralsaren.farming.livestock.reproduction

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
import si.ralsaren.db_room.model.livestock.LivestockReprodRoom
import si.ralsaren.db_room.view_model.livestock.LivestockReproductionViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.details.LivestockDetailsActivity
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.OfflineRequestDownloadTest

/**
 * Reproduction history of a female (extra "Livestock"): its cycles, each expanding to the calves
 * born at its end; a calf opens its own card, a cycle (or the add item) the add/edit screen
 * (request 200).
 */
class LivestockReproductionActivity : BaseActivity(), IOnParentChildClickLivestockReproductionListener {

    private lateinit var livestock: LiveStockRoom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_recycler_list)
        livestock = intent.getSerializableExtra("Livestock") as LiveStockRoom
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.reproduction)
        supportActionBar?.subtitle = livestock.acAnimal

        val recyclerView = findViewById<RecyclerView>(R.id.rv_livestock_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val viewModel = ViewModelProviders.of(this).get(LivestockReproductionViewModel::class.java)
        if (livestock.acSetOfAnimalType == Constants.getLivestockTypeSheepAndGoats()) {
            viewModel.getLivestockSheepAndGoatsReproduction(livestock.acAnimal, livestock.acSetOfAnimalType)
        } else {
            viewModel.getLivestockReproduction(livestock.acAnimal, livestock.acSetOfAnimalType)
        }
        viewModel.livestockReproduction.observe(this, Observer { list ->
            recyclerView.adapter = LivestockReproductionAdapter(list ?: emptyList(), this)
            findViewById<TextView>(R.id.tv_empty_list).visibility = if (list == null || list.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    override fun onParentLivestockReproductionSelected(livestockReproduction: LivestockReprodRoom) {
        startActivityForResult(Intent(this, LivestockAddEditReproductionActivity::class.java)
                .putExtra("Livestock", livestock).putExtra("livestockReproduction", livestockReproduction), Constants.REQUEST_CODE_REPRODUCTION)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.option_menu_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_add) {
            startActivityForResult(Intent(this, LivestockAddEditReproductionActivity::class.java).putExtra("Livestock", livestock), Constants.REQUEST_CODE_REPRODUCTION)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_REPRODUCTION && resultCode == Activity.RESULT_OK) {
            val view = findViewById<RecyclerView>(R.id.rv_livestock_list)
            if (data?.getBooleanExtra("addToOffline", false) == true) {
                SnackBarUtil.showSimpleSnackBarGreen(view, getString(R.string.added_to_offline))
            } else {
                SnackBarUtil.showSimpleSnackBarGreen(view, getString(R.string.reproduction_saved))
                OfflineRequestDownloadTest(this).getLivestockReproductionRoom()
            }
        }
    }

    override fun onChildLivestockReproductionSelected(livestock: LiveStockRoom) {
        startActivity(Intent(this, LivestockDetailsActivity::class.java).putExtra("Livestock", livestock))
    }
}
