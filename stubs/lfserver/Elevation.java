// Stand-in host (not part of the app): the maps Elevation API the older GPS service and its
// elevation sync call. No API key is issued on this machine (the build's elevation_api_key is
// empty), so, as the real service does for a missing or unknown key, every request with locations
// is denied: HTTP 200, status REQUEST_DENIED, no results. A request without locations is invalid.
//   GET json?locations=lat,lng|lat,lng...&key=...
package lfserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

final class Elevation implements Http.Handler {

    @Override
    public void handle(Http.Call c) throws IOException {
        JsonObject answer = new JsonObject();
        answer.add("results", new JsonArray());
        String locations = c.param("locations");
        if (!c.is("GET", "json") || locations == null || locations.isEmpty()) {
            answer.addProperty("status", "INVALID_REQUEST");
            answer.addProperty("error_message", "Invalid request. Missing the 'locations' parameter.");
            Http.json(c.exchange, 400, answer);
            return;
        }
        answer.addProperty("status", "REQUEST_DENIED");
        answer.addProperty("error_message", "The provided API key is invalid.");
        Http.json(c.exchange, 200, answer);
    }
}
