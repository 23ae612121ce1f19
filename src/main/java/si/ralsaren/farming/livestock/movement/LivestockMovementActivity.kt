package si.ralsaren.farming.livestock.movement

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.livestock.LivestockMovementSingleViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.DividerDecoration

/**
 * One animal's movement history (extra "Livestock"), newest data from the synced movements.
 */
class LivestockMovementActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_list_livestock1)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_livestock1))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val livestock = intent.getSerializableExtra("Livestock") as LiveStockRoom?
        supportActionBar?.title = getString(R.string.details_move_history_livestock1)
        supportActionBar?.subtitle = livestock?.acAnimal

        val adapter = LivestockMovementAdapter()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_livestock1)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerDecoration(this))
        recyclerView.adapter = adapter
        val empty = findViewById<TextView>(R.id.tv_empty_livestock1)

        val viewModel = ViewModelProviders.of(this).get(LivestockMovementSingleViewModel::class.java)
        viewModel.getMovements(livestock?.acAnimal)
        viewModel.movements.observe(this, Observer { movements ->
            adapter.items = movements ?: emptyList()
            empty.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
