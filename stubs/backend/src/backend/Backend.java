// Stand-in for the building-management backend (IxnotorApi): JDK HttpServer and Gson, state in memory from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One running stand-in: routes, the in-memory store and the issued tokens. */
public class Backend {
    public static final String SEED = "stubs/backend/seed.json";
    /** The seeded pictures, served under /media/ like the uploaded ones. */
    public static final String MEDIA = "stubs/backend/media";
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static Backend current;

    /** A route's work: returns the JSON body to answer with HTTP 200. */
    public interface Handler {
        JsonObject handle(Request request);
    }

    /** What a route gets: query, path parameters, JSON body and the caller's tenant (null on open routes). */
    public static class Request {
        public final Backend backend;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> path = new HashMap<>();
        public JsonObject body = new JsonObject();
        /** The bytes of each file part of a multipart form, by part name. */
        public final Map<String, byte[]> files = new HashMap<>();
        public JsonObject tenant;

        Request(Backend backend) {
            this.backend = backend;
        }

        public String query(String name) {
            return query.get(name);
        }

        public String body(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final boolean authorized;
        final Handler handler;

        Route(String method, String path, boolean authorized, Handler handler) {
            this.method = method;
            this.segments = split(path.split("\\?")[0]);
            this.authorized = authorized;
            this.handler = handler;
        }
    }

    final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();
    /** Uploaded files by their path under /media/. */
    final Map<String, byte[]> media = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    private Backend(int port, JsonObject db) throws IOException {
        this.db = db;
        Account.register(this);
        Home.register(this);
        Property.register(this);
        CreateInquiry.register(this);
        Helpdesk.register(this);
        Inquiries.register(this);
        Billing.register(this);
        Visitors.register(this);
        KliknClean.register(this);
        Feeds.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.createContext("/media/", this::media);
        server.start();
    }

    public static Backend start(int port) throws IOException {
        return start(port, SEED);
    }

    public static synchronized Backend start(int port, String seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            current = new Backend(port, new JsonParser().parse(reader).getAsJsonObject());
        }
        return current;
    }

    public void stop() {
        server.stop(0);
    }

    /** For tests only: a copy of what the running stand-in holds under this name (e.g. "sent_codes"). */
    public static JsonElement stored(String name) {
        synchronized (current) {
            JsonElement value = current.db.get(name);
            return value == null ? null : value.deepCopy();
        }
    }

    /** Adds a route that requires "Authorization: Bearer <token>"; the path is IxnotorApi's. */
    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** Adds a route that anyone may call. */
    public void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    String issueToken(String userId) {
        String token = randomHex(20);
        tokens.put(token, userId);
        return token;
    }

    /** Logout: every token of this user stops opening the authorized routes. */
    void revokeTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    /** The object of the array whose key holds this value, or null. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (value != null && object.has(key) && value.equals(object.get(key).getAsString())) {
                return object;
            }
        }
        return null;
    }

    static String randomHex(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        StringBuilder hex = new StringBuilder();
        for (byte b : raw) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static String randomDigits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject answer = envelope("200", true, message);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    public static JsonObject fail(String message) {
        return envelope("400", false, message);
    }

    private static JsonObject envelope(String status, boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("success", success);
        answer.addProperty("error", !success);
        answer.addProperty("messages", message);
        return answer;
    }

    private static JsonObject error(int status, String message) {
        JsonObject answer = envelope(String.valueOf(status), false, message);
        answer.addProperty("message", message);
        return answer;
    }

    private static String[] split(String path) {
        return path.replaceAll("^/+|/+$", "").split("/");
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            // One request at a time, so routes need no locking of their own.
            synchronized (this) {
                Request request = new Request(this);
                Route route = match(exchange.getRequestMethod(), split(exchange.getRequestURI().getPath()), request);
                if (route == null) {
                    status = 404;
                    answer = error(status, "Not found.");
                } else if (route.authorized && (request.tenant = tenantOf(exchange.getRequestHeaders().getFirst("Authorization"))) == null) {
                    // As the app expects an expired session: HTTP 200 with "401" in the body.
                    answer = error(401, "Your session has expired. Please log in again.");
                } else {
                    readQuery(exchange.getRequestURI().getRawQuery(), request.query);
                    readBody(exchange, request);
                    answer = route.handler.handle(request);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = error(status, "Server error: " + e);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET /media/<path>: an uploaded file, else a seeded one, else 404. */
    private void media(HttpExchange exchange) throws IOException {
        String path = decode(exchange.getRequestURI().getRawPath().substring("/media/".length()));
        byte[] bytes;
        synchronized (this) {
            bytes = media.get(path);
        }
        if (bytes == null && Files.isRegularFile(Paths.get(MEDIA, path))) {
            bytes = Files.readAllBytes(Paths.get(MEDIA, path));
        }
        if (bytes != null) {
            exchange.getResponseHeaders().set("Content-Type", String.valueOf(URLConnection.guessContentTypeFromName(path)));
        }
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes == null ? new byte[0] : bytes);
        }
    }

    private Route match(String method, String[] segments, Request request) {
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != segments.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < segments.length && same; i++) {
                String want = route.segments[i];
                if (want.startsWith("{") && want.endsWith("}")) {
                    params.put(want.substring(1, want.length() - 1), decode(segments[i]));
                } else {
                    same = want.equals(segments[i]);
                }
            }
            if (same) {
                request.path.putAll(params);
                return route;
            }
        }
        return null;
    }

    private JsonObject tenantOf(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
        String userId = tokens.get(token);
        return userId == null ? null : Account.tenant(this, "userId", userId);
    }

    private static void readQuery(String raw, Map<String, String> query) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static void readBody(HttpExchange exchange, Request request) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] raw = readAll(exchange.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8);
        if (text.isEmpty()) {
            return;
        }
        if (type.contains("json")) {
            request.body = new JsonParser().parse(text).getAsJsonObject();
        } else if (type.contains("x-www-form-urlencoded")) {
            Map<String, String> form = new HashMap<>();
            readQuery(text, form);
            form.forEach(request.body::addProperty);
        } else if (type.contains("multipart/form-data")) {
            readMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), request);
        }
    }

    /**
     * The parts of a multipart form (read byte for byte as ISO-8859-1) become body fields: a text part its
     * value, a file part its file name, with its bytes kept in the request's files.
     */
    private static void readMultipart(String text, String boundary, Request request) {
        Pattern disposition = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher name = disposition.matcher(part);
            if (start >= 0 && name.find() && name.start() < start) {
                byte[] value = part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (name.group(3) != null) {
                    request.files.put(name.group(1), value);
                }
                request.body.addProperty(name.group(1), name.group(3) != null ? name.group(3) : new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            return text;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port, args.length > 1 ? args[1] : SEED);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
    }
}
