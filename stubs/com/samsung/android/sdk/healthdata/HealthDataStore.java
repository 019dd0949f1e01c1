// Stand-in for the Samsung Health SDK's HealthDataStore: the connection to the Samsung Health app
// (played on this machine by HealthService); connecting reports onConnected on the main thread.
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HealthDataStore {
    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }

    private final ConnectionListener listener;
    private boolean connected;

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.listener = listener;
    }

    public void connectService() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                listener.onConnected();
            }
        });
    }

    public void disconnectService() {
        if (connected) {
            connected = false;
            listener.onDisconnected();
        }
    }

    boolean isConnected() {
        return connected;
    }
}
