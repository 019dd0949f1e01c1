// Stand-in for Firebase Remote Config (not on Maven Central). The project's config values live on
// this machine's server (stubs/lfserver, service /remoteconfig/, found through the "lfserver.url"
// setting): fetch() reads them there off the main thread, activate() makes the fetched values the
// current ones, getBoolean/getString read the current values. A key without a value reads as the
// SDK's default (false, ""); without the server a fetch fails and the current values stay.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    /** The strings the SDK reads as true (any other value is false). */
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remoteconfig");
        t.setDaemon(true);
        return t;
    });
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the project's values from the server; they wait for activate(). */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.call(executor, () -> {
            Map<String, String> values = read();
            synchronized (this) {
                fetched = values;
            }
            return null;
        });
    }

    /** Makes the last fetched values current; true when that changed them. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        fetched = null;
        return Tasks.forResult(changed);
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        return value != null && TRUE.matcher(value).matches();
    }

    /** A key without a value reads as the empty string, as the real SDK answers. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> read() throws IOException {
        String server = System.getProperty("lfserver.url");
        if (server == null || server.isEmpty()) {
            throw new IOException("no config server");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/remoteconfig/values").openConnection();
        try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject()
                    .getAsJsonObject("entries").entrySet()) {
                values.put(e.getKey(), e.getValue().getAsString());
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }
}
