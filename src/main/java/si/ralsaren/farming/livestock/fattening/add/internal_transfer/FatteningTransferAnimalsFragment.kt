/*
 * Lists animals that can be transferred and reports which ones the user picked and priced. On view
 * creation it first obtains the activity-scoped FatteningTransferViewModel, which the lateinit
 * field needs before observeLivestock runs, then asks the model to load livestock and observes the
 * result. Each non-empty emission is copied into an ArrayList and wrapped in a new adapter, so
 * selections and prices live on that list's objects. getAddedAnimals and isFormValid read the
 * current adapter's selection.
 */
package si.ralsaren.farming.livestock.fattening.add.internal_transfer

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.arch.paging.PagedList
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_fattening_arrival_animals_list.*
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningTransferViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.DividerDecoration
import si.ralsaren.farming.misc.utils.SnackBarUtil

class FatteningTransferAnimalsFragment : BaseFragment() {

    private var adapter: FatteningTransferAnimalsAdapter? = null


    lateinit var fatteningTransferVewModel: FatteningTransferViewModel


    private fun setupRecyclerView() {
        val activity = activity!!
        // Scoped to the activity, so the host and other fragments of that activity get the same
        // ViewModel instance.
        fatteningTransferVewModel = ViewModelProviders.of(activity).get(FatteningTransferViewModel::class.java)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL


        recycler_view_animals.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            itemAnimator = null
            addItemDecoration(DividerDecoration(activity))
        }

    }

    private fun showAnimals(list: ArrayList<LiveStockRoom>?) {
        // A null or empty list changes nothing, so the empty-list text and any earlier adapter
        // stay as they were.
        if (!list.isNullOrEmpty()) {
            tv_pig_empty_list.visibility = View.GONE
            adapter = FatteningTransferAnimalsAdapter(list)
            recycler_view_animals.apply {
                adapter = this@FatteningTransferAnimalsFragment.adapter
                visibility = View.VISIBLE
            }
        }
    }

    private fun observeLivestock() {
        fatteningTransferVewModel.getLivestock()
        fatteningTransferVewModel.livestock.observe(this, Observer<PagedList<LiveStockRoom>> { list ->
            showAnimals(ArrayList(list))
        })
    }

    /**
     * Null until the first non-empty list has produced an adapter.
     */
    fun getAddedAnimals() = adapter?.selectedAnimals


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        return inflater.inflate(R.layout.fragment_fattening_arrival_animals_list, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeLivestock()

    }

    /**
     * With no adapter yet it returns true. Otherwise, two animals selected with prices "10" and ""
     * give the price_not_set snackbar and false, none selected gives no_animals_added and false,
     * and all priced gives true.
     */
    fun isFormValid(): Boolean {
        adapter?.selectedAnimals?.let {
            val pair: Pair<RecyclerView, Int> = when {
                it.isEmpty() ->
                    Pair(recycler_view_animals, R.string.no_animals_added)
                it.all { it.priceString.isNullOrEmpty().not() } ->
                    return true
                else -> Pair(recycler_view_animals, R.string.price_not_set)
            }
            SnackBarUtil.showSimpleSnackBar(pair.first, getString(pair.second))
            return false
        }
        return true
    }
}
