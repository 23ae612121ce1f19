/*
 * Shows a list of livestock weighings in a RecyclerView and passes taps on a row to the listener
 * given at construction. Assigning a new list to items calls diffUtilUpdate with the old and new
 * lists, so callers must replace the list rather than change it in place. onCreateViewHolder
 * inflates each row and gives it the same listener, and onBindViewHolder fills the row through
 * ViewHolder.onWeightBind.
 */
package si.ralsaren.farming.livestock.weighing

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.properties.Delegates

import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.CustomTitleWithText
import si.ralsaren.farming.misc.utils.AutoUpdateAdapter
import si.ralsaren.farming.misc.utils.DateUtil

class LivestockWeighingAdapter(val itemClick: OnLivestockWeighingClickListener) : RecyclerView.Adapter<LivestockWeighingAdapter.ViewHolder>(), AutoUpdateAdapter {
    // Rows are matched by their weighing id when computing the diff
    var items: List<LivestockWeighInRoom> by Delegates.observable(emptyList()) { _, old, new ->
        diffUtilUpdate(old, new) { o, n -> o.anQId == n.anQId }
    }

    /**
     * Receives the weighing bound to the row the user tapped.
     */
    interface OnLivestockWeighingClickListener {
        fun onItemClickListener(livestockWeighing: LivestockWeighInRoom)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position indexes items directly, so it must lie in 0 until items.size, the count that
     * getItemCount reports.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onWeightBind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is still
        // passed so the row's layout params come from it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_livestock_weighing_display, parent, false)
        return ViewHolder(view, itemClick)
    }

    class ViewHolder(view: View, val itemClick: OnLivestockWeighingClickListener) : RecyclerView.ViewHolder(view) {
        fun onWeightBind(livestockWeighing: LivestockWeighInRoom) {

            // The localized day label is passed to both rate getters so they can build their text
            // with it.
            val dayString = itemView.context.getString(R.string.day)

            itemView.findViewById<AppCompatTextView>(R.id.text_view_weighing_date).text =
                    DateUtil.getLocalStringFromObjectNew(livestockWeighing.adDate, itemView.context)
            itemView.findViewById<AppCompatTextView>(R.id.text_view_weight).text = livestockWeighing.getWeightAndUm()
            itemView.findViewById<CustomTitleWithText>(R.id.text_view_grams_per_day).setText(livestockWeighing.getGramsPerDaySinceLast(dayString))
            itemView.findViewById<CustomTitleWithText>(R.id.text_view_grams_per_life).setText(livestockWeighing.getGramsPerDayLifeCycle(dayString))
            // A new listener is set on every bind and captures this row's weighing, so a recycled
            // row reports the item bound last.
            itemView.setOnClickListener { itemClick.onItemClickListener(livestockWeighing) }

        }
    }
}
