package si.ralsaren.farming.livestock.fattening.add.weighing

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningWeighingViewModel
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.FatteningEventActivity
import si.ralsaren.farming.livestock.fattening.add.model.FatteningGroupAdd
import si.ralsaren.farming.livestock.fattening.add.treatments.IFatteningTreatment
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.rest.RestClient

/**
 * Weighing of the groups on one holding: tapping a group opens FatteningWeighingAddAnimalDialog,
 * and the ticked groups go to PUT /api/fatteningweighing.
 */
class FatteningWeighingActivity : FatteningEventActivity(), IFatteningTreatment,
    FatteningWeighingAnimalsAdapter.OnWeighingAnimalItemClickListener {

    private lateinit var viewModel: FatteningWeighingViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var dateLayout: DateWithIcons
    private var adapter: FatteningWeighingAnimalsAdapter? = null
    private var editingIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen(R.layout.activity_fattening_event, R.string.weighing)
        recyclerView = findViewById(R.id.recycler_view_groups)
        recyclerView.layoutManager = LinearLayoutManager(this)
        dateLayout = setupDate()

        viewModel = ViewModelProviders.of(this).get(FatteningWeighingViewModel::class.java)
        if (fatteningType == FatteningType.PIG) viewModel.getPigGroupsWeighing(acGmid)
        else viewModel.getPoultryGroupsWeighing(acGmid, poultryType())
        viewModel.groupWeighing.observe(this, Observer {
            it?.forEach { group -> group.isSelected = false }
            adapter = FatteningWeighingAnimalsAdapter(ArrayList(it ?: emptyList()), fatteningType, this)
            recyclerView.adapter = adapter
            findViewById<View>(R.id.tv_groups_empty).visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
    }

    override fun snackBarView(): View = recyclerView

    override fun onWeighingAnimalItemClick(addedLivestock: AddedLivestock) {
        editingIndex = adapter?.mArrayListAddedPigs?.indexOf(addedLivestock) ?: -1
        val dialog = FatteningWeighingAddAnimalDialog()
        val args = Bundle()
        args.putSerializable("fatteningType", fatteningType)
        args.putString("acGMID", acGmid)
        args.putSerializable("isEdit", addedLivestock)
        dialog.arguments = args
        dialog.show(supportFragmentManager, "dialogWeighing")
    }

    override fun onWeighingAnimalDeleteClick(addedLivestock: AddedLivestock) {
        adapter?.removeAnimal(addedLivestock)
    }

    override fun onAnimalSelected(addedLivestock: AddedLivestock) {
        if (editingIndex >= 0) adapter?.updateAnimal(editingIndex, addedLivestock)
    }

    override fun save() {
        val selected = adapter?.getSelectedAnimals() ?: ArrayList()
        if (selected.isEmpty()) {
            showError(R.string.no_animals_selected)
            return
        }
        if (dateLayout.getEtDateLayout().isEmpty()) {
            dateLayout.setTitleColor(R.color.light_red)
            return
        }
        val date = dateLayout.getmDate().toLocalDate().toString()
        val list = ArrayList<FatteningGroupAdd>()
        for (group in selected) {
            list.add(FatteningGroupAdd().apply {
                acGMID = acGmid
                acHerdCode = group.acHerdCode
                acHerdName = group.groupType
                acBreed = group.breed
                acSetOfAnimalType = if (fatteningType == FatteningType.PIG) null else poultryType()
                anNoOfAnimalsCurrent = group.noOfAnimals
                if (fatteningType == FatteningType.PIG) anWeightCurrent = group.weight
                else anWeightCurrentAverage = group.weight
                adDocumentDate = date
            })
        }
        sendOrQueue("addFatteningWeighing", fatteningType.toString(), list) {
            RestClient.getApiService().sendAddWeighingRequest(fatteningType.toString(), list, it)
        }
    }
}
