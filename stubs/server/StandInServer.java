/*
 * start reloads data.json and img/ under the class lock, then binds one root handler at BASE_URL's
 * host and port. handle merges the query parameters with a form-encoded body and drops the path's
 * leading slash before calling answer, under the same lock, so requests and reloads never
 * interleave on the shared static data and images. The answer's kind sets the response: bytes are
 * sent as image/png, a String as plain text, anything else as JSON. An IllegalArgumentException
 * becomes status 400 carrying its message. where, find, add and joined treat the arrays in
 * data.json as tables and match fields by string comparison.
 */
package server;

import com.galnoto.winning.api.ApiEngine;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.Okio;

/**
 * Stand-in for the app's server, which can't be had: a plain HTTP server at the app's own address
 * (ApiEngine.BASE_URL) that answers each call of ApiService from data.json and the images in img/
 * beside it. What the app changes (collections, follows, feedback, avatars) changes in memory
 * while it runs. Image paths in the data ("/img/...") are answered as full URLs on this server.
 */
public class StandInServer {

    private static final String DIR = "stubs/server/";
    private static final Gson GSON = new Gson();

    private static HttpServer server;
    private static JsonObject data;
    private static final Map<String, byte[]> images = new HashMap<>();

    /**
     * Starts the server on fresh data, stopping the one this class started before.
     */
    public static void start() throws IOException {
        if (server != null) {
            server.stop(0);
        }
        synchronized (StandInServer.class) {
            try (InputStreamReader in = new InputStreamReader(new FileInputStream(DIR + "data.json"), StandardCharsets.UTF_8)) {
                data = new JsonParser().parse(in).getAsJsonObject();
            }
            images.clear();
            for (File file : new File(DIR + "img").listFiles()) {
                images.put(file.getName(), Files.readAllBytes(file.toPath()));
            }
        }
        URI uri = URI.create(ApiEngine.BASE_URL);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange);
        Map<String, String> p = params(exchange.getRequestURI().getRawQuery());
        if ("application/x-www-form-urlencoded".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
            p.putAll(params(new String(body, StandardCharsets.UTF_8)));
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        synchronized (StandInServer.class) {
            try {
                Object answer = answer(path, p, body);
                if (answer instanceof byte[]) {
                    type = "image/png";
                    out = (byte[]) answer;
                } else {
                    if (answer instanceof String) {
                        type = "text/plain; charset=utf-8";
                    }
                    String text = answer instanceof String ? (String) answer : GSON.toJson((JsonElement) answer);
                    out = text.replace("\"/img/", "\"" + ApiEngine.BASE_URL + "img/").getBytes(StandardCharsets.UTF_8);
                }
            } catch (IllegalArgumentException e) {
                status = 400;
                type = "text/plain; charset=utf-8";
                out = e.getMessage().getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The answer to one call: a JsonElement, a plain String, or an image's bytes. A refusal throws
     * IllegalArgumentException with the message for the user.
     */
    private static Object answer(String path, Map<String, String> p, byte[] body) {
        String userId = p.get("userId");
        switch (path) {
            case "login":
                for (JsonObject user : where("users", "phone", p.get("phone"))) {
                    if (user.get("password").getAsString().equals(p.get("password"))) {
                        return account(user);
                    }
                }
                throw new IllegalArgumentException("手机号或密码错误");
            case "place/home": {
                // ten places a page, from page 1
                List<JsonObject> home = where("places", "home", "true");
                int from = Math.min(home.size(), (Integer.parseInt(p.get("pageIndex")) - 1) * 10);
                return array(home.subList(from, Math.min(home.size(), from + 10)));
            }
            case "place/list":
                return placeList(p.get("city"), p.get("type"), p.get("sort"));
            case "place/info": {
                JsonObject place = where("places", "id", p.get("placeId")).get(0).deepCopy();
                place.addProperty("is_love", find("loves", userId, "placeId", p.get("placeId")) == null ? 0 : 10);
                return place;
            }
            case "place/love": {
                JsonObject love = find("loves", userId, "placeId", p.get("placeId"));
                if (love == null) {
                    add("loves", userId, "placeId", p.get("placeId"));
                } else {
                    data.getAsJsonArray("loves").remove(love);
                }
                return "ok";
            }
            case "place/loves":
                return joined("loves", userId, "placeId", "places");
            case "supplier/recommend": {
                JsonArray suppliers = new JsonArray();
                for (JsonObject supplier : where("suppliers", "recommend", "true")) {
                    JsonObject copy = supplier.deepCopy();
                    copy.addProperty("is_care", find("cares", userId, "supplierId", copy.get("id").getAsString()) == null ? 0 : 10);
                    suppliers.add(copy);
                }
                return suppliers;
            }
            case "supplier/care":
                if (find("cares", userId, "supplierId", p.get("supplierId")) == null) {
                    add("cares", userId, "supplierId", p.get("supplierId"));
                }
                return "ok";
            case "supplier/cares": {
                JsonArray suppliers = joined("cares", userId, "supplierId", "suppliers");
                for (JsonElement supplier : suppliers) {
                    supplier.getAsJsonObject().addProperty("is_care", 10);
                }
                return suppliers;
            }
            case "circle/list":
                return circles(where("circles", "id", p.get("supplierId")));
            case "circle/care": {
                List<JsonObject> posts = new ArrayList<>();
                for (JsonObject care : where("cares", "userId", userId)) {
                    posts.addAll(where("circles", "id", care.get("supplierId").getAsString()));
                }
                return circles(posts);
            }
            case "group/mine":
                return array(where("groups", "userId", userId));
            case "order/mine": {
                JsonArray orders = new JsonArray();
                for (JsonObject order : where("orders", "userId", userId)) {
                    if (order.get("status").getAsString().equals(p.get("status"))) {
                        orders.add(order);
                    }
                }
                return orders;
            }
            case "baojia/mine":
                return array(where("pushes", "userId", userId));
            case "feedback":
                add("feedback", userId, "content", p.get("content"));
                return "ok";
            case "user/avatar": {
                String name = "avatar-" + userId + "-" + images.size() + ".png";
                images.put(name, body);
                JsonObject user = where("users", "id", userId).get(0);
                user.addProperty("avatar", "/img/" + name);
                return account(user);
            }
            default:
                if (path.startsWith("img/") && images.containsKey(path.substring(4))) {
                    return images.get(path.substring(4));
                }
                throw new IllegalArgumentException("没有这个接口：" + path);
        }
    }

    /**
     * The user as the app gets it: without the password.
     */
    private static JsonObject account(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    /**
     * Places in the city and of the type ("全部" or "" for any), in the data's order, by price
     * ascending ("价格低到高") or by rating descending ("好评率高倒低").
     */
    private static JsonArray placeList(String city, String type, String sort) {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            if (matches(place, "city", city) && matches(place, "type", type)) {
                places.add(place);
            }
        }
        if ("价格低到高".equals(sort)) {
            places.sort(Comparator.comparingDouble(place -> place.get("price").getAsDouble()));
        } else if ("好评率高倒低".equals(sort)) {
            places.sort(Comparator.comparingDouble(place -> -place.get("rating").getAsDouble()));
        }
        return array(places);
    }

    private static boolean matches(JsonObject place, String field, String value) {
        return value == null || value.isEmpty() || "全部".equals(value) || place.get(field).getAsString().equals(value);
    }

    /**
     * Posts with their supplier's name and image added; a post's id is its supplier's id.
     */
    private static JsonArray circles(List<JsonObject> posts) {
        JsonArray answer = new JsonArray();
        for (JsonObject post : posts) {
            JsonObject copy = post.deepCopy();
            JsonObject supplier = where("suppliers", "id", post.get("id").getAsString()).get(0);
            copy.add("name", supplier.get("name"));
            copy.add("storeUrl", supplier.get("storeUrl"));
            answer.add(copy);
        }
        return answer;
    }

    /**
     * The rows of the table named by the user's links (loves or cares).
     */
    private static JsonArray joined(String links, String userId, String field, String table) {
        JsonArray rows = new JsonArray();
        for (JsonObject link : where(links, "userId", userId)) {
            rows.add(where(table, "id", link.get(field).getAsString()).get(0).deepCopy());
        }
        return rows;
    }

    private static JsonObject find(String links, String userId, String field, String value) {
        for (JsonObject link : where(links, "userId", userId)) {
            if (link.get(field).getAsString().equals(value)) {
                return link;
            }
        }
        return null;
    }

    private static void add(String table, String userId, String field, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", Integer.parseInt(userId));
        row.addProperty(field, value);
        data.getAsJsonArray(table).add(row);
    }

    private static List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonElement cell = element.getAsJsonObject().get(field);
            if (cell != null && cell.getAsString().equals(value)) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    private static Map<String, String> params(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        return Okio.buffer(Okio.source(exchange.getRequestBody())).readByteArray();
    }
}
