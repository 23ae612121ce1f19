/*
 * Lists subjects in a paged RecyclerView, opens AddEditSubjectActivity to add or edit one, and
 * reports the editor's result. When the view is created, it first asks the server for fresh and
 * deleted data if online, then sets up the list, the add button and the view model's paged
 * LiveData. Each emission toggles the empty-list view and resubmits the list to the adapter.
 * Returning from the editor triggers another sync and, on success, a snackbar whose text depends
 * on connectivity.
 */
package si.ralsaren.veon

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.arch.paging.PagedList
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_subject_review.*
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.view_model.documents.SetSubjectViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.subject.AddEditSubjectActivity
import si.ralsaren.test.OfflineRequestDownloadTest

class SubjectsReviewFragment : BaseFragment(), View.OnClickListener {

    private lateinit var subjectViewModel: SetSubjectViewModel
    private lateinit var subjectAdapter: SubjectAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_subject_review, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Downloads subject data and the list of deleted data from the server when online.
     */
    private fun syncData() {
        // When offline, no request is made.
        if (connectionUtil.isOnline()) {
            // get subject data from server
            OfflineRequestDownloadTest(activity!!).getSubjectsRoom()
            // get list with data that has been deleted on the server
            OfflineRequestDownloadTest(activity!!).getDeletedDataFromPantheon()
        }
    }

    private fun openEditor(subject: SetSubject?) {
        val intent = Intent(context, AddEditSubjectActivity::class.java)
        // The add button passes null here, and a row tap passes the tapped subject.
        intent.putExtra("subject", subject)
        // onActivityResult checks this request code before it resyncs or shows a snackbar.
        startActivityForResult(intent, Constants.REQUEST_CODE_SET_SUBJECT_FRAGMENT)
    }

    private fun setupUi() {
        rv_subject.setHasFixedSize(true)
        // Without an item animator, resubmitted lists replace rows without change animations.
        rv_subject.itemAnimator = null
        fab_add_subject.setOnClickListener(this)
        subjectViewModel = ViewModelProviders.of(this).get(SetSubjectViewModel::class.java)

        /**
         * Gets list of subject data, puts data to adapter and register it to recyclerView.
         */
        subjectViewModel.getAllSubjects()

        subjectAdapter = SubjectAdapter { openEditor(it) }

        val paged = subjectViewModel.subjects

        paged?.observe(this, Observer<PagedList<SetSubject?>> {
            val empty = ll_empty_list
            // A null or empty list shows ll_empty_list. For example, 0 items shows it and 3 items
            // hides it.
            when (it) {
                null -> {
                    empty.visibility = View.VISIBLE
                }
                else -> {
                    if (it.isEmpty()) {
                        empty.visibility = View.VISIBLE
                    } else {
                        empty.visibility = View.GONE
                    }
                }
            }
            // Submitting null first clears the current list, so the new one is not diffed against
            // the old rows and every row is bound again.
            subjectAdapter.submitList(null)
            subjectAdapter.submitList(it)
            // The adapter is reassigned on every emission, not once during setup.
            rv_subject.adapter = subjectAdapter
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncData()
        setupUi()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_SET_SUBJECT_FRAGMENT) {
            // The sync runs for any result code, but a snackbar appears only on RESULT_OK.
            syncData()
            if (resultCode == Activity.RESULT_OK) {
                // Connectivity is checked at return time: online shows subject_added, offline
                // shows added_to_offline.
                if (connectionUtil.isOnline()) {
                    SnackBarUtil.showSimpleSnackBarGreen(
                            rv_subject,
                            getString(R.string.subject_added)
                    )
                } else {
                    SnackBarUtil.showSimpleSnackBarGreen(
                            rv_subject,
                            getString(R.string.added_to_offline)
                    )
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the add button is handled, and clicks from any other view id do nothing.
        if (v == null) return
        when (v.id) {
            fab_add_subject.id -> {
                openEditor(null)
            }
        }
    }
}
