package si.ralsaren.farming.map

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import si.ralsaren.farming.R
import si.ralsaren.farming.map.model.FieldWithDetail

/**
 * To fill autocomplete text fields with predictions/suggestions we create class to extend ArrayAdapter<Entity>
 * This is the autocomplete ArrayAdapter passed to autocomplete text views for FieldWithDetail
 */
class AutoCompleteFieldAdapter(context: Context, resource: Int, objects: ArrayList<FieldWithDetail>) : ArrayAdapter<FieldWithDetail>(context, resource, objects) {

    /**
     * A separate copy of the source list, so every filter pass starts from all items and not from
     * the previous narrowed result.
     */
    private val items: ArrayList<FieldWithDetail> = ArrayList(objects) // this will hold the data for the filter

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var filter: ArrayFilter? = null

    /**
     * Hides keyboard when user is scrolling by touching row display
     * Touch listener is set on a row (View) and when touched, keyboard is hidden
     *
     * @param view View of a row to attach listener
     */
    private fun hideKeyboardOnTouch(view: View?) {
        // if touched outside of edit text -> hide soft keyboard
        view?.setOnTouchListener(object : View.OnTouchListener {
            // Only ACTION_DOWN hides the keyboard, once per gesture, before any scroll.
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if(event.action == MotionEvent.ACTION_DOWN) {
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager?.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                }
                // The event is not consumed, so click and scroll handling still get it.
                return false
            }
        })

    }

    /**
     * Lazily created; the same filter instance is kept for the adapter's lifetime.
     */
    override fun getFilter(): Filter {
        if(filter == null) {
            filter = ArrayFilter()
        }
        return filter!!
    }

    /**
     * Method is called when autocomplete component needs a view
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        /** Get the data item for this position  */
        val item = getItem(position)
        // Check for an existing view, (may already be initialized)
        var view = convertView
        /** Check if an existing view is being reused, otherwise inflate the view  */
        if (view == null) {
            // if newly initialized - construct View for a row in autocomplete search dropdown menu
            view = inflater.inflate(R.layout.row_geometry_search, parent, false)
        }
        /** Lookup view for data population  */
        if (view != null) {
            val titleView: TextView? = view.findViewById(R.id.tv_geometry_title)
            // Field or its properties may be null; the title then becomes empty without throwing.
            titleView?.text = item?.field?.acField
        }
        if (view != null) {
            val subtitleView: TextView? = view.findViewById(R.id.tv_geometry_subtitle)
            subtitleView?.text = item?.field?.acName
        }
        // map icon colour shows whether the item has a geometry
        val icon: AppCompatImageView?
        val isGeometryNull: Boolean = item.fieldDetail?.acGeometryTransformed.isNullOrEmpty()
        // A null fieldDetail or an empty geometry both give the grey icon; only a non-empty
        // geometry makes it green.
        if(isGeometryNull) {
            //gray color if null geometry
            icon = view?.findViewById(R.id.imgMap)
            icon?.setColorFilter(ContextCompat.getColor(context, R.color.light_grey), android.graphics.PorterDuff.Mode.SRC_IN)
        }else {
            // green color if geometry is set
            if(!isGeometryNull) {
                icon = view?.findViewById(R.id.imgMap)
                icon?.setColorFilter(ContextCompat.getColor(context, R.color.main_green), android.graphics.PorterDuff.Mode.SRC_IN)
            }
        }

        // hide keyboard on touch
        hideKeyboardOnTouch(view)

        /** Return the completed view to render on screen  */
        return view
    }

    // filter is used to declare your own rules to filter your entries when user starts typing
    private inner class ArrayFilter : Filter() {

        /**
         * Text shown in the input box after a pick is acField; a null field makes it null.
         */
        override fun convertResultToString(resultValue: Any?): CharSequence? {
            return resultText(resultValue!!)
        }

        /**
         * Text Value of resultValue
         */
        fun resultText(resultValue: Any): String? {
            return (resultValue as FieldWithDetail).field?.acField
        }

        /**
         * Called off the UI thread; a null constraint returns empty results with count 0.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            if (constraint != null) {
                val matches: ArrayList<FieldWithDetail> = ArrayList()
                collectMatches(constraint, matches)
                /** Items starting with the constraint are returned
                 * as the list for the dropdown list view
                 */
                filterResults.values = matches
                filterResults.count = matches.size
            }
            return filterResults
        }

        private fun collectMatches(constraint: CharSequence, matches: ArrayList<FieldWithDetail>) {
            // Case-insensitive prefix match on acField. A null field or acField throws here,
            // because !! applies to the whole chain. For example, "ko" matches "Koruza" but not
            // "Njiva Ko".
            val matchList = items.filter { it.field?.acField!!.startsWith(constraint, ignoreCase = true)}
            matchList.forEach {
                matches.add(it)
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // A null values is treated as an empty list.
            val filteredList = if(results.values == null) ArrayList() else results.values as ArrayList<FieldWithDetail>
            // When there are zero matches the old suggestions are kept, so the list never shows
            // empty after typing.
            if (results.count > 0) {
                clear()
                for (item in filteredList) {
                    add(item)
                }
                notifyDataSetChanged()
            }
        }
    }

}
