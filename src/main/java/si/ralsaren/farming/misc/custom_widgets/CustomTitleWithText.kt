/*
 * A LinearLayout that inflates a title-and-text pair into itself and sets both up from XML
 * attributes when it is built. The init block reads a title string, two color resource ids and an
 * alignment flag, then passes each through the public setters, which callers can also use later.
 * Each setter finds its child view by id, so the layout has to be inflated before any attribute is
 * applied, which is the order init follows.
 */
package si.ralsaren.farming.misc.custom_widgets

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import si.ralsaren.farming.R

class CustomTitleWithText(val mContext: Context, val attrs: AttributeSet) : LinearLayout(mContext, attrs) {

    init {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        li.inflate(R.layout.custom_title_with_text, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomControllersAttributes, 0, 0)
        try {
            val title = typedArray.getString(R.styleable.CustomControllersAttributes_title_text)
            setTitle(title)

           // Colors are read as resource ids, not resolved color values; when an attribute is
           // absent, the material light primary and secondary text colors are used.
           var titleColor = typedArray.getResourceId(R.styleable.CustomControllersAttributes_title_color, R.color.primary_text_default_material_light)
            setTitleColor(titleColor)

            var textColor = typedArray.getResourceId(R.styleable.CustomControllersAttributes_text_color, R.color.secondary_text_default_material_light)
            setTextColor(textColor)

            // The alignment flag is read by index 0 and defaults to false.
            var alignmentRight = typedArray.getBoolean(0, false)
            setAlignementRight(alignmentRight)

        } finally {
            typedArray.recycle()
        }
    }

    /**
     * A null or blank title becomes empty; otherwise only the first character is uppercased and
     * the rest is lowercased, so "hELLO wORLD" becomes "Hello world" and "a" becomes "A".
     */
    private fun formatTitle(title: String?) : String{
        if (title == null || title.isBlank()){
            return ""
        }
        if (title.length == 1) {
            return title.capitalize()
        }else {
            return title.substring(0, 1).capitalize() + title.substring(1).toLowerCase()
        }
    }

    fun setAlignementRight(align: Boolean){
        // Only true changes anything: both views then get one shared wrap_content params object
        // with end gravity, and a later call with false does not restore the previous params.
        if (align) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.END
            val title = findViewById<AppCompatTextView>(R.id.tv_custom_title)
            title.layoutParams = params
            val text = findViewById<AppCompatTextView>(R.id.tv_custom_text)
            text.layoutParams = params
        }
    }

    fun setText(text: String?) {
        findViewById<AppCompatTextView?>(R.id.tv_custom_text)?.text = text
    }

    /**
     * The color arguments are color resource ids resolved through ContextCompat; if a child view
     * is missing, the safe call skips the update.
     */
    fun setTextColor(color: Int) {
        findViewById<AppCompatTextView?>(R.id.tv_custom_text)?.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setTitle(title: String?) {
        findViewById<AppCompatTextView?>(R.id.tv_custom_title)?.text = formatTitle(title)
    }

    fun setTitleColor(color: Int) {
        findViewById<AppCompatTextView?>(R.id.tv_custom_title)?.setTextColor(ContextCompat.getColor(context, color))
    }
}
