/*
 * Lists livestock for a milk diary entry and lets the user tick the animals to include. Filter
 * changes posted to the activity-scoped MilkDiaryCommunicationViewModel start a new query on
 * MilkDiaryViewModel. The paged livestock LiveData of that view model feeds the adapter and
 * switches an empty-list message on or off. Creating the view, or choosing the refresh item,
 * starts a download when online. A progress dialog stays up until the matching RequestDownloaded
 * event arrives.
 */
package si.ralsaren.farming.livestock.milk.diary

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.arch.paging.PagedList
import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import org.joda.time.DateTime

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.view_model.livestock.MilkDiaryViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.milk.model.MilkDiaryFilterData
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.test.OfflineRequestDownloadTest

class MilkDiaryLivestockListFragment : BaseFragment(), AdapterView.OnItemClickListener {

    private var animalType: String? = null
    private lateinit var milkDiaryViewModel: MilkDiaryViewModel
    private var dateBefore: DateTime? = null
    private var adapterLivestock: MilkDiaryLivestockListAdapter? = null
    private var optionsMenu: Menu? = null

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Relies on onCreateOptionsMenu having stored the menu first.
        val checkAll = optionsMenu!!.findItem(R.id.option_item_check_all)
        val unCheckAll = optionsMenu!!.findItem(R.id.option_item_uncheck_all)
        if (item!!.itemId == R.id.option_item_refresh_item) {
            requestLivestockDownload()
        } else if (item.itemId == R.id.option_item_check_all) {
            // Both branches call the same toggling selectAll; swapping which item is visible keeps
            // the menu in step with the adapter's direction.
            if (adapterLivestock != null) {
                checkAll.setVisible(false);
                unCheckAll.setVisible(true);
                adapterLivestock?.selectAll()

            }
        } else if (item.itemId == R.id.option_item_uncheck_all) {
            if (adapterLivestock != null) {
                checkAll.setVisible(true);
                unCheckAll.setVisible(false);
                adapterLivestock?.selectAll()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater!!.inflate(R.menu.option_menu_refresh_check_all, menu)
        // Kept so that onOptionsItemSelected can show or hide the check-all pair.
        optionsMenu = menu
    }

    private fun readAnimalType() {
        // Leaves animalType null when the intent lacks the extra; observeFilterChanges reads it
        // with a non-null assertion.
        activity!!.intent.let {
            val bundle: Bundle? = it.extras
            if (bundle != null && bundle.containsKey("animalType")) {
                animalType = bundle.getString("animalType")
            }
        }
    }

    private fun setupLivestockList() {
        // Scoped to the activity, so this instance and its livestock LiveData are shared with the
        // activity's other fragments.
        milkDiaryViewModel = ViewModelProviders.of(activity!!).get(MilkDiaryViewModel::class.java)


        val activity = activity as MilkDiarySwipeActivity?
        dateBefore = activity?.milkDiaryGeneralFragment?.addDate as DateTime
        adapterLivestock = MilkDiaryLivestockListAdapter()
        milkDiaryViewModel.livestock?.observe(
            this,
            object : Observer<PagedList<LiveStockRoom>> {
                override fun onChanged(t: PagedList<LiveStockRoom>?) {
                    // Clearing first makes the adapter drop the previous list and show the new one
                    // without diffing against it.
                    adapterLivestock?.submitList(null);
                    adapterLivestock?.submitList(t);

                    view!!.findViewById<RecyclerView>(R.id.rv_milk_diary_livestock).adapter =
                        adapterLivestock

                    // Only an empty non-null list shows the empty message; a null list falls
                    // through and shows the recycler.
                    if (t != null && t.size == 0) {
                        view!!.findViewById<AppCompatTextView>(R.id.tv_empty_list).visibility =
                            View.VISIBLE
                        view!!.findViewById<RecyclerView>(R.id.rv_milk_diary_livestock).visibility =
                            View.GONE
                    } else {
                        view!!.findViewById<AppCompatTextView>(R.id.tv_empty_list).visibility =
                            View.GONE
                        view!!.findViewById<RecyclerView>(R.id.rv_milk_diary_livestock).visibility =
                            View.VISIBLE
                    }
                    adapterLivestock?.notifyDataSetChanged()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root: View = inflater.inflate(R.layout.fragment_milk_diary_animal_list, container, false)
        setHasOptionsMenu(true);
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: animalType must be read before the filter observer runs, and that
        // observer also uses milkDiaryViewModel and dateBefore, which setupLivestockList sets.
        // LiveData only delivers once the fragment has started, which happens after this method
        // returns.
        readAnimalType()
        view!!.findViewById<RecyclerView>(R.id.rv_milk_diary_livestock).setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.rv_milk_diary_livestock).itemAnimator = null
        observeFilterChanges()
        requestLivestockDownload()
        setupLivestockList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun requestLivestockDownload() {
        // When offline, no download is requested and no progress dialog is shown.
        if (connectionUtil.isOnline()) {
            showProgressDialog()
            OfflineRequestDownloadTest(activity!!).getLivestockListRoom()
        }
    }

    override fun onEvent(event: RequestDownloaded) {
        super.onEvent(event)
        // Only the livestock download closes the dialog; other operations get only the base
        // handling.
        if (event.operation == "getOfflineAnimalLivestockRoom") {
            dismissProgressDialog()
        }
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {

    }

    private fun observeFilterChanges() {
        // Because of activity scope, any code in this activity that sets the filter reaches this
        // observer.
        ViewModelProviders.of(activity!!).get(MilkDiaryCommunicationViewModel::class.java).getFilter().observe(this, object : Observer<MilkDiaryFilterData> {
            override fun onChanged(t: MilkDiaryFilterData?) {
                // Each filter emission reruns the query; a null classification falls back to the
                // cow constant, while holding is passed as it is, possibly null.
                milkDiaryViewModel.getAllLivestockForMilking(
                    animalType!!,
                    t?.acClassif ?: Constants.getAcClassifCow(),
                    t?.acHolding,
                    dateBefore!!
                )
            }
        })
    }

    fun getSelectedLivestockList(): String {
        // Returns an empty string before setupLivestockList has created the adapter.
        return adapterLivestock?.getArrayListSelectedLivestock() ?: ""
    }


}
