package si.ralsaren.farming.livestock.task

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
import si.ralsaren.db_room.view_model.livestock.LivestockTaskListViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.model.IOnItemClickListener
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.OfflineRequestDownloadTest

/**
 * Tasks done on one animal (extra "Livestock"). The add item, or a task's edit button, opens
 * LivestockTaskAddActivity (request 4100).
 */
class LivestockTaskListActivity : BaseActivity(), IOnItemClickListener {

    private lateinit var livestock: LiveStockRoom
    private lateinit var adapter: LivestockTasksListAdapter
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_recycler_list)
        livestock = intent.getSerializableExtra("Livestock") as LiveStockRoom
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_task)
        supportActionBar?.subtitle = livestock.acAnimal

        recyclerView = findViewById(R.id.rv_livestock_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LivestockTasksListAdapter(this)
        recyclerView.adapter = adapter
        val viewModel = ViewModelProviders.of(this).get(LivestockTaskListViewModel::class.java)
        viewModel.getTasks(livestock.acAnimal)
        viewModel.tasks.observe(this, Observer { list ->
            adapter.items = list ?: emptyList()
            findViewById<TextView>(R.id.tv_empty_list).visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    override fun onItemClick(view: View, position: Int) {
        val intent = Intent(this, LivestockTaskAddActivity::class.java)
        intent.putExtra("Livestock", livestock)
        intent.putExtra("livestockTask", adapter.items[position])
        startActivityForResult(intent, 4100)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.option_menu_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_add) {
            startActivityForResult(Intent(this, LivestockTaskAddActivity::class.java).putExtra("Livestock", livestock), 4100)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4100 && resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("addToOffline", false) == true) {
                SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.added_to_offline))
            } else {
                SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.task_saved))
                OfflineRequestDownloadTest(this).getLivestockTasks()
                OfflineRequestDownloadTest(this).getLivestockTaskWorkers()
            }
        }
    }
}
