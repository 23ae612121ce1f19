/*
 * Dialog that lists breeds with checkboxes and, on OK, reports the choice back to the fragment
 * that set it as target. It shares the same SetItem objects with LivestockBreedsDialogAdapter,
 * which flips their selected flags as the user clicks. The list sent in sendResultToTarget
 * therefore already carries the new selection. Only the positive button sends a result, so
 * dismissing the dialog any other way reports nothing.
 */
package si.ralsaren.farming.livestock.elimination

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.farming.R

/**
 * Breeds come through the constructor and are kept in the saved state, so a dialog the framework
 * recreates with the no-arg constructor gets them back. The list goes back to the target as "breeds".
 */
class LivestockBreedSelectionDialog @SuppressLint("ValidFragment") constructor(private var breeds: ArrayList<SetItem>?) : DialogFragment() {

    constructor() : this(null)

    private lateinit var internalView: View


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A list given to the constructor wins. After recreation that list is null, so the saved
        // copy is used. If both are missing, breeds!! below throws.
        breeds = breeds ?: savedInstanceState?.getSerializable("breeds") as ArrayList<SetItem>?
        val context = activity!!
        val mLayoutInflater = context.layoutInflater
        val mView = mLayoutInflater.inflate(R.layout.dialog_breed_selection, null)
        // Kept so setTitleText can reach the title view. Calling setTitleText before
        // onCreateDialog fails because this lateinit field is still unset.
        internalView = mView
        val layoutManagerBreeds = LinearLayoutManager(activity)
        layoutManagerBreeds.orientation = LinearLayoutManager.VERTICAL

        mView.findViewById<RecyclerView>(R.id.rv_breeds_dialog)!!.layoutManager = layoutManagerBreeds
        mView.findViewById<RecyclerView>(R.id.rv_breeds_dialog)!!.setHasFixedSize(true)
        mView.findViewById<RecyclerView>(R.id.rv_breeds_dialog)!!.itemAnimator = null

        val dialogAdapter = LivestockBreedsDialogAdapter(breeds!!)
        mView.findViewById<RecyclerView>(R.id.rv_breeds_dialog)!!.adapter = dialogAdapter

        val builder = AlertDialog.Builder(activity)
        builder.setView(mView)
                .setPositiveButton(R.string.ok
                ) { _, _ -> sendResultToTarget() }
        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("breeds", breeds)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun sendResultToTarget() {
        // Needs setTargetFragment to have been called first, or targetFragment!! throws. The
        // request code is echoed back so the target can tell this result apart from others.
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("breeds", breeds))
    }

    fun setTitleText(text: String) {
        val titleView = internalView.findViewById<AppCompatTextView>(R.id.tv_breeds_title)
        titleView!!.text = text
    }
}
