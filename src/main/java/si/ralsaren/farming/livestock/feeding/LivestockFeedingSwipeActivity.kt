package si.ralsaren.farming.livestock.feeding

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
import si.ralsaren.farming.livestock.feeding.model.TempFeedingObject
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.rest.RestClient

/**
 * Records a feeding of a species' animals ("animalType"): the task page (task, holding, meal, date,
 * workers, tools), the animals at the chosen holding and the meal's diet. The holding and meal
 * choices load the other two pages; saving sends TempFeedingObject to PUT /api/livestock/feeding,
 * or queues it.
 */
class LivestockFeedingSwipeActivity : BaseActivity(), LivestockFeedingTaskEntryFragment.HoldingSelect,
        LivestockFeedingTaskEntryFragment.MealSelect {

    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_swipe)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.feeding)

        val titles = arrayOf(getString(R.string.task), getString(R.string.livestock), getString(R.string.meal_prepare))
        viewPager = findViewById(R.id.view_pager)
        viewPager.offscreenPageLimit = titles.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> LivestockFeedingTaskEntryFragment()
                1 -> LivestockFeedingListFragment()
                else -> LivestockFeedingDietFragment()
            }
        }
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
    }

    private fun page(position: Int): Fragment? =
            supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + position)

    override fun holdingSelected(acGMID: String, acMeal: String?, spinnerPosition: Int, spinnerMealPosition: Int) {
        (page(1) as LivestockFeedingListFragment?)?.getLivestockAtGmid(acGMID)
        (page(2) as LivestockFeedingDietFragment?)?.getItems(acMeal, acGMID, spinnerMealPosition, spinnerPosition)
    }

    override fun mealSelected(acMeal: String, acGMID: String?, spinnerPosition: Int, spinnerHoldingPosition: Int) {
        (page(2) as LivestockFeedingDietFragment?)?.getItems(acMeal, acGMID, spinnerPosition, spinnerHoldingPosition)
    }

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
        val task = page(0) as LivestockFeedingTaskEntryFragment
        val animals = page(1) as LivestockFeedingListFragment
        val diet = page(2) as LivestockFeedingDietFragment
        if (!task.isValidated()) {
            viewPager.currentItem = 0
            return
        }
        if (!animals.isValidated()) {
            viewPager.currentItem = 1
            return
        }
        if (!diet.isValidated()) {
            viewPager.currentItem = 2
            return
        }
        val feeding = TempFeedingObject()
        feeding.acGmid = task.getSelectedGmidString()
        feeding.feedingResources = task.getFeedingEntryTask()
        feeding.selectedAnimals = animals.getSelectedLivestockData()
        feeding.tempSelectedDiet = diet.getSelectedDiet()
        SendOrQueue.send(this, viewPager, "addFeedingMeals", getString(R.string.feeding), feeding,
                { RestClient.getApiService().sendFeeding(feeding, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
