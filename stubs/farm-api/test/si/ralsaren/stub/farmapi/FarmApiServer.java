/*
 * Stand-in for the farm Web API (the server behind si.ralsaren.rest.RestClient and
 * si.ralsaren.test.RestClientTest), which can't be had here. A small HTTP server on loopback: it
 * checks Basic credentials against its own users, keeps its data in memory (seeded from the
 * seed-*.json files beside it), answers in the envelope the clients parse and keeps every write it
 * receives. Each part registers its endpoints in its own <Part>Handlers class.
 */
package si.ralsaren.stub.farmapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FarmApiServer {

    /** The parts whose handler classes (si.ralsaren.stub.farmapi.<Name>Handlers) and seed files are loaded. */
    private static final String[] PARTS = {"Core", "Room", "Sync", "Livestock", "Husbandry", "Fattening",
            "Agriculture", "Winery", "Goods", "Calendar", "Plugins"};

    /** One received call: what a test reads to see that a write reached the server. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonElement body;
        public final String database;

        Call(String method, String path, Map<String, String> query, JsonElement body, String database) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.database = database;
        }
    }

    /** What a handler gets: the call and the path's {name} parameters. */
    public static class Request {
        public final Call call;
        public final Map<String, String> params;
        /** Set by a handler to answer its own syncDateTime (e.g. a row version) instead of the time. */
        public String syncDateTime;

        Request(Call call, Map<String, String> params) {
            this.call = call;
            this.params = params;
        }

        public String param(String name) {
            String value = params.get(name);
            return value != null ? value : call.query.get(name);
        }
    }

    public interface Handler {
        /** @return the results to send in the envelope (any Gson-serialisable value, or a JsonElement) */
        Object handle(Request request) throws ApiError;
    }

    /** Thrown by a handler to answer success=false with this error and HTTP status. */
    public static class ApiError extends Exception {
        final int status;
        final int errorCode;

        public ApiError(int status, int errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
        }
    }

    public final Gson gson = new Gson();
    /** Tables of rows, by name: the server's data. */
    public final Map<String, JsonArray> tables = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Every call received, in order. */
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public FarmApiServer() {
        for (String part : PARTS) {
            loadSeed("seed-" + part.toLowerCase() + ".json");
        }
        for (String part : PARTS) {
            try {
                Class.forName(FarmApiServer.class.getPackage().getName() + "." + part + "Handlers")
                        .getMethod("register", FarmApiServer.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                // that part has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void loadSeed(String name) {
        InputStream in = FarmApiServer.class.getResourceAsStream(name);
        if (in == null) {
            return;
        }
        JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            table(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
        }
    }

    /** The table of that name (created empty when missing). */
    public JsonArray table(String name) {
        synchronized (tables) {
            return tables.computeIfAbsent(name, k -> new JsonArray());
        }
    }

    /** Registers an endpoint; path is what follows the base URL, from "api/", with {name} parameters. */
    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path.replaceFirst("^/", ""), handler));
    }

    /** Makes the calls to a path (from "api/") fail as a server in trouble does: this HTTP status, success=false. */
    public void fail(String method, String path, int status) {
        routes.add(0, new Route(method, path.replaceFirst("^/", ""), request -> {
            throw new ApiError(status, status, "Server error");
        }));
    }

    /** Starts on a free loopback port. */
    public FarmApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to save as the app's serverUrl setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/WebApi/";
    }

    /** The calls received on a path (from "api/"), in order. */
    public List<Call> callsTo(String method, String path) {
        List<Call> found = new ArrayList<>();
        for (Call call : calls) {
            if (call.method.equals(method) && call.path.equalsIgnoreCase(path.replaceFirst("^/", ""))) {
                found.add(call);
            }
        }
        return found;
    }

    public static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private void serve(HttpExchange exchange) throws IOException {
        String fullPath = exchange.getRequestURI().getPath();
        int api = fullPath.toLowerCase().indexOf("/api/");
        String path = api >= 0 ? fullPath.substring(api + 1) : fullPath.replaceFirst("^/", "");
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonElement body = JsonNull.INSTANCE;
        if (!text.trim().isEmpty()) {
            try {
                body = new JsonParser().parse(text);
            } catch (RuntimeException e) {
                body = new com.google.gson.JsonPrimitive(text);
            }
        }
        Call call = new Call(exchange.getRequestMethod(), path, query, body, exchange.getRequestHeaders().getFirst("dbid"));
        if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, envelope(false, null, "Wrong user name or password", 401));
            return;
        }
        calls.add(call);
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (route.method.equals(call.method) && m.matches()) {
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) {
                    params.put(route.names.get(i), m.group(i + 1));
                }
                try {
                    Request request = new Request(call, params);
                    Object results = route.handler.handle(request);
                    JsonObject envelope = envelope(true, results, null, 0);
                    if (request.syncDateTime != null) {
                        envelope.addProperty("syncDateTime", request.syncDateTime);
                    }
                    send(exchange, 200, envelope);
                } catch (ApiError e) {
                    send(exchange, e.status, envelope(false, null, e.getMessage(), e.errorCode));
                } catch (RuntimeException e) {
                    send(exchange, 500, envelope(false, null, String.valueOf(e), 500));
                }
                return;
            }
        }
        send(exchange, 404, envelope(false, null, "No such endpoint: " + call.method + " " + path, 404));
    }

    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String encoded = header.substring(6).trim();
        String decoded;
        try {
            decoded = new String(Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            decoded = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        }
        int colon = decoded.indexOf(':');
        synchronized (tables) {
            for (JsonElement user : table("users")) {
                if (colon > 0 && decoded.substring(0, colon).equals(user.getAsJsonObject().get("userName").getAsString())
                        && decoded.substring(colon + 1).equals(user.getAsJsonObject().get("password").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject envelope(boolean success, Object results, String error, int errorCode) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", String.valueOf(success));
        envelope.addProperty("syncDateTime", now());
        envelope.addProperty("error", error == null ? "" : error);
        envelope.addProperty("errorCode", String.valueOf(errorCode));
        if (results != null) {
            envelope.add("results", results instanceof JsonElement ? (JsonElement) results : gson.toJsonTree(results));
        }
        return envelope;
    }

    private void send(HttpExchange exchange, int status, JsonObject envelope) throws IOException {
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
