/*
 * Shows items from a paged view model in a RecyclerView, with a spinner to filter them by
 * classification and a floating action menu to add an item or start a third-party download.
 * onViewCreated first starts the offline download and then calls setupViews, which wires the FAB
 * and spinner listeners and the two view-model observers. The item observer shows or hides the
 * empty-list placeholder and resubmits the list. The classification observer keeps
 * listOfClassifications in step with the spinner entries, which onItemSelected relies on to map a
 * position to a classification. Returning from the add/edit activity starts the offline download
 * again and shows a message based on connectivity.
 */
package si.ralsaren.veon

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.arch.paging.PagedList
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonSyntaxException

import kotlinx.android.synthetic.main.fragment_items_review.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.db_room.model.documents.Classif
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.view_model.documents.ClassifViewModel
import si.ralsaren.db_room.view_model.documents.ItemViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.farming.misc.userprefs.PreferenceManager
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.OfflineRequestDownloadTest
import si.ralsaren.test.ResponseHelperTest
import si.ralsaren.test.RestClientTest

class ItemsReviewFragment : BaseFragment(), CustomSpinnerWithTitle.GetDataFromView<Any>,
        TextFabHorizontal.GetClicked {

    private lateinit var adapterItems: ItemsAdapter
    private lateinit var itemViewModel: ItemViewModel
    private lateinit var classifViewModel: ClassifViewModel

    private var thirdPartyItems : Int ? = null
    /**
     * Holds the classifications in the same order as the spinner entries after the leading "All"
     * entry, so spinner position p maps to index p-1. It stays empty until the classification
     * observer first fires.
     */
    private var listOfClassifications : List<Classif> = listOf()

    /**
     * Does nothing when offline. Each request builds its own OfflineRequestDownloadTest on the
     * host activity, and activity!! throws if the fragment is not attached.
     */
    private fun downloadOfflineData() {
        if(connectionUtil.isOnline()){
            OfflineRequestDownloadTest(activity!!)
                    .getIdentsRoom()
            OfflineRequestDownloadTest(activity!!)
                    .getUnitMeasures()
            OfflineRequestDownloadTest(activity!!)
                    .getClassifications()
            OfflineRequestDownloadTest(activity!!)
                    .getDeletedDataFromPantheon()
        }
    }

    /**
     * A null item opens the editor with no item, as the add FAB does. The request code is the one
     * onActivityResult checks.
     */
    private fun editItem(item : SetItem?){
        val intent = Intent(context, AddEditItemsActivity::class.java)
        intent.putExtra("setItem", item)
        startActivityForResult(intent, Constants.REQUEST_CODE_SET_ITEM_FRAGMENT)
    }
    /**
     * visible shows or hides both child FABs together. The translucent background is updated only
     * when updateBackground is true, and while it is shown it is clickable, so it catches taps
     * meant for the list behind it.
     */
    private fun setFabVisibility(visible: Boolean, updateBackground: Boolean) {

        fab_download_items.setFabVisible(visible)
        fab_add_item.setFabVisible(visible)

        if (updateBackground) {
            val background = rl_fab_background_item_list
            if (visible) {
                background.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.white_transparent))
                background.isClickable = true
            } else {
                background.setBackgroundResource(0)
                background.isClickable = false
            }
        }
    }
    private fun setupViews() {

        rv_items.setHasFixedSize(true)
        rv_items.itemAnimator = null


        fab_multiple_actions.setGetClicked(this)

        fab_add_item.setGetClicked(this)
        fab_add_item
                .setTintColor(ContextCompat.getColor(context!!, R.color.white))

        fab_download_items.setGetClicked(this)
        fab_download_items
                .setTintColor(ContextCompat.getColor(context!!, R.color.white))


            itemViewModel = ViewModelProviders.of(this).get(ItemViewModel::class.java)
            itemViewModel.getAllIdents()


        // Tapping a row opens the editor with that row's item.
        adapterItems = ItemsAdapter { item -> editItem(item)}
             itemViewModel.idents?.
                    observe(this, Observer<PagedList<SetItem?>> { items ->
                        val llEmptyList = ll_empty_list

                        if(items == null || items.isEmpty())
                            llEmptyList.visibility = View.VISIBLE
                        else
                            llEmptyList.visibility = View.GONE

                        // The list is cleared before the new PagedList is submitted, so the
                        // adapter shows the new list as a fresh one instead of comparing it with
                        // the old one.
                        adapterItems.submitList(null)
                        adapterItems.submitList(items)
                        rv_items.adapter = adapterItems
                    })

            classifViewModel = ViewModelProviders.of(this).get(ClassifViewModel::class.java)
            classifViewModel.getAllClassifications()

            classifViewModel.classifications.observe(this, Observer<List<Classif>> { classifications ->
                listOfClassifications = classifications as List<Classif>
                // For classifications [A, B], the spinner gets ["All", "A", "B"], and picking
                // position 2 selects listOfClassifications[1], which is B.
                val list = listOf(getString(R.string.all)) + classifications.map { classif -> classif.acName }.toTypedArray()
                @Suppress("UNCHECKED_CAST")
                spinner_items_classification.setSpinner(activity, list as ArrayList<Any>)
            })

            spinner_items_classification.setGetDataFromView(this)


    }
    private fun downloadThirdPartyItems() {
        // The request uses the "localization" value stored in preferences.
        val itemFromThirdParty = RestClientTest.getApiServiceTest().getItemFromThirdParty(PreferenceManager(activity).getStringPrefs("localization"))
        itemFromThirdParty?.enqueue(object : Callback<Int> {
            override fun onFailure(call: Call<Int>?, t: Throwable?) {
                // Returns early if the fragment is detached or its view is destroyed, because the
                // snackbar needs fab_download_items from the view.
                if (!isAdded || view == null) return
                SnackBarUtil.showSimpleSnackBar(fab_download_items,
                        getString(R.string.livestock_create_record_error))
            }

            override fun onResponse(call: Call<Int>?, response: Response<Int>?) {
                if (!isAdded || view == null) return
                try {
                    if (ResponseHelperTest(response).isSuccess()) {
                        thirdPartyItems = response?.body()
                        // Only a positive count refreshes the offline data. A count of zero still
                        // shows the count in the snackbar.
                        if( response!!.body()!!  > 0 ){
                            downloadOfflineData()
                        }
                        SnackBarUtil.showSimpleSnackBar(fab_download_items,
                                "Third party items number: " + response.body())
                    } else
                        SnackBarUtil.showSimpleSnackBar( fab_download_items,getString(R.string.livestock_create_record_error))
                } catch (e: JsonSyntaxException) {
                    // A response that cannot be parsed shows the same error as a failed request.
                    SnackBarUtil.showSimpleSnackBar( fab_download_items,getString(R.string.livestock_create_record_error))
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The offline download runs again whether the editor was saved or cancelled.
        if (requestCode == Constants.REQUEST_CODE_SET_ITEM_FRAGMENT) {
            downloadOfflineData()
            if (resultCode == Activity.RESULT_OK) {
                val online = connectionUtil.isOnline()
                // Connectivity is checked when the editor returns, not when the item was saved, to
                // choose between the online and offline message.
                val messageRes = if (online) R.string.item_added else R.string.added_to_offline
                SnackBarUtil.showSimpleSnackBarGreen(rv_items, getString(messageRes))

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_items_review, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The clicked view's id selects the action. Tapping the main button opens or closes the menu
     * and its background to match isExpanded.
     */
    override fun onFabLayoutClicked(viewId: Int, isMain: Boolean, isExpanded: Boolean) {
        if (viewId == fab_multiple_actions.id) {
            setFabVisibility(isExpanded, true)
        }
         else if (viewId == fab_add_item.id) {
            editItem(null)
            setFabVisibility(false, false)
            fab_multiple_actions.setMenuButtonToOriginalState(true)
        } else if (viewId == fab_download_items.id) {
            // When offline, the tap is ignored and the menu stays open.
            if(!connectionUtil.isOnline()){
                return
            }
            downloadThirdPartyItems()
            setFabVisibility(false, true)
            fab_multiple_actions.setMenuButtonToOriginalState(true)
        }
    }


    /**
     * Position 0 is the "All" entry and reloads every item. Any other position filters by the
     * classification at position-1.
     */
    override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
        if (position == 0) {
            itemViewModel.getAllIdents()

        } else {
            itemViewModel.filterIdents(listOfClassifications[position-1].acClassif as String)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, the menu starts collapsed with its background cleared.
        setFabVisibility(false, true)
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The offline download is started before the view models and observers are set up.
        downloadOfflineData()
        setupViews()

    }

}
