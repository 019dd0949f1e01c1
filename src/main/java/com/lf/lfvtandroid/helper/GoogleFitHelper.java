/*
 * Keeps one process-wide holder of a Google Fit API client. initialize creates it once, and
 * getInstance throws until then. buildClient must run before registerListeners, connect or
 * disconnect, because those three use the client directly.
 */
package com.lf.lfvtandroid.helper;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.lf.lfvtandroid.GoogleFitAuthenticate;
import com.lf.lfvtandroid.model.UserProfile;

/**
 * Holds the one Google Fit client of the app. initialize must run before getInstance.
 */
public class GoogleFitHelper {
    private static GoogleFitHelper instance;

    private final Context context;
    private GoogleApiClient client;
    private UserProfile userProfile;

    private GoogleFitHelper(Context context) {
        // The application context is kept, so the long-lived instance holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        // Later calls are ignored, so the first caller's context stays.
        if (instance == null) {
            instance = new GoogleFitHelper(context);
        }
    }

    public static synchronized GoogleFitHelper getInstance() throws Exception {
        if (instance == null) {
            throw new Exception("GoogleFitHelper is not initialized");
        }
        return instance;
    }

    public void buildClient() {
        // Repeat calls keep the first client and any listeners already registered on it.
        if (client == null) {
            client = GoogleFitAuthenticate.buildFitnessClientBuilder(context).build();
        }
    }

    public void registerListeners(GoogleApiClient.ConnectionCallbacks callbacks,
                                  GoogleApiClient.OnConnectionFailedListener failedListener) {
        // Both listeners go on the same client that connect and disconnect act on.
        client.registerConnectionCallbacks(callbacks);
        client.registerConnectionFailedListener(failedListener);
    }

    public void connect() {
        client.connect();
    }

    public void disconnect() {
        client.disconnect();
    }

    /** The measurements last read from Fit, or null while none were read. */
    public UserProfile getUserProfile() {
        return userProfile;
    }
}
