/*
 * Shows the livestock of one property, filtered by animal type and by herd, and lets the user tick
 * animals for feeding. onViewCreated reads the animal type from the activity's intent, sets up the
 * view models and list, and starts a download when online. getLivestockAtGmid needs the view
 * created first, because feedingViewModel is only assigned in initViews. Its herd results drive
 * updateHerdFilter, which starts the livestock search, and each livestock result replaces the
 * adapter. The herd button and dialog call back into updateHerdFilter, and the adapter reports
 * selection counts to an activity-scoped view model.
 */
package si.ralsaren.farming.livestock.feeding

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.view_model.livestock.LivestockFeedingViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.feeding.model.TempSelectedAnimal
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.ButtonWithTitle
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.OfflineRequestDownloadTest

class LivestockFeedingListFragment : BaseFragment(), View.OnClickListener {
    private var optionsMenu: Menu? = null
    private var adapter: LivestockFeedingListAdapter? = null
    private var animalType: String? = null
    private lateinit var feedingViewModel: LivestockFeedingViewModel
    /**
     * Scoped to the activity in initViews, so the selected count is shared beyond this fragment.
     */
    private lateinit var numberAnimalsViewModel: NoOfSelectedLivestockViewModel
    /**
     * Set from the herd observer; onClick opens the filter dialog only while it is non-null and
     * non-empty.
     */
    private var herds: ArrayList<LivestockHerdRoom>? = null
    /**
     * Kept so later herd filter changes search the same property.
     */
    private var gmid: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Null if the intent has no such extra, in which case the cow icon is used below.
        animalType = activity?.intent?.extras?.getString("animalType")

        initViews()
        downloadLivestockList()

    }


    private fun downloadLivestockList() {
        if (connectionUtil.isOnline()) {
            // Runs only when connectionUtil reports the device online; offline, nothing is fetched
            // here.
            OfflineRequestDownloadTest(activity!!).getLivestockListRoom()
        }
    }

    private fun selectAnimalCount(count: Int) {
        numberAnimalsViewModel.select(count)
    }

    private fun setListVisibility(emptyVisibility: Int, listVisibility: Int) {
        requireView().findViewById<LinearLayout>(R.id.ll_empty_animals).visibility = emptyVisibility
        requireView().findViewById<RecyclerView>(R.id.rv_livestock_feeding_list).visibility = listVisibility
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_feeding_livestock_list, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.option_menu_select, menu)
        optionsMenu = menu
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == R.id.check_all) {
            // Flips the select-all tick, then applies the new state to every row through the
            // adapter.
            if (item.isChecked) {
                item.isChecked = false
            } else {
                item.isChecked = true
            }

            if (adapter != null) {
                adapter!!.setSelected(item.isChecked)
            }

        }
        // The super result is returned even when check_all was handled here.
        return super.onOptionsItemSelected(item)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateHerdFilter(herdFilter: ArrayList<LivestockHerdRoom>?) {
        // The title is the herd codes joined with ", ", e.g. codes A and B give "A, B"; a null
        // filter passes null.
        requireView().findViewById<ButtonWithTitle>(R.id.btnHerdsList).setTxtTitle(herdFilter?.map { it.acHerdCode }
                ?.joinToString(transform = { it.toString() }))
        // Each herd in the filter must have a non-null acHerdCode, or the !! throws.
        feedingViewModel.searchLivestock(gmid, animalType, herdFilter?.map { it.acHerdCode!! })
    }

    private fun initViews() {
        numberAnimalsViewModel = ViewModelProviders.of(activity!!)[NoOfSelectedLivestockViewModel::class.java]
        // Scoped to this fragment, unlike the count view model.
        feedingViewModel = ViewModelProviders.of(this)[LivestockFeedingViewModel::class.java]


        var drawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_empty_list_cow)
        // Sheep/goat and pig types get their own empty-list icon; every other type keeps the cow
        // icon.
        if (animalType == Constants.getLivestockTypeSheepAndGoats()) {
            drawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_empty_list_sheep)
        } else if (animalType == Constants.getLivestockTypePig()) {
            drawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_empty_list_pig)
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_empty_list_icon).setImageDrawable(drawable)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        requireView().findViewById<ButtonWithTitle>(R.id.btnHerdsList).setOnClickListener(this@LivestockFeedingListFragment)
        requireView().findViewById<ButtonWithTitle>(R.id.btnHerdsList).setTypeImage(getString(R.string.filter))
        requireView().findViewById<ButtonWithTitle>(R.id.btnHerdsList).deleteButton.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_livestock_feeding_list).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_livestock_feeding_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_livestock_feeding_list).itemAnimator = null

    }


    /**
     * Loads the herds and livestock at a specific gmid property
     *
     * @param gmid property gmid as String
     */
    fun getLivestockAtGmid(gmid: String) {
        this.gmid = gmid
        // A new property gets a fresh adapter, so the select-all tick is cleared to match.
        optionsMenu?.findItem(R.id.check_all)?.isChecked = false
        feedingViewModel.searchHerds(this.gmid, this.animalType)

        feedingViewModel.getHerds()?.observe(this, Observer { herds ->
            herds?.forEach { it.selected = true }
            this.herds = herds as ArrayList<LivestockHerdRoom>?
            updateHerdFilter(this.herds)
        })
        feedingViewModel.getLivestock()?.observe(this, Observer { livestock ->
            if (livestock!!.isNotEmpty()) {
                setListVisibility(View.GONE, View.VISIBLE)
                // The adapter calls selectAnimalCount with the current count whenever selection
                // changes.
                adapter = LivestockFeedingListAdapter(::selectAnimalCount, livestock as ArrayList<LiveStockRoom>)
                requireView().findViewById<RecyclerView>(R.id.rv_livestock_feeding_list).adapter = adapter
            } else {
                // With no adapter, getSelectedLivestockData returns an empty list and select-all
                // does nothing.
                adapter = null
                setListVisibility(View.VISIBLE, View.GONE)
            }
        })
    }

    fun getSelectedLivestockData(): ArrayList<TempSelectedAnimal> {
        // Empty when no livestock list is shown.
        return adapter?.getSelectedLivestock() ?: ArrayList()
    }

    fun isValidated(): Boolean {
        // Fails validation when no animal is ticked, including when the list is empty.
        return if (getSelectedLivestockData().size == 0) {
            SnackBarUtil.showSimpleSnackBar(requireView().findViewById(R.id.ll_empty_animals), getString(R.string.no_animals_selected))
            false
        } else {
            true
        }
    }

    override fun onClick(v: View?) {
        when {
            v?.id == requireView().findViewById<ButtonWithTitle>(R.id.btnHerdsList).id -> {
                if (herds != null && herds!!.size > 0) {
                    // The dialog receives the herd list with its selected flags and returns the
                    // chosen herds through updateHerdFilter.
                    val dialog = FeedingHerdListDialog(::updateHerdFilter, herds)
                    dialog.show(activity?.fragmentManager, "dialogPastures")
                }
            }
        }
    }
}
