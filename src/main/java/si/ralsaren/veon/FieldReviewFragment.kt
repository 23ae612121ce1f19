/*
 * Lists the user's fields from a view model and opens an editor to add or edit one. It also
 * downloads data for the offline database when a connection is available. onViewCreated builds the
 * list and its observer, then starts a sync. Returning from the editor syncs again and shows a
 * snackbar whose text depends on connectivity.
 */
package si.ralsaren.veon

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import si.ralsaren.db_room.view_model.fields.FieldDetailViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.field.AddEditFieldActivity
import si.ralsaren.farming.map.model.FieldWithDetail
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.OfflineRequestDownloadTest

class FieldReviewFragment : BaseFragment(), View.OnClickListener {

    private lateinit var fieldWithDetailViewModel: FieldDetailViewModel
    private lateinit var fieldAdapter: FieldsAdapter

    /** Requests field data and deleted data for the offline database when a connection is available */
    private fun syncOfflineData(){
        // Does nothing while offline. activity!! throws if the fragment is not attached to an
        // activity.
        if(connectionUtil.isOnline()) {
            OfflineRequestDownloadTest(activity!!).getFieldWrapperRoom()
            OfflineRequestDownloadTest(activity!!).getDeletedDataFromPantheon()
        }
    }

    /** Open either add or edit activity (depending whether bundle with FieldWithDetails is attached
     *   to intent) for editing field
     *
     *   @param field model that contains all displayable information about field
     */
    private fun openFieldEditor(field: FieldWithDetail?) {
        val intent = Intent(context, AddEditFieldActivity::class.java)
        // The same field, or null when adding, is stored under both "gerkDetails" and "pasture".
        // The result comes back to onActivityResult with REQUEST_CODE_FIELD_FRAGMENT.
        intent.putExtra("gerkDetails", field)
        intent.putExtra("pasture", field)
        startActivityForResult(intent, Constants.REQUEST_CODE_FIELD_FRAGMENT)
    }

    /** Initializes recycler view and automatically listens to database changes of field models */
    private fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.rv_fields).setHasFixedSize(true)
        // With no item animator, list updates appear without change animations.
        requireView().findViewById<RecyclerView>(R.id.rv_fields).itemAnimator = null
        requireView().findViewById<FloatingActionButton>(R.id.fab_add_field).setOnClickListener(this)

        fieldWithDetailViewModel = ViewModelProviders.of(this).get(FieldDetailViewModel::class.java)
        // This is called before getFieldWithDetail() is observed. If that getter returns null, no
        // observer is registered and the list never fills.
        fieldWithDetailViewModel.getAllFieldWithDetail()

        fieldAdapter = FieldsAdapter({
            openFieldEditor(it)
        })

        // The fragment is the lifecycle owner for this observer. Each emission submits null, then
        // the new list, and reattaches the adapter. It then shows the list if it has items, or the
        // empty-state layout if the list is null or empty.
        fieldWithDetailViewModel.getFieldWithDetail()?.observe(this, Observer {
            fieldAdapter.submitList(null)
            fieldAdapter.submitList(it)
            requireView().findViewById<RecyclerView>(R.id.rv_fields).adapter = fieldAdapter
            if (it != null && it.isNotEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.rv_fields).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_empty_list).visibility = View.GONE
            } else {
                requireView().findViewById<RecyclerView>(R.id.rv_fields).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_empty_list).visibility = View.VISIBLE
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_FIELD_FRAGMENT) {
            // The sync runs for every result of this request, including when the editor is
            // cancelled.
            syncOfflineData()
            if (resultCode == Activity.RESULT_OK) {
                // Connectivity is read once so the message matches it: online gives field_added
                // and offline gives added_to_offline.
                val online = connectionUtil.isOnline()
                if(online) {
                    SnackBarUtil.showSimpleSnackBarGreen(requireView().findViewById(R.id.rv_fields), getString(R.string.field_added))
                }
                else{
                    if(!online) {
                        SnackBarUtil.showSimpleSnackBarGreen(requireView().findViewById(R.id.rv_fields), getString(R.string.added_to_offline))
                    }

                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The click target is matched by comparing its id with the add button's id. A match
            // opens the editor with null to add a new field.
            requireView().findViewById<FloatingActionButton>(R.id.fab_add_field).id -> {
                openFieldEditor(null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_field_review, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and observer are set up before the sync starts.
        setupViews()
        syncOfflineData()
    }

}
