/*
 * Stand-in for the image AI service (not served by any registry; no package does this work):
 * answers BdService's POST /ai/... calls from the image it gets (base64, form field "image"),
 * with plain pixel work. The background is the most common colour of the image's border; the
 * "face" (or person) is the box of the pixels that differ from it, so an image of one colour has
 * no face and gets an error reply. detect answers that box and an age derived from it; merge
 * blends the person into the template fetched from its URL; selfie_anime posterizes the image;
 * body/seg keeps the person on a transparent background. Images go out as base64 PNG, in the
 * form {"error_code":0,"error_msg":"SUCCESS","result":{...}}; an error has only code and message.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class AiHandler implements HttpHandler {

    private final StubServer server;

    public AiHandler(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = server.record(exchange);
        Map<String, String> params = StubServer.params(exchange.getRequestURI().getRawQuery());
        params.putAll(StubServer.params(body));
        StubServer.sendJson(exchange, answer(path, params).toString());
    }

    private JsonObject answer(String path, Map<String, String> params) throws IOException {
        // Any non-empty access_token is accepted here, whereas the real service checks the token
        // and answers error 110 when it is invalid or expired.
        if (params.getOrDefault("access_token", "").isEmpty()) {
            return error(110, "access token missing");
        }
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(params.getOrDefault("image", ""))));
        if (image == null) {
            return error(100, "image unreadable");
        }
        int background = background(image);
        Rectangle face = content(image, background);
        if (face == null) {
            return error(101, "no face in the image");
        }
        JsonObject result = new JsonObject();
        switch (path) {
            case "/ai/face/detect":
                JsonObject location = new JsonObject();
                location.addProperty("left", face.x);
                location.addProperty("top", face.y);
                location.addProperty("width", face.width);
                location.addProperty("height", face.height);
                JsonObject found = new JsonObject();
                // The larger the face's share of the image, the older: 18 to 68.
                found.addProperty("age", 18 + 50L * face.width * face.height / ((long) image.getWidth() * image.getHeight()));
                found.add("location", location);
                JsonArray list = new JsonArray();
                list.add(found);
                // The real detect result also carries face_num and, for each face, a face_token
                // and a face_probability, which this reply lacks.
                result.add("face_list", list);
                break;
            case "/ai/face/merge":
                BufferedImage template = ImageIO.read(new URL(params.getOrDefault("template", "")));
                if (template == null) {
                    return error(102, "template unreadable");
                }
                result.addProperty("image", png(merge(image, background, template)));
                break;
            case "/ai/image/selfie_anime":
                result.addProperty("image", png(comic(image)));
                break;
            case "/ai/body/seg":
                result.addProperty("image", png(foreground(image, background)));
                break;
            default:
                return error(3, "no such method: " + path);
        }
        JsonObject reply = error(0, "SUCCESS");
        reply.add("result", result);
        return reply;
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error_code", code);
        reply.addProperty("error_msg", message);
        return reply;
    }

    /** The most common colour of the image's border. */
    static int background(BufferedImage image) {
        Map<Integer, Integer> counts = new HashMap<>();
        int w = image.getWidth(), h = image.getHeight();
        for (int x = 0; x < w; x++) {
            counts.merge(image.getRGB(x, 0), 1, Integer::sum);
            counts.merge(image.getRGB(x, h - 1), 1, Integer::sum);
        }
        for (int y = 0; y < h; y++) {
            counts.merge(image.getRGB(0, y), 1, Integer::sum);
            counts.merge(image.getRGB(w - 1, y), 1, Integer::sum);
        }
        return counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
    }

    static boolean differs(int rgb, int background) {
        for (int shift = 0; shift <= 16; shift += 8) {
            if (Math.abs((rgb >> shift & 0xff) - (background >> shift & 0xff)) > 32) {
                return true;
            }
        }
        return false;
    }

    /** The box of the pixels that differ from the background, or null when there are none. */
    static Rectangle content(BufferedImage image, int background) {
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = -1, bottom = -1;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (differs(image.getRGB(x, y), background)) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        return right < 0 ? null : new Rectangle(left, top, right - left + 1, bottom - top + 1);
    }

    /** The template, with the photo's person (scaled to the template's size) blended in half and half. */
    static BufferedImage merge(BufferedImage photo, int background, BufferedImage template) {
        int w = template.getWidth(), h = template.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int t = template.getRGB(x, y);
                int p = photo.getRGB(x * photo.getWidth() / w, y * photo.getHeight() / h);
                out.setRGB(x, y, differs(p, background) ? (t >> 1 & 0x7f7f7f) + (p >> 1 & 0x7f7f7f) : t);
            }
        }
        return out;
    }

    /** Each colour channel cut down to four levels, as flat as a drawing. */
    static BufferedImage comic(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y), flat = 0;
                for (int shift = 0; shift <= 16; shift += 8) {
                    flat |= (rgb >> shift & 0xff) / 64 * 85 << shift;
                }
                out.setRGB(x, y, flat);
            }
        }
        return out;
    }

    /** The person's pixels; the background's are transparent. */
    static BufferedImage foreground(BufferedImage image, int background) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                out.setRGB(x, y, differs(rgb, background) ? rgb | 0xff000000 : 0);
            }
        }
        return out;
    }

    static String png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
