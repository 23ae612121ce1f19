package si.ralsaren.farming.livestock.pasture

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

import si.ralsaren.db_room.view_model.livestock.LivestockPastureViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.OfflineRequestDownloadTest

/**
 * Grazings (drawer "addPasture"): the pastures recorded, newest first. The add item, or a
 * pasture, opens LivestockAddEditGrazingActivity (request 1900).
 */
class LivestockPastureActivity : BaseActivity() {

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_recycler_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.agriculture_wi_pasture)

        recyclerView = findViewById(R.id.rv_livestock_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = PastureListAdapter({ _, pasture ->
            startActivityForResult(Intent(this, LivestockAddEditGrazingActivity::class.java)
                    .putExtra(Constants.PASTURE_OBJECT, pasture), Constants.REQUEST_CODE_ADD_PASTURE)
        })
        recyclerView.adapter = adapter
        val viewModel = ViewModelProviders.of(this).get(LivestockPastureViewModel::class.java)
        viewModel.getAllLivestockPasturePaged()
        viewModel.livestockPasturePaged?.observe(this, Observer { list ->
            adapter.submitList(list)
            findViewById<TextView>(R.id.tv_empty_list).visibility = if (list == null || list.isEmpty()) View.VISIBLE else View.GONE
        })
        if (connectionUtil.isOnline) {
            OfflineRequestDownloadTest(this).getLivestockPasture()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.option_menu_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_add) {
            startActivityForResult(Intent(this, LivestockAddEditGrazingActivity::class.java), Constants.REQUEST_CODE_ADD_PASTURE)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_ADD_PASTURE && resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("addToOffline", false) == true) {
                SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.added_to_offline))
            } else {
                SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.pasture_saved))
                OfflineRequestDownloadTest(this).getLivestockPasture()
            }
        }
    }
}
