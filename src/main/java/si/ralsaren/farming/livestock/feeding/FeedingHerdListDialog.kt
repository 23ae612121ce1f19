/*
 * Modal dialog that lists herds with checkboxes and passes the checked ones to a callback when OK
 * is pressed. onCreateDialog inflates the layout, and setupHerdList either fills the list or shows
 * the empty view. The OK button calls confirmSelection, which reads the adapter's selection and
 * closes the dialog.
 */
package si.ralsaren.farming.livestock.feeding

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View
import kotlinx.android.synthetic.main.dialog_herds.view.*

import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.DividerDecoration

/**
 * ValidFragment lint is suppressed because the constructor takes arguments instead of a Bundle.
 */
@SuppressLint("ValidFragment")
class FeedingHerdListDialog(private val onOkClick: ((ArrayList<LivestockHerdRoom>?) -> Unit)? = null, private val herds: ArrayList<LivestockHerdRoom>? = null) :
    DialogFragment() {

    /**
     * Stays null when there are no herds to show.
     */
    private var herdsAdapter: HerdsAdapter? = null

    private fun confirmSelection(){
        // With no herds the adapter is null, so the callback receives null rather than an empty
        // list.
        onOkClick?.invoke(herdsAdapter?.getSelected())
        dismiss()
    }

    private fun setupHerdList(v: View) {
        // A null or empty list leaves the RecyclerView without an adapter and shows the ll_herds
        // view instead.
        if (herds != null && herds.size > 0) {
            herdsAdapter = HerdsAdapter(herds)
            v.rv_herds.addItemDecoration(DividerDecoration(activity))
            v.rv_herds.adapter = herdsAdapter
        } else {
            v.ll_herds.visibility = View.VISIBLE
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val v = View.inflate(activity, R.layout.dialog_herds, null)
        setupHerdList(v)
        val builder = AlertDialog.Builder(activity)
            .setView(v)
            .setPositiveButton(R.string.ok, DialogInterface.OnClickListener{ _ , _ ->
                confirmSelection()
                dismiss()
            })
        return builder.create()    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
