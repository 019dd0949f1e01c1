// Stand-in host helper (not part of the app): reading a request and writing a JSON or text answer
// for the local server's services.
package lfserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {
    }

    interface Handler {
        void handle(Call call) throws IOException;
    }

    /** One request: its method, its path below the service's base, query, headers and body. */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final List<String[]> query = new ArrayList<>();
        private byte[] body;

        Call(HttpExchange exchange, String path) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase();
            // The path is decoded with URLDecoder, which is form decoding, so a "+" in it becomes
            // a space, unlike standard URI path decoding, which keeps "+" as it is.
            this.path = decode(path);
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.add(new String[]{decode(key), decode(value)});
                }
            }
        }

        boolean is(String method, String path) {
            return this.method.equals(method) && this.path.equals(path);
        }

        /** The path's segments when it has the form of pattern ("users/*" and the like), else null. */
        String[] match(String method, String pattern) {
            if (!this.method.equals(method)) {
                return null;
            }
            String[] want = pattern.split("/");
            String[] got = path.split("/");
            if (want.length != got.length) {
                return null;
            }
            for (int i = 0; i < want.length; i++) {
                if (!want[i].equals("*") && !want[i].equals(got[i])) {
                    return null;
                }
            }
            return got;
        }

        /** The first value of a query parameter, or null. */
        String param(String name) {
            for (String[] p : query) {
                if (p[0].equals(name)) {
                    return p[1];
                }
            }
            return null;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The Authorization value without a "Bearer " scheme. */
        String bearer() {
            String value = header("Authorization");
            if (value == null) {
                return null;
            }
            value = value.trim();
            if (value.regionMatches(true, 0, "Bearer ", 0, 7)) {
                value = value.substring(7).trim();
            }
            return value.isEmpty() ? null : value;
        }

        byte[] bytes() throws IOException {
            if (body == null) {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                body = out.toByteArray();
            }
            return body;
        }

        /** The body as a JSON object; an empty or non-object body gives an empty object. */
        JsonObject json() throws IOException {
            // A body that is not valid JSON, or is a JSON array or primitive, is read as an empty
            // object instead of being answered with an error, so handlers then see every field as
            // absent.
            String text = new String(bytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement e = JsonParser.parseString(text);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** A string member of a JSON object, or null when absent or JSON null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e instanceof JsonNull ? null : e.getAsString();
    }

    static void json(HttpExchange exchange, int status, Object body) throws IOException {
        String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
        send(exchange, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static void text(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void empty(HttpExchange exchange, int status) throws IOException {
        exchange.sendResponseHeaders(status, -1);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The error body the app's services answer with (BaseResponse.Error). */
    static JsonObject error(String code, String message, String innerCode) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("message", message);
        com.google.gson.JsonArray inner = new com.google.gson.JsonArray();
        if (innerCode != null) {
            JsonObject i = new JsonObject();
            i.addProperty("errorCode", innerCode);
            i.addProperty("message", message);
            inner.add(i);
        }
        o.add("innerErrors", inner);
        return o;
    }

    /** The success envelope of the app's services (BaseResponse): the payload under "data". */
    static JsonObject data(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.add("data", payload);
        return o;
    }
}
