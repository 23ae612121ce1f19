package si.ralsaren.farming.livestock.workers

import android.content.DialogInterface

/**
 * Used for the positive button so the builder's default click does not run; onStart replaces the
 * button's listener so the dialog closes only once validation passes.
 */
internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
