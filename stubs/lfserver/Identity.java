// Stand-in host (not part of the app): the identity service the app's HaloIdentityService calls.
// Accounts (e-mail + hashed password, or a Facebook user id), app access tokens (oauth/token,
// checked on every other call) and per-user tokens live in memory. A signed-in answer carries the
// account's fields with "id", "firestoreToken" (the custom token the Firebase Auth stand-in takes)
// and "oAuth2Token" (the user's token for the partner API).
package lfserver;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

final class Identity implements Http.Handler {
    /** The profile fields an account keeps, as the app's exerciser requests name them. */
    private static final String[] PROFILE = {"email", "firstName", "lastName", "gender", "dateOfBirth",
            "preferredUnit", "preferredLanguage", "weight", "height", "photo", "acceptEmail", "acceptTnc",
            "acceptMarketingPush"};

    static final class User {
        final String id = UUID.randomUUID().toString();
        final JsonObject profile = new JsonObject();
        String passwordHash;
        String facebookUserId;
        String facebookToken;
        String pendingReset;
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Tokens appTokens = new Tokens(3600_000L);
    private final Tokens userTokens = new Tokens(24 * 3600_000L);
    private final byte[] signingKey = Tokens.random(32).getBytes();
    /** Each welcome or reset e-mail the service would send: [to, kind]. */
    final List<String[]> outbox = new ArrayList<>();
    /** The older web API whose accounts users/{id}/migration moves here. */
    WebApi legacy;

    @Override
    public void handle(Http.Call c) throws IOException {
        // This token endpoint reads no client credentials or grant type, so any POST gets a fresh
        // app token that is valid for one hour. An OAuth 2.0 token endpoint checks the client.
        if (c.is("POST", "oauth/token")) {
            JsonObject token = new JsonObject();
            token.addProperty("accessToken", appTokens.issue("app"));
            token.addProperty("tokenType", "Bearer");
            token.addProperty("expiresIn", 3600);
            Http.json(c.exchange, 200, Http.data(token));
            return;
        }
        String[] migration = c.match("POST", "users/*/migration");
        if (migration != null) {
            migrate(c, migration[1]);
            return;
        }
        // Only the app token is checked for the calls below; none of them asks for the user's
        // oAuth2Token.
        if (appTokens.owner(c.bearer()) == null) {
            Http.json(c.exchange, 401, Http.error("Authorization", "Access token missing or expired", "InvalidAccessToken"));
            return;
        }
        JsonObject body = c.json();
        String[] seg;
        if (c.is("POST", "user-authentication/validate-user-credentials")) {
            validate(c, body);
        } else if (c.is("POST", "user-authentication/validate-facebook-user-credentials")) {
            validateFacebook(c, body);
        } else if (c.is("POST", "user-authentication/impersonate")) {
            impersonate(c, body);
        } else if (c.is("POST", "users")) {
            create(c, body, false);
        } else if (c.is("POST", "facebook/users")) {
            create(c, body, true);
        } else if (c.is("POST", "user-forgot-password")) {
            forgotPassword(c, body);
        } else if ((seg = c.match("DELETE", "users/*")) != null) {
            delete(c, seg[1]);
        } else if ((seg = c.match("PATCH", "users/*")) != null) {
            update(c, seg[1], body);
        } else if ((seg = c.match("PUT", "users/*/email")) != null) {
            changeEmail(c, seg[1], body);
        } else if ((seg = c.match("POST", "users/*/password")) != null) {
            changePassword(c, seg[1], body);
        } else {
            Http.json(c.exchange, 404, Http.error("NotFound", "No such call: " + c.method + " " + c.path, null));
        }
    }

    /** The account with this e-mail (any case), or null. */
    synchronized User byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (User u : users.values()) {
            if (email.trim().equalsIgnoreCase(Http.str(u.profile, "email"))) {
                return u;
            }
        }
        return null;
    }

    /** Whether an account has this id. */
    synchronized boolean holds(String id) {
        return id != null && users.containsKey(id);
    }

    /** The account a user token (oAuth2Token) belongs to, or null. */
    synchronized User byUserToken(String token) {
        String id = userTokens.owner(token);
        return id == null ? null : users.get(id);
    }

    /** The e-mail of account uuid when customToken is one this service signed for it, else null. */
    synchronized String emailOf(String uuid, String customToken) {
        String uid = Tokens.verifiedUid(customToken, signingKey);
        User u = uid == null || !uid.equals(uuid) ? null : users.get(uid);
        return u == null ? null : Http.str(u.profile, "email");
    }

    private synchronized void validate(Http.Call c, JsonObject body) throws IOException {
        User u = byEmail(Http.str(body, "email"));
        if (u == null || !Tokens.matches(Http.str(body, "password"), u.passwordHash)) {
            Http.json(c.exchange, 401, Http.error("Authorization", "E-mail or password invalid", "EmailPasswordInvalid"));
            return;
        }
        Http.json(c.exchange, 200, Http.data(signedIn(u)));
    }

    private synchronized void validateFacebook(Http.Call c, JsonObject body) throws IOException {
        String fbId = first(body, "facebookUserId", "facebookId");
        String fbToken = first(body, "facebookToken", "facebookAccessToken");
        if (fbId == null || fbToken == null || fbToken.isEmpty()) {
            Http.json(c.exchange, 400, Http.error("BadRequest", "Facebook user id and token are required", "FacebookCredentialsMissing"));
            return;
        }
        for (User u : users.values()) {
            if (fbId.equals(u.facebookUserId)) {
                u.facebookToken = fbToken;
                Http.json(c.exchange, 200, Http.data(signedIn(u)));
                return;
            }
        }
        Http.json(c.exchange, 404, Http.error("NotFound", "No account for this Facebook user", "UserNotFoundFromFacebookUserId"));
    }

    private synchronized void impersonate(Http.Call c, JsonObject body) throws IOException {
        User u = byEmail(Http.str(body, "email"));
        String uuid = first(body, "uuid", "id");
        if (u == null || !u.id.equals(uuid)) {
            Http.json(c.exchange, 404, Http.error("NotFound", "User not found", "UserNotFound"));
            return;
        }
        Http.json(c.exchange, 200, Http.data(signedIn(u)));
    }

    private synchronized void create(Http.Call c, JsonObject body, boolean facebook) throws IOException {
        String email = Http.str(body, "email");
        if (email == null || !email.contains("@")) {
            Http.json(c.exchange, 400, Http.error("BadRequest", "A valid e-mail is required", "EmailInvalid"));
            return;
        }
        String password = Http.str(body, "password");
        String fbId = first(body, "facebookUserId", "facebookId");
        String fbToken = first(body, "facebookToken", "facebookAccessToken");
        if (facebook ? fbId == null || fbToken == null : password == null || password.isEmpty()) {
            Http.json(c.exchange, 400, Http.error("BadRequest", facebook ? "Facebook user id and token are required"
                    : "A password is required", facebook ? "FacebookCredentialsMissing" : "PasswordInvalid"));
            return;
        }
        if (byEmail(email) != null) {
            Http.json(c.exchange, 409, Http.error("Conflict", "E-mail already in use", "EmailInUse"));
            return;
        }
        if (facebook) {
            for (User other : users.values()) {
                if (fbId.equals(other.facebookUserId)) {
                    Http.json(c.exchange, 409, Http.error("Conflict", "Facebook user already has an account", "FacebookUserIdInUse"));
                    return;
                }
            }
        }
        User u = new User();
        copyProfile(body, u.profile);
        u.profile.addProperty("email", email.trim());
        u.profile.addProperty("createdAt", System.currentTimeMillis());
        if (facebook) {
            u.facebookUserId = fbId;
            u.facebookToken = fbToken;
        } else {
            u.passwordHash = Tokens.hash(password);
        }
        users.put(u.id, u);
        JsonElement welcome = body.get("sendWelcomeEmail");
        if (welcome == null || welcome instanceof JsonNull || welcome.getAsBoolean()) {
            // No e-mail is sent; the welcome message is only recorded in outbox, unless
            // sendWelcomeEmail is false.
            outbox.add(new String[]{email.trim(), "welcome"});
        }
        Http.json(c.exchange, 201, Http.data(signedIn(u)));
    }

    /**
     * Moves user id over: marks the older account with the same e-mail as moved and writes the
     * user's Exerciser document (the service's own write to the document store, as the app reads
     * it after sign-in). The caller signs with the user's custom token (firestoreToken), not the
     * app's access token.
     */
    private void migrate(Http.Call c, String id) throws IOException {
        String email = emailOf(id, c.bearer());
        if (email == null) {
            Http.json(c.exchange, 401, Http.error("Authorization", "Token does not belong to this user", "InvalidAccessToken"));
            return;
        }
        int results = legacy == null ? -1 : legacy.markMigrated(email, id);
        Map<String, Object> document = new LinkedHashMap<>();
        synchronized (this) {
            for (Map.Entry<String, JsonElement> e : view(users.get(id)).entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    JsonPrimitive p = e.getValue().getAsJsonPrimitive();
                    document.put(e.getKey(), p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? (Object) p.getAsDouble() : p.getAsString());
                }
            }
        }
        document.remove("id");
        try {
            // The write waits up to ten seconds on the Firestore task. A timeout or failure
            // answers 500 even though the legacy account was already marked as moved.
            Tasks.await(FirebaseFirestore.getInstance().collection("Exerciser").document(id).set(document, SetOptions.merge()),
                    10, TimeUnit.SECONDS);
        } catch (Exception e) {
            Http.json(c.exchange, 500, Http.error("Migration", "The user's document could not be written", "MigrationError"));
            return;
        }
        JsonObject done = new JsonObject();
        done.addProperty("migrated", true);
        // Without a legacy API, results is -1 and is reported as 0.
        done.addProperty("results", Math.max(results, 0));
        Http.json(c.exchange, 200, Http.data(done));
    }

    private synchronized void forgotPassword(Http.Call c, JsonObject body) throws IOException {
        User u = byEmail(Http.str(body, "email"));
        if (u == null) {
            Http.json(c.exchange, 404, Http.error("NotFound", "User not found", "UserNotFound"));
            return;
        }
        // The reset code is kept on the account, but no call here takes it; a later password
        // change clears it.
        u.pendingReset = Tokens.random(16);
        outbox.add(new String[]{Http.str(u.profile, "email"), "reset"});
        Http.empty(c.exchange, 200);
    }

    private synchronized void delete(Http.Call c, String id) throws IOException {
        User u = users.remove(id);
        if (u == null) {
            notFound(c);
            return;
        }
        userTokens.revokeOwner(u.id);
        Http.json(c.exchange, 200, Http.data(view(u)));
    }

    private synchronized void update(Http.Call c, String id, JsonObject body) throws IOException {
        User u = users.get(id);
        if (u == null) {
            notFound(c);
            return;
        }
        if (body.has("password") && !passwordChange(c, u, body)) {
            return;
        }
        JsonObject changes = new JsonObject();
        copyProfile(body, changes);
        changes.remove("email");
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            u.profile.add(e.getKey(), e.getValue());
        }
        Http.json(c.exchange, 200, Http.data(view(u)));
    }

    private synchronized void changeEmail(Http.Call c, String id, JsonObject body) throws IOException {
        User u = users.get(id);
        if (u == null) {
            notFound(c);
            return;
        }
        String email = Http.str(body, "email");
        if (email == null || !email.contains("@")) {
            Http.json(c.exchange, 400, Http.error("BadRequest", "A valid e-mail is required", "EmailInvalid"));
            return;
        }
        User other = byEmail(email);
        if (other != null && other != u) {
            Http.json(c.exchange, 409, Http.error("Conflict", "E-mail already in use", "EmailInUse"));
            return;
        }
        String password = first(body, "currentPassword", "password");
        // The current password is checked only when one is sent, and never for an account without
        // a password hash, such as one made through facebook/users.
        if (u.passwordHash != null && password != null && !Tokens.matches(password, u.passwordHash)) {
            Http.json(c.exchange, 401, Http.error("Authorization", "Password invalid", "PasswordInvalid"));
            return;
        }
        u.profile.addProperty("email", email.trim());
        Http.empty(c.exchange, 200);
    }

    private synchronized void changePassword(Http.Call c, String id, JsonObject body) throws IOException {
        User u = users.get(id);
        if (u == null) {
            notFound(c);
            return;
        }
        if (passwordChange(c, u, body)) {
            Http.json(c.exchange, 200, Http.data(view(u)));
        }
    }

    /** Sets the new password when the current one matches; else answers the error and gives false. */
    private boolean passwordChange(Http.Call c, User u, JsonObject body) throws IOException {
        String current = Http.str(body, "currentPassword");
        String next = first(body, "password", "newPassword");
        // An account without a password hash may set a password without giving a current one.
        if (u.passwordHash != null && !Tokens.matches(current, u.passwordHash)) {
            Http.json(c.exchange, 401, Http.error("Authorization", "Password invalid", "PasswordInvalid"));
            return false;
        }
        if (next == null || next.isEmpty()) {
            Http.json(c.exchange, 400, Http.error("BadRequest", "A new password is required", "PasswordInvalid"));
            return false;
        }
        u.passwordHash = Tokens.hash(next);
        u.pendingReset = null;
        return true;
    }

    private static void notFound(Http.Call c) throws IOException {
        Http.json(c.exchange, 404, Http.error("NotFound", "User not found", "UserNotFound"));
    }

    private JsonObject view(User u) {
        JsonObject o = u.profile.deepCopy();
        o.addProperty("id", u.id);
        o.addProperty("uuid", u.id);
        if (u.facebookUserId != null) {
            o.addProperty("facebookUserId", u.facebookUserId);
        }
        return o;
    }

    private JsonObject signedIn(User u) {
        JsonObject o = view(u);
        o.addProperty("firestoreToken", Tokens.customToken(u.id, signingKey));
        o.addProperty("oAuth2Token", userTokens.issue(u.id));
        return o;
    }

    private static void copyProfile(JsonObject from, JsonObject to) {
        for (String key : PROFILE) {
            JsonElement e = from.get(key);
            if (e != null && !(e instanceof JsonNull) && !(e.isJsonPrimitive() && e.getAsString().isEmpty())) {
                to.add(key, e);
            }
        }
        String gender = Http.str(to, "gender");
        if (gender != null) {
            to.addProperty("gender", gender.substring(0, 1).toUpperCase(Locale.ROOT) + gender.substring(1).toLowerCase(Locale.ROOT));
        }
    }

    private static String first(JsonObject o, String... names) {
        for (String n : names) {
            String v = Http.str(o, n);
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
