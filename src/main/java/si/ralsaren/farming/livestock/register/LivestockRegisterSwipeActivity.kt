package si.ralsaren.farming.livestock.register

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem

import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.register.model.LivestockCard
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.rest.RestClient

/**
 * Registers a new animal, or edits its card (extras "animalType", "Livestock", "LivestockEdit"): the
 * register, arrival and parents pages. Saving sends the LivestockCard to PUT /api/livestock/card, or
 * queues it ("addLivestockCard"), and ends with RESULT_OK (extra addToOffline).
 */
class LivestockRegisterSwipeActivity : BaseActivity() {

    lateinit var viewPagerRegister: ViewPager

    val livestockRegisterFragment: LivestockRegisterFragment?
        get() = getFragmentByPosition(0) as LivestockRegisterFragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_pager_livestock1)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_livestock1))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val edit = intent.getBooleanExtra("LivestockEdit", false)
        supportActionBar?.title = getString(if (edit) R.string.edit_livestock_livestock1 else R.string.fab_add_livestock_livestock1)

        val titles = arrayOf(getString(R.string.details), getString(R.string.arrival_type_livestock1), getString(R.string.livestock_parent_register))
        viewPagerRegister = findViewById(R.id.view_pager_livestock1)
        viewPagerRegister.offscreenPageLimit = titles.size
        viewPagerRegister.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> LivestockRegisterFragment()
                1 -> LivestockArrivalFragment()
                else -> LivestockParentFragment()
            }
        }
        findViewById<TabLayout>(R.id.tab_layout_livestock1).setupWithViewPager(viewPagerRegister)
    }

    fun getFragmentByPosition(position: Int): Fragment? =
            supportFragmentManager.findFragmentByTag("android:switcher:" + viewPagerRegister.id + ":" + position)

    fun getLivestockArrivalFragment(): LivestockArrivalFragment = getFragmentByPosition(1) as LivestockArrivalFragment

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
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        val register = livestockRegisterFragment ?: return
        val arrival = getFragmentByPosition(1) as LivestockArrivalFragment? ?: return
        val parent = getFragmentByPosition(2) as LivestockParentFragment?
        if (!register.getValidationInfo()) {
            viewPagerRegister.currentItem = 0
            return
        }
        if (!arrival.getValidationArrival()) {
            viewPagerRegister.currentItem = 1
            return
        }
        val card = LivestockCard()
        card.addRegister(register.getRegisterData())
        card.addRegisterArrival(arrival.getArrivalData())
        if (parent != null && parent.view != null) {
            card.addRegisterParrent(parent.getLivestockRegisterParent())
        }
        SendOrQueue.send(this, viewPagerRegister, "addLivestockCard", getString(R.string.fab_add_livestock_livestock1), card,
                { RestClient.getApiService().sendLivestockRegister(card, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
