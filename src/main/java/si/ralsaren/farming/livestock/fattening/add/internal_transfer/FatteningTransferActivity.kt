package si.ralsaren.farming.livestock.fattening.add.internal_transfer

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.FatteningEventActivity
import si.ralsaren.farming.livestock.fattening.add.model.Document
import si.ralsaren.farming.livestock.fattening.add.model.FatteningArrivalAdd
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.rest.RestClient

/**
 * Internal transfer of registered pigs into a fattening group: the transfer data and the pigs
 * with their prices; sends FatteningArrivalAdd to PUT /api/fatteningarrival/transfer.
 */
class FatteningTransferActivity : FatteningEventActivity() {

    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen(R.layout.activity_fattening_swipe, R.string.fattening_internal_transfer)
        val titles = arrayOf(getString(R.string.basic_information), getString(R.string.animal_list))
        viewPager = findViewById(R.id.view_pager_fattening)
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = FatteningTransferViewPagerAdapter(supportFragmentManager, this, titles)
        findViewById<TabLayout>(R.id.tab_layout_fattening).setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == 0) infoFragment()?.setTotalPrice(totalPrice())
            }
        })
    }

    private fun infoFragment() =
        supportFragmentManager.fragments.firstOrNull { it is FatteningTransferInfoFragment } as FatteningTransferInfoFragment?

    private fun animalsFragment() =
        supportFragmentManager.fragments.firstOrNull { it is FatteningTransferAnimalsFragment } as FatteningTransferAnimalsFragment?

    /** The sum of the prices typed for the ticked pigs. */
    private fun totalPrice() =
        animalsFragment()?.getAddedAnimals()?.sumByDouble { it.priceString?.toDoubleOrNull() ?: 0.0 } ?: 0.0

    override fun snackBarView(): View = viewPager

    override fun save() {
        val info = infoFragment() ?: return
        val animals = animalsFragment()
        if (!info.isFormValid()) {
            viewPager.currentItem = 0
            return
        }
        if (animals == null || !animals.isFormValid()) return
        val selected = animals.getAddedAnimals() ?: ArrayList()
        if (selected.isEmpty()) {
            showError(R.string.no_animals_added)
            return
        }
        val total = totalPrice()
        info.setTotalPrice(total)
        val group = info.getArrivalPigGroupObject()
        group.acGMID = acGmid
        group.acSetOfAnimalType = Constants.getLivestockTypePig()
        group.acGmidArrival = info.acKMGMID
        group.acAnimalsList = selected.joinToString(";") { it.acAnimal ?: "" }
        group.anNoOfAnimalsArrival = selected.size
        group.anNoOfAnimalsCurrent = selected.size
        group.anWeightArrival = group.anWeightCurrent
        val transfer = FatteningArrivalAdd()
        transfer.setGroup(group)
        transfer.setDocument(Document(
            acIdent = group.acBreed,
            anQty = selected.size,
            acIssuer = info.acKMGMID,
            adDate = group.adDocumentDate,
            anPrice = total
        ))
        sendOrQueue("addFatteningInternalTransfers", getString(R.string.fattening_internal_transfer), transfer) {
            RestClient.getApiService().sendAddInternalTransfersRequest(transfer, it)
        }
    }
}
