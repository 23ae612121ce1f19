package si.ralsaren.farming.livestock.fattening.add.arrival

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.FatteningEventActivity
import si.ralsaren.farming.livestock.fattening.add.model.Document
import si.ralsaren.farming.livestock.fattening.add.model.FatteningArrivalAdd
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType
import si.ralsaren.farming.livestock.fattening.model.FatteningArrivalWrapper
import si.ralsaren.farming.livestock.fattening.model.SerialNo
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.rest.RestClient

/**
 * Arrival of animals into fattening (extras "fatteningType", "acGMID"): the arrival document and
 * the added animals; sends FatteningArrivalWrapper to PUT /api/fatteningarrival. For pigs the next
 * serial number comes from GET /api/serialno with the previous owner's prefix.
 */
class FatteningArrivalActivity : FatteningEventActivity(), IFatteningArrival {

    private var nextSerialNo: String? = null
    /** The serial number the next added pig gets. */
    val serialNo: String?
        get() = nextSerialNo
    private var totalPrice = 0.0
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen(R.layout.activity_fattening_swipe, R.string.fattening_arrival_of_animals)
        val titles = arrayOf(getString(R.string.basic_information), getString(R.string.animal_list))
        viewPager = findViewById(R.id.view_pager_fattening)
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = FatteningArrivalViewPagerAdapter(supportFragmentManager, this, titles)
        findViewById<TabLayout>(R.id.tab_layout_fattening).setupWithViewPager(viewPager)
    }

    private fun infoFragment() =
        supportFragmentManager.fragments.firstOrNull { it is FatteningArrivalInfoFragment } as FatteningArrivalInfoFragment?

    private fun animalsFragment() =
        supportFragmentManager.fragments.firstOrNull { it is FatteningArrivalAnimalsFragment } as FatteningArrivalAnimalsFragment?

    override fun snackBarView(): View = viewPager

    override fun setSerialNo(serialNo: String) {
        nextSerialNo = serialNo
    }

    override fun setSerialNoPrefix(serialNoPrefix: String) {
        RestClient.getApiService().getSerialNo(serialNoPrefix, object : Callback<SerialNo> {
            override fun success(result: SerialNo?, response: Response?) {
                nextSerialNo = result?.acSerialNo
            }

            override fun failure(error: RetrofitError?) {
                nextSerialNo = null
            }
        })
    }

    override fun setIsExistingId(isExistingId: Boolean) {
        animalsFragment()?.setIsExistingId(isExistingId)
    }

    override fun setIsContract(isContract: Boolean) {
        animalsFragment()?.setIsContract(isContract)
    }

    override fun setTotalPrice(totalPrice: Double) {
        this.totalPrice += totalPrice
    }

    override fun validatePigArrivalInfo() {
        if (infoFragment()?.isFormValid() == true) {
            animalsFragment()?.showAddAnimalDialog()
        } else {
            viewPager.currentItem = 0
        }
    }

    override fun save() {
        val info = infoFragment() ?: return
        val animals = animalsFragment()
        if (!info.isFormValid()) {
            viewPager.currentItem = 0
            return
        }
        if (animals == null || animals.getAddedAnimals().isEmpty()) {
            showError(R.string.no_animals_added)
            return
        }
        val gmid = acGmid
        val animalType = if (fatteningType == FatteningType.PIG) Constants.getLivestockTypePig() else poultryType()
        val arrivals = ArrayList<FatteningArrivalAdd>()
        for (animal in animals.getAddedAnimals()) {
            val group = info.getArrivalPigGroupObject()
            group.acSetOfAnimalType = animalType
            group.acGMID = gmid
            group.acBreed = animal.breed
            group.acIdent = animal.breed
            group.acSerialNo = animal.id
            // the add-animal dialog keeps the herd's name in acHerdCode and its code in groupType
            group.acHerdCode = animal.groupType
            group.acHerdName = animal.acHerdCode
            group.anNoOfAnimalsArrival = animal.noOfAnimals
            group.anNoOfAnimalsCurrent = animal.noOfAnimals
            group.anWeightArrival = animal.weight
            group.anWeightCurrent = animal.weight
            group.acContractNo = animal.acContractNo
            group.ageWeeks = animal.ageWeeks
            val document = Document(
                acIdent = animal.breed,
                anQty = animal.noOfAnimals,
                acDocType = group.acDocType,
                acIssuer = info.getAcIssuer(),
                adDate = group.adDateOfArrival,
                anPrice = animal.price
            )
            val arrival = FatteningArrivalAdd()
            arrival.setDocument(document)
            arrival.setGroup(group)
            arrivals.add(arrival)
        }
        val wrapper = FatteningArrivalWrapper()
        wrapper.fatteningType = fatteningType.toString()
        wrapper.arrayListFatteningArrivalAdd = arrivals
        sendOrQueue("addFatteningArrival", getString(R.string.fattening_arrival_of_animals), wrapper) {
            RestClient.getApiService().sendFatteningArrival(wrapper, it)
        }
    }
}
