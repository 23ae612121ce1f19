/*
 * Converts Joda DateTime values to and from JSON for Gson. Writing uses DateTime.toString, which
 * produces ISO 8601 text. Reading first parses that text and falls back to decoding the element as
 * epoch milliseconds when parsing fails. The raw Gson interfaces are implemented, so the two
 * Object-typed overrides cast to and from DateTime and delegate to the typed methods.
 */
package si.ralsaren.test;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

class DateTimeAdapter implements JsonSerializer, JsonDeserializer {
    public JsonElement serializeDateTime(DateTime date, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(date.toString());
    }

    public DateTime deserializeDateTime(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Passing a String to the DateTime constructor goes through Joda's ISO parser, which
            // throws IllegalArgumentException on text it cannot read and so triggers the fallback.
            return new DateTime(jsonElement.getAsString());
        } catch (IllegalArgumentException e) {
            // Not a parsable date string; fall back to the context's deserialization.
            Long longTime = context.deserialize(jsonElement, Long.class);
            return new DateTime(longTime);
        }
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeDateTime(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // The cast relies on Gson calling this only for DateTime, as the registration in
        // RestClientTest arranges; any other value throws ClassCastException.
        return serializeDateTime((DateTime) src, typeOfSrc, context);
    }
}
