package si.ralsaren.farming.livestock.fattening.group_details

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType

/**
 * One group's details (extras "fatteningType" and "fatteningGroup"), a tab per kind of record.
 */
class FatteningGroupDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fattening_group_details)
        setCrashlyticsScreenName(javaClass.simpleName)
        val type = intent.getSerializableExtra("fatteningType") as FatteningType
        val group = intent.getSerializableExtra("fatteningGroup")

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = when (group) {
            is PigGroupsRoom -> group.acHerdCode
            is PoultryMeatRoom -> group.acHerdName + " - " + group.acBreed
            else -> null
        }

        val pages = when (type) {
            FatteningType.PIG -> arrayOf(getString(R.string.events), getString(R.string.arrivals),
                getString(R.string.departures), getString(R.string.weighing))
            FatteningType.POULTRY -> arrayOf(getString(R.string.events), getString(R.string.arrivals_departures))
            FatteningType.HEN -> arrayOf(getString(R.string.events), getString(R.string.arrivals_departures),
                getString(R.string.egg_production))
        }
        val viewPager = findViewById<ViewPager>(R.id.view_pager_group_details)
        viewPager.adapter = FatteningGroupDetailsViewPagerAdapter(supportFragmentManager, this, pages)
        findViewById<TabLayout>(R.id.tab_layout_group_details).setupWithViewPager(viewPager)
    }
}
