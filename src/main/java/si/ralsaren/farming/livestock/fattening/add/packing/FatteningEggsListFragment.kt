/*
 * Shows a vertical list of poultry packing items and opens an edit dialog for the tapped row. On
 * view creation it reads the egg-collection flag from the host activity's intent and gets the view
 * model. In egg-collection mode it first waits for the collection type, then loads; otherwise it
 * loads at once. Each emission of the items LiveData builds a fresh adapter over the same list
 * this fragment keeps. Row taps open FatteningPackingDialog with this fragment as target, and an
 * OK result redraws the rows.
 */
package si.ralsaren.farming.livestock.fattening.add.packing

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_fattening_eggs_list.*
import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningPackingViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.constants.Constants

class FatteningEggsListFragment : BaseFragment() {

    /**
     * Null until the first emission; the adapter receives this same instance, so positions from
     * the adapter index it directly.
     */
    private var packingItems: ArrayList<PoultryPackingItemRoom>? = null
    private var eggCollection = false

    private var adapter: FatteningPackingAdapter? = null

    lateinit var fatteningPackingViewModel: FatteningPackingViewModel
    /**
     * "S" selects sorted eggs in loadPackingItems; any other value, including this empty default,
     * selects unsorted eggs.
     */
    private var typeOfEggCollection: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readEggCollectionExtra()
        fatteningPackingViewModel = ViewModelProviders.of(this).get(FatteningPackingViewModel::class.java)
        // In egg-collection mode the list waits for the collection type, and every later type
        // emission reruns setupRecyclerView.
        if (eggCollection) {
            fatteningPackingViewModel.getTypeOfEggCollection()
            fatteningPackingViewModel.typeEggCollection
                .observe(this, Observer<String> { typeOfEggCollection: String? ->
                    if (typeOfEggCollection != null) {
                        this.typeOfEggCollection = typeOfEggCollection
                    }
                    setupRecyclerView()
                })
        } else setupRecyclerView()
    }

    private fun readEggCollectionExtra() {
        val intent = activity!!.intent
        val extras = intent.extras
        // If the key is absent, eggCollection stays false and the production list is shown.
        if (extras != null && extras!!.containsKey("fatteningIsEggCollection")) {
            eggCollection =
                extras!!.getBoolean("fatteningIsEggCollection", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_fattening_eggs_list, container, false)
    }


    private fun setupRecyclerView() {
        val llm = LinearLayoutManager(activity)
        llm.orientation = LinearLayoutManager.VERTICAL

        loadPackingItems()
        recycler_view_packing.layoutManager = llm
        recycler_view_packing.setHasFixedSize(true)
    }

    private fun loadPackingItems() {
        val items = ArrayList<PoultryPackingItemRoom>()

            // Picks the query. For example, eggCollection true with type "S" loads sorted eggs,
            // while eggCollection false ignores the type entirely.
            if (!eggCollection)
                fatteningPackingViewModel.getAllWithProdSt()
            else if (typeOfEggCollection == "S")
                fatteningPackingViewModel.getAllSortedEggs()
            else
                fatteningPackingViewModel.getAllUnsortedEggs()


        // All three queries report through poultryPackingItems, so this single observer serves
        // each branch.
        fatteningPackingViewModel.poultryPackingItems.observe(
            this, Observer<List<PoultryPackingItemRoom>> { fetchedPackingItems ->
                packingItems = ArrayList(fetchedPackingItems)
                items.addAll(packingItems!!)

                // isShow is false here, so rows show checkboxes and respond to taps.
                adapter = FatteningPackingAdapter(
                    this::onItemClick,
                    packingItems!!,
                    false,
                    eggCollection
                )

                // No item animations run when the adapter is replaced or notified.
                recycler_view_packing.itemAnimator = null
                recycler_view_packing.adapter = adapter
            })

    }

    private fun notifyAdapterChanged() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Collects the rows whose isSelected flag is set, in list order; it reads packingItems, which
     * is null before the first load.
     */
    val selectedPackingItems: ArrayList<PoultryPackingItemRoom>
        get() {
            val selectedItems = ArrayList<PoultryPackingItemRoom>()

            for (item in packingItems!!) {
                if (item.isSelected) {
                    selectedItems.add(item)
                }
            }
            return selectedItems
        }


    /**
     * Matches the request code set on the dialog in onItemClick; other codes and cancelled results
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constants.REQUEST_CODE_POULTRY_EGG_LIST_FRAGMENT && resultCode == Activity.RESULT_OK) {
            notifyAdapterChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onItemClick(position: Int) {
        val bundle = Bundle()
        val item = packingItems!![position]
        // The mode is stored on the item before it is serialized, so the dialog sees it both on
        // the item and as a separate boolean.
        item.isEggCollecting = eggCollection
        bundle.putSerializable("fatteningPacking", item)
        bundle.putBoolean("fatteningIsEggCollection", eggCollection)

        val packingDialog = FatteningPackingDialog()
        packingDialog.arguments = bundle
        // Makes the dialog's result come back through onActivityResult with this request code.
        packingDialog.setTargetFragment(this, Constants.REQUEST_CODE_POULTRY_EGG_LIST_FRAGMENT)
        packingDialog.show(fragmentManager, "dialogPackingEggs")
    }

}
