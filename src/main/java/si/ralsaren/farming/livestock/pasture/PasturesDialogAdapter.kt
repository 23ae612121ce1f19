/*
 * Lists fields as rows showing name and size, each row reporting a tap through fieldSelect. The
 * list comes from PasturesDialog, which creates this adapter only when the list is non-null and
 * non-empty. Each bind fills the row, hides its checkbox and sets a click listener. A tap marks
 * the field selected and then calls back.
 */
package si.ralsaren.farming.livestock.pasture

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import java.math.BigDecimal
import java.math.RoundingMode

import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.farming.R

/**
 * The list is declared nullable, but getItemCount and onBindViewHolder dereference it with !!, so
 * a null list throws as soon as the adapter is attached.
 */
class PasturesDialogAdapter(
    private val fieldCAList: ArrayList<FieldCA>?,
    val fieldSelect: ((FieldCA) -> Unit)
) : RecyclerView.Adapter<PasturesDialogAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onPasturesFieldCABind(fieldCA: FieldCA) {
            itemView.findViewById<TextView>(R.id.tv_name).text = fieldCA.acName
            itemView.findViewById<TextView>(R.id.tv_size).text =
                buildSizeText(fieldCA, itemView.context)
            // The shared row layout has a checkbox that this list hides, since a tap on the row
            // makes the choice.
            itemView.findViewById<CheckBox>(R.id.check_box).visibility = android.view.View.GONE

            // The listener receives the same field twice: once to flag it and once to hand it to
            // the callback.
            itemView.setOnClickListener(SubdivisionClickListener(fieldCA, fieldCA))

        }

        internal inner class SubdivisionClickListener(
            private val fieldCA: FieldCA,
            private val selected: FieldCA
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                // The field is flagged before the callback, so the receiver already sees
                // isSelected set to true.
                fieldCA.isSelected = true
                fieldSelect.invoke(selected)
            }
        }
    }

    private fun buildSizeText(ca: FieldCA?, context: Context): String {
        return if (ca?.anArea != null) {
            var area = BigDecimal(ca.anArea!!).setScale(2, RoundingMode.HALF_UP)
            context.getString(R.string.cycle_ca_size) + " " + area.toDouble() + " " + context.getString(R.string.metric_unit_for_field)
        } else {
            // A missing area is shown as the size label followed by "/".
            context.getString(R.string.cycle_ca_size) + " /"
        }
    }

    override fun getItemCount(): Int {
        return fieldCAList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onPasturesFieldCABind(fieldCAList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_add_work_item_subdivision, parent, false)
        return ViewHolder(view)
    }
}
