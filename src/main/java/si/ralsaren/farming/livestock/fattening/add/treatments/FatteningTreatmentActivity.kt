package si.ralsaren.farming.livestock.fattening.add.treatments

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningTreatmentsViewModel
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.FatteningEventActivity
import si.ralsaren.farming.livestock.fattening.add.model.FatteningGroupAdd
import si.ralsaren.farming.livestock.fattening.add.model.FatteningTreatmentAdd
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.rest.RestClient

/**
 * Treatments of the groups on one holding: tapping a group opens
 * FatteningTreatmentAddAnimalDialog, and the ticked groups go to PUT /api/fattening/treatment.
 */
class FatteningTreatmentActivity : FatteningEventActivity(), IFatteningTreatment,
    FatteningTreatmentAnimalsAdapter.OnTreatmentAnimalItemClickListener {

    private lateinit var viewModel: FatteningTreatmentsViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var dateLayout: DateWithIcons
    private var adapter: FatteningTreatmentAnimalsAdapter? = null
    private var editing: AddedLivestock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen(R.layout.activity_fattening_event, R.string.fattening_treatments)
        recyclerView = findViewById(R.id.recycler_view_groups)
        recyclerView.layoutManager = LinearLayoutManager(this)
        dateLayout = setupDate()

        viewModel = ViewModelProviders.of(this).get(FatteningTreatmentsViewModel::class.java)
        viewModel.getVetServiceHealth()
        if (fatteningType == FatteningType.PIG) viewModel.getPigGroupsTreatment(acGmid)
        else viewModel.getPoultryGroupsTreatment(acGmid, poultryType())
        viewModel.groupTreatment.observe(this, Observer {
            it?.forEach { group -> group.isSelected = false }
            adapter = FatteningTreatmentAnimalsAdapter(ArrayList(it ?: emptyList()), this)
            recyclerView.adapter = adapter
            findViewById<View>(R.id.tv_groups_empty).visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
    }

    override fun snackBarView(): View = recyclerView

    override fun onTreatmentAnimalItemClick(addedLivestock: AddedLivestock) {
        editing = addedLivestock
        val dialog = FatteningTreatmentAddAnimalDialog()
        val args = Bundle()
        args.putSerializable("fatteningType", fatteningType)
        args.putString("acGMID", acGmid)
        args.putSerializable("isEdit", addedLivestock)
        dialog.arguments = args
        dialog.show(supportFragmentManager, "dialogTreatment")
    }

    override fun onTreatmentAnimalDeleteClick(addedLivestock: AddedLivestock) {
        adapter?.removeAnimal(addedLivestock)
    }

    override fun onAnimalSelected(addedLivestock: AddedLivestock) {
        val index = adapter?.arrayListAddedLivestock?.indexOf(editing) ?: -1
        if (index < 0) return
        // the dialog counts the animals of pig groups only; a poultry group keeps its own count
        if (addedLivestock.noOfAnimals == null) addedLivestock.noOfAnimals = editing?.noOfAnimals
        adapter?.updateAnimal(index, addedLivestock)
    }

    override fun save() {
        val selected = adapter?.getSelectedGroups() ?: ArrayList()
        if (selected.isEmpty()) {
            showError(R.string.no_animals_selected)
            return
        }
        if (dateLayout.getEtDateLayout().isEmpty()) {
            dateLayout.setTitleColor(R.color.light_red)
            return
        }
        val date = dateLayout.getmDate().toLocalDate().toString()
        val gmid = acGmid
        val list = ArrayList<FatteningTreatmentAdd>()
        for (group in selected) {
            list.add(FatteningTreatmentAdd().apply {
                fatteningGroup = FatteningGroupAdd().apply {
                    acGMID = gmid
                    acHerdCode = group.acHerdCode
                    acBreed = group.breed
                    acSetOfAnimalType = if (fatteningType == FatteningType.PIG) null else poultryType()
                    acMedicine = group.acMedicine
                    acWarehouse = group.acWarehouse
                    anNoOfAnimalsCurrent = group.noOfAnimals
                }
                adEventDate = date
                adMeatWidhrawlEnd = group.meatWithdrawalEnd
                acVetService = group.veterinarian
                acTask = viewModel.vetServiceTask
                acGmid = gmid
                acGroup = group.acHerdCode
                acDisease = group.disease
                acDiseaseType = group.vetEventType
                anNoOfAnimals = group.noOfAnimals
                anCost = group.price
            })
        }
        sendOrQueue("addFatteningTreatment", fatteningType.toString(), list) {
            RestClient.getApiService().sendAddTreatmentsRequest(fatteningType.toString(), list, it)
        }
    }
}
