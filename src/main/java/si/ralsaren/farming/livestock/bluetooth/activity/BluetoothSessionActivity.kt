package si.ralsaren.farming.livestock.bluetooth.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter
import si.ralsaren.db_room.model.bluetooth.BluetoothSessionFilters
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.bluetooth.AnimalGroupsFilterViewModel
import si.ralsaren.db_room.view_model.bluetooth.BluetoothSessionFilterViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.bluetooth.adapter.AnimalGroupFilterAdapter
import si.ralsaren.farming.livestock.bluetooth.adapter.ViewPagerAnimalsAdapter
import si.ralsaren.farming.livestock.bluetooth.inerface.OnAnimalSelectedListener
import si.ralsaren.farming.livestock.bluetooth.service.BackgroundBluetoothService
import si.ralsaren.test.OfflineRequestDownloadTest

/**
 * The checking session with the RFID reader (drawer "LivestockFilters"). The animal group filters
 * on top are switched into or out of the session with a tap; the tabs show the animals that pass
 * them: checked, still to check, all. While the screen is open the reader's reads mark animals
 * (BackgroundBluetoothService); a tap marks or unmarks one by hand.
 */
class BluetoothSessionActivity : BaseActivity(), OnAnimalSelectedListener {

    private lateinit var filterAdapter: AnimalGroupFilterAdapter
    private lateinit var sessionFilterViewModel: BluetoothSessionFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_bluetooth_session)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.livestock_filters)

        sessionFilterViewModel = ViewModelProviders.of(this).get(BluetoothSessionFilterViewModel::class.java)
        filterAdapter = AnimalGroupFilterAdapter(ArrayList(), this::toggleFilter)
        val rvFilters = findViewById<RecyclerView>(R.id.rv_group_filters)
        rvFilters.layoutManager = LinearLayoutManager(this)
        rvFilters.adapter = filterAdapter
        val filterViewModel = ViewModelProviders.of(this).get(AnimalGroupsFilterViewModel::class.java)
        filterViewModel.loadAnimalGroupFilters()
        filterViewModel.animalGroupFilters.observe(this, Observer { filterAdapter.updateFilterListItems(it ?: emptyList()) })

        val titles = arrayOf(getString(R.string.all_checked), getString(R.string.need_to_check), getString(R.string.all))
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.offscreenPageLimit = titles.size
        viewPager.adapter = ViewPagerAnimalsAdapter(supportFragmentManager, this, titles, Bundle())
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)

        startService(Intent(this, BackgroundBluetoothService::class.java))
    }

    private fun toggleFilter(filter: AnimalGroupsFilter) {
        if (filter.filters == null) {
            sessionFilterViewModel.insertSessionFilter(BluetoothSessionFilters(BluetoothAnimalFilterSessionUtil.SESSION_ID, filter.anQId))
        } else {
            sessionFilterViewModel.deleteSessionFilter(filter)
        }
    }

    override fun selectedAnimal(item: LiveStockRoom) {
        findViewById<TextView>(R.id.tv_selected_animal).text =
                if (item.acName.isNullOrEmpty()) item.acAnimal else item.acAnimal + " " + item.acName
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.option_menu_refresh, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_refresh) {
            if (connectionUtil.isOnline) {
                OfflineRequestDownloadTest(this).getAnimalGroupsFilter()
                OfflineRequestDownloadTest(this).getLivestockListRoom()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        stopService(Intent(this, BackgroundBluetoothService::class.java))
        super.onDestroy()
    }
}
