/*
 * RecyclerView adapter over a herd list that keeps each herd's selection in the herd's own
 * selected field, not in the adapter. Binding writes the name, code and checkbox state from the
 * herd and attaches a HerdCheckClickListener, so checkbox taps update the herd. getSelected then
 * filters the selected herds into a new list.
 */
package si.ralsaren.farming.livestock.feeding

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_animal_selection.view.*

import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.farming.R

class HerdsAdapter(private val herds: ArrayList<LivestockHerdRoom>?) :
    RecyclerView.Adapter<HerdsAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        // The list must be non-null, because a null list throws here.
        return herds!!.size
    }

    fun getSelected(): ArrayList<LivestockHerdRoom> {
        // Returns a new list, so the caller can change it without changing the adapter's data.
        return herds!!.filterTo(ArrayList()) { it.selected }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val herd: LivestockHerdRoom = herds!![position]
        holder.onHerdBind(herd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_animal_selection, parent, false))
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onHerdBind(herd: LivestockHerdRoom) {

            itemView.tv_animal_selection_livestock_name.text = herd.acHerdName
            itemView.tv_animal_selection_livestock_id.text = herd.acHerdCode

            if (herd.selected || !herd.selected) {
                // Setting the box on every bind keeps a recycled row from showing the previous
                // herd's state.
                itemView.cb_animal_selection_livestock.isChecked = herd.selected
            }

            itemView.cb_animal_selection_livestock.setOnClickListener(HerdCheckClickListener(herd, this))

        }

    }
}
