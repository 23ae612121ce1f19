package si.ralsaren.farming.holding

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.holding.adapter.HoldingRecyclerViewAdapter
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid
import si.ralsaren.farming.misc.DividerDecoration

/**
 * The farm's holdings (drawer "holdingAndAnimalGroup"): each holding subject with its GMID, the
 * home GMIDs marked, from the subjects and GMIDs kept on the device. A tap shows the holding's
 * owner and GMID.
 */
class HoldingActivity : BaseActivity() {

    private lateinit var adapter: HoldingRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_agriculture)
        setCrashlyticsScreenName(javaClass.simpleName)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_list_agriculture)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.holdings_agriculture)

        val detailsView = findViewById<TextView>(R.id.tv_details_list_agriculture)
        val emptyView = findViewById<TextView>(R.id.tv_empty_list_agriculture)
        adapter = HoldingRecyclerViewAdapter { subject: SubjectWithGmid ->
            detailsView.visibility = View.VISIBLE
            detailsView.text = "${subject.setSubject?.acSubject ?: ""} ${subject.setSubject?.acName3 ?: ""}\n" +
                    "${getString(R.string.owner_agriculture)}: ${subject.acOwner ?: "/"}"
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_list_agriculture)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerDecoration(this))
        recyclerView.adapter = adapter

        AppDatabase.getRoomDatabase(application).setGmidModel().getAllWithName().observe(this, Observer { holdings ->
            adapter.items = holdings ?: emptyList()
            emptyView.visibility = if (holdings.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
    }
}
