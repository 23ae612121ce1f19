/*
 * Compound view with a title hint and an edit field, inflated from its own layout. The constructor
 * applies the title and the read-only flag from the CustomControllersAttributes styleable.
 * Afterwards callers read or write the field through text and mark an empty required value with
 * setRequiredError.
 */
package si.ralsaren.farming.misc.custom_widgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.custom_title_edit_text.view.*
import si.ralsaren.farming.R

class CustomTitleEditText : LinearLayout {

    val attrs: AttributeSet

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs) {
        this.attrs = attrs

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.custom_title_edit_text, this, true
        )

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomControllersAttributes, 0, 0)
        try {
            setTitle(attributes.getString(R.styleable.CustomControllersAttributes_title))
            setReadOnly(attributes.getBoolean(R.styleable.CustomControllersAttributes_read_only, false))
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Upper-cases the first character and lower-cases the rest: "aBC" becomes "Abc", and blank or
     * null becomes empty.
     */
    private fun capitalizeTitle(title: String?): String {
        return when {
            title.isNullOrBlank() -> ""
            title.length == 1 -> title.capitalize()
            else -> title.substring(0, 1).capitalize() + title.substring(1).toLowerCase()
        }
    }

    /**
     * Only true changes anything: TYPE_NULL blocks typed input while the field stays focusable;
     * false keeps the layout's defaults.
     */
    private fun setReadOnly(readOnly: Boolean) {
        if (readOnly) {
            text_custom_title_edit_text.inputType = InputType.TYPE_NULL
            text_custom_title_edit_text.isFocusable = true
        }
    }

    var text: String
        get() = text_custom_title_edit_text.text.toString()
        set(value) = text_custom_title_edit_text.setText(value)

    fun setRequiredError() {
        text_custom_title_edit_text.error = context.getString(R.string.error_empty_field)
    }

    fun setTitle(text: String?) {
        title_custom_title_edit_text.hint = capitalizeTitle(text)
    }
}
