package si.ralsaren.db_room.converter

import android.arch.persistence.room.TypeConverter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Room type converters: joda DateTime is stored as ISO-8601 text in UTC
 * ("2018-05-01T00:00:00.000Z"), so stored values sort as text and SQLite's date functions read them.
 */
class Converters {

    @TypeConverter
    fun fromDateTimeToString(value: DateTime?): String? = value?.withZone(DateTimeZone.UTC)?.toString()

    @TypeConverter
    fun fromStringToDateTime(value: String?): DateTime? = value?.let { DateTime(it) }
}
