// Stand-in host helper (not part of the app): random tokens with an expiry, password hashes
// (PBKDF2 with a salt of their own) and the signed custom sign-in tokens (header.payload.signature,
// base64url, HMAC-SHA256, payload {"uid", "iat", "exp"}) the local server hands out.
package lfserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class Tokens {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Base64.Encoder URL = Base64.getUrlEncoder().withoutPadding();

    /** Issued token -> [owner, expiry in ms]. */
    private final Map<String, Object[]> issued = new HashMap<>();
    private final long lifetimeMs;

    Tokens(long lifetimeMs) {
        this.lifetimeMs = lifetimeMs;
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return URL.encodeToString(b);
    }

    /** A new token for owner (any non-null value). */
    synchronized String issue(String owner) {
        String token = random(24);
        issued.put(token, new Object[]{owner, System.currentTimeMillis() + lifetimeMs});
        return token;
    }

    /** The owner of a token still valid, or null. */
    synchronized String owner(String token) {
        if (token == null) {
            return null;
        }
        Object[] entry = issued.get(token);
        if (entry == null) {
            return null;
        }
        if ((Long) entry[1] < System.currentTimeMillis()) {
            issued.remove(token);
            return null;
        }
        return (String) entry[0];
    }

    synchronized void revoke(String token) {
        issued.remove(token);
    }

    synchronized void revokeOwner(String owner) {
        issued.values().removeIf(e -> owner.equals(e[0]));
    }

    static String hash(String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        return URL.encodeToString(salt) + "$" + URL.encodeToString(pbkdf2(password, salt));
    }

    static boolean matches(String password, String stored) {
        if (password == null || stored == null) {
            return false;
        }
        int sep = stored.indexOf('$');
        byte[] salt = Base64.getUrlDecoder().decode(stored.substring(0, sep));
        byte[] want = Base64.getUrlDecoder().decode(stored.substring(sep + 1));
        return MessageDigest.isEqual(want, pbkdf2(password, salt));
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A signed custom token naming uid, valid for an hour. */
    static String customToken(String uid, byte[] key) {
        long now = System.currentTimeMillis() / 1000L;
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("uid", uid);
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + 3600);
        String signed = URL.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + URL.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return signed + "." + URL.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The uid a custom token signed with key names, or null when the signature or expiry fails. */
    static String verifiedUid(String token, byte[] key) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] want = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
            if (!MessageDigest.isEqual(want, Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            JsonObject payload = com.google.gson.JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (payload.get("exp").getAsLong() * 1000L < System.currentTimeMillis()) {
                return null;
            }
            return payload.get("uid").getAsString();
        } catch (Exception e) {
            return null;
        }
    }
}
