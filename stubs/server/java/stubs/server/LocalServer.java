/*
 * Stand-in for the app's servers (README: "The local server"): one small HTTP server on this machine that plays
 * Instagram's private API and web login page, and the app's own backends, holding its data in memory from
 * stubs/server/data/server-data.json. The app reaches it through its one setting, the system property
 * "followly.server" (app.network.ServerSetting): each original address https://HOST/PATH becomes
 * <server>/HOST/PATH, and this server routes on that first path segment.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves every host it plays from one HTTP server, routing on the first path segment. Reset
 * reloads the data and rebuilds all route state.
 */
public final class LocalServer {

    /** The setting the app reads its server address from. */
    public static final String SETTING = "followly.server";

    final Gson gson = new Gson();
    JsonObject data;
    private final HttpServer http;
    private final Map<String, Route> hosts = new HashMap<>();
    /** Hosts that answer 503 as if they were down, for tests of the app's error paths. */
    public final java.util.Set<String> down = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    /** Every request seen, as "METHOD /host/path", for tests that check what the app sent. */
    public final List<String> requests = new ArrayList<>();

    interface Route {
        Reply handle(Call call) throws IOException;
    }

    /** One request: method, path after the host, query, body, headers. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        final HttpExchange exchange;

        Call(String method, String path, Map<String, String> query, String body, HttpExchange exchange) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.exchange = exchange;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String[] segments() {
            return path.replaceAll("^/+|/+$", "").split("/");
        }

        JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        Map<String, String> form() {
            return parseQuery(body);
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object body, Gson gson) {
            String text = body instanceof JsonElement ? body.toString() : gson.toJson(body);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        Reply header(String name, String value) {
            headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }
    }

    private static LocalServer shared;
    /** The verification API's state, for the parts a phone plays (reading the SMS code, sending a messenger message). */
    public VerifyRoutes verification;

    private LocalServer(int port) throws IOException {
        // Listens over plain HTTP on the loopback address only, while the hosts it plays are
        // reached over HTTPS.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        reset();
    }

    /** Starts a server on the given port (0: any free one) with the data file's contents. */
    public static LocalServer start(int port) throws IOException {
        LocalServer server = new LocalServer(port);
        server.http.start();
        return server;
    }

    /** The server of this run, started on a free port on first use, with the app's setting pointed at it. */
    public static synchronized LocalServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty(SETTING, shared.baseUrl());
        }
        return shared;
    }

    /** Forgets every change: the data is read again from the data file. */
    public synchronized void reset() throws IOException {
        try (InputStream in = LocalServer.class.getResourceAsStream("/server-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Map<String, Route> fresh = new HashMap<>();
        new InstagramRoutes(this).register(fresh);
        new BackendRoutes(this).register(fresh);
        new HelpdeskRoutes(this).register(fresh);
        new PaymentRoutes(this).register(fresh);
        verification = new VerifyRoutes(this);
        verification.register(fresh);
        synchronized (hosts) {
            hosts.clear();
            hosts.putAll(fresh);
        }
        synchronized (requests) {
            requests.clear();
        }
        down.clear();
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String raw = exchange.getRequestURI().getRawPath();
            String[] parts = raw.replaceFirst("^/", "").split("/", 2);
            String host = parts[0];
            String path = "/" + (parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Call call = new Call(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), body, exchange);
            synchronized (requests) {
                requests.add(call.method + " /" + host + path);
            }
            Route route;
            synchronized (hosts) {
                route = hosts.get(host);
            }
            Reply reply = down.contains(host) ? Reply.json(503, error("unavailable"), gson)
                    : route == null ? null : route.handle(call);
            if (reply == null) {
                reply = Reply.json(404, error("not found: " + host + path), gson);
            }
            for (Map.Entry<String, List<String>> header : reply.headers.entrySet()) {
                for (String value : header.getValue()) {
                    exchange.getResponseHeaders().add(header.getKey(), value);
                }
            }
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (RuntimeException e) {
            byte[] text = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, text.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(text);
            }
        } finally {
            exchange.close();
        }
    }

    JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.addProperty("message", message);
        return o;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    /** Runs the server on its own, for trying the app's calls by hand: java ... stubs.server.LocalServer [port]. */
    public static void main(String[] args) throws Exception {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("local server at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
