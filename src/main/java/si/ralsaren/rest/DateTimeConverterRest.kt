package si.ralsaren.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import java.lang.reflect.Type

/**
 * DateTimeConverter.
 */
class DateTimeConverterRest : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    /**
     * Parses the element's string form first. If that throws IllegalArgumentException, the element
     * is read as epoch milliseconds instead.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime =
        try {
            DateTime(json?.asString)
        } catch (e: IllegalArgumentException) {
            // fall back to epoch milliseconds
            DateTime(context?.deserialize<Long>(json, Long::class.java))
        }

    /**
     * Writes DateTime.toString(), the ISO form that DateTime(String) in deserialize reads back. A
     * null src becomes the string "null".
     */
    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(src.toString())
}
