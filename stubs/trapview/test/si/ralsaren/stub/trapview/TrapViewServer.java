/*
 * Stand-in for the EFOS / TrapView pest-trap service and its OAuth server (si.ralsaren.efos.network),
 * test scope: one loopback HTTP server with three bases. /oauth/token answers a password grant with a
 * new bearer token; /cpi/... (synchronous CPI) and /api/... (classic API) answer only requests whose
 * Authorization is "<token_type> <token>" of an issued token, from its own data (trapview-data.json
 * beside it: users, devices per subject, events per device, trap images per event) in the envelope
 * shapes the efos models parse. The app reaches it through prefs efosOAuthUrl, efosCpiUrl, efosUrl.
 */
package si.ralsaren.stub.trapview;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class TrapViewServer {

    private final JsonObject data;
    private final Set<String> tokens = new CopyOnWriteArraySet<>();
    private HttpServer server;
    /** Paths received, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public TrapViewServer() {
        data = new JsonParser().parse(new InputStreamReader(
                TrapViewServer.class.getResourceAsStream("trapview-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public TrapViewServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url(String base) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + base;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        String[] parts = path.replaceFirst("^/", "").split("/");
        if (path.equals("/oauth/token") && exchange.getRequestMethod().equals("POST")) {
            String form = read(exchange.getRequestBody());
            if (!URLDecoder.decode(form, "UTF-8").contains("grant_type=password")) {
                send(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            send(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
            send(exchange, 401, "{\"error\":\"invalid_token\"}");
            return;
        }
        JsonElement answer = null;
        if (parts.length == 3 && parts[0].equals("cpi") && parts[1].equals("users")) {
            for (JsonElement user : data.getAsJsonArray("users")) {
                if (user.getAsJsonObject().get("name").getAsString().equals(parts[2])) {
                    JsonObject wrapper = new JsonObject();
                    wrapper.add("user", user);
                    answer = wrapper;
                }
            }
        } else if (parts.length == 4 && parts[0].equals("cpi") && parts[1].equals("subjects") && parts[3].equals("devices")) {
            JsonArray devices = new JsonArray();
            for (JsonElement device : data.getAsJsonArray("devices")) {
                if (device.getAsJsonObject().get("idSubject").getAsString().equals(parts[2])) {
                    devices.add(envelope("device", device));
                }
            }
            answer = devices;
        } else if (parts.length == 4 && parts[1].equals("devices") && parts[3].equals("events")) {
            JsonArray events = new JsonArray();
            JsonArray rows = data.getAsJsonObject("events").getAsJsonArray(parts[2]);
            if (rows != null) {
                for (JsonElement event : rows) {
                    events.add(envelope("event", event));
                }
            }
            answer = events;
        } else if (parts.length == 4 && parts[1].equals("events") && parts[3].equals("image")) {
            JsonElement image = data.getAsJsonObject("images").get(parts[2]);
            if (image != null) {
                JsonObject trapImage = new JsonObject();
                trapImage.addProperty("img", image.getAsString());
                answer = envelope("trapImage", trapImage);
            }
        }
        if (answer == null) {
            send(exchange, 404, "{\"error\":\"not_found\"}");
        } else {
            send(exchange, 200, answer.toString());
        }
    }

    private static JsonObject envelope(String name, JsonElement inner) {
        JsonObject object = new JsonObject();
        object.add(name, inner);
        return object;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
