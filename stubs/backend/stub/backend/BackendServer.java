// Stands in for the app's REST backend (https://api.backend.example), which cannot be had here: it
// serves what app.loyal.api.ApiService calls, from the made-up content in data.json, on 127.0.0.1.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@link #start(int)} (port 0 picks a free one), read {@link #baseUrl()}, end with
 * {@link #stop()}; or run {@code main} with the port as its argument.
 */
public final class BackendServer {

    private static final int PAGE_SIZE = 10;
    private static final Pattern CUSTOMER = Pattern.compile("/customers/([^/]+)/");
    private static final Pattern LOCATIONS = Pattern.compile("/deals/([^/]+)/locations");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final byte[] coverImage;
    private final List<JsonObject> categories = new ArrayList<>();
    private final Map<String, JsonObject> deals = new LinkedHashMap<>();
    private final JsonObject locations;
    /** customerId -> customer, as posted (with customerId added). */
    private final Map<String, JsonObject> customers = new LinkedHashMap<>();
    /** token -> customerId, for every token that /auth/ issued. */
    private final Map<String, String> tokens = new HashMap<>();

    private BackendServer(HttpServer server) throws IOException {
        this.server = server;
        this.coverImage = readResource("cover.png");
        JsonObject data = GSON.fromJson(new String(readResource("data.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement category : data.getAsJsonArray("categories")) {
            categories.add(category.getAsJsonObject());
        }
        for (JsonElement deal : data.getAsJsonArray("deals")) {
            deals.put(deal.getAsJsonObject().get("dealId").getAsString(), deal.getAsJsonObject());
        }
        locations = data.getAsJsonObject("locations");
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            addCustomer(customer.getAsJsonObject().deepCopy());
        }
    }

    public static BackendServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        BackendServer backend = new BackendServer(server);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    /** The address it listens on, e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        // The server's own thread keeps running after main returns.
        System.out.println(backend.baseUrl());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status;
        try {
            status = answer(exchange);
        } catch (JsonParseException | ClassCastException | IllegalStateException e) {
            status = send(exchange, 400, error("bad request body: " + e.getMessage()));
        }
        Headers headers = exchange.getRequestHeaders();
        System.err.println("backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status
                + " [X-DeviceInfo-Locale=" + headers.getFirst("X-DeviceInfo-Locale")
                + ", X-DeviceInfo-Name=" + headers.getFirst("X-DeviceInfo-Name")
                + ", X-DeviceInfo-OS=" + headers.getFirst("X-DeviceInfo-OS") + "]");
        exchange.close();
    }

    private int answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (method.equals("GET") && path.equals("/images/cover.png")) {
            // Image loaders send no X-AuthCode, so the image is served to anyone.
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, coverImage.length);
            exchange.getResponseBody().write(coverImage);
            return 200;
        }
        if (method.equals("POST") && path.equals("/customers/")) {
            JsonObject customer = readBody(exchange);
            if (!customer.has("email") || !customer.has("password")) {
                return send(exchange, 400, error("email and password are required"));
            }
            customer.remove("customerId");
            return send(exchange, 201, addCustomer(customer));
        }
        if (method.equals("POST") && path.equals("/auth/")) {
            JsonObject request = readBody(exchange);
            for (Map.Entry<String, JsonObject> customer : customers.entrySet()) {
                if (customer.getValue().get("email").equals(request.get("email"))
                        && customer.getValue().get("password").equals(request.get("password"))) {
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, customer.getKey());
                    JsonObject answer = new JsonObject();
                    answer.addProperty("token", token);
                    return send(exchange, 200, answer);
                }
            }
            return send(exchange, 401, error("unknown email or password"));
        }
        String token = exchange.getRequestHeaders().getFirst("X-AuthCode");
        if (token == null || !tokens.containsKey(token)) {
            return send(exchange, 401, error("missing or unknown X-AuthCode"));
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = host != null ? "http://" + host + "/" : baseUrl();
        Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
        Matcher customerPath = CUSTOMER.matcher(path);
        Matcher locationsPath = LOCATIONS.matcher(path);
        if (method.equals("GET") && path.equals("/categories")) {
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject category : categories) {
                results.add(withUrl(category, "url", base));
            }
            return page(exchange, query, results, base + "categories", "");
        }
        if (method.equals("GET") && path.equals("/deals")) {
            // "categories" may come more than once (in the next link and from the app) and holds
            // comma-separated ids; a deal is kept when it is in any of them.
            Set<String> filter = new LinkedHashSet<>();
            for (String value : query.getOrDefault("categories", new ArrayList<String>())) {
                for (String id : value.split(",")) {
                    if (!id.trim().isEmpty()) {
                        filter.add(id.trim());
                    }
                }
            }
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject deal : deals.values()) {
                boolean kept = filter.isEmpty();
                for (JsonElement category : deal.getAsJsonArray("categories")) {
                    kept |= filter.contains(category.getAsString());
                }
                if (kept) {
                    JsonObject answer = withUrl(deal, "coverImageUrl", base);
                    answer.remove("categories");
                    answer.addProperty("expired", Instant.parse(deal.get("validUntil").getAsString()).isBefore(Instant.now()));
                    results.add(answer);
                }
            }
            List<String> encoded = new ArrayList<>();
            for (String id : filter) {
                encoded.add(URLEncoder.encode(id, "UTF-8"));
            }
            String keep = filter.isEmpty() ? "" : "&categories=" + String.join(",", encoded);
            return page(exchange, query, results, base + "deals", keep);
        }
        if (method.equals("GET") && locationsPath.matches()) {
            String dealId = locationsPath.group(1);
            if (!deals.containsKey(dealId)) {
                return send(exchange, 404, error("no deal " + dealId));
            }
            return send(exchange, 200, locations.has(dealId) ? locations.get(dealId) : new JsonArray());
        }
        if (method.equals("PUT") && customerPath.matches()) {
            JsonObject customer = customers.get(customerPath.group(1));
            if (customer == null) {
                return send(exchange, 404, error("no customer " + customerPath.group(1)));
            }
            JsonObject request = readBody(exchange);
            if (!request.has("settings")) {
                return send(exchange, 400, error("settings is required"));
            }
            customer.add("settings", request.get("settings"));
            return send(exchange, 200, customer);
        }
        return send(exchange, 404, error("no such resource: " + method + " " + path));
    }

    private JsonObject addCustomer(JsonObject customer) {
        String id = UUID.randomUUID().toString();
        customer.addProperty("customerId", id);
        customers.put(id, customer);
        return customer;
    }

    /** One page (?page=N, from 1) of PAGE_SIZE items, with next and previous as full URLs. */
    private int page(HttpExchange exchange, Map<String, List<String>> query, List<JsonObject> items, String url, String keep)
            throws IOException {
        int page;
        try {
            page = query.containsKey("page") ? Integer.parseInt(query.get("page").get(0)) : 1;
        } catch (NumberFormatException e) {
            return send(exchange, 400, error("page must be a number"));
        }
        int pages = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        if (page < 1 || page > pages) {
            return send(exchange, 404, error("no page " + page + " of " + pages));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", items.size());
        answer.addProperty("next", page < pages ? url + "?page=" + (page + 1) + keep : null);
        answer.addProperty("previous", page > 1 ? url + "?page=" + (page - 1) + keep : null);
        answer.add("results", GSON.toJsonTree(items.subList((page - 1) * PAGE_SIZE, Math.min(page * PAGE_SIZE, items.size()))));
        return send(exchange, 200, answer);
    }

    /** A copy of item whose field (a path on the stand-in, e.g. images/cover.png) is made absolute. */
    private static JsonObject withUrl(JsonObject item, String field, String base) {
        JsonObject copy = item.deepCopy();
        copy.addProperty(field, URI.create(base).resolve(item.get(field).getAsString()).toString());
        return copy;
    }

    private static Map<String, List<String>> query(String rawQuery) throws IOException {
        Map<String, List<String>> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
                String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
                query.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
            }
        }
        return query;
    }

    private static JsonObject readBody(HttpExchange exchange) {
        JsonObject body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        if (body == null) {
            throw new JsonParseException("empty body");
        }
        return body;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static int send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        return status;
    }

    private static byte[] readResource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("missing resource stub/backend/" + name);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }
}
