// Stand-in for the app's REST backend (and S3), for local runs and tests: the HTTP server.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the endpoints of the app's *ConnectionServices interfaces on 127.0.0.1 from a {@link Store}
 * loaded from a JSON seed. JSON answers are the GeneralHeaderEntry envelope
 * {action, error, total, to, from, data}; a wrong or missing X-Auth-Token on a call that takes one
 * gets HTTP 401. Also stores S3 path-style uploads (PUT /bucket/key) and serves them back
 * (GET /bucket/key, /imagecache/profile/key), and serves the payment pages.
 *
 * Start: java -cp gson-2.10.1.jar:classes stubs.backend.BackendServer [seed.json] [port]
 */
public final class BackendServer {
    static final int PAGE_SIZE = 10;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Store store;
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> fileTypes = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private BackendServer(int port, Reader seed) throws IOException {
        store = new Store(seed);
        new Routes(this).all();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on port (0 picks a free one) with the seed file at path. */
    public static BackendServer start(int port, Path seed) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return new BackendServer(port, r);
        }
    }

    /** Starts a server on port with a seed read from the class path, e.g. "seed.json". */
    public static BackendServer start(int port, String seedResource) throws IOException {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream(seedResource);
        if (in == null) throw new IOException("seed not on the class path: " + seedResource);
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new BackendServer(port, r);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL for the app's `endpoint` setting, e.g. http://127.0.0.1:8089 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path seed = Paths.get(args.length > 0 ? args[0] : "stubs/backend/seed.json");
        BackendServer s = start(args.length > 1 ? Integer.parseInt(args[1]) : 8089, seed);
        System.out.println("Backend stand-in on " + s.url() + " with " + seed);
    }

    // ---- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String verb, String[] parts, boolean auth, String name, Handler h) {
        Map<String, String> match(String[] segs) {
            if (segs.length != parts.length) return null;
            Map<String, String> p = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) p.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
                else if (!parts[i].equals(segs[i])) return null;
            }
            return p;
        }
    }

    /** One request: path parameters, query (multi-valued, decoded), JSON body, signed-in user. */
    static final class Req {
        Map<String, String> path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;
        String action, customer;

        String p(String k) { return path.get(k); }

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String b(String k) { return Store.str(body, k); }
    }

    /** An answer other than a plain success: HTTP status, error flag, data and list counts. */
    record Reply(int status, boolean error, Object data, int total, int from, int to) { }

    /** An answer sent as it is, without the envelope (the offline sync's SyncHeader). */
    record Raw(JsonObject json) { }

    /** Registers a route; auth: the Retrofit method takes X-Auth-Token. First match wins. */
    void route(String verb, String path, boolean auth, String name, Handler h) {
        routes.add(new Route(verb, path.substring(1).split("/"), auth, name, h));
    }

    static Reply fail(Object data) {
        return new Reply(200, true, data, 0, 0, 0);
    }

    static Reply notFound(String what) {
        return new Reply(404, true, "No se encontró: " + what, 0, 0, 0);
    }

    /** A list answer: paged by `page` (PAGE_SIZE rows a page) when the request has one. */
    static Reply list(Req r, List<JsonObject> rows) {
        int total = rows.size(), from = 0, to = total;
        if (r.q("page") != null) {
            int p = Math.max(1, (int) Store.num(r.q("page")));
            from = Math.min(total, (p - 1) * PAGE_SIZE);
            to = Math.min(total, p * PAGE_SIZE);
        }
        return new Reply(200, false, rows.subList(from, to), total, to > from ? from + 1 : 0, to);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath(), verb = ex.getRequestMethod();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (!raw.startsWith("/rest/") || raw.matches("/rest/payments/[^/]+/(pay|confirm)")) {
                web(ex, verb, URLDecoder.decode(raw, StandardCharsets.UTF_8), in);
                return;
            }
            String[] segs = raw.substring(1).split("/", -1);
            for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
            boolean pathKnown = false;
            for (Route rt : routes) {
                Map<String, String> p = rt.match(segs);
                if (p == null) continue;
                pathKnown = true;
                if (!rt.verb.equals(verb)) continue;
                Req r = new Req();
                r.path = p;
                r.action = rt.name;
                r.customer = ex.getRequestHeaders().getFirst("customer_id");
                parseQuery(ex.getRequestURI().getRawQuery(), r.query);
                String text = new String(in, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) r.body = parseBody(text);
                String token = ex.getRequestHeaders().getFirst("X-Auth-Token");
                Object out;
                synchronized (store) {
                    r.user = token == null || token.isEmpty() ? null : store.first("users", "api_token", token);
                    out = rt.auth && r.user == null ? new Reply(401, true, "Unauthorized", 0, 0, 0) : rt.h.handle(r);
                }
                if (out instanceof Raw w) send(ex, 200, "application/json", GSON.toJson(w.json()));
                else sendJson(ex, rt.name, out);
                return;
            }
            sendJson(ex, "error", new Reply(pathKnown ? 405 : 404, true, "Ruta no encontrada", 0, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, "error", new Reply(500, true, String.valueOf(e), 0, 0, 0));
        }
    }

    private void sendJson(HttpExchange ex, String action, Object out) throws IOException {
        Reply rep = out instanceof Reply x ? x : new Reply(200, false, out, -1, -1, -1);
        JsonElement data = Store.json(rep.data());
        int n = data.isJsonArray() ? data.getAsJsonArray().size() : data.isJsonNull() ? 0 : 1;
        boolean paged = rep.total() >= 0 && data.isJsonArray();
        JsonObject env = Store.obj("action", action, "error", rep.error() ? "true" : "false",
                "total", paged ? rep.total() : n, "to", paged ? rep.to() : n, "from", paged ? rep.from() : Math.min(n, 1), "data", data);
        send(ex, rep.status(), "application/json", GSON.toJson(env));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    /**
     * The JSON body. The offline sync (ActivityRepository) splices a stored {"attendances": {...}}
     * object in without a name; such a nameless member is read as its own fields.
     */
    static JsonObject parseBody(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return JsonParser.parseString(text.replaceAll(",\\s*\\{\\s*(\"[^\"]+\"\\s*:\\s*\\{[^{}]*\\})\\s*\\}", ",$1")).getAsJsonObject();
        }
    }

    static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- S3 stand-in, images and the payment pages

    private void web(HttpExchange ex, String verb, String path, byte[] in) throws IOException {
        String[] seg = path.split("/");
        if (path.matches("/rest/payments/[^/]+/pay")) {
            JsonObject pay;
            synchronized (store) { pay = store.byId("payments", seg[3]); }
            if (pay == null) send(ex, 404, "text/html", page("Pago", "Orden de pago no encontrada."));
            else send(ex, 200, "text/html", page("Pago", "Orden " + seg[3] + ": " + Store.str(pay, "description") + "<br>Total: $"
                    + Store.str(pay, "amount") + "<br>Estado: " + Store.str(pay, "status")
                    + "<form method=\"post\" action=\"/rest/payments/" + seg[3] + "/confirm\"><button type=\"submit\">Pagar</button></form>"));
        } else if (path.matches("/rest/payments/[^/]+/confirm")) {
            synchronized (store) { Routes.paid(store, seg[3]); }
            ex.getResponseHeaders().set("Location", "/pago/finalizar");
            send(ex, 303, null, new byte[0]);
        } else if (path.equals("/pago/finalizar")) {
            send(ex, 200, "text/html", page("Pago finalizado", "El pago se registró correctamente."));
        } else if (verb.equals("PUT") && seg.length > 2) {
            // Any bucket name is accepted and no request signature is checked. S3, by contrast,
            // answers NoSuchBucket for an unknown bucket and 403 for a signature that does not
            // match.
            byte[] data = s3Payload(ex, in);
            synchronized (store) {
                files.put(path.substring(1), data);
                fileTypes.put(path.substring(1), ex.getRequestHeaders().getFirst("Content-Type"));
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            send(ex, 200, null, new byte[0]);
        } else {
            // GET /bucket/key, or /imagecache/<profile>/key for an uploaded key of any bucket
            String key = path.substring(1);
            byte[] data;
            String type;
            synchronized (store) {
                if (!files.containsKey(key) && path.startsWith("/imagecache/")) {
                    String k = "/" + path.replaceFirst("^/imagecache/[^/]+/", "");
                    for (String f : files.keySet()) if (f.endsWith(k)) key = f;
                }
                data = files.get(key);
                type = fileTypes.get(key);
            }
            // A missing key gets a plain-text 404, whereas S3 answers with an XML NoSuchKey error.
            // A DELETE also gets 404 and removes nothing, while S3 deletes the object and answers
            // 204.
            if (data == null || !(verb.equals("GET") || verb.equals("HEAD"))) send(ex, 404, "text/plain", "Not found");
            else send(ex, 200, type == null ? "application/octet-stream" : type, verb.equals("HEAD") ? new byte[0] : data);
        }
    }

    /** The uploaded bytes, without the aws-chunked framing the S3 V4 signer may put around them. */
    private static byte[] s3Payload(HttpExchange ex, byte[] in) {
        String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
        if (sha == null || !sha.startsWith("STREAMING-")) return in;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The chunk-signature extension after ';' is dropped without being verified, while S3
        // rejects a chunk whose signature does not match.
        for (int i = 0, eol; i < in.length; i = eol + 2 + Integer.parseInt(new String(in, i, eol - i, StandardCharsets.US_ASCII).split(";")[0].trim(), 16) + 2) {
            eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            int size = Integer.parseInt(new String(in, i, eol - i, StandardCharsets.US_ASCII).split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) s.append(String.format("%02x", b));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>";
    }
}
