/*
 * Stand-in for the Google Glass Mirror API timeline (si.ralsaren.farming.glass), test scope: a
 * loopback HTTP server keeping one timeline per bearer token (seeded from mirror-data.json beside
 * it). GET timeline?maxResults=n lists the newest n cards as {"kind":"mirror#timeline","items":[...]};
 * POST timeline adds the JSON card with a new id and creation time. Requests without a known token
 * get 401. The app reaches it through pref mirrorApiUrl.
 */
package si.ralsaren.stub.mirror;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

public class MirrorApiServer {

    private final JsonObject timelines;
    private HttpServer server;

    public MirrorApiServer() {
        timelines = new JsonParser().parse(new InputStreamReader(
                MirrorApiServer.class.getResourceAsStream("mirror-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public MirrorApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL, ending in "/", to save as pref mirrorApiUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mirror/v1/";
    }

    /** The cards of a token's timeline. */
    public JsonArray timeline(String token) {
        return timelines.getAsJsonArray(token);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        JsonArray timeline = auth != null && auth.startsWith("Bearer ") && timelines.has(auth.substring(7))
                ? timelines.getAsJsonArray(auth.substring(7)) : null;
        if (timeline == null) {
            send(exchange, 401, "{\"error\":{\"code\":401,\"message\":\"Invalid Credentials\"}}");
            return;
        }
        if (!exchange.getRequestURI().getPath().replaceAll("/+$", "").endsWith("/timeline")) {
            send(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"Not Found\"}}");
            return;
        }
        if (exchange.getRequestMethod().equals("POST")) {
            JsonObject card = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            card.addProperty("kind", "mirror#timelineItem");
            card.addProperty("id", "card-" + (timeline.size() + 1));
            card.addProperty("created", Instant.now().toString());
            timeline.add(card);
            send(exchange, 200, card.toString());
            return;
        }
        int max = Integer.MAX_VALUE;
        String query = exchange.getRequestURI().getQuery();
        if (query != null && query.startsWith("maxResults=")) {
            max = Integer.parseInt(query.substring(11));
        }
        JsonArray items = new JsonArray();
        for (int i = timeline.size() - 1; i >= 0 && items.size() < max; i--) {
            items.add(timeline.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", "mirror#timeline");
        answer.add("items", items);
        send(exchange, 200, answer.toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
