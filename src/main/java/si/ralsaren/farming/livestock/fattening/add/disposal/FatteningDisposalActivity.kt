package si.ralsaren.farming.livestock.fattening.add.disposal

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningDisposalViewModel
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.FatteningEventActivity
import si.ralsaren.farming.livestock.fattening.add.model.FatteningDisposalAdd
import si.ralsaren.farming.livestock.fattening.add.model.FatteningGroupAdd
import si.ralsaren.farming.livestock.fattening.add.treatments.IFatteningTreatment
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.rest.RestClient

/**
 * Disposal (departure) of groups on one holding to a customer: tapping a group opens
 * FatteningDisposalAddAnimalDialog, and the ticked groups go to PUT /api/fattening/disposal.
 */
class FatteningDisposalActivity : FatteningEventActivity(), IFatteningTreatment,
    FatteningDisposalAnimalsAdapter.OnDisposalAnimalItemClickListener {

    private lateinit var viewModel: FatteningDisposalViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var dateLayout: DateWithIcons
    private lateinit var spinnerCustomer: CustomSpinnerWithTitle<Any>
    private lateinit var spinnerType: CustomSpinnerWithTitle<Any>
    private var adapter: FatteningDisposalAnimalsAdapter? = null
    private var editing: AddedLivestock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen(R.layout.activity_fattening_event,
            if (fatteningTypeExtra() == FatteningType.PIG) R.string.fattening_disposal else R.string.departure_add)
        recyclerView = findViewById(R.id.recycler_view_groups)
        recyclerView.layoutManager = LinearLayoutManager(this)
        dateLayout = setupDate()
        spinnerCustomer = setupSpinner(R.id.spinner_customer)
        spinnerType = setupSpinner(R.id.spinner_elimination_type)

        viewModel = ViewModelProviders.of(this).get(FatteningDisposalViewModel::class.java)
        viewModel.getAllCustomers()
        viewModel.customers.observe(this, Observer {
            val list = ArrayList<Any>(it ?: emptyList())
            list.add(0, SetSubject(getString(R.string.select)))
            spinnerCustomer.setSpinner(this, list)
        })
        viewModel.getEliminationType_2()
        viewModel.eliminationType.observe(this, Observer {
            val list = ArrayList<Any>(it ?: emptyList())
            list.add(0, MoveTypeRoom(getString(R.string.select)))
            spinnerType.setSpinner(this, list)
        })
        if (fatteningType == FatteningType.PIG) viewModel.getPigGroupsDisposal(acGmid)
        else viewModel.getPoultryGroupsDisposal(acGmid, poultryType())
        viewModel.groupDisposal.observe(this, Observer {
            it?.forEach { group -> group.isSelected = false }
            adapter = FatteningDisposalAnimalsAdapter(ArrayList(it ?: emptyList()), fatteningType, this)
            recyclerView.adapter = adapter
            findViewById<View>(R.id.tv_groups_empty).visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
    }

    private fun fatteningTypeExtra() = intent.getSerializableExtra("fatteningType") as FatteningType?

    override fun snackBarView(): View = recyclerView

    override fun onDisposalAnimalItemClick(addedLivestock: AddedLivestock) {
        editing = addedLivestock
        val dialog = FatteningDisposalAddAnimalDialog()
        val args = Bundle()
        args.putSerializable("fatteningType", fatteningType)
        args.putString("acGMID", acGmid)
        args.putSerializable("isEdit", addedLivestock)
        dialog.arguments = args
        dialog.show(supportFragmentManager, "dialogDisposal")
    }

    override fun onDisposalAnimalDeleteClick(addedLivestock: AddedLivestock) {
        adapter?.removeAnimal(addedLivestock)
    }

    override fun onAnimalSelected(addedLivestock: AddedLivestock) {
        val index = adapter?.mArrayListAddedPigs?.indexOf(editing) ?: -1
        if (index >= 0) adapter?.updateAnimal(index, addedLivestock)
    }

    override fun save() {
        val selected = adapter?.getSelectedAnimals() ?: ArrayList()
        var valid = true
        if (spinnerCustomer.selectedItemPosition < 1) {
            spinnerCustomer.setTitleColor(R.color.light_red)
            valid = false
        }
        if (spinnerType.selectedItemPosition < 1) {
            spinnerType.setTitleColor(R.color.light_red)
            valid = false
        }
        if (dateLayout.getEtDateLayout().isEmpty()) {
            dateLayout.setTitleColor(R.color.light_red)
            valid = false
        }
        if (!valid) return
        if (selected.isEmpty()) {
            showError(R.string.no_animals_selected)
            return
        }
        val gmid = acGmid
        val date = dateLayout.getmDate().toLocalDate().toString()
        val customer = (spinnerCustomer.itemSelected as SetSubject).acSubject
        val type = spinnerType.itemSelected as MoveTypeRoom
        val list = ArrayList<FatteningDisposalAdd>()
        for (group in selected) {
            list.add(FatteningDisposalAdd().apply {
                fatteningGroup = FatteningGroupAdd().apply {
                    acGMID = gmid
                    acHerdCode = group.acHerdCode
                    acHerdName = group.groupType
                    acBreed = group.breed
                    acSerialNo = group.serialNumber
                    acSetOfAnimalType = if (fatteningType == FatteningType.PIG) null else poultryType()
                    acEventType = type.acCode
                    anNoOfAnimalsCurrent = group.selectedQuantity
                    anWeightCurrent = group.weight
                    acMovedToGMID = customer
                }
                anQty = group.selectedQuantity
                anPrice = group.price
                adDate = date
                acIssuer = customer
                acDocType = type.acDocType
            })
        }
        sendOrQueue("addFatteningDisposal", fatteningType.toString(), list) {
            RestClient.getApiService().sendAddDisposalRequest(fatteningType.toString(), list, it)
        }
    }
}
