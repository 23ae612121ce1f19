/*
 * Lets the user edit or delete one livestock weighing in an alert dialog and reports the result to
 * the hosting activity. onCreateDialog reads the weighing from the "LivestockWeighing" argument,
 * fills in the date widget and the weight field, and registers itself as the date widget's
 * callback so that onDateSelected keeps selectedDate current. OK writes the weight and date back
 * into the weighing before calling onDialogPositiveButton. Delete passes the weighing to
 * onDialogNeutralButton, and Cancel only dismisses the dialog.
 */
package si.ralsaren.farming.livestock.weighing

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatEditText

import org.joda.time.DateTime

import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons

class LivestockWeighingDialog : DialogFragment(), DateWithIcons.GetDateFromView {

    /**
     * Null when no argument is supplied. In that case OK returns without notifying the activity,
     * and Delete passes null.
     */
    private var livestockWeighing: LivestockWeighInRoom? = null
    private var selectedDate: DateTime? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments != null && arguments!!.containsKey("LivestockWeighing")) {
            livestockWeighing = arguments!!.getSerializable("LivestockWeighing") as LivestockWeighInRoom?
        }

        // The date picker starts at the stored weighing date, and onDateSelected overwrites it
        // whenever the user picks another; OK stores it on the weighing.
        selectedDate = livestockWeighing?.adDate

        // Throws if the fragment is not attached, because activity is asserted non-null.
        val activity = activity!!
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_livestock_weighing, null)

        dialogView.findViewById<DateWithIcons>(R.id.weighing_date).setGetDateFromView(this)
        dialogView.findViewById<DateWithIcons>(R.id.weighing_date).setEtDateLayout(selectedDate)
        (dialogView.findViewById(R.id.et_dialog_weighing) as AppCompatEditText).setText((livestockWeighing?.anWeight).toString())

        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)
        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            val weighing = livestockWeighing ?: return@setPositiveButton
            // The return runs before the assignment. Empty input or text such as "12,5" leaves the
            // weight unchanged and notifies no one, while "72.5" stores 72.5.
            weighing.anWeight = (dialogView.findViewById(R.id.et_dialog_weighing) as AppCompatEditText).text.toString().toDoubleOrNull() ?: return@setPositiveButton
            weighing.adDate = selectedDate
            (this@LivestockWeighingDialog.activity as DialogYesNoListener).onDialogPositiveButton(livestockWeighing)
            dismiss()
        }

        builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
            dismiss()
        }

        builder.setNeutralButton(getString(R.string.delete)) { _, _ ->
            (this@LivestockWeighingDialog.activity as DialogYesNoListener).onDialogNeutralButton(livestockWeighing)
            dismiss()
        }

        return builder.create()
    }

    /**
     * DateWithIcons calls this method. viewId is ignored because only one date widget registers
     * this callback.
     */
    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        selectedDate = dateTime
    }

    interface DialogYesNoListener {
        fun onDialogPositiveButton(livestockWeighing: LivestockWeighInRoom?)
        fun onDialogNegativeButton()
        fun onDialogNeutralButton(livestockWeighing: LivestockWeighInRoom?)
    }
}
