// Stand-in host (not part of the app): the partner API the app's HaloPartnerService posts to
// ("qr"): log a user in to the machine a QR/NFC code names, extend that login, log out. The
// Authorization bearer must be a user token the identity stand-in issued; X-api-key must be sent.
// Each machine (its code's asset "u", else the code URL) holds one user at a time; a login lasts five minutes unless
// extended. Answers {"status": "SUCCESSFUL"} or {"status": ..., "error": {"code", "message"}}
// (1212: not a machine code, 1214: machine in use by someone else).
package lfserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

final class Partner implements Http.Handler {
    static final long LOGIN_MS = 5 * 60_000L;

    private final Identity identity;
    /** Machine (asset id or code URL) -> [user id, expiry ms, last request]. */
    private final Map<String, Object[]> sessions = new HashMap<>();

    Partner(Identity identity) {
        this.identity = identity;
    }

    @Override
    public void handle(Http.Call c) throws IOException {
        if (!c.is("POST", "qr")) {
            Http.json(c.exchange, 404, Http.error("NotFound", "No such call: " + c.method + " " + c.path, null));
            return;
        }
        Identity.User user = identity.byUserToken(c.bearer());
        String apiKey = c.header("X-api-key");
        if (user == null || apiKey == null || apiKey.isEmpty()) {
            Http.json(c.exchange, 401, Http.error("Authorization", "Not authorized", "InvalidAccessToken"));
            return;
        }
        JsonObject body = c.json();
        String code = Http.str(body, "qrCodeURL");
        if (!isMachineCode(code)) {
            Http.json(c.exchange, 200, answer("ErrorInvalidQR", 1212, "Not a machine code"));
            return;
        }
        // The machine the code names: its "u" (asset) value, else the whole code.
        java.util.regex.Matcher asset = java.util.regex.Pattern.compile("[?&]u=([^&]+)").matcher(code);
        code = asset.find() ? asset.group(1) : code;
        synchronized (this) {
            Object[] held = sessions.get(code);
            if (held != null && (Long) held[1] < System.currentTimeMillis()) {
                sessions.remove(code);
                held = null;
            }
            boolean mine = held != null && user.id.equals(held[0]);
            if ("logout".equals(Http.str(body, "action"))) {
                if (!mine) {
                    Http.json(c.exchange, 200, answer("ErrorNotLoggedIn", 1215, "Not logged in to this machine"));
                    return;
                }
                sessions.remove(code);
                Http.json(c.exchange, 200, answer("SUCCESSFUL", null, null));
                return;
            }
            if (held != null && !mine) {
                Http.json(c.exchange, 200, answer("ErrorMachineInUse", 1214, "Machine in use"));
                return;
            }
            // A login, or an extension of this user's login: the machine is (still) this user's.
            sessions.put(code, new Object[]{user.id, System.currentTimeMillis() + LOGIN_MS, body});
        }
        Http.json(c.exchange, 200, answer("SUCCESSFUL", null, null));
    }

    /** A code URL of the form the app reads from machines: https://host/q?t=... */
    private static boolean isMachineCode(String code) {
        if (code == null) {
            return false;
        }
        try {
            URI uri = URI.create(code.trim());
            return uri.getHost() != null && uri.getRawQuery() != null && uri.getRawQuery().contains("t=");
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static JsonObject answer(String status, Integer code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        if (code != null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            o.add("error", error);
        }
        return o;
    }
}
