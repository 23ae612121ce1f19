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

import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.farming.R

/**
 * To fill autocomplete text fields with predictions/suggestions we create class to extend ArrayAdapter<Entity>
 * This is the autocomplete ArrayAdapter passed to autocomplete text views for FieldCA
 */
class AutoCompleteCAAdapter(context: Context, resource: Int, objects: ArrayList<FieldCA>) : ArrayAdapter<FieldCA>(context, resource, objects) {

    /**
     * Copied so filtering always searches the full list; the adapter's own list is cleared and
     * refilled by publishResults, so filtering that instead would only narrow the last result.
     */
    private val items: ArrayList<FieldCA> = ArrayList(objects) // this will hold the data for the filter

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
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if(event.action == MotionEvent.ACTION_DOWN) {
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Needs the window token of the touched row; flag 0 hides the keyboard with no
                    // extra conditions.
                    inputMethodManager?.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                }
                // Returning false leaves the touch unconsumed, so row selection and list scrolling
                // still work.
                return false
            }
        })
    }

    override fun getFilter(): Filter {
        // Created once and reused, so every call returns the same filter.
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
            // Row layout views are looked up by id each time, with no view holder; a missing id
            // leaves the text unset instead of failing.
            val titleView: TextView? = view.findViewById(R.id.tv_geometry_title)
            titleView?.text = item.acCA

        }
        if (view != null) {
            val subtitleView: TextView? = view.findViewById(R.id.tv_geometry_subtitle)
            subtitleView?.text = item.acName
        }
        // map icon colour shows whether the item has a geometry
        val icon: AppCompatImageView?
        val isGeometryNull: Boolean = item.acGeometryTransformed.isNullOrEmpty()
        // An empty geometry string counts the same as null, so such items also get the grey icon.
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

    private inner class ArrayFilter : Filter() {

        /**
         * Produces the text put into the input box when a suggestion is picked; the value must be
         * a FieldCA.
         */
        override fun convertResultToString(resultValue: Any?): CharSequence? {
            return resultText(resultValue!!)
        }

        /**
         * Text Value of resultValue
         */
        fun resultText(resultValue: Any): String? {
            return (resultValue as FieldCA).acCA
        }

        /**
         * Runs on a worker thread; a null constraint gives empty results with count 0.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            if (constraint != null) {
                val matches: ArrayList<FieldCA> = ArrayList()
                collectMatches(constraint, matches)

                /** Items starting with the constraint are returned
                 * as the list for the dropdown list view
                 */
                filterResults.values = matches
                filterResults.count = matches.size
            }
            return filterResults
        }

        private fun collectMatches(constraint: CharSequence, matches: ArrayList<FieldCA>) {
            // Case-insensitive prefix match on acCA; an item with null acCA throws here. For
            // example, "ab" matches "ABC1" but not "XAB".
            val matchList = items.filter { it.acCA!!.startsWith(constraint, ignoreCase = true)}
            matchList.forEach {
                matches.add(it)
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The values are replaced only when there is at least one match. With no match, the
            // previous suggestions stay in place and are not cleared.
            val filteredList = if(results.values == null) ArrayList() else results.values as ArrayList<FieldCA>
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
