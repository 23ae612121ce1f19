/*
 * Shows one detail list (weighings, egg production, departures, events, arrivals, or arrivals and
 * departures) for a single pig or poultry group in a RecyclerView. onViewCreated gets the
 * activity-scoped view model, reads the detail kind from the fragment arguments and the group from
 * the activity intent, then starts the matching view-model query and observes its LiveData. Each
 * emission is copied into a field and passed to one of three show methods, which install a new
 * adapter and hide the empty-list label. readGroupArguments must run before observeFatteningData,
 * because the latter branches on the fields it fills.
 */
package si.ralsaren.farming.livestock.fattening.group_details

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.fragment_fattening_group_details.*

import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningGroupDetailsViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.packing.FatteningPackingPresentationAdapter
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity

class FatteningGroupDetailsFragment : BaseFragment() {
    /**
     * Scoped to the host activity through ViewModelProviders, so fragments of the same activity
     * share this instance; it is assigned in onViewCreated before any query is made.
     */
    lateinit var fatteningGroupDetailsViewModel: FatteningGroupDetailsViewModel
    private var pigGroup: PigGroupsRoom? = null
    private var pigGroups: ArrayList<PigGroupsRoom>? = null
    private var poultryGroup: PoultryMeatRoom? = null
    private var poultryMeatGroups: ArrayList<PoultryMeatRoom>? = null
    private var poultryPackingItems: ArrayList<PoultryPackingItemRoom>? = null
    /**
     * Detail kind taken from the "fatteningDetailsType" argument; it picks the query branch and is
     * also handed to the adapters.
     */
    private var detailsType: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity!! throws if the fragment is not attached when the view is created.
        fatteningGroupDetailsViewModel = ViewModelProviders.of(activity!!).get(FatteningGroupDetailsViewModel::class.java)
        readGroupArguments()
        observeFatteningData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        setCrashlyticsScreenName(this.javaClass.simpleName)
        return inflater.inflate(R.layout.fragment_fattening_group_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun readGroupArguments() {
        val args = arguments
        if (args != null) {
            // The key is optional; without it detailsType stays null, and observeFatteningData
            // returns before registering any observer.
            if (args.containsKey("fatteningDetailsType")) {
                detailsType = args.getString("fatteningDetailsType")
            }
        }
        // The nullable cast leaves type null when the extra is absent, and then neither group
        // field is set.
        val type = activity!!.intent.getSerializableExtra("fatteningType") as FatteningGroupsActivity.FatteningType?
        if (type != null) {
            when (type) {
                FatteningGroupsActivity.FatteningType.PIG -> {
                    pigGroup = activity?.intent?.getSerializableExtra("fatteningGroup") as PigGroupsRoom?
                }
                FatteningGroupsActivity.FatteningType.POULTRY -> {
                    poultryGroup = activity?.intent?.getSerializableExtra("fatteningGroup") as PoultryMeatRoom?
                }
                // HEN groups go into poultryGroup just like POULTRY, so egg production and poultry
                // events read the same field for both.
                FatteningGroupsActivity.FatteningType.HEN -> {
                    poultryGroup = activity?.intent?.getSerializableExtra("fatteningGroup") as PoultryMeatRoom?
                }
            }
        }
    }

    private fun observeFatteningData() {
        // The list is configured before the detail kind is checked, so it is laid out even when
        // nothing is loaded.
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        recycler_view_pig_group_details.layoutManager = mLayoutManager
        recycler_view_pig_group_details.setHasFixedSize(true)
        // With no item animator, replacing the adapter on a new emission redraws the rows without
        // change animations.
        recycler_view_pig_group_details.itemAnimator = null

        // The elvis return exits when no detail kind was given, and a string matching no branch
        // registers no observer, so the list stays empty.
        when (detailsType ?: return) {
            "fatteningDetailsWeighing" -> {
                if (pigGroup == null) return
                fatteningGroupDetailsViewModel.getPigWeighing(pigGroup?.acGMID, pigGroup?.acHerdCode)
                // Observed with the fragment as lifecycle owner; each emission replaces pigGroups
                // with a copy of the list and rebuilds the adapter.
                fatteningGroupDetailsViewModel.pigWeighing.observe(this, Observer<List<PigGroupsRoom>> {
                    pigGroups = ArrayList(it)
                    showPigGroupDetails()
                })
            }
            "fatteningDetailsEggProduction" -> {
                if (poultryGroup == null) return
                fatteningGroupDetailsViewModel.getPoultryEggProduction(poultryGroup?.acHerdCode)
                fatteningGroupDetailsViewModel.poultryEggProduction.observe(this, Observer<List<PoultryPackingItemRoom>> {
                    poultryPackingItems = ArrayList(it)
                    showPoultryPackingItems()
                })
            }
            "fatteningDetailsDepartures" -> {
                if (pigGroup == null) return
                fatteningGroupDetailsViewModel.getPigDepartures(pigGroup?.acGMID, pigGroup?.acHerdCode)
                fatteningGroupDetailsViewModel.pigDepartures.observe(this, Observer<List<PigGroupsRoom>> {
                    pigGroups = ArrayList(it)
                    showPigGroupDetails()
                })
            }
            "fatteningDetailsEvents" -> {
                // Events is the only kind that serves both species; when both group fields are
                // set, the pig group wins and the poultry query is not made.
                if (pigGroup != null) {
                    fatteningGroupDetailsViewModel.getPigEvents(pigGroup?.acGMID, pigGroup?.acHerdCode)
                    fatteningGroupDetailsViewModel.pigEvents.observe(this, Observer<List<PigGroupsRoom>> {
                        pigGroups = ArrayList(it)
                        showPigGroupDetails()
                    })
                } else if (poultryGroup != null) {
                    fatteningGroupDetailsViewModel.getPoultryEvents(poultryGroup?.acGMID, poultryGroup?.acHerdCode, poultryGroup?.acBreed)
                    fatteningGroupDetailsViewModel.poultryEvents.observe(this, Observer<List<PoultryMeatRoom>> {
                        poultryMeatGroups = ArrayList(it)
                        showPoultryMeatDetails()
                    })
                }
            }
            "fatteningDetailsArrivals" -> {
                fatteningGroupDetailsViewModel.getPigArrivals(pigGroup?.acGMID, pigGroup?.acHerdCode)
                fatteningGroupDetailsViewModel.pigArrivals.observe(this, Observer<List<PigGroupsRoom>> {
                    pigGroups = ArrayList(it)
                    showPigGroupDetails()
                })
            }
            "fatteningDetailsArrivalsDepartures" -> {
                if (poultryGroup == null) return
                // Arrivals and departures for poultry are filtered by four group fields, including
                // breed and set-of-animal type, unlike the two used for pig queries.
                fatteningGroupDetailsViewModel.getPoultryArrivalsDepartures(poultryGroup?.acGMID, poultryGroup?.acHerdCode, poultryGroup?.acBreed, poultryGroup?.acSetOfAnimalType)
                fatteningGroupDetailsViewModel.poultryArrivalsDepartures.observe(this, Observer<List<PoultryMeatRoom>> {
                    poultryMeatGroups = ArrayList(it)
                    showPoultryMeatDetails()
                })
            }
        }
    }

    private fun showPoultryPackingItems() {
        // A null or empty result changes nothing, so the empty-list label keeps its current
        // visibility and any earlier adapter stays attached.
        if(!poultryPackingItems.isNullOrEmpty()){
            val items: ArrayList<PoultryPackingItemRoom> = ArrayList()
            items.addAll(poultryPackingItems!!)
            val adapter = FatteningPackingPresentationAdapter(poultryPackingItems!!, false)
            recycler_view_pig_group_details.adapter = adapter
            recycler_view_pig_group_details.visibility = View.VISIBLE
            tv_pig_details_empty_list.visibility = View.GONE
        }
    }

    private fun showPoultryMeatDetails() {
        if (!poultryMeatGroups.isNullOrEmpty()) {
            // detailsType is non-null here, because observers are only registered after the elvis
            // return in observeFatteningData has passed.
            val adapter = PoultryMeatDetailsAdapter(detailsType!!, poultryMeatGroups!!)
            recycler_view_pig_group_details.adapter = adapter
            recycler_view_pig_group_details.visibility = View.VISIBLE
            tv_pig_details_empty_list.visibility = View.GONE
        }
    }

    private fun showPigGroupDetails() {
        if (!pigGroups.isNullOrEmpty()) {
            // Each emission builds a new adapter over the whole list instead of updating the
            // existing one, so for example a second weighing result of 3 rows fully replaces the
            // previous rows.
            val adapter = FatteningGroupDetailsAdapter(detailsType!!, pigGroups!!)
            recycler_view_pig_group_details.adapter = adapter
            recycler_view_pig_group_details.visibility = View.VISIBLE
            tv_pig_details_empty_list.visibility = View.GONE
        }
    }

}
