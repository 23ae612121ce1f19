/*
 * A click handler that does nothing, so the cancel button only closes the dialog.
 */
package si.ralsaren.farming.livestock.health.add.medicine

import android.content.DialogInterface

object CancelClickListener : DialogInterface.OnClickListener{
    override fun onClick(dialogInterface: DialogInterface, which: Int) {

    }
}
