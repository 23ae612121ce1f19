/*
 * Shows a list of SubjectWithGmid rows in a RecyclerView and passes a tapped row's subject to the
 * itemClick callback. Assigning a new list to items triggers diffUtilUpdate through the observable
 * delegate from AutoUpdateAdapter. Each row shows the subject code, an optional name and an icon
 * whose visibility depends on acIsKMGMID.
 */
package si.ralsaren.farming.holding.adapter

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid
import si.ralsaren.farming.misc.utils.AutoUpdateAdapter

class HoldingRecyclerViewAdapter constructor(private val itemClick: (subject: SubjectWithGmid) -> Unit) :
        RecyclerView.Adapter<HoldingRecyclerViewAdapter.ViewHolder>(), AutoUpdateAdapter {

    // Items are matched by subject id when computing the diff
    private val itemsDelegate: ReadWriteProperty<HoldingRecyclerViewAdapter, List<SubjectWithGmid>> = Delegates.observable(emptyList(), { _, old, new ->
        diffUtilUpdate(old, new) { o, n -> o.setSubject?.anQId == n.setSubject?.anQId }
    })

    /**
     * Refresh rows by assigning a whole new list; the delegate compares old and new only on
     * assignment.
     */
    var items: List<SubjectWithGmid> by itemsDelegate

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onHoldingBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for layout params.
        val v = inflater.inflate(R.layout.row_items, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun onHoldingBind(subject: SubjectWithGmid) {

            itemView.findViewById<AppCompatTextView>(R.id.tv_item_id).text = subject.setSubject?.acSubject
            // The name is written only when acName3 has text. A null or blank name clears the
            // view's text.
            if (subject.setSubject?.acName3.isNullOrBlank() == false) {
                itemView.findViewById<AppCompatTextView>(R.id.txt_item_name).text = subject.setSubject?.acName3
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.txt_item_name).text = ""
            }
            // acIsKMGMID must be non-null here or the !! throws; only the exact "T" shows the
            // icon, so "F" or "t" hides it.
            if (subject.acIsKMGMID!! == "T")
                itemView.findViewById<AppCompatImageView>(R.id.iv_home_gmid).visibility = View.VISIBLE
            else
                itemView.findViewById<AppCompatImageView>(R.id.iv_home_gmid).visibility = View.GONE

            // The listener is set again on every bind so a recycled holder reports its current
            // subject, not an earlier one.
            itemView.setOnClickListener { itemClick(subject) }
        }
    }
}
