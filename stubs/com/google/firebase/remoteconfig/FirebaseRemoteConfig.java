// Stand-in for Firebase Remote Config (not on Maven Central). There is no config server here, so
// fetch() finds no new values and the app reads the defaults: the app sets none, so a flag reads
// false and a string empty, as the real SDK answers for a key without a value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Nothing to fetch on this machine; completes at once. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** Nothing fetched, so nothing new to activate (false, as the real SDK answers then). */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        return false;
    }

    /** A key without a value reads as the empty string, as the real SDK answers. */
    public String getString(String key) {
        return "";
    }
}
