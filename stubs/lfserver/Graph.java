// Stand-in host (not part of the app): Facebook's Graph API, as far as the Facebook SDK calls it for
// the app. "me" answers the asked fields (id, email, first_name, last_name, name) of the Facebook
// user the access token was issued to; any other call gets Graph's error. Signing in to Facebook is
// the host's part (the SDK's login activity): LocalServer.facebookLogin issues the token it hands
// back.
package lfserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class Graph implements Http.Handler {
    /** Facebook user id -> the user's fields. */
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Tokens tokens = new Tokens(3600_000L);

    /** Signs a Facebook user in and gives the access token Facebook's login hands the app. */
    synchronized String signIn(String userId, String email, String firstName, String lastName) {
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        if (email != null) {
            user.addProperty("email", email);
        }
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("name", firstName + " " + lastName);
        users.put(userId, user);
        return tokens.issue(userId);
    }

    @Override
    public synchronized void handle(Http.Call c) throws IOException {
        // the path after its version segment (v16.0/me)
        String path = c.path.substring(c.path.indexOf('/') + 1);
        if (!c.method.equals("GET") || !path.equals("me")) {
            Http.json(c.exchange, 400, error("Unsupported get request.", "GraphMethodException", 100));
            return;
        }
        String owner = tokens.owner(c.param("access_token"));
        if (owner == null) {
            Http.json(c.exchange, 400, error("Invalid OAuth access token.", "OAuthException", 190));
            return;
        }
        JsonObject user = users.get(owner);
        JsonObject answer = new JsonObject();
        answer.add("id", user.get("id"));
        String fields = c.param("fields");
        for (String field : fields == null ? new String[0] : fields.split(",")) {
            if (user.has(field.trim())) {
                answer.add(field.trim(), user.get(field.trim()));
            }
        }
        Http.json(c.exchange, 200, answer);
    }

    private static JsonObject error(String message, String type, int code) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }
}
