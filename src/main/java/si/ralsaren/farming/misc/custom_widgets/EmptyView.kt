/*
 * A FrameLayout that inflates the empty-state layout into itself, whichever constructor runs, and
 * lets callers switch its title between a no-connection message and an empty-list message.
 */
package si.ralsaren.farming.misc.custom_widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import si.ralsaren.farming.R

class EmptyView : FrameLayout {
    constructor(context: Context) : super(context) {
        this.inflateLayout();
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.inflateLayout();
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.inflateLayout();
    }


    private fun inflateLayout() {
        val inflater = LayoutInflater.from(this.context);
        inflater?.inflate(R.layout.custom_empty_view, this, true);
    }

    /**
     * Both setters change only the title's string resource; if the title view is absent, nothing
     * happens.
     */
    fun setNoDataConnection() {
        this.findViewById<TextView>(R.id.empty_recycler_view_title)?.setText(R.string.check_internet_connection);
    }

    fun setNoDataForShow(){
        this.findViewById<TextView>(R.id.empty_recycler_view_title)?.setText(R.string.empty_list);
    }
}
