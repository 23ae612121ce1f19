/*
 * Shows a list of DayItem cells as calendar grid rows in a RecyclerView. onCreateViewHolder
 * inflates each row and hands the click callback to its ViewHolder. onBindViewHolder has the
 * holder set text, visibility and colours, then may slide the view in. replaceAll refills the list
 * object given to the constructor, so the caller's list changes too.
 */
package si.ralsaren.farming.calendar.newcalendar

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import si.ralsaren.farming.DataLabFarming
import si.ralsaren.farming.R

class NewCalendarAdapter(
    var arrayList: ArrayList<DayItem>,
    val itemClick: (DayItem) -> Unit
) : RecyclerView.Adapter<NewCalendarAdapter.ViewHolder>() {

    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate, and nothing lowers
     * it, not even replaceAll.
     */
    private var lastAnimatedPosition = -1

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onDayBind(arrayList[position])
        val itemView = holder.itemView
        startSlideInAnimation(itemView, position)
    }

    /**
     * Clears and then copies, so the argument must be a different list object from arrayList, or
     * it ends up empty. notifyDataSetChanged rebinds every cell.
     */
    fun replaceAll(calenderDayslist: ArrayList<DayItem>) {
        this.arrayList.clear()
        this.arrayList.addAll(calenderDayslist)
        notifyDataSetChanged()
    }

    // Animates only items appearing beyond the furthest position shown so far
    private fun startSlideInAnimation(view: View, position: Int) {
        // If lastAnimatedPosition is 6, binding position 7 animates and raises it to 7, while
        // scrolling back to position 3 binds without animation.
        if (position > lastAnimatedPosition) {
            val anLoadAnimation = AnimationUtils.loadAnimation(
                DataLabFarming.appContext,
                R.anim.slide_in_right
            )

            view.startAnimation(anLoadAnimation)
            lastAnimatedPosition = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_calendar_grid_item, parent, false)
        return ViewHolder(itemView, itemClick)
    }

    class ViewHolder(view: View, val itemClick : (DayItem) -> Unit) : RecyclerView.ViewHolder(view) {
        fun onDayBind(dayItem: DayItem) {
            with(itemView) {
                // Day 0 marks a filler cell, which gets no text or click listener and is taken out
                // of layout with GONE.
                if (dayItem.dayOfMonth == 0) {
                    itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            DataLabFarming.appContext,
                            android.R.color.transparent
                        )
                    )
                    visibility = View.GONE
                } else {
                    // Views are recycled, so this restores visibility if an earlier filler cell
                    // hid this view.
                    itemView.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_row_calendar_item).apply {
                        text = dayItem.dayOfMonth.toString()
                    }

                    itemView.setOnClickListener { itemClick(dayItem) }
                }
                // Runs for every cell after the branch above, so its background replaces the
                // transparent one set for filler cells.
                if (dayItem.hasEvents) {
                    itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            DataLabFarming.appContext,
                            R.color.primary_color
                        )
                    )
                    itemView.findViewById<TextView>(R.id.tv_row_calendar_item).setTextColor(
                        ContextCompat.getColor(
                            DataLabFarming.appContext,
                            R.color.white
                        )
                    )
                } else {
                    // Resetting both colours stops a recycled view from keeping the highlight of
                    // an earlier day that had events.
                    itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            DataLabFarming.appContext,
                            android.R.color.transparent
                        )
                    )
                    itemView.findViewById<TextView>(R.id.tv_row_calendar_item).setTextColor(
                        ContextCompat.getColor(
                            DataLabFarming.appContext,
                            R.color.grey_text
                        )
                    )
                }
            }
        }
    }
}
