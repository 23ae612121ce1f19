/*
 * Stand-in for OpenWeatherMap 2.5 (behind si.ralsaren.farming.misc.network.WeatherNetwork), a
 * server that can't be had here. It answers from its own cities (weather-data.json):
 * GET {base}weather?q=city (or lat, lon: the nearest city) gives the current weather;
 * GET {base}forecast/daily?q=city (or lat, lon)&cnt=n gives n days from today. An unknown city is
 * answered as that version of the service did: status 200 with "Error: Not found city".
 */
package si.ralsaren.stub.weather;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;

public class OpenWeatherMapServer extends StubHttpServer {

    /** The base URL to save as the app's openWeatherServerUrl setting. */
    public String url() {
        return root() + "/data/2.5/";
    }

    /** The stand-in's city of that name, or null. */
    public JsonObject city(String name) {
        for (JsonElement city : data.getAsJsonArray("openweathermap")) {
            if (city.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name.trim())) {
                return city.getAsJsonObject();
            }
        }
        return null;
    }

    @Override
    protected Answer answer(Call call) {
        JsonObject city = null;
        if (call.query.containsKey("q")) {
            city = city(call.query.get("q"));
        } else if (call.query.containsKey("lat") && call.query.containsKey("lon")) {
            city = nearest(Double.parseDouble(call.query.get("lat")), Double.parseDouble(call.query.get("lon")));
        }
        boolean current = call.path.endsWith("/weather");
        boolean daily = call.path.endsWith("/forecast/daily");
        if (!current && !daily) {
            return new Answer(404, "application/json", "{\"cod\":\"404\",\"message\":\"Internal error\"}");
        }
        if (city == null) {
            return new Answer(200, "application/json", "{\"message\":\"Error: Not found city\",\"cod\":\"404\"}");
        }
        if (current) {
            return new Answer(200, "application/json", currentWeather(city).toString());
        }
        int count = call.query.containsKey("cnt") ? Integer.parseInt(call.query.get("cnt")) : 7;
        return new Answer(200, "application/json", dailyForecast(city, count).toString());
    }

    private JsonObject nearest(double lat, double lon) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement element : data.getAsJsonArray("openweathermap")) {
            JsonObject city = element.getAsJsonObject();
            double distance = Math.hypot(city.get("lat").getAsDouble() - lat, city.get("lon").getAsDouble() - lon);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return best;
    }

    private static JsonArray conditions(int id, String description) {
        JsonObject condition = new JsonObject();
        condition.addProperty("id", id);
        condition.addProperty("description", description);
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        return conditions;
    }

    private static long todayAt(String time) {
        return LocalDate.now(ZoneOffset.UTC).atTime(LocalTime.parse(time)).toEpochSecond(ZoneOffset.UTC);
    }

    private JsonObject currentWeather(JsonObject city) {
        JsonObject main = new JsonObject();
        main.addProperty("temp", city.get("temp").getAsDouble());
        main.addProperty("pressure", city.get("pressure").getAsDouble());
        main.addProperty("humidity", city.get("humidity").getAsInt());
        JsonObject sys = new JsonObject();
        sys.addProperty("sunrise", todayAt(city.get("sunrise").getAsString()));
        sys.addProperty("sunset", todayAt(city.get("sunset").getAsString()));
        JsonObject clouds = new JsonObject();
        clouds.addProperty("all", city.get("clouds").getAsInt());
        JsonObject weather = new JsonObject();
        weather.add("weather", conditions(city.get("conditionId").getAsInt(), city.get("description").getAsString()));
        weather.add("main", main);
        weather.addProperty("name", city.get("name").getAsString());
        weather.add("sys", sys);
        weather.add("clouds", clouds);
        weather.addProperty("cod", 200);
        return weather;
    }

    private JsonObject dailyForecast(JsonObject city, int count) {
        JsonArray days = city.getAsJsonArray("days");
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(count, days.size()); i++) {
            JsonObject day = days.get(i).getAsJsonObject();
            JsonObject temp = new JsonObject();
            temp.addProperty("min", day.get("min").getAsDouble());
            temp.addProperty("max", day.get("max").getAsDouble());
            temp.addProperty("day", (day.get("min").getAsDouble() + day.get("max").getAsDouble()) / 2);
            JsonObject entry = new JsonObject();
            entry.addProperty("dt", LocalDate.now(ZoneOffset.UTC).plusDays(i).atTime(12, 0).toEpochSecond(ZoneOffset.UTC));
            entry.add("temp", temp);
            entry.addProperty("humidity", day.get("humidity").getAsInt());
            entry.add("weather", conditions(day.get("conditionId").getAsInt(), ""));
            list.add(entry);
        }
        JsonObject forecast = new JsonObject();
        JsonObject cityInfo = new JsonObject();
        cityInfo.addProperty("name", city.get("name").getAsString());
        forecast.add("city", cityInfo);
        forecast.addProperty("cod", "200");
        forecast.addProperty("cnt", list.size());
        forecast.add("list", list);
        return forecast;
    }
}
