// Stand-in host (not part of the app): the music service the feed.fm player stand-in plays from.
// It keeps the stations and the songs each one plays (seed music-seed.json), in memory.
//   GET stations               -> {"stations": [{"id", "name"}, ...]}
//   GET stations/{id}/plays    -> {"plays": [{"id", "title", "artist", "release", "duration" (s)}, ...]}
//                                 (an unknown station: 404)
package lfserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

final class Music implements Http.Handler {
    private final JsonArray stations;

    Music() {
        JsonElement seed = Seed.load("music-seed.json");
        stations = seed == null ? new JsonArray() : seed.getAsJsonObject().getAsJsonArray("stations");
    }

    @Override
    public synchronized void handle(Http.Call c) throws IOException {
        JsonObject answer = new JsonObject();
        if (c.is("GET", "stations")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : stations) {
                JsonObject station = new JsonObject();
                station.add("id", e.getAsJsonObject().get("id"));
                station.add("name", e.getAsJsonObject().get("name"));
                list.add(station);
            }
            answer.add("stations", list);
            Http.json(c.exchange, 200, answer);
            return;
        }
        String[] plays = c.match("GET", "stations/*/plays");
        for (JsonElement e : stations) {
            if (plays != null && e.getAsJsonObject().get("id").getAsString().equals(plays[1])) {
                answer.add("plays", e.getAsJsonObject().get("plays").deepCopy());
                Http.json(c.exchange, 200, answer);
                return;
            }
        }
        Http.json(c.exchange, 404, Http.error("NotFound", "No such call: " + c.method + " " + c.path, null));
    }
}
