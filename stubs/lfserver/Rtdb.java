// Stand-in host (not part of the app): the older crash-report database, a realtime database that the app's
// services/FirebaseReportService writes to with the Firebase 2.x client (com.firebase.client). On this machine it is a
// WebSocket server on 127.0.0.1 speaking that client's realtime protocol: a hello with the server's time, host and
// session, then each request ("p" put, "m" merge, "s" client stats) answered by its number; what is written is kept in
// memory as one JSON tree (get() reads it). LocalServer.start() starts it; route() points a database URL at it while
// the local server's setting is on.
package lfserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

public final class Rtdb {
    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private static ServerSocket server;
    private static JsonObject root = new JsonObject();

    private Rtdb() {
    }

    static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        server = socket;
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread session = new Thread(() -> serve(client), "lfserver-rtdb");
                    session.setDaemon(true);
                    session.start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "lfserver-rtdb");
        accept.setDaemon(true);
        accept.start();
    }

    static synchronized void stop() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
            server = null;
        }
    }

    static synchronized void reset() {
        root = new JsonObject();
    }

    /** Where a database URL of the app points: as given, or, while the setting is on, the same path here. */
    public static synchronized String route(String url) {
        if (server == null || System.getProperty(LocalServer.URL_PROPERTY) == null) {
            return url;
        }
        return "http://127.0.0.1:" + server.getLocalPort() + URI.create(url).getRawPath();
    }

    /** The value stored at a path ("/crashes"), or null. */
    public static synchronized JsonElement get(String path) {
        JsonElement node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                return null;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node.deepCopy();
    }

    private static synchronized void put(String path, JsonElement value) {
        String[] keys = path.replaceAll("^/+|/+$", "").split("/+");
        if (keys.length == 1 && keys[0].isEmpty()) {
            root = value != null && value.isJsonObject() ? value.getAsJsonObject().deepCopy() : new JsonObject();
            return;
        }
        JsonObject node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            JsonElement child = node.get(keys[i]);
            if (child == null || !child.isJsonObject()) {
                if (value == null || value.isJsonNull()) {
                    return;
                }
                child = new JsonObject();
                node.add(keys[i], child);
            }
            node = child.getAsJsonObject();
        }
        if (value == null || value.isJsonNull()) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.add(keys[keys.length - 1], value.deepCopy());
        }
    }

    private static void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String key = null;
            // The handshake reads only the Sec-WebSocket-Key header; the Upgrade, Connection and
            // version headers a WebSocket server normally checks are ignored, and no subprotocol
            // or extension is agreed.
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            send(out, "{\"t\":\"c\",\"d\":{\"t\":\"h\",\"d\":{\"ts\":" + System.currentTimeMillis() + ",\"v\":\"5\",\"h\":\"127.0.0.1:"
                    + s.getLocalPort() + "\",\"s\":\"" + UUID.randomUUID() + "\"}}}");
            int framesLeft = 0;
            StringBuilder message = new StringBuilder();
            for (String text = readMessage(in, out); text != null; text = readMessage(in, out)) {
                // a long message comes as its number of frames, then the frames
                if (framesLeft == 0 && text.matches("\\d{1,6}")) {
                    framesLeft = Integer.parseInt(text);
                    continue;
                }
                message.append(text);
                if (framesLeft > 1) {
                    framesLeft--;
                    continue;
                }
                framesLeft = 0;
                String answer = answer(JsonParser.parseString(message.toString()).getAsJsonObject());
                message.setLength(0);
                if (answer != null) {
                    send(out, answer);
                }
            }
        } catch (Exception ignored) {
            // the client went away
        }
    }

    private static String answer(JsonObject envelope) {
        if (!"d".equals(envelope.get("t").getAsString())) {
            return null;
        }
        JsonObject request = envelope.getAsJsonObject("d");
        if (!request.has("r")) {
            return null;
        }
        String action = request.get("a").getAsString();
        JsonObject body = request.getAsJsonObject("b");
        // Every put and merge is answered "ok" here, with none of the security rules or
        // authentication that the Firebase Realtime Database applies to a write. Any other action,
        // such as a listen or an auth request that the real database would serve, gets
        // "not_supported" and no data.
        String status = "ok";
        if ("p".equals(action)) {
            put(body.get("p").getAsString(), body.get("d"));
        } else if ("m".equals(action)) {
            for (Map.Entry<String, JsonElement> child : body.getAsJsonObject("d").entrySet()) {
                put(body.get("p").getAsString() + "/" + child.getKey(), child.getValue());
            }
        } else if (!"s".equals(action)) {
            status = "not_supported";
        }
        return "{\"t\":\"d\",\"d\":{\"r\":" + request.get("r") + ",\"b\":{\"s\":\"" + status + "\",\"d\":\"\"}}}";
    }

    private static String readLine(DataInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new IOException("closed");
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.US_ASCII);
    }

    /** The next text message from the client (its frames unmasked and joined), or null once it closes. */
    private static String readMessage(DataInputStream in, OutputStream out) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        while (true) {
            int head = in.readUnsignedByte();
            int second = in.readUnsignedByte();
            long length = second & 0x7f;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = new byte[4];
            if ((second & 0x80) != 0) {
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            int opcode = head & 0x0f;
            // A close frame ends the session at once, without the close frame a WebSocket server
            // normally sends back; the socket is simply shut when serve() leaves its try block.
            if (opcode == 8) {
                return null;
            }
            if (opcode == 9) {
                frame(out, 0x8a, payload);
                continue;
            }
            if (opcode <= 2) {
                text.write(payload);
                if ((head & 0x80) != 0) {
                    return text.toString(StandardCharsets.UTF_8);
                }
            }
        }
    }

    private static void send(OutputStream out, String text) throws IOException {
        frame(out, 0x81, text.getBytes(StandardCharsets.UTF_8));
    }

    private static synchronized void frame(OutputStream out, int head, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(head);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xff);
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }
}
