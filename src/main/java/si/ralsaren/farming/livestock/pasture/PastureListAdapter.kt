/*
 * Shows livestock pasture records in a paged list, one row each with start date, name, end date
 * and livestock units. PagedListAdapter supplies the rows. The diff callback lets it update only
 * the rows that changed when a new page list arrives. onCreateViewHolder inflates the row layout,
 * and onBindViewHolder passes the item at that position to the holder to fill in. A row tap
 * reports the pasture back through itemClick.
 */
package si.ralsaren.farming.livestock.pasture

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.joda.time.DateTime

import si.ralsaren.db_room.model.livestock.LivestockPastureRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.DateUtil

class PastureListAdapter(
    val itemClick: ((isSelected: Boolean, model: LivestockPastureRoom) -> Unit),
) : PagedListAdapter<LivestockPastureRoom, PastureListAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows count as the same item when anQId matches. They are redrawn only when equals
         * reports that the content differs.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<LivestockPastureRoom>() {
            override fun areContentsTheSame(oldItem: LivestockPastureRoom, newItem: LivestockPastureRoom): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: LivestockPastureRoom, newItem: LivestockPastureRoom): Boolean =
                oldItem.anQId == newItem.anQId
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * A missing date is shown as "/" instead of an empty field, so the row layout stays
         * readable.
         */
        private fun formatDate(time: DateTime?): String {
            return if (time != null) {
                DateUtil.getDateTimeFromObject(time, DateUtil.DATE_FORMAT)
            } else {
                "/"
            }
        }

        /**
         * The pasture may be null, for example when the paged list shows a placeholder for an item
         * not yet loaded. Every field is therefore read through a safe call.
         */
        fun onPastureBind(pasture: LivestockPastureRoom?) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_date_from).text = formatDate(pasture?.adDate)
            itemView.findViewById<AppCompatTextView>(R.id.tv_pasture_animal_type).text = pasture?.acName
            itemView.findViewById<AppCompatTextView>(R.id.tv_date_to).text = formatDate(pasture?.adDateEnd)
            itemView.findViewById<AppCompatTextView>(R.id.tv_pasture_units).text = pasture?.anLStockUnits.toString()
            // The listener is reset on each bind because holders are recycled across positions.
            // For a null pasture the tap does nothing, and for any other pasture it always reports
            // true as the selection flag.
            itemView.setOnClickListener {
                pasture?.let { itemClick.invoke(true, it) }
            }

        }
    }

    /**
     * getItem can return null here, which onPastureBind accepts.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onPastureBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_pasture, parent, false)
        return ViewHolder(view)
    }
}
