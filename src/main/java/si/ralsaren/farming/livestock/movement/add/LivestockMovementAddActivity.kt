package si.ralsaren.farming.livestock.movement.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.elimination.LivestockEliminationInfoFragment
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.dialogs.EliminationSelectDialog
import si.ralsaren.rest.RestClient

/**
 * Moves a group of animals ("livestockGroupMovement", "acSetOfAnimalType"): the movement page (date,
 * type, destination, current holding) and the animals at the chosen holding. Saving sends the
 * LivestockMovementObject to PUT /api/livestock/move, or queues it ("MoveAnimals2"), and ends with
 * RESULT_OK (extra addToOffline).
 */
class LivestockMovementAddActivity : BaseActivity(), LivestockEliminationInfoFragment.IGmidSelected,
        EliminationSelectDialog.DialogYesNoListener {

    private lateinit var viewPager: ViewPager
    private var animalType: String? = null
    private var gmid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_pager_livestock1)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_livestock1))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.fab_group_movement_livestock1)
        animalType = intent.getStringExtra("acSetOfAnimalType")
        val extras = intent.extras ?: Bundle()

        val titles = arrayOf(getString(R.string.details), getString(R.string.select_animal))
        viewPager = findViewById(R.id.view_pager_livestock1)
        viewPager.offscreenPageLimit = titles.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            override fun getItem(position: Int): Fragment {
                val args = Bundle(extras)
                val fragment: Fragment = if (position == 0) LivestockMovementInfoFragment() else LivestockSelectListFragment()
                args.putBoolean("isElimination", false)
                args.putString("acSetOfAnimalType", animalType)
                fragment.arguments = args
                return fragment
            }
        }
        findViewById<TabLayout>(R.id.tab_layout_livestock1).setupWithViewPager(viewPager)
    }

    private fun page(position: Int): Fragment? =
            supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + position)

    override fun onGmidSelected(acGmid: String?) {
        gmid = acGmid
        (page(1) as LivestockSelectListFragment?)?.getLivestockAtGmid(acGmid, animalType)
    }

    override fun onDialogPositiveButton(mArrayListLivestock: ArrayList<LiveStockRoom>?) {
        if (mArrayListLivestock != null) {
            (page(1) as LivestockSelectListFragment?)?.updateAnimalListAdapter(mArrayListLivestock)
        }
    }

    override fun onDialogNegativeButton() {}

    override fun onDialogNeutralButton(dialogId: String?) {}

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
        val info = page(0) as LivestockMovementInfoFragment? ?: return
        val list = page(1) as LivestockSelectListFragment?
        if (!info.validateBeforeSubmit()) {
            viewPager.currentItem = 0
            return
        }
        if (list == null || list.view == null || !list.validateBeforeSubmit()) {
            viewPager.currentItem = 1
            return
        }
        val selected = list.getSelectedLivestock()
        val movement = info.getMovementObject()
        movement.setAcSetOfAnimalType(animalType)
        movement.setAcMovedFromSubject(gmid ?: selected.firstOrNull()?.acGmid)
        movement.setAcAnimalsList(selected.joinToString("") { it.toStringWithDelimiter() })
        SendOrQueue.send(this, viewPager, "MoveAnimals2", getString(R.string.fab_group_movement_livestock1), movement,
                { RestClient.getApiService().sendMovement(movement, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
