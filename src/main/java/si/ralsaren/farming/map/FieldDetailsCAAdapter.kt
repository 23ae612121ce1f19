/*
 * Shows a paged list of FieldCA records, filling one row_ca_display row per item with the name,
 * the area in hectares, the CA text and the validity range. Clicking a row marks its item as
 * selected and hands it to the caller's itemClick callback. The diff callback decides which rows
 * are redrawn when a new paged list arrives.
 */
package si.ralsaren.farming.map

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_ca_display.view.*
import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.DateUtil

class FieldDetailsCAAdapter(val itemClick: (FieldCA) -> Unit) :
    PagedListAdapter<FieldCA, FieldDetailsCAAdapter.ViewHolder>(diffCallback) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onCABind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.row_ca_display, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onCABind(fieldCA: FieldCA?) {
            itemView.tv_name_rowca.text = fieldCA?.acName
            // Area is cleared when null, so a recycled view does not keep the previous row's
            // value.
            if (fieldCA?.anArea != null) itemView.tv_acarea_rowca.setTitle("${fieldCA.anArea} ha") else itemView.tv_acarea_rowca.setTitle("")
            itemView.tv_acca_rowca.text = fieldCA?.acCA
            itemView.tv_validationdate_rowca.setTitle(DateUtil.getStringDateFromObject(fieldCA?.adValidFrom) + " - " + DateUtil.getStringDateFromObject(fieldCA?.adValidTo))


            // A new listener is set on every bind, replacing the one left by the item this
            // recycled view showed before.
            itemView.setOnClickListener {
                fieldCA!!.isSelected = true
                itemClick.invoke(fieldCA)

            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FieldCA>() {
            // Rows count as the same record when anQId matches, so a changed record is redrawn in
            // place rather than removed and re-added; areContentsTheSame then uses equals to
            // decide whether that redraw is needed.
            override fun areItemsTheSame(oldItem: FieldCA, newItem: FieldCA): Boolean =
                oldItem.anQId == newItem.anQId

            override fun areContentsTheSame(oldItem: FieldCA, newItem: FieldCA): Boolean =
                oldItem == newItem
        }
    }

}
