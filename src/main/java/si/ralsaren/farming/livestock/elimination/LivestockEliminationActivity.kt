package si.ralsaren.farming.livestock.elimination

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
import android.view.View

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.movement.add.LivestockSelectListFragment
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.dialogs.EliminationSelectDialog
import si.ralsaren.rest.RestClient

/**
 * Eliminates one animal (extra "Livestock") or a group ("livestockGroupElimination", "acSetOfAnimalType";
 * a group also gets the page of animals to pick). Saving sends the LivestockEliminationObject to
 * PUT /api/moveanimalsout, or queues it ("setMoveAnimalsOut2"), and ends with RESULT_OK and the extras
 * elimination / addToOffline.
 */
class LivestockEliminationActivity : BaseActivity(), LivestockEliminationInfoFragment.IGmidSelected,
        EliminationSelectDialog.DialogYesNoListener {

    private lateinit var viewPager: ViewPager
    private var groupElimination = false
    private var animalType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_pager_livestock1)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_livestock1))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.elimination_livestock1)

        groupElimination = intent.getBooleanExtra("livestockGroupElimination", false)
        animalType = intent.getStringExtra("acSetOfAnimalType")
                ?: (intent.getSerializableExtra("Livestock") as LiveStockRoom?)?.acSetOfAnimalType
        val extras = intent.extras ?: Bundle()

        val titles = if (groupElimination) arrayOf(getString(R.string.details), getString(R.string.select_animal))
                     else arrayOf(getString(R.string.details))
        viewPager = findViewById(R.id.view_pager_livestock1)
        viewPager.offscreenPageLimit = titles.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            override fun getItem(position: Int): Fragment {
                val args = Bundle(extras)
                if (position == 0) {
                    val fragment = LivestockEliminationInfoFragment()
                    fragment.arguments = args
                    return fragment
                }
                args.putBoolean("isElimination", true)
                args.putString("acSetOfAnimalType", animalType)
                val fragment = LivestockSelectListFragment()
                fragment.arguments = args
                return fragment
            }
        }
        val tabs = findViewById<TabLayout>(R.id.tab_layout_livestock1)
        tabs.setupWithViewPager(viewPager)
        if (!groupElimination) tabs.visibility = View.GONE
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateSums()
            }
        })
    }

    private fun page(position: Int): Fragment? =
            supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + position)

    private val infoFragment: LivestockEliminationInfoFragment?
        get() = page(0) as LivestockEliminationInfoFragment?

    private val selectListFragment: LivestockSelectListFragment?
        get() = page(1) as LivestockSelectListFragment?

    /** The group's weight and price sums go into the info page's (disabled) cost and weight. */
    private fun updateSums() {
        val list = selectListFragment ?: return
        if (list.view == null || infoFragment?.view == null) return
        infoFragment?.setWeightSum(list.getPriceOrWeightSum(false))
        infoFragment?.setPriceSum(list.getPriceOrWeightSum(true))
    }

    override fun onGmidSelected(acGmid: String?) {
        selectListFragment?.getLivestockAtGmid(acGmid, animalType)
    }

    override fun onDialogPositiveButton(mArrayListLivestock: ArrayList<LiveStockRoom>?) {
        if (mArrayListLivestock != null) {
            selectListFragment?.updateAnimalListAdapter(mArrayListLivestock)
        }
        updateSums()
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
        val info = infoFragment ?: return
        if (groupElimination) {
            val list = selectListFragment
            if (list == null || list.view == null || !list.validateBeforeSubmit()) {
                viewPager.currentItem = 1
                return
            }
            updateSums()
        }
        if (!info.validateBeforeSubmit()) {
            viewPager.currentItem = 0
            return
        }
        val elimination = info.eliminationObject
        elimination.acSetOfAnimalType = animalType
        if (groupElimination) {
            // The animals go by holding: each holding's animals, each one delimited, under its GMID.
            val selected = selectListFragment!!.getSelectedLivestock()
            val dictionary = HashMap<String, String>()
            for (animal in selected) {
                val gmid = animal.acGmid ?: ""
                dictionary[gmid] = (dictionary[gmid] ?: "") + animal.toStringWithDelimiterPrice()
            }
            elimination.acAnimalsListDictionary = dictionary
            elimination.anAnimalCount = selected.size
            elimination.acMovedFromSubject = selected.firstOrNull()?.acGmid
        }
        SendOrQueue.send(this, viewPager, "setMoveAnimalsOut2", getString(R.string.elimination_livestock1), elimination,
                { RestClient.getApiService().sendEliminationRequest(elimination, it) },
                { addToOffline ->
                    val result = Intent()
                    result.putExtra("elimination", true)
                    result.putExtra("addToOffline", addToOffline)
                    setResult(Activity.RESULT_OK, result)
                    finish()
                })
    }
}
