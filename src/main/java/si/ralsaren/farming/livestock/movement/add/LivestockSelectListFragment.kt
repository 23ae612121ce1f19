/*
 * Shows the animals of one or more holdings as a checkable list filtered by breed, for moving them
 * or, in elimination mode, for eliminating them with a group price or a price per kilo. Setup runs
 * once the view exists. It reads the arguments, fetches an activity-scoped ViewModel and starts
 * the breed query. Each breed emission marks every breed selected and issues the livestock query,
 * and each livestock emission sorts the animals and installs a new EliminationPriceAdapter. Breed
 * dialog results, price edits and checkbox toggles feed back into that query or that adapter. The
 * host reads the outcome through getSelectedLivestock, getPriceOrWeightSum and
 * validateBeforeSubmit; the first and last give an empty list or false while no adapter is set.
 */
package si.ralsaren.farming.livestock.movement.add

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.LinearLayout
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.livestock.LivestockSelectListFragmentViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.elimination.LivestockBreedSelectionDialog
import si.ralsaren.farming.misc.DividerDecoration
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomTitleWithText
import si.ralsaren.farming.misc.utils.SnackBarUtil
import java.util.ArrayList

/**
 * The fragment is itself the listener for both price fields, both price checkboxes and the breed
 * selector, so every callback below must first tell which view fired.
 */
class LivestockSelectListFragment : BaseFragment(),
    TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Copy of the last livestock emission, written to and read back from the saved instance state
     * under "LivestockList".
     */
    private var livestockRooms: ArrayList<LiveStockRoom>? = null
    /**
     * Created empty and only ever cleared in getLivestockAtGmid.
     */
    private var spinnerAdapter: ArrayAdapter<String>? = null
    /**
     * Stays false unless the arguments say otherwise; when true the price views are shown and
     * validation demands a price.
     */
    private var eliminationMode = false
    private var animalType: String? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Animals picked in an earlier bluetooth session; their holdings drive the first load and
     * their acAnimal values preselect rows.
     */
    private var bluetoothSessionLivestockArray: ArrayList<LiveStockRoom>?=null
    /**
     * After each breed emission, index 0 holds the added "all breeds" entry and the rest are the
     * loaded breeds.
     */
    private var breeds: ArrayList<SetItem>? = null
    /**
     * Last holding value passed to getLivestockAtGmid, reused by every later query so breed
     * changes keep the same holdings.
     */
    private var gmid: String? = null
    /**
     * Scoped to the host activity, so any other caller fetching it from the same activity gets
     * this same instance.
     */
    private lateinit var livestockSelectListFragmentViewModel: LivestockSelectListFragmentViewModel

    /**
     * Uses requireView throughout, so it can only run once the view exists, which is why
     * onViewCreated calls it rather than onCreate.
     */
    private fun initialize() {
        livestockSelectListFragmentViewModel = ViewModelProviders.of(activity!!).get(LivestockSelectListFragmentViewModel::class.java)

        arguments?.let {
            if (it.containsKey("isElimination")) {
                eliminationMode = it.getBoolean("isElimination")
            }
            if (it.containsKey("livestockGroupActionBluetooth")) {
                // The presence check uses one key while the list is read from "LivestockList"; a
                // missing list leaves the field null and skips all bluetooth handling.
                bluetoothSessionLivestockArray = it.getSerializable("LivestockList") as ArrayList<LiveStockRoom>?
            }
            if (it.containsKey("acSetOfAnimalType")) {
                animalType = it.getString("acSetOfAnimalType")
            }
        }

        // Runs after the arguments are read because the breed query needs animalType and the breed
        // observer needs the bluetooth list.
        observeBreeds()
        inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val hostActivity = activity!!
        spinnerAdapter =
            ArrayAdapter(hostActivity, R.layout.simple_spinner_item, ArrayList<String>())

        requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.setHasFixedSize(true)
        // Without an animator, the row rebuilds caused by price changes show no change animation.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.addItemDecoration(
            DividerDecoration(
                context,
                R.drawable.divider_recyclerview
            )
        )
        requireView().findViewById<CustomTitleWithText>(R.id.et_breeds_selection)!!
            .setOnClickListener(this)

        // Price views and their listeners are wired only in elimination mode; otherwise the
        // checkboxes never report changes and the price fields never report edits.
        if (eliminationMode) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_elim_group_price)!!.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_elim_price_per_kg)!!.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatEditText>(R.id.et_elim_group_price)!!.addTextChangedListener(this)
            requireView().findViewById<AppCompatEditText>(R.id.et_elim_price_per_kg)!!.addTextChangedListener(this)
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_elim_group_price)!!
                .setOnCheckedChangeListener(this)
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_elim_group_price)!!.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_elim_price_per_kg)!!
                .setOnCheckedChangeListener(this)
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_elim_price_per_kg)!!.visibility =
                View.VISIBLE

            requireView().findViewById<CustomTitleWithText>(R.id.et_breeds_selection)!!.setTitle(
                getString(
                    R.string.livestock_breed_to_eliminate
                )
            )
        } else {
            requireView().findViewById<CustomTitleWithText>(R.id.et_breeds_selection)!!.setTitle(
                getString(
                    R.string.livestock_breed_to_move
                )
            )
        }
    }

    /**
     * Tells which price field changed by comparing hash codes of each field's current text with
     * the edited Editable; the group price field is checked first, and a match on neither changes
     * nothing.
     */
    private fun applyPriceChange(editable: Editable, price: Double, adapter: EliminationPriceAdapter?) {
        if (requireView().findViewById<AppCompatEditText>(R.id.et_elim_group_price)!!.text.hashCode() == editable.hashCode()) {
            adapter?.setTotalPrice(price)
        } else if (requireView().findViewById<AppCompatEditText>(R.id.et_elim_price_per_kg)!!.text.hashCode() == editable.hashCode()) {
            adapter?.setPricePerKilo(price)
        }
    }

    /**
     * A null list throws at once; otherwise the list is sorted in place with AcGmidComparator
     * before it reaches the adapter.
     */
    private fun setupAdapter(livestockList: ArrayList<LiveStockRoom>?) {
        var adapter: EliminationPriceAdapter
        if(livestockList == null) {
            throw NullPointerException()
        }
        java.util.Collections.sort(livestockList, LiveStockRoom.AcGmidComparator)

        // When either checkbox is missing from the layout, both price modes start off; otherwise
        // the adapter starts with the current checkbox states, so a reload keeps the chosen price
        // mode.
        if (requireView().findViewById<AppCompatCheckBox>(R.id.cb_elim_group_price) == null
            ||
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_elim_price_per_kg) == null
        ) {
            adapter = EliminationPriceAdapter(
                activity,
                livestockList,
                eliminationMode,
                false, false
            )
        } else {
            adapter = EliminationPriceAdapter(
                activity,
                livestockList,
                eliminationMode,
                requireView().findViewById<AppCompatCheckBox>(R.id.cb_elim_group_price)!!.isChecked,
                requireView().findViewById<AppCompatCheckBox>(R.id.cb_elim_price_per_kg)!!.isChecked
            )
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.adapter = adapter
    }

    private fun observeBreeds() {
        // Starts the query before observing; the observer is bound to this fragment's lifecycle.
        livestockSelectListFragmentViewModel.getAllBreedsByAnimalType(animalType)
        livestockSelectListFragmentViewModel.breeds.observe(this, Observer {
            breeds = ArrayList(it)
            // The synthetic entry goes first so updateBreedTitle and the breed dialog can treat
            // index 0 as "all breeds".
            breeds?.add(0, SetItem(getString(R.string.all_breeds)))
            // Every emission starts with all breeds selected, so a new emission drops any narrower
            // choice made in the dialog.
            breeds?.forEach {
                it.selected = true
            }
            // Each breed emission repeats the livestock query and its observation with the full
            // breed selection.
            observeLivestock()
            updateBreedTitle()
            if (bluetoothSessionLivestockArray != null) {
                // One entry per distinct holding, joined with commas: session animals from
                // holdings A, B and A give "A,B".
                val holdings = bluetoothSessionLivestockArray?.distinctBy { it.acHolding }?.joinToString(","){""+it.acHolding}
                // This load always uses the cow livestock type, whatever animalType the arguments
                // gave.
                getLivestockAtGmid(holdings, Constants.getLivestockTypeCow())
            }
        })
    }

    private fun updateBreedTitle() {
        // With "all breeds" selected, the title is that entry's ident alone; otherwise it lists
        // the selected idents joined by ", ", for example "X, Y".
        requireView().findViewById<CustomTitleWithText>(R.id.et_breeds_selection)!!.setText(if (breeds?.get(
            0)?.selected == true) "${breeds?.get(0)?.acIdent}"
        else breeds?.filter { it.selected }?.joinToString{""+it.acIdent}!!)
    }

    private fun observeLivestock() {
        // Requires breeds to be loaded and every selected breed to have an ident; the selected
        // "all breeds" entry is passed along with the others.
        livestockSelectListFragmentViewModel.getAnimalsByGmidAndType(gmid, animalType, breeds!!.filter { it.selected }.map { it.acIdent!! } )
        livestockSelectListFragmentViewModel.livestock?.observe(this, Observer {
            // This copy and the one passed to setupAdapter share the same LiveStockRoom objects,
            // so the selected flags set below also show up in the adapter's rows.
            livestockRooms = ArrayList(it)
            // animals already picked in an earlier bluetooth session are marked as selected
            if (bluetoothSessionLivestockArray!=null && !bluetoothSessionLivestockArray!!.isEmpty()) {
                for (animal in livestockRooms!!) {
                    // Matches on acAnimal only; an animal found in the session list gets its
                    // selected flag set, and flags already set stay set.
                    val sessionAnimal = bluetoothSessionLivestockArray?.find{it.acAnimal==animal.acAnimal}?.acAnimal
                    if (sessionAnimal==animal.acAnimal) animal.selected=true
                }
            }
            // The adapter is replaced on every emission, so price state held only in the old
            // adapter is not carried over.
            setupAdapter(ArrayList(it))
        })
    }

    // parses the price typed into one of the price fields and passes it to the adapter
    override fun afterTextChanged(editable: Editable) {
        // The text decides the outcome: "12.5" sends 12.5, an empty field sends 0.0, and a lone
        // "." returns without touching the adapter.
        val price = editable.toString()
        // Null until the first livestock emission, in which case applyPriceChange does nothing.
        val adapter = requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.adapter as EliminationPriceAdapter?
        val parsedPrice =
            if (price.isNotEmpty() && (price.length != 1 || !price.startsWith("."))) price.toDouble()
            else if (price == "") 0.0
            else return
        applyPriceChange(editable, parsedPrice, adapter)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    // loads the animals of the given holdings, or shows the empty view when no holding is given
    fun getLivestockAtGmid(acGmid: String?, acSetOfAnimalType: String?) {
        // Stored before the blank check, so a blank value also clears the holding used by later
        // breed queries.
        gmid = acGmid
        requireView().findViewById<AppCompatTextView>(R.id.tv_elimination_empty_view)!!
            .setText(R.string.select_gmid)
        spinnerAdapter?.clear()
        // A null or blank value shows the prompt and hides the breed row, list and separator
        // instead of querying.
        if (acGmid.isNullOrBlank()) {
            requireView().findViewById<LinearLayout>(R.id.ll_elimination_empty_view)!!.visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lin_lay_elimination_breed)!!.visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.visibility =
                View.GONE
            requireView().findViewById<View>(R.id.separator)!!.visibility = View.GONE
        } else {
            // Only the query is issued here; the list is rebuilt when the livestock observer
            // receives the result. breedIdents is null if breeds have not loaded yet.
            livestockSelectListFragmentViewModel.getAnimalsByGmidAndType(gmid, acSetOfAnimalType, breedIdents())

            requireView().findViewById<LinearLayout>(R.id.ll_elimination_empty_view)!!.visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.lin_lay_elimination_breed)!!.visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.separator)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Selected breed idents, or null before the first breed emission; every selected breed must
     * have an ident.
     */
    private fun breedIdents() = breeds?.filter { it.selected }?.map { it.acIdent!! }

    fun getPriceOrWeightSum(isPrice: Boolean): Double? {
        // With the group price checked and its field holding more than a lone decimal point, the
        // typed total is returned as is. The per-animal values are not summed in that case.
        if (isPrice && requireView().findViewById<AppCompatCheckBox>(R.id.cb_elim_group_price)!!.isChecked) {
            val price = requireView().findViewById<AppCompatEditText>(R.id.et_elim_group_price)!!.text.toString()
            if (price.isNotEmpty() && price != ".") {
                return java.lang.Double.valueOf(price)
            }
        }
        // Stays 0.0 when no adapter exists yet, which the return below turns into null.
        var sum: Double? = 0.0
        val adapter = requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.adapter as EliminationPriceAdapter?


        if (adapter != null) {
            sum = adapter.sumValues(isPrice)
        }

        // A zero total becomes null, so no adapter, no values, or values adding up to 0.0 all give
        // null.
        return if (sum == 0.0) null else sum
    }

    /**
     * Returns an empty list rather than null while no adapter is set.
     */
    fun getSelectedLivestock(): ArrayList<LiveStockRoom> {
        val adapter = requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.adapter as EliminationPriceAdapter?


        return adapter?.getCheckedRooms() ?: ArrayList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 9100 is the request code set on the breed dialog in onClick. The dialog edits the breeds
        // list in place and hands it back, which matters when either was recreated in between.
        if (requestCode == Constants.REQUEST_CODE_LIVESTOCK_SELECT_LIST_FRAGMENT && resultCode == DialogInterface.BUTTON_POSITIVE) {
            (data?.getSerializableExtra("breeds") as ArrayList<SetItem>?)?.let { breeds = it }
            // Requires breeds to be loaded; only the query is reissued, and the list changes when
            // the livestock observer gets the result.
            livestockSelectListFragmentViewModel.getAnimalsByGmidAndType(gmid, animalType, breeds!!.filter { it.selected }.map { it.acIdent!! })
            updateBreedTitle()
        }
    }

    /**
     * The two checkboxes exclude each other. Checking one unchecks the other first, which
     * re-enters this method for the other box: its field is hidden and emptied, the keyboard is
     * hidden and its adapter state is cleared, before the newly checked field is shown, focused
     * and the keyboard forced open.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.cb_elim_group_price) {
            if (isChecked) {
                requireView().findViewById<AppCompatCheckBox>(R.id.cb_elim_price_per_kg)!!.isChecked =
                    false
                // Set after the nested uncheck, so the other field ends GONE rather than the
                // INVISIBLE the unchecked branch leaves.
                requireView().findViewById<AppCompatEditText>(R.id.et_elim_price_per_kg)!!.visibility =
                    View.GONE
                requireView().findViewById<AppCompatEditText>(R.id.et_elim_group_price)!!.visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatEditText>(R.id.et_elim_group_price)!!
                    .requestFocus()
                inputMethodManager!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
                requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.adapter?.let {
                    (it as EliminationPriceAdapter).setShowPrice(true)
                }
            } else {
                // INVISIBLE keeps the field's space in the layout, unlike the GONE used when the
                // other box takes over.
                requireView().findViewById<AppCompatEditText>(R.id.et_elim_group_price)!!.visibility =
                    View.INVISIBLE
                // The emptied text also passes through afterTextChanged, which sends 0.0 to the
                // adapter for this field.
                requireView().findViewById<AppCompatEditText>(R.id.et_elim_group_price)!!.setText("")
                // Hiding the keyboard uses the field's window token, so it must run while the
                // field is still attached.
                inputMethodManager!!.hideSoftInputFromWindow(
                    requireView().findViewById<AppCompatEditText>(R.id.et_elim_group_price)!!.windowToken, 0
                )
                requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.adapter?.let {
                    (it as EliminationPriceAdapter).reset()
                }

            }
        }
        if (buttonView.id == R.id.cb_elim_price_per_kg) {
            if (isChecked) {
                requireView().findViewById<AppCompatCheckBox>(R.id.cb_elim_group_price)!!.isChecked =
                    false
                requireView().findViewById<AppCompatEditText>(R.id.et_elim_group_price)!!.visibility =
                    View.GONE
                requireView().findViewById<AppCompatEditText>(R.id.et_elim_price_per_kg)!!.visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatEditText>(R.id.et_elim_price_per_kg)!!
                    .requestFocus()
                inputMethodManager!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)

                (requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.adapter as EliminationPriceAdapter?)?.setShowPricePerKilo(
                    true
                )
            } else {
                requireView().findViewById<AppCompatEditText>(R.id.et_elim_price_per_kg)!!.visibility =
                    View.INVISIBLE
                requireView().findViewById<AppCompatEditText>(R.id.et_elim_price_per_kg)!!.setText("")
                inputMethodManager!!.hideSoftInputFromWindow(
                    requireView().findViewById<AppCompatEditText>(R.id.et_elim_price_per_kg)!!.windowToken, 0
                )
                (requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.adapter as EliminationPriceAdapter?)?.clearAll()
            }
        }
    }

    override fun onClick(v: View?) {
        // Compares ids, so only the breed selector opens the dialog; every other click is ignored.
        if (v?.let{it.id == requireView().findViewById<CustomTitleWithText>(R.id.et_breeds_selection)!!.id} == true) {
            // The dialog gets the current breeds list, and the target fragment with the request
            // code sends its result to onActivityResult.
            LivestockBreedSelectionDialog(breeds).apply {
                setTargetFragment(this@LivestockSelectListFragment, Constants.REQUEST_CODE_LIVESTOCK_SELECT_LIST_FRAGMENT)
            }.show(fragmentManager, "dialogAnimalSelection")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        savedInstanceState?.let {
            // Only restores the field; the next livestock emission overwrites it.
            livestockRooms = it.getSerializable("LivestockList") as ArrayList<LiveStockRoom>?
        }

        return inflater.inflate(R.layout.fragment_elimination_list, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores null when no livestock has been emitted yet.
        outState.putSerializable("LivestockList", livestockRooms)
        super.onSaveInstanceState(outState)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the view exists for every requireView call in initialize.
        initialize()
    }

    fun updateAnimalListAdapter(arrayListLivestockSelected: ArrayList<LiveStockRoom>) {
        // Does nothing while no adapter is set; the cast lets updateRooms be called directly on
        // the adapter.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.adapter?.run {
            this as EliminationPriceAdapter
            updateRooms(arrayListLivestockSelected)
        }
    }

    /**
     * Returns true when at least one animal is checked and, in elimination mode, at least one
     * checked animal has a price. Otherwise it shows a snackbar naming the problem and returns
     * false.
     */
    fun validateBeforeSubmit(): Boolean {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_elimination)!!.adapter?.let {
            (it as EliminationPriceAdapter).getCheckedRooms().takeIf{it.isNotEmpty()}?.let{
                if (!eliminationMode) return true
                // A Double's string form is never empty, so this counts checked animals with a
                // non-null price.
                it.count{ it.price != null && it.price!!.toDouble().toString().isNotEmpty()}.takeIf{it>0}?.let{ return true }
                SnackBarUtil.showSimpleSnackBar(requireView().findViewById<RecyclerView>(
                    R.id.recycler_view_elimination),
                    getString(R.string.selected_animals_enter_price))
                return false
            }
        }
        // Reached when no adapter exists or nothing is checked.
        SnackBarUtil.showSimpleSnackBar(requireView().findViewById(R.id.recycler_view_elimination),
            getString(R.string.no_animals_selected))
        return false
    }
}
