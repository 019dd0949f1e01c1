// Stand-in host (not part of the app): the Remote Config service of the app's Firebase project.
// It keeps the project's config values (key -> string value; none at the start); the host and
// tests set them, and the Remote Config stand-in's fetch() reads them.
//   GET values                       -> {"entries": {key: value, ...}}
//   POST values {key: value, ...}    sets those keys (a JSON null removes one)
package lfserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

final class Config implements Http.Handler {
    private final JsonObject values = new JsonObject();

    @Override
    public synchronized void handle(Http.Call c) throws IOException {
        if (c.is("POST", "values")) {
            for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
                if (e.getValue() instanceof JsonNull) {
                    values.remove(e.getKey());
                } else {
                    values.addProperty(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (!c.is("GET", "values")) {
            Http.json(c.exchange, 404, Http.error("NotFound", "No such call: " + c.method + " " + c.path, null));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("entries", values.deepCopy());
        Http.json(c.exchange, 200, answer);
    }
}
