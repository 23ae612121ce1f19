/*
 * Base of the weather stand-ins (the weather proxy behind si.ralsaren.weather.network.RestClientMeteoBlue
 * and OpenWeatherMap behind si.ralsaren.farming.misc.network.WeatherNetwork), servers that can't be
 * had here: a small HTTP server on loopback that reads its data from weather-data.json beside it,
 * keeps every call it receives and answers through the subclass.
 */
package si.ralsaren.stub.weather;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StubHttpServer {

    /** One received call: method, path, query and body. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;

        Call(String method, String path, Map<String, String> query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    /** An answer: HTTP status, content type and text. */
    protected static class Answer {
        final int status;
        final String contentType;
        final String text;

        Answer(int status, String contentType, String text) {
            this.status = status;
            this.contentType = contentType;
            this.text = text;
        }
    }

    /** Every call received, in order. */
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    /** The stand-in's own data (weather-data.json). */
    protected final JsonObject data;
    private HttpServer server;

    protected StubHttpServer() {
        InputStream in = StubHttpServer.class.getResourceAsStream("weather-data.json");
        data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public StubHttpServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    protected String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    protected abstract Answer answer(Call call);

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        InputStream in = exchange.getRequestBody();
        while ((n = in.read(buffer)) > 0) {
            body.write(buffer, 0, n);
        }
        Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query,
                new String(body.toByteArray(), StandardCharsets.UTF_8));
        calls.add(call);
        Answer answer;
        try {
            answer = answer(call);
        } catch (RuntimeException e) {
            answer = new Answer(500, "text/plain", String.valueOf(e));
        }
        byte[] bytes = answer.text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", answer.contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
