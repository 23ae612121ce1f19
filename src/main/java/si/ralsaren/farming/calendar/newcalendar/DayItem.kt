/*
 * Describes one grid day: its number, an event list, and a separately set events flag.
 */
package si.ralsaren.farming.calendar.newcalendar

class DayItem(
    val dayOfMonth: Int,
    var calendarEvents: ArrayList<Any> = arrayListOf(),
    var hasEvents: Boolean = false
)
