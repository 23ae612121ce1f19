/*
 * Compound view of an icon and a title text, inflated from its own layout into itself. The
 * constructor reads the CustomControllersAttributes styleable once, applies title, optional icon,
 * white mode, icon size, colors and text size through the public setters, then recycles the array.
 * The same setters can restyle the view later; setBackgroundWhite and setIconColor also change the
 * text color, so the last call wins.
 */
package si.ralsaren.farming.misc.custom_widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v4.widget.ImageViewCompat
import android.support.v7.content.res.AppCompatResources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.custom_icon_with_text.view.*
import si.ralsaren.farming.R

class CustomIconWithText : LinearLayout {

    private val viewId: Int
    private val context: Context


    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        this.context = mContext

        val newView =
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.custom_icon_with_text, this, true
                )

        // Inflating with attachToRoot true returns the root, which is this view, so the cast holds
        // and viewId is this view's own id.
        viewId = (newView as CustomIconWithText).id

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomControllersAttributes, 0, 0)

        try {
            setTitle(attributes.getString(R.styleable.CustomControllersAttributes_title))
            // With no icon attribute the id is -1, and no icon is set.
            val iconId = attributes.getResourceId(R.styleable.CustomControllersAttributes_icon, -1)
            if (iconId != -1) {
                setIcon(iconId)
            }
            if (attributes.getBoolean(R.styleable.CustomControllersAttributes_transparent_background, false)) {
                setBackgroundWhite()
            }
            // Sizes are read as dimension resource ids and resolved to pixels by the setters. They
            // default to the basic icon size and the smaller medium text size.
            setIconDimensions(
                    attributes.getResourceId(
                            R.styleable.CustomControllersAttributes_icon_dimensions,
                            R.dimen.basic_icon_size
                    )
            )
            // Icon color also sets the text color, so the text color read next overrides it; both
            // default to main green.
            setIconColor(attributes.getResourceId(R.styleable.CustomControllersAttributes_icon_color, R.color.main_green))
            setTextColor(attributes.getResourceId(R.styleable.CustomControllersAttributes_text_color, R.color.main_green))
            setTextSize(
                    attributes.getResourceId(
                            R.styleable.CustomControllersAttributes_text_size,
                            R.dimen.text_size_smaller_medium
                    )
            )

        } finally {
            // Recycled in finally so the typed array is returned even if a setter throws.
            attributes.recycle()
        }
    }

    /**
     * Upper-cases the first character and lower-cases the rest, e.g. "hELLO wORLD" becomes "Hello
     * world"; null or blank gives an empty string.
     */
    private fun capitalizeTitle(title: String?): String {
        return when {
            title.isNullOrBlank() -> ""
            title.length == 1 -> title.capitalize()
            else -> title.substring(0, 1).capitalize() + title.substring(1).toLowerCase()
        }
    }


    fun setBackgroundWhite() {
        // Image tint lists exist from Lollipop on; older versions get a color filter with the same
        // white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iv_custom_icon.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        } else {
            iv_custom_icon.setColorFilter(
                    ContextCompat.getColor(context, R.color.white),
                    PorterDuff.Mode.SRC_ATOP
            )
        }
        tv_custom_text.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setIcon(drawable: Int) {
        iv_custom_icon.setImageDrawable(AppCompatResources.getDrawable(context, drawable))
    }

    fun setIconColor(color: Int) {
        ImageViewCompat.setImageTintList(
                iv_custom_icon,
                ColorStateList.valueOf(ContextCompat.getColor(context, color))
        )
        tv_custom_text.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * getDimension returns pixels as a float, truncated here; assigning layoutParams back makes
     * the view request a new layout.
     */
    fun setIconDimensions(dimensions: Int) {
        val size = resources.getDimension(dimensions).toInt()
        iv_custom_icon.layoutParams.apply {
            width = size
            height = size
            iv_custom_icon.layoutParams = this
        }
    }

    fun setTextColor(color: Int) {
        tv_custom_text.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setTextSize(dimension: Int) {
        // The dimension is already in pixels, so the size is set with the pixel unit to avoid
        // scaling it again.
        tv_custom_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimension))
    }

    fun setTitle(text: String?) {
        tv_custom_text.text = capitalizeTitle(text)
    }
}
