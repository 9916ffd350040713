// Stand-in for the news backend: an HTTP server on this machine answering the app's endpoints, feeds, pages and images.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Paths: BASE_URL is {@code url() + "/mobapis/"}, BASE_URL_NON_API is {@code url()} (hometabs.php and the site
 * pages), BASE_URL_FILE is {@code url() + "/app_jsonfiles/"}, which holds the tab feeds ({@code <tabid>.json}).
 * Articles are at {@code /pages/<id>.html}, short-news deep links at {@code /tookiga/<id>}, pictures at
 * {@code /images/<name>.png}.
 */
public class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final NewsStore store;
    private final byte[] placeholder;
    private final String url;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        store = new NewsStore(url, new JsonParser().parse(new String(resource("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject());
        placeholder = resource("placeholder.png");
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "stubserver");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port of this machine's loopback address (0: a free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** The base address, e.g. http://127.0.0.1:8080 (no trailing slash). */
    public String url() {
        return url;
    }

    /** Replaces versioncode and mandatory in the version record (tests of the update dialog put them back); a null versioncode leaves no version on record. */
    public void setVersion(String versioncode, String mandatory) {
        store.setVersion(versioncode, mandatory);
    }

    /** The record of a registered device (read-only copy), or null when that device id was never registered. */
    public JsonObject device(String deviceId) {
        return store.device(deviceId);
    }

    /** The registration kept for a mobile number (read-only copy), or null when that number never registered. */
    public JsonObject registration(String userNumber) {
        return store.registration(userNumber);
    }

    /** The password reset code the server mailed to this email (the user reads it there), or null. */
    public String resetCode(String email) {
        return store.resetCode(email);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            boolean post = exchange.getRequestMethod().equalsIgnoreCase("POST");
            Map<String, String> params = params(exchange);
            String id = path.substring(path.lastIndexOf('/') + 1).replaceAll("\\.(html|json|png)$", "");
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", placeholder);
            } else if (path.startsWith("/app_jsonfiles/")) {
                json(exchange, store.feed(id));
            } else if (path.startsWith("/tookiga/") && post) {
                json(exchange, store.deepLink(id));
            } else if (path.startsWith("/pages/") || path.startsWith("/tookiga/")) {
                html(exchange, store.articlePage(id));
            } else if (path.equals("/hometabs.php")) {
                json(exchange, store.tabs(params.get("stateid")));
            } else if (path.startsWith("/mobapis/") && (path.endsWith(".php") || path.equals("/mobapis/"))) {
                JsonObject answer = store.api(path.substring("/mobapis/".length()).replace(".php", ""), params);
                if (answer == null) {
                    send(exchange, 404, "application/json; charset=utf-8", failure("No such endpoint: " + path));
                } else {
                    json(exchange, answer);
                }
            } else if (path.matches("/[a-z_]+\\.php")) {
                html(exchange, store.sitePage(path.substring(1, path.length() - 4)));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 200, "application/json; charset=utf-8", failure(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** Query string, then the body (JSON object or form), later values winning; null and "null" count as absent. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        form(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                put(params, e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            form(body, params);
        }
        return params;
    }

    private static void form(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            put(params, URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void put(Map<String, String> params, String key, String value) {
        if (value == null || value.equals("null")) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    private static byte[] failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failure");
        o.addProperty("statusmsg", message);
        o.addProperty("response", "");
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void json(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange exchange, String page) throws IOException {
        send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                (page == null ? "<!DOCTYPE html>\n<html><body><p>Not found</p></body></html>\n" : page).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
