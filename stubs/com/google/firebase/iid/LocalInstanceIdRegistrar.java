// Stand-in for the host's instance-id service (Google Play services issues the messaging token; it
// is not on this machine). Registered in the manifest's ComponentDiscoveryService, it gives Firebase
// Messaging the FirebaseInstanceIdInternal it asks for: this install's token is made on first request,
// kept in the app's preferences until deleted, and each new token is told to the listeners.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.LocalHost;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalInstanceIdRegistrar implements ComponentRegistrar, FirebaseInstanceIdInternal {
    private static final String TOKEN = "token";
    private static final String ID = "id";
    private final List<NewTokenListener> listeners = new ArrayList<>();

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.of(this, FirebaseInstanceIdInternal.class));
    }

    private static SharedPreferences prefs() {
        return LocalHost.application().getSharedPreferences("local_instance_id", Context.MODE_PRIVATE);
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    @Override
    public synchronized String getId() {
        String id = prefs().getString(ID, null);
        if (id == null) {
            id = random(11);
            prefs().edit().putString(ID, id).apply();
        }
        return id;
    }

    @Override
    public String getToken() {
        return prefs().getString(TOKEN, null);
    }

    @Override
    public Task<String> getTokenTask() {
        String token;
        List<NewTokenListener> told;
        synchronized (this) {
            token = getToken();
            if (token != null) {
                return Tasks.forResult(token);
            }
            token = getId() + ":" + random(32);
            prefs().edit().putString(TOKEN, token).apply();
            told = new ArrayList<>(listeners);
        }
        for (NewTokenListener listener : told) {
            listener.onNewToken(token);
        }
        return Tasks.forResult(token);
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        prefs().edit().remove(TOKEN).apply();
    }

    @Override
    public synchronized void addNewTokenListener(NewTokenListener listener) {
        listeners.add(listener);
    }
}
