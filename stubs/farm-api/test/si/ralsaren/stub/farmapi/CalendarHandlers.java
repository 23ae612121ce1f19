/*
 * Farm Web API stand-in: the calendar's and the dashboard's endpoints. Adding a calendar event
 * (PUT api/calendar) keeps it as a calendar event row, so the next calendar download
 * (api/calendarevent/offline, in SyncHandlers) returns it; a panel's rows (api/chart/detaildata)
 * and the dashboards (api/chart/dashpanels) come from the seed tables chartDetails and dashboards.
 */
package si.ralsaren.stub.farmapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

public class CalendarHandlers {

    public static void register(FarmApiServer server) {
        server.on("PUT", "api/calendar", request -> {
            JsonObject event = request.call.body.getAsJsonObject();
            String caption = text(event, "acCaption");
            if (caption.isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "The event has no title (acCaption)");
            }
            OffsetDateTime start = time(event, "adStart");
            OffsetDateTime finish = time(event, "adFinish");
            if (!finish.isAfter(start)) {
                throw new FarmApiServer.ApiError(200, 547, "The event ends before it starts");
            }
            JsonObject row = new JsonObject();
            if ("T".equals(text(event, "acIsUpdate")) && !text(event, "anID").isEmpty()) {
                row.addProperty("anQId", Long.parseLong(text(event, "anID")));
            }
            row.addProperty("adStart", text(event, "adStart"));
            row.addProperty("adFinish", text(event, "adFinish"));
            JsonElement type = event.get("anEventType");
            row.addProperty("anEventTypeID", type == null || type.isJsonNull() ? 1 : type.getAsInt());
            row.addProperty("acEventTypeName", "User event");
            row.addProperty("acEventDescription", caption);
            row.addProperty("acMessage", text(event, "acMessage"));
            row.addProperty("acLocation", text(event, "acLocation"));
            SyncHandlers.upsert(server, "calendarEvents", row);
            return null;
        });
        server.on("POST", "api/chart/detaildata", request -> {
            String chart = request.param("graphAnQId");
            for (JsonElement details : server.table("chartDetails")) {
                if (details.getAsJsonObject().get("graphAnQId").getAsString().equals(chart)) {
                    return asText(details.getAsJsonObject().getAsJsonArray("rows"));
                }
            }
            return new JsonArray();
        });
        server.on("POST", "api/chart/dashpanels", request -> server.table("dashboards"));
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static OffsetDateTime time(JsonObject event, String field) throws FarmApiServer.ApiError {
        try {
            return OffsetDateTime.parse(text(event, field));
        } catch (DateTimeParseException e) {
            throw new FarmApiServer.ApiError(200, 241, "Conversion failed when converting date and/or time (" + field + ")");
        }
    }

    /** The rows with every value as text, as the service sends panel data. */
    private static JsonArray asText(JsonArray rows) {
        JsonArray result = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject copy = new JsonObject();
            for (java.util.Map.Entry<String, JsonElement> column : row.getAsJsonObject().entrySet()) {
                copy.addProperty(column.getKey(), column.getValue().isJsonNull() ? null : column.getValue().getAsString());
            }
            result.add(copy);
        }
        return result;
    }
}
