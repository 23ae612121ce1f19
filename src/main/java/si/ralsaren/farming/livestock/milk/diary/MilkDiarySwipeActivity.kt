package si.ralsaren.farming.livestock.milk.diary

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
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.rest.RestClient

/**
 * The milking diary (drawer "milkDiary", extra "animalType", cows by default): the general page
 * (date, holding, classification, warehouse, quantity, workers, note) and the animals milked.
 * Saving sends TempMilkDiaryObject to PUT /api/livestock/milkdiary, or queues it.
 */
class MilkDiarySwipeActivity : BaseActivity() {

    private lateinit var viewPager: ViewPager
    private var animalType: String? = null

    val milkDiaryGeneralFragment: MilkDiaryGeneralFragment?
        get() = page(0) as MilkDiaryGeneralFragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        if (!intent.hasExtra("animalType")) {
            intent.putExtra("animalType", Constants.getLivestockTypeCow())
        }
        animalType = intent.getStringExtra("animalType")
        setContentView(R.layout.activity_livestock_swipe)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.milking_diary)

        val titles = arrayOf(getString(R.string.general), getString(R.string.livestock))
        viewPager = findViewById(R.id.view_pager)
        viewPager.offscreenPageLimit = titles.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            override fun getItem(position: Int): Fragment {
                if (position == 0) {
                    val fragment = MilkDiaryGeneralFragment()
                    fragment.arguments = Bundle().apply { putString("animalType", animalType) }
                    return fragment
                }
                return MilkDiaryLivestockListFragment()
            }
        }
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
    }

    private fun page(position: Int): Fragment? =
            supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + position)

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
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        val general = milkDiaryGeneralFragment ?: return
        if (!general.getValidation()) {
            viewPager.currentItem = 0
            return
        }
        val diary = general.getTempMilkDiaryObject()
        diary.acSetOfAnimalType = animalType
        diary.acAnimalClassif = general.classification
        diary.acAnimalsList = (page(1) as MilkDiaryLivestockListFragment).getSelectedLivestockList()
        SendOrQueue.send(this, viewPager, "addMilkDiary", getString(R.string.milking_diary), diary,
                { RestClient.getApiService().sendMilkDiary(diary, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
