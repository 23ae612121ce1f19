package si.ralsaren.farming.livestock.workers

import android.content.DialogInterface

/**
 * Click listener for dialogs that does nothing; the real click listener is set
 * in the onStart method of the dialog, which allows validating the inputs
 * and keeping the dialog open when they are not valid.
 * Used for the positive button so the builder's default click does not run; onStart replaces the
 * button's listener so the dialog closes only once validation passes.
 */
internal object NoOpClickListener : DialogInterface.OnClickListener {
    /**
     * Left empty on purpose: an empty listener still gets the button created, and onStart replaces
     * it.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
