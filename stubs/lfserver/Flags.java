// Stand-in host (not part of the app): the app's update-flags host (services/CheckVersion reads
// flags/version.json). It keeps the flag files as they were published, whole, and serves them back;
// a file never published answers 404, as a missing file does.
//   GET  <name>          -> the file last published under that name
//   POST <name> {json}   publishes (replaces) it
package lfserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class Flags implements Http.Handler {
    private final Map<String, JsonObject> files = new HashMap<>();

    @Override
    public synchronized void handle(Http.Call c) throws IOException {
        if (c.method.equals("POST")) {
            files.put(c.path, c.json());
        }
        JsonObject file = files.get(c.path);
        if (file == null) {
            Http.text(c.exchange, 404, "No file " + c.path);
        } else {
            Http.json(c.exchange, 200, file);
        }
    }
}
