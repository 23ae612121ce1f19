/*
 * Builds one row of a floating menu: a title label beside a floating action button, with the row
 * inflated into this layout and set up from XML attributes. The constructor inflates the layout,
 * makes this view the click listener of the inner row and applies the title, main flag and
 * drawable attributes. A click on the main row flips isExpanded and turns its icon by 45 degrees,
 * then every click is passed to the GetClicked callback. The owner fades the other rows with
 * setFabVisible and turns the main icon back with setMenuButtonToOriginalState, and both of these
 * also overwrite isExpanded.
 */
package si.ralsaren.farming.misc.custom_widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.support.design.widget.FloatingActionButton
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import si.ralsaren.farming.R

class TextFabHorizontal: LinearLayout, View.OnClickListener{

    private var clickCallback: GetClicked? = null
    interface GetClicked{
        fun onFabLayoutClicked(viewId: Int, isMain: Boolean, isExpanded: Boolean)
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs) {
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With attachToRoot true, inflate returns the root, which is this view, so the cast holds
        // and fabViewId gets this view's own XML id.
        val inflatedView = inflater.inflate(R.layout.text_fab_horizontal_layout, this, true) as TextFabHorizontal
        fabViewId = inflatedView.id

        findViewById<LinearLayout>(R.id.ll_text_fab_main_layout).setOnClickListener(this)

        //Depending on what we specify in XML (drawable, title, etc.) it will be set here
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomControllersAttributes, 0, 0)

        try {
            setTitleXml(styledAttrs.getString(R.styleable.CustomControllersAttributes_title_text))
            setAsMainFab(styledAttrs.getBoolean(R.styleable.CustomControllersAttributes_main_fab, false))
            // -1 marks a missing attribute, and then the layout's own image is kept.
            val drawableId = styledAttrs.getResourceId(R.styleable.CustomControllersAttributes_fab_drawable, -1)
            if (drawableId != -1) setFabDrawing(drawableId)
        } finally {
            // Recycling in finally frees the TypedArray even if one of the setters throws.
            styledAttrs.recycle()
        }
    }

    /**
     * The result is truncated, so 6 dp at density 2.0 gives 12 px, and at density 1.5 it gives 9
     * px.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }

    private var fabViewId: Int = 0
    private var isMainFab: Boolean = false
    private var isExpanded: Boolean = false

    //This is for setting title FAB text from a string resource
    fun setTitle(stringId: Int) {
        val tvText = findViewById<AppCompatTextView>(R.id.tv_fab_title)
        tvText.setText(stringId)
        tvText.setText(formatTitle(context.getString(stringId)))
    }

    /**
     * The first character is uppercased and the rest lowercased, so "hELLO wORLD" becomes "Hello
     * world" and "a" becomes "A". Null or blank input gives "".
     */
    private fun formatTitle(init: String?): String {
        //We read string and capitalize first letter and make all other letters lowercase
        // because when reading strings from res folder it might happen that we have capitalized letters in the middle of String...
        // This will correct it. FIRST LETTER BIG AND OTHERS SMALL

        if (init == null || init.isBlank()) {
            return ""
        }

        if (init.length == 1) {
            return init.capitalize()
        }

        val firstLetterCmp = init.substring(0, 1)
        return firstLetterCmp.capitalize() + init.substring(1).toLowerCase()
    }

    fun setTitleXml(title: String?) {
        // Null or empty input leaves the current label as it is. A blank title gets here and is
        // cleared to "" by formatTitle.
        if (!(title == null || title.isEmpty())) {
            // xml - we have title text
            val tvText = findViewById<AppCompatTextView>(R.id.tv_fab_title)
            tvText.text = formatTitle(title)
        }
    }

    fun setGetClicked(callback: GetClicked) {
        this.clickCallback = callback
    }

    /**
     * The inner row is the only listener target, so v is always that row and is not read.
     */
    override fun onClick(v: View) {
        if (isMainFab) {
            if (!isExpanded) {
                isExpanded = true
                findViewById<FloatingActionButton>(R.id.fab_main_fab).animate().rotationBy(45f)
            } else {
                isExpanded = false
                findViewById<FloatingActionButton>(R.id.fab_main_fab).animate().rotationBy(-45f)
            }
        }
        // setGetClicked must be called before the first click, or the !! throws. Rows that are not
        // main report the isExpanded value last stored by setFabVisible.
        clickCallback!!.onFabLayoutClicked(fabViewId, isMainFab, isExpanded)
    }

    fun setTintColor(color: Int) {
        val fab = findViewById<FloatingActionButton>(R.id.fab_main_fab)
        // If there is no image, there is nothing to tint.
        if(fab.drawable == null) return;
        if(fab.drawable.constantState !=null){
            val drawable = findViewById<FloatingActionButton>(R.id.fab_main_fab).drawable
            // A new drawable from constantState, made mutable, gets the filter without changing
            // other users of the same resource. SRC_ATOP colours only the icon's opaque pixels.
            val tintColorDrawable = drawable.constantState!!.newDrawable()
            tintColorDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            findViewById<FloatingActionButton>(R.id.fab_main_fab).setImageDrawable(tintColorDrawable)
        }
    }

    fun setAsMainFab(isMain: Boolean) {
        this.isMainFab = isMain
        // The main row hides its title and stays visible. Other rows use the mini size and start
        // hidden until setFabVisible(true) is called.
        if (isMain) {
            findViewById<AppCompatTextView>(R.id.tv_fab_title).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.fab_main_fab).size = FloatingActionButton.SIZE_NORMAL
            findViewById<FloatingActionButton>(R.id.fab_main_fab).compatElevation = dpToPx(6).toFloat()
            findViewById<LinearLayout>(R.id.ll_text_fab_main_layout).visibility = View.VISIBLE

        } else {
            findViewById<FloatingActionButton>(R.id.fab_main_fab).size = FloatingActionButton.SIZE_MINI
            findViewById<LinearLayout>(R.id.ll_text_fab_main_layout).visibility = View.GONE
            // Below Lollipop these rows get no elevation.
            val elevation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dpToPx(6)
            } else {
                dpToPx(0)
            }
            findViewById<FloatingActionButton>(R.id.fab_main_fab).compatElevation = elevation.toFloat()
        }
    }

    fun setMenuButtonToOriginalState(close: Boolean) {
        // The flag is stored as the opposite of close. Closing rotates by -45 and opening by +45,
        // matching onClick, so the icon turns back from whichever angle the click left it
        // at.
        this.isExpanded = !close

        if (close) {
            findViewById<FloatingActionButton>(R.id.fab_main_fab).animate().rotationBy(-45f)
        } else {
            findViewById<FloatingActionButton>(R.id.fab_main_fab).animate().rotationBy(45f)
        }
    }

    fun setFabDrawing(drawable:Int){
        findViewById<FloatingActionButton>(R.id.fab_main_fab).setImageDrawable(AppCompatResources.getDrawable(context, drawable))
    }

    /**
     * Both directions fade the row over 300 ms. Only the fade-out ends with the row set to GONE.
     */
    fun setFabVisible(expanded: Boolean) {
        this.isExpanded = expanded

        if (expanded) {
            findViewById<LinearLayout>(R.id.ll_text_fab_main_layout).visibility = View.VISIBLE

            // Alpha starts at 0 so the fade-in always begins from fully transparent, even when the
            // row was already showing.
            findViewById<LinearLayout>(R.id.ll_text_fab_main_layout).alpha = 0f
            findViewById<LinearLayout>(R.id.ll_text_fab_main_layout).animate().setDuration(300).alpha(1f).setListener(object: AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // A ViewPropertyAnimator keeps its listener for later animations, so it is
                    // cleared here. Otherwise a later fade could fire this callback again.
                    findViewById<LinearLayout>(R.id.ll_text_fab_main_layout).animate().setListener(null)
                }
            })

        } else {
            findViewById<LinearLayout>(R.id.ll_text_fab_main_layout).animate().setDuration(300).alpha(0f).setListener(object: AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The row is set to GONE only after the fade ends, so it stays on screen while
                    // it fades.
                    findViewById<LinearLayout>(R.id.ll_text_fab_main_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_text_fab_main_layout).animate().setListener(null)
                }
            })
        }
    }
}
