/*
 * Stand-in for WeChat's sign-in endpoint (a sign-in service is not rebuilt; WeChat cannot be
 * reached here). GET /sns/oauth2/access_token?appid=&secret=&code=&grant_type=authorization_code
 * answers an openid and an access token derived from the code, or WeChat's errcode/errmsg form
 * when the code is missing.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class WeChatHandler implements HttpHandler {

    private final StubServer server;

    public WeChatHandler(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        server.record(exchange);
        if (!path.equals("/sns/oauth2/access_token")) {
            StubServer.send(exchange, 404, "text/plain", ("no such stub: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> params = StubServer.params(query);
        String code = params.get("code");
        JsonObject answer = new JsonObject();
        // Any non-empty code is accepted, even a reused one, and appid and secret go unchecked,
        // unlike WeChat, which rejects unknown or used codes and also answers a refresh_token.
        if (code == null || code.isEmpty()) {
            answer.addProperty("errcode", 41008);
            answer.addProperty("errmsg", "missing code");
        } else {
            String id = Integer.toHexString(code.hashCode());
            answer.addProperty("access_token", "token_" + id);
            answer.addProperty("expires_in", 7200);
            answer.addProperty("openid", "openid_" + id);
            answer.addProperty("scope", "snsapi_userinfo");
        }
        StubServer.sendJson(exchange, answer.toString());
    }
}
