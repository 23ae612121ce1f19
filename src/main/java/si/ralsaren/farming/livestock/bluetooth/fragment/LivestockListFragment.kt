/*
 * Shows one tab's animals for the current Bluetooth session as a two-column grid fed by a view
 * model scoped to the activity. On each emission of the view model's list, the filter type stored
 * in the arguments picks the marked animals, the unmarked ones or all of them. Tapping an unmarked
 * animal inserts a mark for SESSION_ID. Tapping a marked one offers a Snackbar, and the mark is
 * deleted only if the user confirms. The host activity must implement OnAnimalSelectedListener,
 * because both taps and list emissions report animals to it.
 */
package si.ralsaren.farming.livestock.bluetooth.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlinx.android.synthetic.main.fragment_bluetooth_session_livestock_list.*

import org.joda.time.DateTime

import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.bluetooth.LivestockFilterBluetoothViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.bluetooth.activity.BluetoothAnimalFilterSessionUtil
import si.ralsaren.farming.livestock.bluetooth.adapter.BluetoothAnimalAdapter
import si.ralsaren.farming.livestock.bluetooth.adapter.ViewPagerAnimalsAdapter
import si.ralsaren.farming.livestock.bluetooth.inerface.OnAnimalSelectedListener

class LivestockListFragment : BaseFragment() {

    /**
     * Created on the first emission and kept; later emissions only swap its items.
     */
    var adapter: BluetoothAnimalAdapter? = null

    /**
     * Because it comes from the activity scope, sibling fragments of the same activity share this
     * instance and its list.
     */
    lateinit var livestockViewModel: LivestockFilterBluetoothViewModel

    /**
     * GONE hides the second view and also removes it from the layout.
     */
    private fun switchVisibility(firstView: View, secondView: View) {
        firstView.visibility = View.VISIBLE
        secondView.visibility = View.GONE
    }

    /**
     * The activity is notified before the branch, so it hears about every tap, including those
     * that only open the Snackbar. A null markedAnimalsForSession means the animal is not yet
     * marked.
     */
    private fun toggleAnimalChecked(liveStock: LiveStockRoom) {
        notifyAnimalSelected(liveStock)
        if (liveStock.markedAnimalsForSession == null) {
            val newAnimal = MarkedAnimalsForSession(BluetoothAnimalFilterSessionUtil.SESSION_ID, liveStock.acAnimal!!, DateTime.now(), "")
            livestockViewModel.insertCheckedAnimal(newAnimal)
        } else {
            val snack = Snackbar.make(
                view as View,
                getString(R.string.uncheck_animal) + " \n" + liveStock.acAnimal,
                Snackbar.LENGTH_LONG
            ).setAction(getString(R.string.confirm)) { deleteLivestock(liveStock.markedAnimalsForSession) }
            val snackBarTextView = snack.view.findViewById<TextView>(R.id.snackbar_text)
            // Allows up to three lines, so the prompt and the animal's acAnimal on its own line
            // can both show.
            snackBarTextView.maxLines = 3
            snack.show()
        }
    }

    private fun notifyAnimalSelected(liveStockRoom: LiveStockRoom) {
        (activity as OnAnimalSelectedListener).selectedAnimal(liveStockRoom)
    }

    /**
     * Called only from the Snackbar action for an animal that had a mark when the Snackbar was
     * built.
     */
    private fun deleteLivestock(markedAnimalsForSession: MarkedAnimalsForSession?) {
        livestockViewModel.deleteUncheckedAnimal(markedAnimalsForSession!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_bluetooth_session_livestock_list, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv_bluetooth_session_animals_list.layoutManager = GridLayoutManager(activity, 2)
        rv_bluetooth_session_animals_list.setHasFixedSize(true)
        // A zero change duration means rows update without a fade when an animal's mark changes.
        rv_bluetooth_session_animals_list.itemAnimator!!.changeDuration = 0

        livestockViewModel = ViewModelProviders.of(activity!!).get(LivestockFilterBluetoothViewModel::class.java)
        // Starts the query for this session; results arrive through the list observed below.
        livestockViewModel.getFilteredLivestockForSessionId(BluetoothAnimalFilterSessionUtil.SESSION_ID)
        livestockViewModel.getLivestockList().observe(this, Observer { liveStockList ->
            val animalListFilter = arguments?.getSerializable(ViewPagerAnimalsAdapter.AnimalListFilterType::class.java.simpleName) as ViewPagerAnimalsAdapter.AnimalListFilterType
            var  filterLivestockList:List<LiveStockRoom>?=null

            // Example: three animals with one marked gives one row for ALL_CHECKED_ANIMALS, two
            // for ANIMALS_WHICH_NEED_TO_BE_CHECKED and three for ALL_ANIMALS_BY_FILTER.
            when (animalListFilter) {

                ViewPagerAnimalsAdapter.AnimalListFilterType.ALL_CHECKED_ANIMALS -> {
                    filterLivestockList =liveStockList?.filter { a -> a.markedAnimalsForSession != null }
                }
                ViewPagerAnimalsAdapter.AnimalListFilterType.ANIMALS_WHICH_NEED_TO_BE_CHECKED -> {
                    filterLivestockList =liveStockList?.filter { a -> a.markedAnimalsForSession == null }
                }
                ViewPagerAnimalsAdapter.AnimalListFilterType.ALL_ANIMALS_BY_FILTER -> {
                    filterLivestockList =liveStockList
                }
            }

            // On every emission, the first marked animal in the unfiltered list goes to the
            // activity, whatever this tab's filter is.
            liveStockList?.firstOrNull { a -> a.markedAnimalsForSession != null }?.let { (activity as OnAnimalSelectedListener).selectedAnimal(it) }
            // On the first emission the adapter is built with the filtered list, and swapItems
            // below then passes that same list again.
            if (adapter == null) {
                adapter = BluetoothAnimalAdapter(filterLivestockList!!, this::toggleAnimalChecked)
                rv_bluetooth_session_animals_list.adapter = adapter
            }
            // An empty filtered list shows empty_view in place of the grid.
            if (filterLivestockList!!.isEmpty()) {
                switchVisibility(empty_view, rv_bluetooth_session_animals_list)
            } else {
                switchVisibility(rv_bluetooth_session_animals_list, empty_view)
            }
            adapter?.swapItems(filterLivestockList)
        })
    }
}
