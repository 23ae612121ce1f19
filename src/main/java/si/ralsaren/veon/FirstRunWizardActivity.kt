package si.ralsaren.veon

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.widget.Button
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.RestClientTest
import si.ralsaren.veon.model.FarmRegistrationViewModel

/**
 * Pager host of the first-run farm registration wizard (drawer "First run wizard", parameter Veon):
 * description, farm information, animal groups, then the subjects, fields and items reviews.
 * Pages change only through the back/next buttons. Leaving the animal groups page sends the
 * registration (PUT api/veon/farmregistration) with FarmInformationCallback.
 */
class FirstRunWizardActivity : BaseActivity() {

    private lateinit var pager: DisabledScrollViewPager
    private lateinit var viewModel: FarmRegistrationViewModel
    private val pages = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_run_wizard_plugins)
        viewModel = ViewModelProviders.of(this).get(FarmRegistrationViewModel::class.java)

        val description = DescriptionFragment()
        description.arguments = Bundle().apply {
            putString("title", getString(R.string.wizard_title_plugins))
            putInt("icon", R.drawable.ic_launcher)
            putString("description", getString(R.string.wizard_description_plugins))
        }
        pages.add(description)
        pages.add(VeonFarmInformationFragment())
        pages.add(VeonAnimalGroupsFragment())
        pages.add(SubjectsReviewFragment())
        pages.add(FieldReviewFragment())
        pages.add(ItemsReviewFragment())

        pager = findViewById(R.id.pager_first_run_wizard)
        pager.offscreenPageLimit = 1
        pager.setPageTransformer(false, CustomPageTransformer())
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getCount(): Int = pages.size
        }

        findViewById<Button>(R.id.btn_wizard_back).setOnClickListener {
            if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1 else finish()
        }
        findViewById<Button>(R.id.btn_wizard_next).setOnClickListener { next() }
    }

    private fun next() {
        val page = pages[pager.currentItem]
        val registration = viewModel.getFarmInformationObject()
        if (page is VeonFarmInformationFragment && !registration.isValidFarmInformation()) {
            SnackBarUtil.showSimpleSnackBar(pager, getString(R.string.wizard_farm_id_missing_plugins))
            return
        }
        if (page is VeonAnimalGroupsFragment) {
            if (!viewModel.isValidCheckBoxSelection() || !registration.isValidAnimalGroupTypes()) {
                SnackBarUtil.showSimpleSnackBar(pager, getString(R.string.wizard_farm_data_missing_plugins))
                return
            }
            val callback = FarmInformationCallback()
            callback.fragment = page
            page.showProgressDialog()
            RestClientTest.getApiServiceTest().veonFarmRegistration(registration).enqueue(callback)
        }
        if (pager.currentItem < pages.size - 1) pager.currentItem = pager.currentItem + 1 else finish()
    }
}
