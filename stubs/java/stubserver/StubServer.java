/*
 * Stub server: stands in for the app's own backend (its user endpoints in UserHandler) and, through
 * the handlers registered below, for the image AI service and WeChat's sign-in endpoint, none of
 * which can be had here.
 * One small com.sun.net.httpserver server on a loopback port. GET or POST /a/b answers the JSON
 * file stubs/data/a/b.json wrapped as {"code":200,"msg":"ok","data":...}; "{base}" in a file
 * becomes this server's base URL; a "type" (or "title") parameter picks that key of a JSON object
 * (none: an empty list) and a "page" parameter (from 1) picks a page of PAGE_SIZE items of a JSON
 * array. Other files under
 * stubs/data (the agreement pages) are served as they are. GET /img/NAME.png?c=RRGGBB is a
 * generated single-colour placeholder image. Every request is recorded, and tests may replace a
 * path's data (put) or make it fail (fail).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubServer {
    public static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final File dataDir;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Set<String> failing = new CopyOnWriteArraySet<>();
    private final Map<String, String> replaced = new java.util.concurrent.ConcurrentHashMap<>();

    public StubServer(int port) throws IOException {
        dataDir = new File(System.getProperty("stub.data", "stubs/data"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.createContext("/sns/", new WeChatHandler(this));
        server.createContext("/ai/", new AiHandler(this));
        server.createContext("/api/user/", new UserHandler(this));
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /** Requests seen so far, each "METHOD /path?query body". */
    public List<String> requests() {
        return requests;
    }

    /** From now on the backend answers a failed result for this path (e.g. "/api/config"). */
    public void fail(String path) {
        failing.add(path);
    }

    /** From now on the backend answers this JSON as the data of this path instead of its file. */
    public void put(String path, String dataJson) {
        replaced.put(path, dataJson);
    }

    public void reset() {
        failing.clear();
        replaced.clear();
        requests.clear();
    }

    static Map<String, String> params(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Records the request and returns its body. */
    String record(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = body(exchange);
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                + (query == null ? "" : "?" + URLDecoder.decode(query, StandardCharsets.UTF_8))
                + (body.isEmpty() ? "" : " " + URLDecoder.decode(body, StandardCharsets.UTF_8)));
        return body;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A PNG of one colour. */
    public static byte[] png(int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = record(exchange);
        Map<String, String> params = params(query);
        params.putAll(params(body.startsWith("{") ? "" : body));

        if (path.startsWith("/img/")) {
            String c = params.getOrDefault("c", "888888");
            int size = Integer.parseInt(params.getOrDefault("s", "200"));
            send(exchange, 200, "image/png", png(size, size, new Color(Integer.parseInt(c, 16))));
            return;
        }
        if (failing.contains(path)) {
            sendJson(exchange, "{\"code\":500,\"msg\":\"server error\",\"data\":null}");
            return;
        }
        File raw = new File(dataDir, path);
        if (raw.isFile()) {
            send(exchange, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream",
                    Files.readAllBytes(raw.toPath()));
            return;
        }
        File json = new File(dataDir, path + ".json");
        if (!json.isFile() && !replaced.containsKey(path)) {
            send(exchange, 404, "text/plain", ("no such stub: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = (replaced.containsKey(path) ? replaced.get(path)
                : new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8)).replace("{base}", baseUrl());
        JsonElement data = JsonParser.parseString(text);
        String key = params.containsKey("type") ? params.get("type") : params.get("title");
        if (key != null && data.isJsonObject()) {
            JsonElement picked = data.getAsJsonObject().get(key);
            data = picked == null ? new JsonArray() : picked;
        }
        if (params.containsKey("page") && data.isJsonArray()) {
            JsonArray all = data.getAsJsonArray();
            JsonArray page = new JsonArray();
            int from = (Integer.parseInt(params.get("page")) - 1) * PAGE_SIZE;
            for (int i = Math.max(from, 0); i < Math.min(from + PAGE_SIZE, all.size()); i++) {
                page.add(all.get(i));
            }
            data = page;
        }
        JsonObject result = new JsonObject();
        result.addProperty("code", 200);
        result.addProperty("msg", "ok");
        result.add("data", data);
        sendJson(exchange, result.toString());
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("stub server at " + server.baseUrl());
    }
}
