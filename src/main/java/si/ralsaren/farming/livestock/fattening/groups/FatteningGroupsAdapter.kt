/*
 * Shows a paged list of pig fattening groups as cards with the herd code, the current animal count
 * and the current weight, and reports a tapped group through the groupSelected callback.
 * PagedListAdapter runs each new list of PigGroupsRoom records through the diff callback. That
 * callback matches rows by anQId and then uses equality to decide whether a row must be rebound.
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

import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.farming.R

class FatteningGroupsAdapter(
    val groupSelected: (PigGroupsRoom) -> Unit
) :
    PagedListAdapter<PigGroupsRoom, FatteningGroupsAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<PigGroupsRoom> =
            object : DiffUtil.ItemCallback<PigGroupsRoom>() {
                override fun areItemsTheSame(
                    oldItem: PigGroupsRoom,
                    newItem: PigGroupsRoom
                ) = oldItem.anQId == newItem.anQId

                override fun areContentsTheSame(
                    oldItem: PigGroupsRoom,
                    newItem: PigGroupsRoom
                ) = oldItem == newItem
            }
    }

    /**
     * Each read builds a new ArrayList from the current list, so callers get a copy they can
     * change without touching the adapter. Before any list is submitted, the result is empty.
     */
    val items: ArrayList<PigGroupsRoom> get() = ArrayList(currentList ?: emptyList<PigGroupsRoom>())

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pigGroups = getItem(position)
        holder.onFatteningGroupsBind(pigGroups!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_fattening, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onFatteningGroupsBind(pigGroups: PigGroupsRoom) {
            val group = pigGroups.acHerdCode
            itemView.findViewById<AppCompatTextView>(R.id.tv_group).text = group

            itemView.findViewById<AppCompatTextView>(R.id.tv_no_of_current_animals).text =
                pigGroups.anNoOfAnimalsCurrent.toString()

            // Going through toString builds the decimal from the printed digits, so a weight of
            // 12.345 stays 12.345 and rounds half up to 12.35, and 7.5 shows as 7.50.
            val currentWeight = pigGroups.anWeightCurrent?.let {
                BigDecimal(it.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            }
            itemView.findViewById<AppCompatTextView>(R.id.tv_weight_current).text =
                currentWeight.toString()

            // The listener is replaced on every bind, so a recycled card always reports the group
            // it currently shows.
            itemView.findViewById<CardView>(R.id.linear_layout_group).setOnClickListener {
                groupSelected(pigGroups)
            }
        }
    }
}
