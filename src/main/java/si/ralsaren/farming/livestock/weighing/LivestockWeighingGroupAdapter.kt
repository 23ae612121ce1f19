/*
 * Shows a paged list of livestock rows, each with a weight field, and collects the animals the
 * user weighed. Typing a weight into a row marks that animal selected and stores the parsed weight
 * on it. Clearing the field unselects it. getSelected() then reads the flags back from the
 * currently submitted list. A list must therefore be submitted before getSelected() or
 * getItemCount() is called.
 */
package si.ralsaren.farming.livestock.weighing

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_livestock_weighing.view.*
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.DateUtil

class LivestockWeighingGroupAdapter : PagedListAdapter<LiveStockRoom, LivestockWeighingGroupAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match by anQId, and contents compare with equals, so an item with the same anQId
         * but changed fields is bound again.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<LiveStockRoom>() {
            /**
             * Called to check whether two objects represent the same item.
             */
            override fun areItemsTheSame(oldItem: LiveStockRoom, newItem: LiveStockRoom): Boolean = oldItem.anQId == newItem.anQId

            /**
             * Called to check whether two items have the same data.
             */
            override fun areContentsTheSame(oldItem: LiveStockRoom, newItem: LiveStockRoom): Boolean = oldItem == newItem
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The result holds the items whose weight field was filled. A deselected item may still carry
     * its last weight, but it is left out here.
     */
    fun getSelected(): ArrayList<LiveStockRoom> = currentList!!.filterTo(ArrayList()) { it.selected }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.onBindLiveStockRoom(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_livestock_weighing, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return currentList!!.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBindLiveStockRoom(livestock: LiveStockRoom) {
            itemView.text_View_livestock_birth_date.text = DateUtil.getFormattedDateFromDateObject(livestock.adDateBirth)
            itemView.text_view_livestock_id.text = livestock.acAnimal
            itemView.text_view_livestock_breed.text = livestock.acBreed
            // A null or empty name shows "/". The eliminated icon shows only when an elimination
            // date is set.
            if (livestock.acName.isNullOrEmpty())
                itemView.text_view_livestock_name.text = "/"
            else
                itemView.text_view_livestock_name.text = livestock.acName
            itemView.iv_eliminated.visibility = if (livestock.adDateOfElim != null) View.VISIBLE else View.GONE

            itemView.edit_text_livestock_weight.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                /**
                 *   To mark that the item was edited -> save the weight
                 */
                override fun afterTextChanged(inputText: Editable) {
                    // A reload may have replaced the list (with equal items, so this row was not
                    // bound again): the weight goes on the item the list holds now, which
                    // getSelected() reads.
                    val item = currentList?.getOrNull(adapterPosition) ?: livestock
                    // A lone "." cannot be parsed as a number, so it counts as empty. For example,
                    // "12.5" selects the item with weight 12.5, while "" or "." only clears the
                    // flag and leaves the old weight in place.
                    if (inputText.isEmpty() || (inputText.length == 1 && inputText.toString().startsWith(".")))
                        item.selected = false
                    else {
                        item.selected = true
                        item.livestockWeight = inputText.toString().toDouble()
                    }
                }
            })
        }
    }
}
