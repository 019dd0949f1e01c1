// Stand-in for Firebase Auth (not on Maven Central), kept on this machine. signInWithCustomToken
// takes the custom token the app's identity server hands out: a JWT (header.payload.signature,
// base64url) whose payload names the user in "uid" and may carry an "exp" expiry in seconds. The
// signed-in uid is kept in the app's shared preferences, so it survives a restart like the real
// SDK's session; the uids seen before decide AdditionalUserInfo.isNewUser().
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.LocalHost;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final String PREFS = "firebase_auth_local";
    private static FirebaseAuth instance;

    private Context context;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth(Context context) {
        this.context = context;
        SharedPreferences prefs = prefs();
        String uid = prefs == null ? null : prefs.getString("uid", null);
        currentUser = uid == null ? null : new FirebaseUser(uid);
    }

    /**
     * One instance for the process, as the SDK keeps: holders of it (the app's singletons) see
     * the session of the app now running; a newly started app reads its session again.
     */
    public static synchronized FirebaseAuth getInstance() {
        Context app = LocalHost.application();
        if (instance == null) {
            instance = new FirebaseAuth(app);
        } else if (instance.context != app) {
            synchronized (instance) {
                instance.context = app;
                SharedPreferences prefs = instance.prefs();
                String uid = prefs == null ? null : prefs.getString("uid", null);
                instance.currentUser = uid == null ? null : new FirebaseUser(uid);
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Returns an already completed task with no backend call, unlike Firebase Auth, which checks
     * the token with its server; only the payload's uid and optional exp are read, and the
     * signature, issuer and audience go unchecked.
     */
    public Task<AuthResult> signInWithCustomToken(String token) {
        final String uid;
        try {
            uid = uidOf(token);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        final boolean isNew;
        final FirebaseUser user = new FirebaseUser(uid);
        synchronized (this) {
            SharedPreferences prefs = prefs();
            Set<String> known = prefs == null ? new HashSet<String>()
                    : new HashSet<>(prefs.getStringSet("known_uids", new HashSet<String>()));
            // A uid counts as new when these local preferences have not seen it, not when the
            // Firebase project first created the account.
            isNew = known.add(uid);
            if (prefs != null) {
                prefs.edit().putString("uid", uid).putStringSet("known_uids", known).apply();
            }
            currentUser = user;
        }
        notifyListeners();
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }

            @Override
            public AdditionalUserInfo getAdditionalUserInfo() {
                return new AdditionalUserInfo() {
                    @Override
                    public boolean isNewUser() {
                        return isNew;
                    }
                };
            }
        });
    }

    private static String uidOf(String token) throws FirebaseAuthException {
        if (token == null) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        // An empty token reaches this split and fails the task as a bad format, whereas Firebase
        // Auth throws IllegalArgumentException at the call.
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect. Please check the documentation.");
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            String uid = claims.optString("uid", "");
            if (uid.isEmpty()) {
                throw new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token has no uid.");
            }
            if (claims.has("exp") && claims.getLong("exp") * 1000L < System.currentTimeMillis()) {
                throw new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token has expired.");
            }
            return uid;
        } catch (FirebaseAuthException e) {
            throw e;
        } catch (Exception e) {
            throw new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect. Please check the documentation.");
        }
    }

    public void signOut() {
        synchronized (this) {
            if (currentUser == null) {
                return;
            }
            currentUser = null;
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                prefs.edit().remove("uid").apply();
            }
        }
        notifyListeners();
    }

    /** The listener hears the current state at once (on the main thread) and every change after. */
    public void addAuthStateListener(final AuthStateListener listener) {
        listeners.add(listener);
        post(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (AuthStateListener l : listeners) {
            post(l);
        }
    }

    private void post(final AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onAuthStateChanged(FirebaseAuth.this);
                }
            }
        });
    }
}
