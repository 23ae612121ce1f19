/*
 * Stand-in for the Freedom Grow sensor service (si.ralsaren.freedom_grow.network.ApiService), test
 * scope: a loopback HTTP server taking form POSTs on "/" with an "operation" field (getDevices,
 * getData) and Basic credentials, answering from its own data (freedom-grow-data.json beside it:
 * accounts, their devices and readings) wrapped in ASP.NET's {"d": [...]}. Wrong credentials get 401.
 * The app reaches it through pref freedomGrowServerUrl.
 */
package si.ralsaren.stub.freedomgrow;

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
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FreedomGrowServer {

    private final JsonObject data;
    private HttpServer server;
    /** Operations received, in order. */
    public final List<String> operations = new CopyOnWriteArrayList<>();

    public FreedomGrowServer() {
        data = new JsonParser().parse(new InputStreamReader(
                FreedomGrowServer.class.getResourceAsStream("freedom-grow-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public FreedomGrowServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String operation = "";
        for (String pair : read(exchange.getRequestBody()).split("&")) {
            if (pair.startsWith("operation=")) {
                operation = URLDecoder.decode(pair.substring(10), "UTF-8");
            }
        }
        operations.add(operation);
        String account = account(exchange.getRequestHeaders().getFirst("Authorization"));
        if (account == null) {
            send(exchange, 401, "{\"Message\":\"Authentication failed.\"}");
            return;
        }
        String table = operation.equals("getDevices") ? "devices" : operation.equals("getData") ? "data" : null;
        if (table == null) {
            send(exchange, 500, "{\"Message\":\"Unknown operation " + operation + "\"}");
            return;
        }
        JsonArray rows = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get("account").getAsString().equals(account)) {
                rows.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("d", rows);
        send(exchange, 200, answer.toString());
    }

    private String account(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (pair.length == 2 && account.get("user").getAsString().equals(pair[0]) && account.get("password").getAsString().equals(pair[1])) {
                return pair[0];
            }
        }
        return null;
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
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
