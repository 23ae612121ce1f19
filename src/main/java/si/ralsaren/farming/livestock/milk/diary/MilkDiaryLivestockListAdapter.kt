/*
 * Shows paged livestock rows with one checkbox each and keeps the selection as a flag on the
 * LiveStockRoom objects themselves. A checkbox click flips that flag on its row, and selectAll
 * sets it on every item of the current list at once. getArrayListSelectedLivestock reads the flags
 * back as comma-joined animal ids for the host fragment.
 */
package si.ralsaren.farming.livestock.milk.diary

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.R

class MilkDiaryLivestockListAdapter : PagedListAdapter<LiveStockRoom, MilkDiaryLivestockListAdapter.ViewHolder>(diffCallback) {


    /**
     * Tracks the last select-all direction; selectAll flips it, and setSelectAll overwrites it
     * without touching the rows.
     */
    private var allSelected = false


    fun getArrayListSelectedLivestock(): String {
        // Example: rows with acAnimal "A1" and "B2" selected give "A1,B2"; with no selection the
        // result is an empty string.
        val selected = ArrayList(currentList).filter { it.selected }
        return selected.joinToString(",") { it.acAnimal!! }
    }

    fun isSelectAll(): Boolean {
        return allSelected
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBindMilkDiary(getItem(position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_livestock_milk_diary_livestock,
                parent,
                false
            )
        )

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBindMilkDiary(livestock: LiveStockRoom?) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_milk_diary_livestock_name).text =
                livestock?.getAcAnimalAndName()
            itemView.findViewById<AppCompatTextView>(R.id.tv_milk_diary_livestock_gmid).text =
                livestock?.getAnimalLocation()
            // The checkbox is reset from the model flag on every bind, so recycled views do not
            // keep a previous row's state.
            itemView.findViewById<AppCompatCheckBox>(R.id.cb_milk_diary_livestock).isChecked =
                livestock?.selected!!
            itemView.findViewById<AppCompatCheckBox>(R.id.cb_milk_diary_livestock)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Writes straight to the item without notifying the adapter, because the
                        // checkbox already shows the new state itself.
                        livestock.selected = !livestock.selected
                    }
                })
        }
    }


    companion object {
        /**
         * Items are the same when their ids match; contents are compared with equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<LiveStockRoom>() {
            override fun areItemsTheSame(
                oldItem: LiveStockRoom,
                newItem: LiveStockRoom
            ): Boolean =
                oldItem.anQId == newItem.anQId

            override fun areContentsTheSame(
                oldItem: LiveStockRoom,
                newItem: LiveStockRoom
            ): Boolean =
                oldItem == newItem
        }
    }

    fun selectAll() {
        // Each call inverts the direction, so this one method serves both check-all and
        // uncheck-all.
        allSelected = !allSelected
        ArrayList(currentList ?: emptyList<LiveStockRoom>()).onEach {
            it.selected = allSelected
        }

        // The flags change without a new list being submitted, so a full rebind is needed before
        // the checkboxes show them.
        notifyDataSetChanged()
    }


    fun setSelectAll(selectAll: Boolean) {
        this.allSelected = selectAll
    }

}
