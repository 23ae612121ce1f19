package si.ralsaren.farming.livestock.milk

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.livestock.LivestockLactationViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.milk.lactation.LactationAdapter

/**
 * Milk production of one animal (extra "Livestock"): its lactations.
 */
class LivestockMilkProductionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_recycler_list)
        val livestock = intent.getSerializableExtra("Livestock") as LiveStockRoom
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.milk_production)
        supportActionBar?.subtitle = livestock.acAnimal

        val recyclerView = findViewById<RecyclerView>(R.id.rv_livestock_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = LactationAdapter()
        recyclerView.adapter = adapter
        val viewModel = ViewModelProviders.of(this).get(LivestockLactationViewModel::class.java)
        viewModel.getLactationForAnimal(livestock.acAnimal!!)
        viewModel.lactation.observe(this, Observer { list ->
            adapter.submitList(list)
            findViewById<TextView>(R.id.tv_empty_list).visibility = if (list == null || list.isEmpty()) View.VISIBLE else View.GONE
        })
    }
}
