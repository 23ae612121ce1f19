/*
 * An empty handler for the save button; the dialog's onStart sets the real click behaviour on the
 * button directly.
 */
package si.ralsaren.farming.livestock.health.add.medicine

import android.content.DialogInterface

object SaveClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {

    }
}
