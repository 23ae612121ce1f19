/*
 * Shows a list of resource records as rows, one row per record, and reports a tapped row's record
 * back to the caller through OpenEditForResource. The adapter keeps a reference to the caller's
 * list rather than its own copy, so the caller can change an item and call a notify method to
 * redraw it. Each row shows the scheduled start and end, the name and an optional note. It also
 * shows an actual-time block, but only when both actual dates are present. Dates are formatted
 * through a DateUtil that is created in onCreateViewHolder.
 */
package si.ralsaren.farming.manufacturing

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import si.ralsaren.farming.R
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesWithName
import si.ralsaren.farming.misc.utils.DateUtil

class CropWorkingOrderResourcesAdapter(
    val arrayListResources: ArrayList<WoExItemResourcesWithName>,
    val itemListener: OpenEditForResource
) : RecyclerView.Adapter<CropWorkingOrderResourcesAdapter.ViewHolder>() {
    /**
     * Callback that receives the record of a tapped row; the fragment implements it to open the
     * editor.
     */
    interface OpenEditForResource {
        fun onItemSelected(woExItemResourcesWithName: WoExItemResourcesWithName)
    }

    /**
     * Stays null until the first onCreateViewHolder, which RecyclerView always runs before any
     * bind; each new holder replaces it with a fresh instance.
     */
    var dateUtil: DateUtil? = null

    override fun onBindViewHolder(holder: CropWorkingOrderResourcesAdapter.ViewHolder, position: Int) {
        // getItemCount reports this same list's size, so every position RecyclerView passes is a
        // valid index here.
        val cropWorkingOrderResources = arrayListResources[position]
        holder.onCropWorkingOrderResourceBind(cropWorkingOrderResources)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.row_crop_working_order_resources,
            parent, false
        )
        dateUtil = DateUtil()
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return arrayListResources.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Every field is set on each bind because holders are recycled, so a row must not keep
         * text left over from an earlier item.
         */
        fun onCropWorkingOrderResourceBind(details: WoExItemResourcesWithName) {
            itemView.findViewById<TextView>(R.id.tv_cropworkingorder_resources_schedstart).text =
                dateUtil?.getDateTimeFromSqlFormat(details.adSchedStartDate)
            itemView.findViewById<TextView>(R.id.tv_cropworkingorder_resources_schedend).text =
                dateUtil?.getDateTimeFromSqlFormat(details.adSchedEndDate)
            itemView.findViewById<TextView>(R.id.tv_cropworkingorder_resources_name).text = details.acName

            itemView.findViewById<TextView>(R.id.tv_cropworkingorder_resources_note).text = details.acNote
            // The note view is hidden when empty and shown otherwise, so a recycled
            // row that once hid it shows it again for later items that do have a note.
            if (details.acNote.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_cropworkingorder_resources_note).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_cropworkingorder_resources_note).visibility = View.VISIBLE
            }

            // The block needs both actual dates; for example, a start date with a null end date
            // hides the whole block.
            if (details.adStartDate.isNullOrEmpty() || details.adEndDate.isNullOrEmpty()) {
                itemView.findViewById<LinearLayout>(R.id.ll_cropworkingorder_actualtime_layout).visibility = View.GONE
            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_cropworkingorder_actualtime_layout).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_cropworkingorder_resources_actstart).text =
                    dateUtil?.getDateTimeFromSqlFormat(details.adStartDate)
                itemView.findViewById<TextView>(R.id.tv_cropworkingorder_resources_actend).text =
                    dateUtil?.getDateTimeFromSqlFormat(details.adEndDate)
            }

            // The listener is set again on every bind, so a recycled row reports its current item
            // rather than an earlier one.
            itemView.setOnClickListener {
                itemListener.onItemSelected(details)
            }
        }
    }
}
