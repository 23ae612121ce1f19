/*
 * Shows a paged list of FieldCA records as cards and tracks which one is selected. The
 * PagedListAdapter base takes new pages and uses diffCallback to decide which rows change.
 * onCreateViewHolder inflates row_ca_data, and onBindViewHolder hands each item to
 * ViewHolder.onCABind. Tapping a card flips the item's isSelected flag in place and passes the
 * item to itemClick. newSelectedCA clears the flag on the earlier item and redraws every row, so
 * each card's colours, elevation and padding follow the current flags.
 */
package si.ralsaren.farming.map

import android.arch.paging.PagedListAdapter
import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.util.DiffUtil
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import kotlinx.android.synthetic.main.row_ca_data.view.*

import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.CustomIconWithText
import si.ralsaren.farming.misc.utils.DateUtil

/**
 * itemClick receives the tapped item after its isSelected flag has already been toggled.
 */
class MapCAsCAAdapter(val itemClick: (FieldCA) -> Unit): PagedListAdapter<FieldCA, MapCAsCAAdapter.ViewHolder>(diffCallback) {

    /**
     * Function dp to px. Converts dp dimension to pixel dimension
     */
    private fun dpToPx(dp: Int, context: Context) : Float {
        // applyDimension multiplies by the screen density for DIP units, so 48 dp on a density 2.0
        // screen gives 96.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
    }

    /**
     * Function set new selected CA. Deselects the previously selected CA when another one
     * has become selected, then refreshes the list.
     */
    fun newSelectedCA(previousSelectedCA : FieldCA?, selectedFieldCA : FieldCA) {
        // The earlier item is cleared only when it is not equal to the new one and the new one
        // ended up selected. Tapping an already selected card turns it off and leaves the earlier
        // item untouched.
        if (previousSelectedCA != selectedFieldCA && selectedFieldCA.isSelected) {
            // Unselect previous selection
            if (previousSelectedCA != null) {
                previousSelectedCA.isSelected = false
            }
        }
        // The whole list is redrawn in every case so that both the old and the new card restyle.
        this.notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onCABind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_ca_data, parent, false))
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FieldCA>() {
            override fun areItemsTheSame(oldItem: FieldCA, newItem: FieldCA): Boolean {
                return oldItem.anQId === newItem.anQId
            }

            override fun areContentsTheSame(oldItem: FieldCA, newItem: FieldCA): Boolean {
                // Contents are compared with FieldCA's equals, and a false result makes the row
                // rebind.
                return oldItem == newItem
            }
        }
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view)
    {
        fun onCABind(fieldCA: FieldCA?)
        {
            with(itemView)
            {
                // Name and subtitle fall back to "/" when they are null or empty.
                tv_name_cadata.text = if ( fieldCA?.acName == null || fieldCA?.acName.isNullOrEmpty()) "/" else fieldCA.acName
                tv_name_subtitle_cadata.text = if ( fieldCA?.acCA == null || fieldCA?.acCA.isNullOrEmpty()) "/" else fieldCA.acCA
                customiconwithdata_caarea_cadata.setTitle(if(fieldCA?.anArea != null) "${fieldCA.anArea} ha" else "/")
                val startingDate = DateUtil.getStringDateFromObject(fieldCA?.adValidFrom)
                val endDate = DateUtil.getStringDateFromObject(fieldCA?.adValidTo)
                val dates = "$startingDate - $endDate"
                // The range is shown when either formatted date is non-empty, so a missing start
                // gives " - " followed by the end date. The no_starting_date text appears only
                // when both strings are empty.
                if (startingDate.isNotEmpty()) {
                    tv_dates_cadata.setTitle(dates)
                } else if (endDate.isNotEmpty()) {
                    tv_dates_cadata.setTitle(dates)
                } else {
                    tv_dates_cadata.setTitle(itemView.context.getString(R.string.no_starting_date))
                }

                // Layout click logic
                cv_rootlayout_cadata.setOnClickListener {
                    // Changes the item object itself, so the new flag stays in the list data until
                    // another tap or newSelectedCA changes it.
                    fieldCA?.isSelected = !fieldCA!!.isSelected
                    itemClick(fieldCA)
                }

                // Style selected and unselected item
                if (fieldCA!!.isSelected) {
                    tv_name_cadata.setTextColor(ContextCompat.getColor(this.context, R.color.main_green))
                    tv_name_subtitle_cadata.setTextColor(ContextCompat.getColor(this.context, R.color.main_green))
                    cv_rootlayout_cadata.cardElevation = dpToPx(48, this.context)
                    ll_rootlayout_cadata.setPadding(0, 0, 0, 0)
                } else {
                    tv_name_cadata.setTextColor(ContextCompat.getColor(this.context, android.R.color.primary_text_light))
                    tv_name_subtitle_cadata.setTextColor(ContextCompat.getColor(this.context, android.R.color.secondary_text_light))
                    cv_rootlayout_cadata.cardElevation = dpToPx(2, this.context)
                    // toInt truncates, so 48 dp at density 1.5 gives exactly 72 px, while
                    // densities that yield a fraction drop it.
                    ll_rootlayout_cadata.setPadding(0, dpToPx(48, this.context).toInt(), 0, 0)
                }
            }
        }
    }
}
