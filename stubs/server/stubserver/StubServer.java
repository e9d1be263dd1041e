// Stand-in for the app's backend, for the tests and the start command: a small HTTP server on
// 127.0.0.1 (JDK HttpServer) with in-memory state seeded from stubs/server/seed.json. It answers the
// REST endpoints and the GraphQL operations the app calls (Api.java, GraphQl.java) in the shapes the
// app's parsers read; the realtime replacement (Realtime.java) answers on the same port. Payments,
// billing, captcha and fraud checks are plain stand-ins: nothing is ever charged or paid.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Json.o;

public final class StubServer {
    /** The success status string (API.md 0.3); every other status is an error to the app. */
    public static final String OK = "success";

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: path parameters, query, JSON body and the member its token belongs to. */
    static final class Req {
        String method, path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw = new byte[0];
        String contentType = "", authorization;
        Store.Member me;

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String q(String key, String dflt) {
            String v = q(key);
            return v == null || v.isEmpty() ? dflt : v;
        }

        String b(String key) {
            return Json.s(body, key);
        }

        String p(String key) {
            return params.get(key);
        }

        boolean wantsMetadata() {
            return !"0".equals(q("is_metadata"));
        }
    }

    /** A finished answer: status code, content type, bytes and extra headers. */
    static final class Res {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Res json(int code, Object body) {
            return new Res(code, "application/json; charset=utf-8", Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String method, String template, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(re.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();
    final Store store;
    private HttpServer http;
    final Realtime realtime = new Realtime();
    private Realtime.Door door;
    private ExecutorService pool;
    private String base;

    private StubServer(Store store) {
        this.store = store;
        new Api(this).register();
        new GraphQl(this).register();
        new MapSearch(this).register();
    }

    private static int lastPort;

    /** Starts a server on a free loopback port with the state read from the seed file. */
    public static StubServer start() throws IOException {
        return start(Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
    }

    public static StubServer start(Path seedFile) throws IOException {
        StubServer s = new StubServer(new Store(seedFile));
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        // The REST stand-in and the realtime replacement answer on one port, the one the app's
        // server setting names. The app's ApiClient reads the server URL once per process, so each
        // later server takes the port of the first one when it is free.
        s.door = new Realtime.Door(lastPort, s.http.getAddress().getPort(), s.realtime.open());
        lastPort = s.door.port();
        s.base = "http://127.0.0.1:" + lastPort + "/";
        return s;
    }

    public void stop() {
        door.close();
        http.stop(0);
        pool.shutdownNow();
        try {
            realtime.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Host root, e.g. http://127.0.0.1:PORT/ (host-root paths: search micro-service, uploads, photos). */
    public String baseUrl() {
        return base;
    }

    /** The REST base the app's server setting points at: {@link #baseUrl()} + "v3/". GraphQL answers at its "graphql". */
    public String apiUrl() {
        return base + "v3/";
    }

    /** The last one-time code the server "sent" to a mobile number, e-mail address or user uid. */
    public synchronized String lastCode(String recipient) {
        return store.outbox.get(recipient);
    }

    /** A copy of the stored settings of the member with this e-mail (video call statuses are kept as "video:{uid}"). */
    public synchronized Map<String, String> settings(String email) {
        for (Store.Member m : store.members.values()) if (m.email.equalsIgnoreCase(email)) return new LinkedHashMap<>(m.settings);
        return new LinkedHashMap<>();
    }

    /** Sets one key of every metadata.user the server sends (feature flags such as graphql.*, is_premium...). */
    public synchronized void setUserDefault(String key, Object value) {
        store.userDefaults.add(key, Json.el(value));
    }

    /** What the analytics, access-log, fraud-check and push-device endpoints received, as JSON text. */
    public synchronized String recorded() {
        return Json.GSON.toJson(store.events);
    }

    /** Expires every session token: requests with one are turned down (401) until it is refreshed. */
    public synchronized void expireSessions() {
        store.expired.addAll(store.tokens.keySet());
    }

    /** How many realtime connections are subscribed to the channel (e.g. "private-" + a member's uid). */
    public int subscribers(String channel) {
        return realtime.subscribers(channel);
    }

    /** Sets one key of every metadata.site the server sends (e.g. gp_app, the app's own update offer). */
    public synchronized void setSiteDefault(String key, Object value) {
        store.siteDefaults.add(key, Json.el(value));
    }

    void on(String method, String template, Handler h) {
        routes.add(new Route(method, template, true, h));
    }

    void pub(String method, String template, Handler h) {
        routes.add(new Route(method, template, false, h));
    }

    // ---- answers ----

    JsonObject metadata(Store.Member me) {
        JsonObject site = store.siteDefaults.deepCopy();
        site.addProperty("cf_country", me == null ? "US" : me.primary().countryCode);
        return o("site", site, "user",
                me == null ? null : store.metadataUser(base, me));
    }

    /** {status: OK, response, metadata}. */
    Object ok(Req r, Object response) {
        JsonObject out = o("status", OK, "response", response);
        if (r.me != null && r.wantsMetadata()) out.add("metadata", metadata(r.me));
        return out;
    }

    static Res err(int http, int code, String message, Object detail) {
        return Res.json(http, o("status", "error", "error", o("code", code, "message", message, "message_detail", detail)));
    }

    static Res notFound(String what) {
        return err(404, 40114009, "Not found", what + " not found");
    }

    // ---- plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/", "").replaceFirst("/$", "");
            r.path = path.startsWith("v3/") ? path.substring(3) : path.equals("v3") ? "" : path;
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                r.raw = in.readAllBytes();
            }
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (r.contentType.contains("json") || (r.raw.length > 0 && r.raw[0] == '{')) {
                r.body = Json.parse(new String(r.raw, StandardCharsets.UTF_8));
            }
            r.authorization = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                res = dispatch(r);
            }
        } catch (Exception e) {
            res = err(500, 50000000, "Server error", String.valueOf(e));
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private Res dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.params.clear();
            for (int i = 0; i < route.names.size(); i++) r.params.put(route.names.get(i), decode(m.group(i + 1)));
            r.me = store.byToken(r.authorization);
            if (route.auth) {
                if (r.me == null || (store.expired.contains(r.authorization.replaceFirst("(?i)^bearer ", "").trim())
                        && !r.path.endsWith("/auth/refresh-token")))
                    return err(401, 40101013, "Session expired", "Please log in again.");
                String uid = r.p("uid");
                if (uid != null && !uid.equals(r.me.uid)) return err(403, 40301001, "Forbidden", "This account cannot be accessed.");
                r.me.lastActive = System.currentTimeMillis();
            }
            Object out = route.handler.handle(r);
            return out instanceof Res ? (Res) out : Res.json(200, out);
        }
        return pathKnown ? err(405, 40500000, "Method not allowed", r.method + " " + r.path)
                : err(404, 40400000, "Not found", "No endpoint " + r.method + " " + r.path);
    }
}
