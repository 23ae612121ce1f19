package si.ralsaren.farming.misc.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that hands the field's new text to [textChanged] on every change.
 */
class GetTextWatcherWithTextOnChanged(private val textChanged: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textChanged(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
