/*
 * Shows a paged list of poultry meat groups on the same row_fattening card layout used for pig
 * groups. Each card has the herd name and breed as its title, plus the current animal count and
 * the current weight. Taps are passed to groupSelected. The diff callback matches rows by anQId
 * and rebinds a row only when equals reports changed content.
 */
package si.ralsaren.farming.livestock.fattening.groups

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.math.BigDecimal

import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.farming.R

class PoultryMeatGroupsAdapter(
    val groupSelected: (PoultryMeatRoom) -> Unit
) :
    PagedListAdapter<PoultryMeatRoom, PoultryMeatGroupsAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<PoultryMeatRoom> =
            object : DiffUtil.ItemCallback<PoultryMeatRoom>() {
                // Row identity rests on anQId, so an edited record shows as a change in place
                // rather than a removal and an insertion.
                override fun areItemsTheSame(
                    oldItem: PoultryMeatRoom,
                    newItem: PoultryMeatRoom
                ) = oldItem.anQId == newItem.anQId

                override fun areContentsTheSame(
                    oldItem: PoultryMeatRoom,
                    newItem: PoultryMeatRoom
                ) = oldItem == newItem
            }
    }

    /**
     * The getter copies currentList on every read and returns an empty list while nothing has been
     * submitted.
     */
    val items: ArrayList<PoultryMeatRoom> get() = ArrayList(currentList ?: emptyList<PoultryMeatRoom>())

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val poultryMeat = getItem(position)
        holder.onPoultryMeatGroupsBind(poultryMeat!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_fattening, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onPoultryMeatGroupsBind(poultryMeat: PoultryMeatRoom) {
            // The title joins two fields, so herd name Hall 2 and breed Broiler give Hall 2 -
            // Broiler.
            val group = poultryMeat.acHerdName + " - " + poultryMeat.acBreed
            itemView.findViewById<AppCompatTextView>(R.id.tv_group).text = group

            itemView.findViewById<AppCompatTextView>(R.id.tv_no_of_current_animals).text =
                poultryMeat.anNoOfAnimalsCurrent.toString()

            // The weight uses the same two-decimal, half-up rounding as the pig groups list, so
            // 3.456 shows as 3.46 and 4 shows as 4.00.
            val currentWeight = poultryMeat.anWeightCurrent?.let {
                BigDecimal(it.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            }
            itemView.findViewById<AppCompatTextView>(R.id.tv_weight_current).text =
                currentWeight.toString()

            // The listener is replaced on every bind, so a recycled card always passes on the
            // record it currently shows.
            itemView.findViewById<CardView>(R.id.linear_layout_group).setOnClickListener {
                groupSelected(
                    poultryMeat
                )
            }
        }
    }
}
