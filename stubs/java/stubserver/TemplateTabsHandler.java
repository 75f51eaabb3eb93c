/*
 * Part of the stub server (the app's backend cannot be had): GET /api/template/tabs?title=T answers
 * the template tabs that stubs/data/api/template/tabs.json lists under the function title T (none
 * for a function without templates), as {"code":200,"msg":"ok","data":[...]}.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TemplateTabsHandler implements HttpHandler {

    private final StubServer server;

    public TemplateTabsHandler(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        server.requests().add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                + (query == null ? "" : "?" + URLDecoder.decode(query, StandardCharsets.UTF_8)));
        File file = new File(System.getProperty("stub.data", "stubs/data"), "api/template/tabs.json");
        JsonObject byTitle = new Gson().fromJson(Files.readString(file.toPath()).replace("{base}", server.baseUrl()), JsonObject.class);
        JsonElement tabs = byTitle.get(StubServer.params(query).getOrDefault("title", ""));
        JsonObject result = new JsonObject();
        result.addProperty("code", 200);
        result.addProperty("msg", "ok");
        result.add("data", tabs == null ? new JsonArray() : tabs);
        StubServer.sendJson(exchange, result.toString());
    }
}
