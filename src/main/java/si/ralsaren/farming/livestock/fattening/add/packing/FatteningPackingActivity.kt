package si.ralsaren.farming.livestock.fattening.add.packing

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.FatteningEventActivity
import si.ralsaren.offline.model.book_coded.PoultryPacking
import si.ralsaren.rest.RestClient

/**
 * Egg packing, or egg collection with extra "fatteningIsEggCollection" (hens): the basic data and
 * the eggs list; sends PoultryPacking to PUT /api/addeggproduction.
 */
class FatteningPackingActivity : FatteningEventActivity() {

    private lateinit var viewPager: ViewPager
    private var basicInfo = FatteningPackingBasicInfoFragment()
    private var eggsList = FatteningEggsListFragment()
    private var eggCollection = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eggCollection = intent.getBooleanExtra("fatteningIsEggCollection", false)
        setupScreen(R.layout.activity_fattening_swipe, if (eggCollection) R.string.fattening_egg_collection else R.string.fattening_egg_packing)
        val titles = arrayOf(getString(R.string.basic_information), getString(R.string.fattening_eggs))
        viewPager = findViewById(R.id.view_pager_fattening)
        // After a rotation the pager shows the pages the FragmentManager restored: save reads those.
        (supportFragmentManager.findFragmentByTag("android:switcher:${viewPager.id}:0") as? FatteningPackingBasicInfoFragment)?.let { basicInfo = it }
        (supportFragmentManager.findFragmentByTag("android:switcher:${viewPager.id}:1") as? FatteningEggsListFragment)?.let { eggsList = it }
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = if (position == 0) basicInfo else eggsList
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
        }
        findViewById<TabLayout>(R.id.tab_layout_fattening).setupWithViewPager(viewPager)
    }

    override fun snackBarView(): View = viewPager

    override fun save() {
        if (!basicInfo.validate()) {
            viewPager.currentItem = 0
            return
        }
        val items = if (eggsList.isAdded) eggsList.selectedPackingItems else ArrayList()
        if (items.isEmpty()) {
            showError(R.string.fattening_no_eggs_selected)
            return
        }
        val packing = PoultryPacking()
        packing.acGmid = acGmid
        packing.acName = basicInfo.selectedPoultryGroup?.acHerdCode
        packing.acSubject = basicInfo.selectedWarehouse?.acSubject
        packing.acDriver = basicInfo.selectedSubject?.acSubject
        packing.hatchDate = basicInfo.mHatchedDate?.toLocalDate()?.toString()
        packing.packingDate = if (eggCollection) null else basicInfo.mPackingDate?.toLocalDate()?.toString()
        packing.isEggCollecting = eggCollection
        packing.packingItemsList = items
        sendOrQueue("addHenPacking", getString(if (eggCollection) R.string.fattening_egg_collection else R.string.fattening_egg_packing), packing) {
            RestClient.getApiService().sendAddPoultryPackingRequest(packing, it)
        }
    }
}
