// Stand-in for the hosted realtime service (Pusher Channels) that the app's PusherHelperNew reaches with
// com.pusher:pusher-java-client: a WebSocket server (Java-WebSocket) on loopback speaking the client's
// protocol 7. It names each connection with a socket_id, subscribes public channels, and private and
// presence channels whose auth signature (HMAC-SHA256 of "socket_id:channel[:channel_data]" with the
// app's secret, as the REST stand-in's pusher/auth endpoint signs it) holds, keeps presence members,
// relays client events to a channel's other subscribers and pushes the events the REST stand-in
// raises. StubServer puts it behind the REST stand-in's own port (see Door), as the app's server
// setting names one host and port for both.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.Json.o;

final class Realtime extends WebSocketServer {
    /** The app's key (PusherHelperNew connects with it); the secret is this server's own. */
    static final String KEY = "sa-realtime";
    private final String secret = UUID.randomUUID().toString();
    private final CountDownLatch started = new CountDownLatch(1);

    /** A connection: its socket_id and, per subscribed channel, the presence user id ("" elsewhere). */
    private static final class Conn {
        final String socketId = (long) (Math.random() * 1e9) + "." + (long) (Math.random() * 1e9);
        final Map<String, String> channels = new HashMap<>();
    }

    private final Map<String, Set<WebSocket>> channels = new HashMap<>();
    /** Presence channel -> user id -> user_info. */
    private final Map<String, Map<String, JsonElement>> members = new HashMap<>();

    Realtime() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** Starts on a free loopback port and answers it once bound. */
    int open() throws IOException {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("realtime server did not start");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return getPort();
    }

    /** The auth an authorised subscriber sends: "key:HMAC-SHA256 hex of socket_id:channel[:channel_data]". */
    String sign(String socketId, String channel, String channelData) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String text = socketId + ":" + channel + (channelData == null ? "" : ":" + channelData);
        StringBuilder hex = new StringBuilder(KEY + ":");
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Pushes a server event to every subscriber of the channel. */
    synchronized void trigger(String channel, String event, Object data) {
        String text = message(event, channel, Json.GSON.toJson(data)).toString();
        for (WebSocket c : channels.getOrDefault(channel, Set.of())) c.send(text);
    }

    /** How many connections are subscribed to the channel. */
    synchronized int subscribers(String channel) {
        return channels.getOrDefault(channel, Set.of()).size();
    }

    private static JsonObject message(String event, String channel, String data) {
        JsonObject m = o("event", event, "data", data);
        if (channel != null) m.addProperty("channel", channel);
        return m;
    }

    private static void error(WebSocket c, Integer code, String message) {
        c.send(o("event", "pusher:error", "data", o("code", code, "message", message)).toString());
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket c, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor().replaceFirst("\\?.*", "");
        if (!path.equals("/app/" + KEY)) {
            error(c, 4001, "App key " + path.replaceFirst(".*/", "") + " not in this cluster");
            c.close(4001);
            return;
        }
        Conn conn = new Conn();
        c.setAttachment(conn);
        c.send(message("pusher:connection_established", null,
                o("socket_id", conn.socketId, "activity_timeout", 120).toString()).toString());
    }

    @Override
    public synchronized void onMessage(WebSocket c, String text) {
        Conn conn = c.getAttachment();
        if (conn == null) return;
        JsonObject m = Json.parse(text);
        String event = Json.s(m, "event");
        JsonObject data = m.get("data") != null && m.get("data").isJsonObject() ? m.getAsJsonObject("data") : new JsonObject();
        if ("pusher:ping".equals(event)) {
            c.send(message("pusher:pong", null, "{}").toString());
        } else if ("pusher:subscribe".equals(event)) {
            subscribe(c, conn, Json.s(data, "channel"), Json.s(data, "auth"), Json.s(data, "channel_data"));
        } else if ("pusher:unsubscribe".equals(event)) {
            unsubscribe(c, conn, Json.s(data, "channel"));
        } else if (event != null && event.startsWith("client-")) {
            String channel = Json.s(m, "channel");
            if (channel == null || !conn.channels.containsKey(channel) || !(channel.startsWith("private-") || channel.startsWith("presence-"))) {
                error(c, null, "Client event rejected: subscribe to the private or presence channel " + channel + " first");
                return;
            }
            JsonObject out = message(event, channel, m.get("data") == null ? "{}"
                    : m.get("data").isJsonPrimitive() ? m.get("data").getAsString() : m.get("data").toString());
            if (channel.startsWith("presence-")) out.addProperty("user_id", conn.channels.get(channel));
            for (WebSocket other : channels.getOrDefault(channel, Set.of())) if (other != c) other.send(out.toString());
        }
    }

    private void subscribe(WebSocket c, Conn conn, String channel, String auth, String channelData) {
        if (channel == null || conn.channels.containsKey(channel)) return;
        boolean presence = channel.startsWith("presence-");
        if (presence || channel.startsWith("private-")) {
            String expected;
            try {
                expected = sign(conn.socketId, channel, presence ? channelData : null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if (auth == null || !MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), auth.getBytes(StandardCharsets.UTF_8))) {
                error(c, null, "Invalid signature: expected HMAC SHA256 hex digest of " + conn.socketId + ":" + channel
                        + (presence ? ":" + channelData : "") + " for " + channel);
                return;
            }
        }
        String userId = "";
        if (presence) {
            JsonObject d = Json.parse(channelData);
            userId = Json.s(d, "user_id");
            if (userId == null) {
                error(c, null, "channel_data of " + channel + " names no user_id");
                return;
            }
            Map<String, JsonElement> here = members.computeIfAbsent(channel, k -> new LinkedHashMap<>());
            JsonElement info = d.has("user_info") ? d.get("user_info") : new JsonObject();
            if (!here.containsKey(userId)) {
                String added = o("user_id", userId, "user_info", info).toString();
                for (WebSocket other : channels.getOrDefault(channel, Set.of())) {
                    other.send(message("pusher_internal:member_added", channel, added).toString());
                }
            }
            here.put(userId, info);
        }
        conn.channels.put(channel, userId);
        channels.computeIfAbsent(channel, k -> new LinkedHashSet<>()).add(c);
        Object succeeded = new JsonObject();
        if (presence) {
            JsonObject hash = new JsonObject();
            members.get(channel).forEach(hash::add);
            succeeded = o("presence", o("ids", Json.GSON.toJsonTree(hash.keySet()), "hash", hash, "count", hash.size()));
        }
        c.send(message("pusher_internal:subscription_succeeded", channel, succeeded.toString()).toString());
    }

    private void unsubscribe(WebSocket c, Conn conn, String channel) {
        String userId = conn.channels.remove(channel);
        Set<WebSocket> subscribed = channels.get(channel);
        if (userId == null || subscribed == null) return;
        subscribed.remove(c);
        if (subscribed.isEmpty()) channels.remove(channel);
        if (userId.isEmpty()) return;
        // A presence member leaves once none of its connections is subscribed.
        for (WebSocket other : channels.getOrDefault(channel, Set.of())) {
            if (userId.equals(((Conn) other.getAttachment()).channels.get(channel))) return;
        }
        members.get(channel).remove(userId);
        String removed = o("user_id", userId).toString();
        for (WebSocket other : channels.getOrDefault(channel, Set.of())) {
            other.send(message("pusher_internal:member_removed", channel, removed).toString());
        }
    }

    @Override
    public synchronized void onClose(WebSocket c, int code, String reason, boolean remote) {
        Conn conn = c.getAttachment();
        if (conn == null) return;
        for (String channel : conn.channels.keySet().toArray(new String[0])) unsubscribe(c, conn, channel);
    }

    @Override
    public void onError(WebSocket c, Exception e) {
        // A dropped connection closes (onClose); nothing else to do.
    }

    /**
     * The one port the app's server setting names: a connection whose first request asks to upgrade
     * to a WebSocket goes to the realtime server, every other one to the REST stand-in. Each is
     * passed through byte for byte, as a reverse proxy in front of both would.
     */
    static final class Door {
        private final ServerSocket socket;
        private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-door");
            t.setDaemon(true);
            return t;
        });

        Door(int port, int restPort, int realtimePort) throws IOException {
            ServerSocket bound;
            try {
                bound = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
            } catch (IOException taken) {
                bound = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            }
            socket = bound;
            threads.execute(() -> {
                while (!socket.isClosed()) {
                    try {
                        Socket client = socket.accept();
                        threads.execute(() -> pass(client, restPort, realtimePort));
                    } catch (IOException closed) {
                        return;
                    }
                }
            });
        }

        int port() {
            return socket.getLocalPort();
        }

        private void pass(Socket client, int restPort, int realtimePort) {
            try (Socket c = client) {
                InputStream in = c.getInputStream();
                // The first request's head (up to its blank line) decides where the connection goes.
                byte[] head = new byte[16384];
                int n = 0;
                String text = "";
                while (n < head.length && !text.contains("\r\n\r\n")) {
                    int read = in.read(head, n, head.length - n);
                    if (read < 0) return;
                    n += read;
                    text = new String(head, 0, n, StandardCharsets.ISO_8859_1);
                }
                int end = text.indexOf("\r\n\r\n");
                boolean upgrade = end > 0 && text.substring(0, end + 2).toLowerCase().matches("(?s).*\r\nupgrade:[ \t]*websocket[ \t]*\r\n.*");
                try (Socket target = new Socket(InetAddress.getLoopbackAddress(), upgrade ? realtimePort : restPort)) {
                    OutputStream out = target.getOutputStream();
                    out.write(head, 0, n);
                    threads.execute(() -> pump(target, c));
                    pump(c, target);
                }
            } catch (IOException dropped) {
                // Either side went away: both are closed.
            }
        }

        /** Copies from one socket to the other until one ends, then closes both. */
        private static void pump(Socket from, Socket to) {
            try {
                from.getInputStream().transferTo(to.getOutputStream());
            } catch (IOException ended) {
                // closed below
            }
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
                // already closed
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            threads.shutdownNow();
        }
    }
}
