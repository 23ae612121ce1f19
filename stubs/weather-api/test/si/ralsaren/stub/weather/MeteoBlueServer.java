/*
 * Stand-in for the weather proxy ("WSPaTicket") behind si.ralsaren.weather.network.RestClientMeteoBlue,
 * a server that can't be had here. POST {base}/weather answers the requested locations it knows
 * with a meteoblue-style forecast document built from its own daily data (weather-data.json):
 * day 0 of a location's data is yesterday in the location's time, each day gets 24 hourly values
 * (temperature lowest at 02:00 and highest at 14:00, the day's rain between 12:00 and 18:00).
 * GET {base}/MeteoGram/{id} answers a small HTML table of the location's days.
 */
package si.ralsaren.stub.weather;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public class MeteoBlueServer extends StubHttpServer {

    /** The base URL to save as the app's weatherServerUrl setting. */
    public String url() {
        return root() + "/WSPaTicket";
    }

    /** The stand-in's location of that name, or null. */
    public JsonObject location(String name) {
        for (JsonElement location : data.getAsJsonArray("meteoblue")) {
            if (location.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) {
                return location.getAsJsonObject();
            }
        }
        return null;
    }

    /** The first day (yesterday) of the location's forecast, in the location's time. */
    public static LocalDate firstDay(JsonObject location) {
        int offsetMinutes = (int) Math.round(location.get("utcOffset").getAsDouble() * 60);
        return ZonedDateTime.now(ZoneOffset.ofTotalSeconds(offsetMinutes * 60)).toLocalDate().minusDays(1);
    }

    @Override
    protected Answer answer(Call call) {
        if (call.method.equals("POST") && call.path.endsWith("/weather")) {
            return new Answer(200, "application/json", weather(new JsonParser().parse(call.body).getAsJsonObject()).toString());
        }
        int meteogram = call.path.indexOf("/MeteoGram/");
        if (call.method.equals("GET") && meteogram >= 0) {
            String id = call.path.substring(meteogram + "/MeteoGram/".length());
            for (JsonElement location : data.getAsJsonArray("meteoblue")) {
                if (location.getAsJsonObject().get("meteogram").getAsString().equals(id)) {
                    return new Answer(200, "text/html", meteogramPage(location.getAsJsonObject()));
                }
            }
        }
        return new Answer(404, "text/plain", "Not found: " + call.method + " " + call.path);
    }

    private JsonObject weather(JsonObject request) {
        JsonArray known = data.getAsJsonArray("meteoblue");
        JsonArray answered = new JsonArray();
        int trial = 0;
        JsonArray locations = request.has("locations") ? request.getAsJsonArray("locations") : new JsonArray();
        for (JsonElement element : locations) {
            if (element == null || element.isJsonNull()) {
                continue;
            }
            JsonObject requested = element.getAsJsonObject();
            JsonObject answer = requested.deepCopy();
            for (JsonElement candidate : known) {
                JsonObject location = candidate.getAsJsonObject();
                if (matches(requested, location)) {
                    answer.addProperty("acLocationMeteoGram", location.get("meteogram").getAsString());
                    answer.addProperty("acLocationData", forecast(location).toString());
                }
            }
            if (requested.has("anIsTrial") && requested.get("anIsTrial").getAsInt() == 1) {
                trial++;
            }
            answered.add(answer);
        }
        JsonObject status = new JsonObject();
        status.addProperty("anLocationsStockCount", known.size());
        status.addProperty("anLocationsTotalCount", answered.size());
        status.addProperty("anLocationsTrialCount", trial);
        status.addProperty("status", 1);
        JsonObject response = new JsonObject();
        response.add("Status", status);
        response.add("Locations", answered);
        return response;
    }

    private static boolean matches(JsonObject requested, JsonObject location) {
        if (requested.has("anLocationQId") && requested.get("anLocationQId").getAsLong() == location.get("anLocationQId").getAsLong()) {
            return true;
        }
        String name = requested.has("acLocationName") ? requested.get("acLocationName").getAsString()
                : requested.has("acLocation") ? requested.get("acLocation").getAsString() : "";
        return name.equalsIgnoreCase(location.get("name").getAsString());
    }

    /** The meteoblue "packages" document of a location, from its daily data. */
    static JsonObject forecast(JsonObject location) {
        JsonArray days = location.getAsJsonArray("days");
        LocalDate first = firstDay(location);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("utc_timeoffset", location.get("utcOffset").getAsDouble());
        JsonObject units = new JsonObject();
        units.addProperty("temperature", "°C");
        units.addProperty("windspeed", "m/s");
        units.addProperty("precipitation", "mm");

        String[] hourly = {"time", "precipitation", "snowfraction", "rainspot", "temperature", "felttemperature",
                "pictocode", "windspeed", "winddirection", "relativehumidity", "sealevelpressure",
                "precipitation_probability", "convective_precipitation"};
        String[] daily = {"time", "sunrise", "sunset", "moonrise", "moonset", "moonphaseangle", "moonage",
                "moonphasename", "indexto1hvalues_start", "indexto1hvalues_end"};
        String[] trend = {"time", "pictocode", "temperature_max", "temperature_min", "temperature_mean",
                "temperature_spread", "precipitation", "precipitation_probability", "precipitation_spread",
                "windspeed_max", "windspeed_min", "windspeed_mean", "windspeed_spread", "winddirection",
                "sealevelpressure_max", "sealevelpressure_min", "sealevelpressure_mean",
                "relativehumidity_max", "relativehumidity_min", "relativehumidity_mean"};
        JsonObject data1h = lists(hourly);
        JsonObject dataDay = lists(daily);
        JsonObject trendDay = lists(trend);

        for (int d = 0; d < days.size(); d++) {
            JsonObject day = days.get(d).getAsJsonObject();
            LocalDate date = first.plusDays(d);
            double min = day.get("min").getAsDouble();
            double max = day.get("max").getAsDouble();
            double rain = day.get("precipitation").getAsDouble();
            double frozen = max <= 1.0 ? 1.0 : 0.0;
            for (int h = 0; h < 24; h++) {
                double temperature = round((min + max) / 2 + (max - min) / 2 * Math.cos(2 * Math.PI * (h - 14) / 24.0));
                double hourRain = h >= 12 && h < 18 ? round(rain / 6) : 0.0;
                add(data1h, "time", String.format("%s %02d:00", date, h));
                add(data1h, "precipitation", hourRain);
                add(data1h, "snowfraction", hourRain > 0 ? frozen : 0.0);
                add(data1h, "rainspot", hourRain > 0 ? "1111111111111111111111111111111111111111111111111" : "0000000000000000000000000000000000000000000000000");
                add(data1h, "temperature", temperature);
                add(data1h, "felttemperature", round(temperature - day.get("wind").getAsDouble() / 2));
                add(data1h, "pictocode", day.get("pictocode").getAsInt());
                add(data1h, "windspeed", day.get("wind").getAsDouble());
                add(data1h, "winddirection", day.get("winddirection").getAsString());
                add(data1h, "relativehumidity", day.get("humidity").getAsInt());
                add(data1h, "sealevelpressure", day.get("pressure").getAsDouble());
                add(data1h, "precipitation_probability", hourRain > 0 ? day.get("probability").getAsInt() : 0);
                add(data1h, "convective_precipitation", 0.0);
            }
            add(dataDay, "time", date.toString());
            add(dataDay, "sunrise", location.get("sunrise").getAsString());
            add(dataDay, "sunset", location.get("sunset").getAsString());
            add(dataDay, "moonrise", "---");
            add(dataDay, "moonset", "---");
            add(dataDay, "moonphaseangle", 12.0 * d);
            add(dataDay, "moonage", (double) d);
            add(dataDay, "moonphasename", "");
            add(dataDay, "indexto1hvalues_start", 24 * d);
            add(dataDay, "indexto1hvalues_end", 24 * d + 23);

            add(trendDay, "time", date + " 00:00");
            add(trendDay, "pictocode", day.get("pictocode").getAsInt());
            add(trendDay, "temperature_max", max);
            add(trendDay, "temperature_min", min);
            add(trendDay, "temperature_mean", round((min + max) / 2));
            add(trendDay, "temperature_spread", round((max - min) / 4));
            add(trendDay, "precipitation", rain);
            add(trendDay, "precipitation_probability", day.get("probability").getAsInt());
            add(trendDay, "precipitation_spread", round(rain / 4));
            add(trendDay, "windspeed_max", round(day.get("wind").getAsDouble() * 1.5));
            add(trendDay, "windspeed_min", round(day.get("wind").getAsDouble() / 2));
            add(trendDay, "windspeed_mean", day.get("wind").getAsDouble());
            add(trendDay, "windspeed_spread", 0.5);
            add(trendDay, "winddirection", day.get("winddirection").getAsString());
            add(trendDay, "sealevelpressure_max", day.get("pressure").getAsInt() + 2);
            add(trendDay, "sealevelpressure_min", day.get("pressure").getAsInt() - 2);
            add(trendDay, "sealevelpressure_mean", day.get("pressure").getAsInt());
            add(trendDay, "relativehumidity_max", Math.min(100, day.get("humidity").getAsInt() + 8));
            add(trendDay, "relativehumidity_min", day.get("humidity").getAsInt() - 15);
            add(trendDay, "relativehumidity_mean", day.get("humidity").getAsInt());
        }
        JsonObject document = new JsonObject();
        document.add("metadata", metadata);
        document.add("units", units);
        document.add("data_1h", data1h);
        document.add("data_day", dataDay);
        document.add("trend_day", trendDay);
        return document;
    }

    private String meteogramPage(JsonObject location) {
        StringBuilder page = new StringBuilder("<html><body><h3>" + location.get("name").getAsString() + "</h3><table>");
        LocalDate first = firstDay(location);
        JsonArray days = location.getAsJsonArray("days");
        for (int d = 0; d < days.size(); d++) {
            JsonObject day = days.get(d).getAsJsonObject();
            page.append("<tr><td>").append(first.plusDays(d)).append("</td><td>").append(day.get("min").getAsDouble())
                    .append(" / ").append(day.get("max").getAsDouble()).append(" °C</td><td>")
                    .append(day.get("precipitation").getAsDouble()).append(" mm</td></tr>");
        }
        return page.append("</table></body></html>").toString();
    }

    private static JsonObject lists(String[] names) {
        JsonObject object = new JsonObject();
        for (String name : names) {
            object.add(name, new JsonArray());
        }
        return object;
    }

    private static void add(JsonObject lists, String name, Object value) {
        JsonArray list = lists.getAsJsonArray(name);
        if (value instanceof Number) {
            list.add((Number) value);
        } else {
            list.add(String.valueOf(value));
        }
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
