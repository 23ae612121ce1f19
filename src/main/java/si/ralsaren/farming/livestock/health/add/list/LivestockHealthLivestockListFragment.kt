/*
 * Lists the animals for a health entry so the user can pick them. On view creation it reads the
 * host activity's intent extras, takes the activity-scoped LivestockHealthViewModel and asks it
 * for the list by animal type and the entry's group input ID. It then observes the result, and
 * each emission installs a new adapter. Outside edit mode the menu offers select-all and refresh.
 * getSelectedLivestockData exposes the rows the user checked.
 */
package si.ralsaren.farming.livestock.health.add.list

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import si.ralsaren.db_room.view_model.livestock.LivestockHealthViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.health.HealthWithMedicines
import si.ralsaren.farming.livestock.health.model.LivestockRoomOnTreatment
import si.ralsaren.test.OfflineRequestDownloadTest

class LivestockHealthLivestockListFragment : BaseFragment() {

    private var animalType: String? = null
    private var editMode: Boolean = false
    private var healthWithMedicines: HealthWithMedicines? = null

    /**
     * Each extra is read only when its key is present. A missing key leaves the default: a null
     * entry, editMode false, or a null animalType.
     */
    private fun readIntentExtras() {
        if (activity!!.intent.extras != null) {
            if (activity!!.intent.extras!!.containsKey("livestockHealthCycle")) {
                healthWithMedicines = activity!!.intent.extras!!.getSerializable("livestockHealthCycle") as HealthWithMedicines
            }
            if (activity!!.intent.extras!!.containsKey("isEdit")) {
                editMode = activity!!.intent.extras!!.getBoolean("isEdit")
            }
            if (activity!!.intent.extras!!.containsKey("animalType")) {
                animalType = activity!!.intent.extras!!.getString("animalType")
            }
        }
    }

    private lateinit var livestockHealthVewModel: LivestockHealthViewModel
    private var adapter: LivestockHealthLivestockListAdapter? = null

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // In edit mode no items are inflated, so select-all and refresh are not offered.
        if (!editMode) {
            inflater?.inflate(R.menu.option_menu_select, menu)
            inflater?.inflate(R.menu.option_menu_refresh, menu)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_livestock_vet_livestock_list, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Select-all flips the item's checked state, for example from unchecked to checked,
            // and then applies it to every row. It has no effect before the first list arrives,
            // because the adapter is still null.
            R.id.check_all -> {
                if (item.isChecked) {
                    item.setChecked(false)
                } else if (!item.isChecked) {
                    item.setChecked(true)
                }
                adapter?.setSelected(item.isChecked)
            }
            R.id.option_item_refresh -> {
                refreshFromServer()
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The extras are read first because the menu uses editMode and the list query below uses
        // animalType.
        readIntentExtras()
        setHasOptionsMenu(true)
        // The scope is the activity, so this fragment shares one ViewModel instance with the
        // activity's other users of it.
        livestockHealthVewModel = ViewModelProviders.of(activity!!).get(LivestockHealthViewModel::class.java)
        observeLivestockList()
    }

    fun getSelectedLivestockData(): ArrayList<LivestockRoomOnTreatment> {
        // It returns an empty list, not null, when no list has arrived yet.
        if (adapter == null) {
            return arrayListOf()
        } else {
            return adapter!!.getSelectedAnimals()
        }
    }

    private fun observeLivestockList() {
        // animalType must have been supplied in the extras. The group ID is null when no entry was
        // passed or when the entry has no health.
        livestockHealthVewModel.getLivestockList(animalType!!, healthWithMedicines?.health?.anGroupInputID)
        // If livestockList is null, nothing is observed and the RecyclerView stays without an
        // adapter.
        livestockHealthVewModel.livestockList?.observe(this, object : Observer<List<LivestockRoomOnTreatment>> {
            override fun onChanged(it: List<LivestockRoomOnTreatment>?) {
                // Each emission replaces the adapter and its list. The select-all menu state is
                // not reapplied to the new rows.
                adapter = LivestockHealthLivestockListAdapter(it as ArrayList<LivestockRoomOnTreatment>)
                requireView().findViewById<RecyclerView>(R.id.livestock_vet_diary_recyclerview).adapter = adapter
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun refreshFromServer() {
        // When offline the refresh does nothing.
        if (connectionUtil.isOnline) {
            OfflineRequestDownloadTest(activity!!).getLivestockListRoom()
        }
    }
}
