/*
 * Stand-in for the backend's user endpoints (the backend cannot be had here), kept in memory.
 * POST /api/user/login (openid, access_token) answers the user of that openid, made on its first
 * sign-in with a token derived from the openid; GET /api/user/info?token= answers the user whose
 * token it gets; POST /api/user/refresh_token (token) gives that user a new token, and the old
 * one stops working. A sign-in without openid or access token, or an unknown token, gets the
 * backend's failed result.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UserHandler implements HttpHandler {

    private final StubServer server;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> openidByToken = new HashMap<>();
    private int tokens;

    public UserHandler(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = StubServer.params(exchange.getRequestURI().getRawQuery());
        params.putAll(StubServer.params(server.record(exchange)));
        JsonObject user = answer(path, params);
        JsonObject result = new JsonObject();
        result.addProperty("code", user == null ? 401 : 200);
        result.addProperty("msg", user == null ? "not signed in" : "ok");
        result.add("data", user);
        StubServer.sendJson(exchange, result.toString());
    }

    private synchronized JsonObject answer(String path, Map<String, String> params) {
        if (path.equals("/api/user/login")) {
            String openid = params.getOrDefault("openid", "");
            if (openid.isEmpty() || params.getOrDefault("access_token", "").isEmpty()) {
                return null;
            }
            return users.computeIfAbsent(openid, id -> {
                JsonObject user = new JsonObject();
                user.addProperty("openid", id);
                user.addProperty("nickname", "微信用户");
                user.addProperty("headimgurl", server.baseUrl() + "img/avatar.png?c=" + String.format("%06x", id.hashCode() & 0xffffff));
                return newToken(user);
            });
        }
        String openid = openidByToken.get(params.getOrDefault("token", ""));
        if (openid == null) {
            return null;
        }
        JsonObject user = users.get(openid);
        if (path.equals("/api/user/refresh_token")) {
            openidByToken.remove(user.get("token").getAsString());
            return newToken(user);
        }
        return path.equals("/api/user/info") ? user : null;
    }

    private JsonObject newToken(JsonObject user) {
        String openid = user.get("openid").getAsString();
        String token = "token_" + Integer.toHexString(openid.hashCode()) + "_" + ++tokens;
        user.addProperty("token", token);
        openidByToken.put(token, openid);
        return user;
    }
}
