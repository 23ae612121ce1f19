/*
 * Shows a dialog that lists fields and lets the user pick one by tapping its row. onCreateDialog
 * reads an optional pasture from the "dialogData" argument and builds the list. It then wraps the
 * list in an AlertDialog that has only a cancel button. A tap in PasturesDialogAdapter calls
 * onFieldSelected, which stores the field, passes it to btnOkClick and closes the dialog.
 */
package si.ralsaren.farming.livestock.pasture

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import com.crashlytics.android.Crashlytics

import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.db_room.model.livestock.LivestockPastureRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.DividerDecoration

/**
 * The callback and list arrive only through this constructor. When the framework recreates the
 * fragment through the no-argument constructor, both are null and the dialog shows its empty
 * state.
 */
class PasturesDialog @SuppressLint("ValidFragment") constructor(
    private val btnOkClick: ((FieldCA) -> Unit)?,
    private val fieldCAList: ArrayList<FieldCA>?
) :
    DialogFragment() {

    /**
     * Filled from the "dialogData" argument when the caller supplied one; otherwise it stays null.
     */
    private var selectedPasture: LivestockPastureRoom? = null

    private var selectedField: FieldCA? = null

    private var adapter: PasturesDialogAdapter? = null

    constructor() : this(null, null)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Crashlytics.setString("screen", this.javaClass.simpleName)

        val view = View.inflate(activity, R.layout.dialog_pastures_choice, null)
        val arguments = this.arguments

        // check if a livestock pasture was sent
        if (arguments != null) {
            if (arguments.containsKey("dialogData")) {
                // The cast allows null, so a key stored with a null value leaves selectedPasture
                // null instead of throwing.
                selectedPasture = arguments.getSerializable("dialogData") as LivestockPastureRoom?
            }
        }

        // show a list of fields where the user can select one
        setupList(view)

        // There is no positive button, because tapping a row is what confirms the choice.
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        builder.setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { _, _ ->
            dismiss()
        })

        return builder.create()
    }

    private fun setupList(view: View) {
        // A null list and an empty list are treated alike: the empty-list view is shown and no
        // adapter is attached.
        if (fieldCAList == null || fieldCAList.size <= 0) {
            val emptyView = view.findViewById<LinearLayout>(R.id.tv_empty_list_ca)
            emptyView.visibility = View.VISIBLE
        } else {
            // The adapter reads this list directly, so it is created only on the non-empty branch,
            // where the list is known to be non-null.
            adapter = PasturesDialogAdapter(
                fieldCAList
            ) { newSelectedFieldCA ->
                onFieldSelected(
                    newSelectedFieldCA
                )
            }

            val rv = view.findViewById<RecyclerView>(R.id.recyclerview_pastures_dialogadapter)
            rv.addItemDecoration(DividerDecoration(activity))
            view.findViewById<RecyclerView>(R.id.recyclerview_pastures_dialogadapter).adapter = adapter
        }
    }

    /**
     * The selection is saved before the callback runs and the dialog closes right after it, so
     * only one field is picked per dialog.
     */
    private fun onFieldSelected(newSelectedFieldCA: FieldCA) {
        selectedField = newSelectedFieldCA

        btnOkClick?.invoke(newSelectedFieldCA)

        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
