// Stand-in helper (not part of Firebase): finds the running Application so the local Firebase
// stand-ins (Firestore, Auth, Storage) can keep their files under the app's files dir, and start
// over when a new Application (a new run) appears.
package com.google.firebase;

import android.content.Context;

public final class LocalHost {
    private LocalHost() {
    }

    /** The running Application, or null when none is running (plain JVM). */
    public static Context application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Throwable e) {
            return null;
        }
    }
}
