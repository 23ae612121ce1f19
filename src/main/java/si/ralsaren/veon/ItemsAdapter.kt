/*
 * Shows paged SetItem rows in a RecyclerView. The PagedListAdapter uses diffCallback to compare
 * new pages with old ones, onCreateViewHolder inflates row_items and hands the click callback to
 * each holder, and onBindViewHolder fills a row. Tapping a row passes its SetItem to itemClick.
 */
package si.ralsaren.veon

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_items.view.*
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.farming.R

class ItemsAdapter(val itemClick: (SetItem) -> Unit) : PagedListAdapter<SetItem, ItemsAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SetItem>() {
            // Rows count as the same item when anQId matches, so changed content in that row is
            // rebound in place.
            override fun areItemsTheSame(oldItem: SetItem, newItem: SetItem): Boolean
                    = oldItem.anQId == newItem.anQId

            // Uses SetItem's equals to decide whether a matching row needs rebinding.
            override fun areContentsTheSame(oldItem: SetItem, newItem: SetItem): Boolean
                    = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBindItem(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_items, parent, false), itemClick)
    }

    inner class ViewHolder(view: View, val itemClick: (SetItem) -> Unit) : RecyclerView.ViewHolder(view) {

        fun onBindItem(setItem: SetItem) {

            with(itemView){
                 tv_item_id.text = setItem.acIdent
                txt_item_name.text=setItem.acName
                // A new listener is set on each bind, so a recycled row reports the item it
                // currently shows.
                setOnClickListener(ItemClickListener(setItem,this@ViewHolder))
            }



        }
    }

    // Handles clicks on a row
    class ItemClickListener(private val setItem: SetItem, private val holder: ViewHolder):View.OnClickListener{
        override fun onClick(view: View?) {
            // The holder's itemClick is the adapter's callback, passed in through
            // onCreateViewHolder.
            holder.itemClick.invoke(setItem)
        }

    }
}
