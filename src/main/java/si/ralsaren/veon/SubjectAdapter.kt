/*
 * Shows a paged list of SetSubject rows in a RecyclerView, inflating row_subject for each and
 * passing a tapped row's subject to the callback given by the owner. Paged list updates are diffed
 * with diffCallback, and each ViewHolder fills its two text views and click listener from the item
 * bound to it.
 */
package si.ralsaren.veon

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.farming.R

class SubjectAdapter(val itemClick: (SetSubject) -> Unit) : PagedListAdapter<SetSubject, SubjectAdapter.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a row that is not loaded yet, and the !! turns that case
        // into an exception.
        holder.onBindItem(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_subject, parent, false), itemClick)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SetSubject>() {
            override fun areItemsTheSame(oldItem: SetSubject, newItem: SetSubject): Boolean {
                // Rows count as the same item when anQId matches, so an edited subject keeps its
                // row.
                return oldItem.anQId == newItem.anQId
            }

            // This uses SetSubject's equals, so a row is redrawn only when that comparison reports
            // a change.
            override fun areContentsTheSame(oldItem: SetSubject, newItem: SetSubject): Boolean = oldItem == newItem
        }
    }


    inner class ViewHolder(view: View, val itemClick: (SetSubject) -> Unit) : RecyclerView.ViewHolder(view) {

        fun onBindItem(setSubj: SetSubject) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_subject_id).text = setSubj.acSubject
            itemView.findViewById<AppCompatTextView>(R.id.tv_subject_name).text = setSubj.acName2
            // The listener is set again on every bind, so a recycled view reports the subject it
            // currently shows.
            itemView.setOnClickListener { itemClick(setSubj) }
        }
    }

}
