package si.ralsaren.farming.livestock.health.add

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
import si.ralsaren.farming.livestock.health.HealthWithMedicines
import si.ralsaren.farming.livestock.health.add.list.LivestockHealthLivestockListFragment
import si.ralsaren.farming.livestock.health.add.medicine.LivestockHealthMedicineFragment
import si.ralsaren.farming.livestock.health.model.LivestockRoomOnTreatment
import si.ralsaren.farming.livestock.health.model.LivestockVetDiaryGsonObject
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.rest.RestClient

/**
 * Records a vet event for one animal ("Livestock") or a group ("isGroup", "animalType"), or edits
 * one ("isEdit", "livestockHealthCycle"). Pages: the event, the animals (group records only) and
 * the medicines; saving sends LivestockVetDiaryGsonObject to PUT /api/livestockhealth or queues it.
 */
class LivestockHealthAddSwipeActivity : BaseActivity() {

    private lateinit var viewPager: ViewPager
    private var withAnimals = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_swipe)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.livestock_vet_diary)

        val isGroup = intent.getBooleanExtra("isGroup", false)
        val healthCycle = intent.getSerializableExtra("livestockHealthCycle") as HealthWithMedicines?
        withAnimals = isGroup || (intent.getBooleanExtra("isEdit", false) && healthCycle?.health?.anGroupInputID != null)
        if (!intent.hasExtra("animalType")) {
            intent.putExtra("animalType", (intent.getSerializableExtra("Livestock") as LiveStockRoom?)?.acSetOfAnimalType
                    ?: healthCycle?.health?.acSetOfAnimalType)
        }

        val titles = if (withAnimals)
            arrayOf(getString(R.string.livestock_vet_event), getString(R.string.livestock), getString(R.string.livestock_vet_diary_medicine))
        else
            arrayOf(getString(R.string.livestock_vet_event), getString(R.string.livestock_vet_diary_medicine))
        viewPager = findViewById(R.id.view_pager)
        viewPager.offscreenPageLimit = titles.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            override fun getItem(position: Int): Fragment = when {
                position == 0 -> LivestockHealthEventFragment()
                position == 1 && withAnimals -> LivestockHealthLivestockListFragment()
                else -> LivestockHealthMedicineFragment()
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
        val event = (page(0) as LivestockHealthEventFragment).getHealthEventData()
        if (event == null) {
            viewPager.currentItem = 0
            SnackBarUtil.showSimpleSnackBar(viewPager, getString(R.string.livestock_vet_event_type_missing))
            return
        }
        var animals = ArrayList<LivestockRoomOnTreatment>()
        if (withAnimals) {
            animals = (page(1) as LivestockHealthLivestockListFragment).getSelectedLivestockData()
            if (animals.isEmpty()) {
                viewPager.currentItem = 1
                SnackBarUtil.showSimpleSnackBar(viewPager, getString(R.string.no_animals_selected))
                return
            }
        }
        val medicines = (page(if (withAnimals) 2 else 1) as LivestockHealthMedicineFragment).getSelectedMedicines() ?: return
        val diary = LivestockVetDiaryGsonObject(event, animals, medicines)
        SendOrQueue.send(this, viewPager, "addOrUpdateHealth", getString(R.string.livestock_vet_diary), diary,
                { RestClient.getApiService().sendHealthEventRequest(diary, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
