/*
 * Keeps the list of animals being entered for a fattening arrival and passes each change in their
 * total price to the host activity. The host's validatePigArrivalInfo is called from the add
 * button, and an add or edit dialog is opened either directly or after an online book-coded
 * download. The dialog sends its result back through onActivityResult, which also assigns and
 * advances serial numbers. The host activity must implement IFatteningArrival, and it is sent
 * price deltas rather than absolute totals. The list and the edit position survive recreation
 * through the saved instance state.
 */
package si.ralsaren.farming.livestock.fattening.add.arrival

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.test.OfflineRequestDownloadTest

class FatteningArrivalAnimalsFragment : BaseFragment(), FatteningArrivalAnimalsAdapter.OnFatteningArrivalAnimalItemClickListener {

    /**
     * Set in onAttach; all serial-number, validation and total-price calls go through it.
     */
    private var arrivalListener: IFatteningArrival? = null
    private var adapter: FatteningArrivalAnimalsAdapter? = null
    private var fatteningType: FatteningType? = null
    private var acGmid: String? = null
    /**
     * The animal that was tapped for editing and is passed to the dialog as "isEdit". It is null
     * when a new animal is being added.
     */
    private var editingLivestock: AddedLivestock? = null
    private var isEditing = false
    /**
     * Position in the adapter list that an edit result replaces; it is kept with isEditing across
     * recreation.
     */
    private var editingIndex = 0
    private var isContract: Boolean = false
    private var isExistingId: Boolean = false
    /**
     * Set only while this fragment waits for its own book-coded download, so unrelated download
     * events do not open the dialog.
     */
    private var awaitingBookCoded = false

    private val animalsKey = "arrayListAnimals"
    private val isEditingKey = "isEditing"
    private val editingIndexKey = "editingIndex"

    /**
     * Throws if the host activity does not implement IFatteningArrival, so a wrong host fails at
     * attach time rather than on the first callback.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            arrivalListener = context as IFatteningArrival
        } catch (e: ClassCastException) {
            throw ClassCastException(context!!.toString() + " must implement IFatteningArrival")
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (adapter != null) {
            outState.putSerializable(animalsKey, adapter?.getSelectedAnimals())
        }
        outState.putBoolean(isEditingKey, isEditing)
        outState.putInt(editingIndexKey, editingIndex)
    }

    /**
     * setupViews runs first so the adapter exists before restored animals are added back.
     * onCreateView has already read fatteningType, which setupViews requires to be non-null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        if (savedInstanceState != null) {
            isEditing = savedInstanceState.getBoolean(isEditingKey, false)
            editingIndex = savedInstanceState.getInt(editingIndexKey, 0)
            val data = savedInstanceState.getSerializable(animalsKey) as ArrayList<AddedLivestock>
            // An empty restored list leaves the empty-list message and hidden recycler exactly as
            // the layout inflates them.
            if (!data.isEmpty()) {
                for (item in data)
                    adapter?.addAnimal(item)
                requireView().findViewById<RecyclerView>(R.id.recycler_view_animals).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_pig_empty_list).visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        // Both values come from the host activity's intent and are passed on to each add dialog.
        fatteningType = activity!!.intent.getSerializableExtra("fatteningType") as FatteningType?
        acGmid = activity!!.intent.getStringExtra("acGMID")
        return inflater.inflate(R.layout.fragment_fattening_arrival_animals_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews(view: View) {
        adapter = FatteningArrivalAnimalsAdapter(ArrayList(), fatteningType!!, this)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_animals)
        recyclerView.layoutManager = layoutManager

        recyclerView.setHasFixedSize(true)
        // Turning off item animations stops updateAnimal from cross-fading a row when an edit
        // replaces it in place.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter

        val fabOpenDialog = view.findViewById<FloatingActionButton>(R.id.fab_add_animal)
        fabOpenDialog.visibility = View.VISIBLE
        // The add button does not open the dialog itself; it hands control to the host's
        // validatePigArrivalInfo.
        fabOpenDialog.setOnClickListener { arrivalListener?.validatePigArrivalInfo() }
    }

    /**
     * Resets the edit state so the dialog result is added as a new animal. When online, the dialog
     * opens only after the "getOfflineBookCoded" event arrives in onEvent.
     */
    fun showAddAnimalDialog() {
        isEditing = false
        editingLivestock = null
        if (connectionUtil.isOnline) {
            awaitingBookCoded = true
            OfflineRequestDownloadTest(activity!!).getBookCoded()
        } else {
            openDialog()
        }
    }

    /**
     * The target fragment and request code route the dialog's result back to onActivityResult.
     */
    fun openDialog() {
        val args = Bundle()
        args.putBoolean("isExistingId", isExistingId)
        args.putBoolean("isContract", isContract)
        args.putString("acGMID", acGmid)
        args.putSerializable("fatteningType", fatteningType)
        args.putSerializable("isEdit", editingLivestock)
        val addAnimalDialog = FatteningArrivalAddAnimalDialog()
        addAnimalDialog.arguments = args
        addAnimalDialog.setTargetFragment(this@FatteningArrivalAnimalsFragment, Constants.REQUEST_CODE_ADD_ANIMAL)
        addAnimalDialog.show(fragmentManager, "dialogAddAnimal")
    }

    fun clearAddedAnimals() {
        adapter?.clearAnimals()
        requireView().findViewById<RecyclerView>(R.id.recycler_view_animals).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_pig_empty_list).visibility = View.VISIBLE
    }

    /**
     * Returns an empty list when the view has not been set up yet.
     */
    fun getAddedAnimals(): ArrayList<AddedLivestock> {
        return if (adapter != null) adapter!!.getSelectedAnimals() else ArrayList()
    }

    fun isFormValid(): Boolean {
        return adapter?.getSelectedAnimals()?.isNotEmpty() ?: true
    }

    public override fun onEvent(event: RequestDownloaded) {
        super.onEvent(event)
        when (event.operation) {
            "getOfflineBookCoded" -> {
                // The flag is cleared after opening, so a repeated event does not open a second
                // dialog.
                if (awaitingBookCoded) {
                    openDialog()
                    awaitingBookCoded = false
                }
            }
        }
    }

    fun setIsContract(isContract: Boolean) {
        this.isContract = isContract
    }


    fun setIsExistingId(isExistingId: Boolean) {
        this.isExistingId = isExistingId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_ADD_ANIMAL && resultCode == Activity.RESULT_OK && data != null) {
            val addedLivestock = data.getSerializableExtra("Livestock") as AddedLivestock
            // Runs only for a FatteningArrivalActivity host when the dialog returned no id. The
            // activity's current serial number becomes this animal's id, and the next one is sent
            // back through setSerialNo. If no serial is available or it does not split into two
            // parts, an empty string is sent instead.
            if (!isExistingId) {
                var newSerialNo = ""
                val activity = activity as FatteningArrivalActivity?
                if (activity != null) {
                    if (addedLivestock.id.isNullOrBlank()) {
                        val serialNo = activity.serialNo
                        if (serialNo != null && serialNo.isNotEmpty()) {
                            addedLivestock.id = serialNo
                            // Suggest the next serial number: "<prefix>/<number + 1>", padded to two digits
                            val serialSplit = serialNo.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (serialSplit.size == 2) {
                                var serialBase = serialSplit[1]
                                // The example "A/9" gives 10, so the result is "A/10", and "A/07"
                                // gives 8, so the result is "A/08".
                                var incremented = serialBase.toInt() + 1
                                if (incremented < 10) {
                                    serialBase = "0$incremented"
                                } else {
                                    serialBase = incremented.toString()
                                }
                                newSerialNo = "${serialSplit[0]}/$serialBase"
                            }
                        }
                        arrivalListener?.setSerialNo(newSerialNo)
                    }
                }
            }

            if (!isEditing) {
                adapter?.addAnimal(addedLivestock)
                requireView().findViewById<RecyclerView>(R.id.recycler_view_animals).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_pig_empty_list).visibility = View.GONE
                // The running total grows for new animals, and price must be non-null. An
                // edit adjusts the total by the difference in price.
                arrivalListener?.setTotalPrice(addedLivestock.price!!)
            } else {
                // The old price is read before updateAnimal overwrites it. For example, if the old
                // price is 100 and the new one is 120, then +20 is sent.
                val oldPrice = adapter?.getSelectedAnimals()?.getOrNull(editingIndex)?.price
                adapter?.updateAnimal(editingIndex, addedLivestock)
                if (oldPrice != null) {
                    arrivalListener?.setTotalPrice(addedLivestock.price!! - oldPrice)
                }
            }
            // The edit flag is left set, but showAddAnimalDialog clears it before the next add.
            editingLivestock = null
        }
    }

    /**
     * indexOf depends on AddedLivestock equality to find the row that the dialog's result will
     * replace.
     */
    override fun onFatteningArrivalAnimalItemClick(addedLivestock: AddedLivestock) {
        editingLivestock = addedLivestock
        isEditing = true
        editingIndex = adapter?.getSelectedAnimals()?.indexOf(editingLivestock!!)!!
        openDialog()
    }

    override fun onFatteningArrivalAnimalDelete(addedLivestock: AddedLivestock) {
        editingLivestock = null
        adapter?.removeAnimal(addedLivestock)
        // This removes the animal's price from the running total, for example by sending -50 for
        // an animal priced 50.
        arrivalListener?.setTotalPrice(-(addedLivestock.price!!))
    }
}
