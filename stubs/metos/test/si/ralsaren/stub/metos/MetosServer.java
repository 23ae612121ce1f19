/*
 * Stand-in for FieldClimate's old "CIDI" API (si.ralsaren.metos.network.ApiService), test scope: a
 * loopback HTTP server answering from its own data (metos-data.json beside it: accounts, their
 * stations, each station's sensors and its latest data rows per group code) in the
 * {"ReturnDataSet":[...]} shape the metos models parse. Credentials come as user_name/user_passw
 * query parameters; a wrong pair gets an empty f_user_last_date (GetInfo) or an empty list.
 * The app reaches it through pref metosServerUrl.
 */
package si.ralsaren.stub.metos;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MetosServer {

    private final JsonObject data;
    private HttpServer server;
    /** Paths with their query strings, in the order received. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public MetosServer() {
        data = new JsonParser().parse(new InputStreamReader(
                MetosServer.class.getResourceAsStream("metos-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public MetosServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        requests.add(path + "?" + exchange.getRequestURI().getRawQuery());
        JsonObject account = account(query.get("user_name"), query.get("user_passw"));
        JsonArray rows = new JsonArray();
        int status = 200;
        switch (path) {
            case "/CIDIUser/GetInfo": {
                JsonObject info = new JsonObject();
                info.addProperty("f_user_last_date", account == null ? "" : account.get("f_user_last_date").getAsString());
                rows.add(info);
                break;
            }
            case "/CIDIStationList/GetFirst":
                if (account != null) {
                    for (JsonElement station : data.getAsJsonArray("stations")) {
                        if (station.getAsJsonObject().get("f_user_name").getAsString().equals(query.get("user_name"))) {
                            rows.add(station);
                        }
                    }
                }
                break;
            case "/CIDIStationSensors/Get":
                if (ownsStation(account, query.get("station_name"))) {
                    rows = data.getAsJsonObject("sensors").getAsJsonArray(query.get("station_name"));
                }
                break;
            case "/CIDIStationData/GetLast":
                if (ownsStation(account, query.get("station_name"))) {
                    JsonObject groups = data.getAsJsonObject("latestData").getAsJsonObject(query.get("station_name"));
                    if (groups.has(query.get("group_code"))) {
                        rows.add(groups.get(query.get("group_code")));
                    }
                }
                break;
            default:
                status = 404;
        }
        JsonObject answer = new JsonObject();
        answer.add("ReturnDataSet", rows == null ? new JsonArray() : rows);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject account(String user, String password) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("user_name").getAsString().equals(user) && account.get("user_passw").getAsString().equals(password)) {
                return account;
            }
        }
        return null;
    }

    private boolean ownsStation(JsonObject account, String stationName) {
        if (account == null || stationName == null) {
            return false;
        }
        for (JsonElement station : data.getAsJsonArray("stations")) {
            JsonObject row = station.getAsJsonObject();
            if (row.get("f_name").getAsString().equals(stationName)
                    && row.get("f_user_name").getAsString().equals(account.get("user_name").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return map;
    }
}
