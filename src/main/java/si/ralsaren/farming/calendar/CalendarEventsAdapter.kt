/*
 * Shows calendar events in a RecyclerView, one row each, with a message, a start–finish date range
 * and an icon chosen by event type, and passes row taps to a callback. onCreateViewHolder inflates
 * the layout id given to the constructor, and onBindViewHolder hands the event at each position to
 * ViewHolder, which fills that row's views. The event list is shared state: getItemCount and
 * binding read it with !!, so it must be non-null before rows are drawn, and replaceAll refills
 * that same list object in place.
 */
package si.ralsaren.farming.calendar

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import java.util.Locale

import si.ralsaren.db_room.model.CalendarEventRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.DateUtil

/**
 * The list passed in is kept by reference, so the clear and addAll in replaceAll also change the
 * caller's list.
 */
class CalendarEventsAdapter(
    var calendarEvents: ArrayList<CalendarEventRoom>?,
    val resource: Int,
    val itemClick: (CalendarEventRoom) -> Unit
) : RecyclerView.Adapter<CalendarEventsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return calendarEvents!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onCalendarEventBind(calendarEvents!![position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(resource, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Captured once when the holder is created, before any bind can set green, so later binds
         * of a recycled row can restore the layout's own background.
         */
        private val defaultIconBackground =
            view.findViewById<ImageView>(R.id.image_view_calendar_event)?.background?.constantState
        fun onCalendarEventBind(calendarEventRoom: CalendarEventRoom) {
            var text = ""
            val anEventTypeID = calendarEventRoom.anEventTypeID
            // Any type other than 1, including null, shows acMessage as it is. Only type 1 builds
            // its text from the description.
            if (anEventTypeID == null || anEventTypeID != 1) {
                itemView.findViewById<TextView>(R.id.tv_calendar_list_message).text = calendarEventRoom.acMessage

            } else {
                // For type 1 with a null or empty description, text stays empty, so the row shows
                // no message even if acMessage is set.
                if (calendarEventRoom.acEventDescription != null && calendarEventRoom.acEventDescription!!.isNotEmpty()) {
                    calendarEventRoom.acEventDescription!!.let {
                        // Upper-cases only the first character, so "milking" becomes "Milking".
                        text = it.substring(0, 1).toUpperCase(Locale.getDefault()) + it.substring(1)
                    }
                    if (calendarEventRoom.acMessage != null && calendarEventRoom.acMessage!!.isNotEmpty()) {
                        // toString() drops the HTML spans, so the break survives as a newline but
                        // the small text size does not.
                        text = Html.fromHtml(
                                text + "<br>" +
                                        "<small>" + calendarEventRoom.acMessage +
                                        "</small" )
                            .toString()
                    }
                }
                itemView.findViewById<TextView>(R.id.tv_calendar_list_message).text = text
            }

            // Start and finish are formatted with the same pattern and joined with " - ".
            val dateText = DateUtil.getDateTimeFromObject(
                calendarEventRoom.adStart,
                "dd. MMMM HH:mm") + " - " + DateUtil.getDateTimeFromObject(
                calendarEventRoom.adFinish,
                "dd. MMMM HH:mm")
            itemView.findViewById<TextView>(R.id.tv_calendar_list_date).text = dateText

            //Set icon in imageview and color

            if (itemView.findViewById<ImageView>(R.id.image_view_calendar_event) != null) {
                // Types outside 1, 11 and 12–15 leave the image as it is. The background is reset
                // first, and only types 12–14 set a green one.
                itemView.findViewById<ImageView>(R.id.image_view_calendar_event).background =
                    defaultIconBackground?.newDrawable()
                when (calendarEventRoom.anEventTypeID) {
                    // Type 15 shares type 1's icon, but its text comes from acMessage through the
                    // branch above.
                    1, 15 -> itemView.findViewById<ImageView>(R.id.image_view_calendar_event).setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_user_custom_add_event))
                    11 -> itemView.findViewById<ImageView>(R.id.image_view_calendar_event).setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_cow_young))
                    // The outer branch only admits 12–14, so the inner else means 14. The green
                    // colour is set after the reset above, so it replaces the default background.
                    12, 13, 14 -> {
                        itemView.findViewById<ImageView>(R.id.image_view_calendar_event).setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    when (calendarEventRoom.anEventTypeID) {
                                        12 -> R.drawable.ic_insemination
                                        13 -> R.drawable.ic_withdrawal_milk
                                        else -> R.drawable.ic_withdrawal_meat
                                    }))
                        itemView.findViewById<ImageView>(R.id.image_view_calendar_event).setBackgroundColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.green))
                    }
                }
            }

            // The listener is set again on every bind, so a recycled row reports its current event
            // and not an earlier one.
            itemView.setOnClickListener {
                itemClick(calendarEventRoom)
            }
        }
    }

    /**
     * Refills the held list in place, then redraws every row. If calendarEvents is null, the list
     * stays null and only the redraw happens.
     */
    fun replaceAll(calendarEventsArray: ArrayList<CalendarEventRoom>) {
        calendarEvents?.clear()
        calendarEvents?.addAll(calendarEventsArray)
        notifyDataSetChanged()
    }

}
