/*
 * Holds one calendar event's fields as nullable, mutable properties that default to null, with
 * start and finish kept as strings.
 */
package si.ralsaren.farming.calendar.model

data class CalendarAddEventJson(
    var acIsUpdate: String? = null,
    var anID: String? = null,
    var anEventType: Int? = null,
    var acCaption: String? = null,
    var acMessage: String? = null,
    var acLocation: String? = null,
    var adStart: String? = null,
    var adFinish: String? = null
)
