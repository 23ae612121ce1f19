/*
 * Shows a paged list of FieldWithDetail items as cards with field code, name, validity dates and
 * area, and highlights the selected item. Selection lives in each item's isSelected flag: a card
 * click toggles the flag and calls itemClick. newSelectedFieldDetail, given the previously
 * selected item and the newly tapped one, clears the previous flag and rebinds every row. Binding
 * then styles each row from its flag. itemClick also receives the View that was tapped, so one
 * callback serves the card and its two buttons.
 */
package si.ralsaren.farming.map

import android.arch.paging.PagedListAdapter
import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_details_field_detail.view.*
import si.ralsaren.farming.R
import si.ralsaren.farming.map.model.FieldWithDetail
import si.ralsaren.farming.misc.utils.DateUtil

class FieldsDetailsAdapter(val itemClick: (FieldWithDetail, View) -> Unit) : PagedListAdapter<FieldWithDetail, FieldsDetailsAdapter.ViewHolder>(diffCallback) {

    /**
     * Converts dp to pixels with the screen's display metrics; at a density of 2.0, 48 dp gives 96
     * px.
     */
    private fun dpToPx(dp: Int, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            context.resources.displayMetrics)
    }

    // deselects the previous field detail when another one got selected, then redraws the list
    fun newSelectedFieldDetail(fieldWithDetail: FieldWithDetail?, selectedFieldWithDetail: FieldWithDetail){
        // Example: A was selected and the user taps B, which toggles B on; the call with (A, B)
        // clears A. Tapping A again to deselect it passes (A, A), so nothing is cleared here.
        if (fieldWithDetail != selectedFieldWithDetail && selectedFieldWithDetail.isSelected){
            fieldWithDetail?.isSelected = false
        }
        // The flags are changed on the item objects in place and no new list is submitted, so a
        // full rebind is what repaints the highlight on every visible row.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onFieldDetailsBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.row_details_field_detail, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onFieldDetailsBind(fieldDetail: FieldWithDetail?) {
            itemView.tv_name_fielddetail.text = fieldDetail?.field?.acField
            // A missing or empty name shows "/" instead of a blank subtitle.
            itemView.tv_name_subtitle_fielddetail.text = if (fieldDetail?.field?.acName.isNullOrEmpty()) "/" else fieldDetail?.field?.acName

            val from = DateUtil.getStringDateFromObject(fieldDetail?.fieldDetail?.adValidFrom)
            val to = DateUtil.getStringDateFromObject(fieldDetail?.fieldDetail?.adValidTo)

            // The placeholder is used only when both dates are empty; if just one is empty, the
            // separator is still shown beside the other.
            if (from.isEmpty() && to.isEmpty())
                itemView.tv_dates_fielddetail.setTitle(itemView.context.getString(R.string.no_starting_date))
            else
                itemView.tv_dates_fielddetail.setTitle("$from - $to")

            // Both buttons and the card call the same itemClick; the View argument is what lets
            // the handler tell them apart.
            itemView.button_details_fielddetail.setOnClickListener { itemClick.invoke(fieldDetail!!, itemView.button_details_fielddetail) }
            itemView.button_cas_fielddetail.setOnClickListener { itemClick.invoke(fieldDetail!!, itemView.button_cas_fielddetail) }

            itemView.tv_area_fielddetail.setTitle("${fieldDetail?.fieldDetail?.anArea} ha")
            itemView.cv_rootlayout_fielddetail.setOnClickListener {
                // The flag is flipped before itemClick runs, so the handler already sees the new
                // state.
                fieldDetail!!.isSelected = !fieldDetail.isSelected
                itemClick.invoke(fieldDetail, itemView)
            }

            // Text colors, elevation and padding are set in both branches, so a recycled holder
            // does not keep the previous row's look for these.
            if (fieldDetail!!.isSelected) { //if highlighted (selected field detail row)
                itemView.tv_name_fielddetail.setTextColor(ContextCompat.getColor(itemView.context, R.color.main_green))
                itemView.tv_name_subtitle_fielddetail.setTextColor(ContextCompat.getColor(itemView.context, R.color.main_green))
                // A selected card is raised to 48 dp against 2 dp for the others, and its top
                // padding drops from 48 dp to 0.
                itemView.cv_rootlayout_fielddetail.cardElevation = dpToPx(48, itemView.context)
                itemView.ll_rootlayout_fielddetail.setPadding(0, 0, 0, 0)


                // The area is shown only for a selected row that has a value; unselected rows
                // always hide it.
                if(fieldDetail.fieldDetail?.anArea != null){
                    itemView.tv_area_fielddetail.visibility = View.VISIBLE //set detail visible
                }
            }
            else { //if not highlighted (selected field detail row)

                itemView.tv_name_fielddetail.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.primary_text_light))
                itemView.tv_name_subtitle_fielddetail.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.secondary_text_light))
                itemView.cv_rootlayout_fielddetail.cardElevation = dpToPx(2, itemView.context)
                itemView.ll_rootlayout_fielddetail.setPadding(0, dpToPx(48, itemView.context).toInt(), 0, 0)

                itemView.tv_area_fielddetail.visibility = View.GONE
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FieldWithDetail>() {
            // Identity is the detail's anQId, so rows are matched by detail record rather than by
            // field.
            override fun areItemsTheSame(oldItem: FieldWithDetail, newItem: FieldWithDetail): Boolean =
                oldItem.fieldDetail?.anQId == newItem.fieldDetail?.anQId


            override fun areContentsTheSame(oldItem: FieldWithDetail, newItem: FieldWithDetail): Boolean =
                oldItem == newItem
        }
    }
}
