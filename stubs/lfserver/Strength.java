// Stand-in host (not part of the app): the strength API the app's HaloStrengthService reads:
// machine models, assets (one machine each, found by asset id, QR code or sensor serial number)
// and interval workout results. Each call needs an apikey. The app only reads; machines and the
// host write through the POST calls below, which the seed (strength-seed.json) goes through too.
//   POST machineModels {"machineModelId", ...model}   POST asset {...asset}
//   POST workoutResults {"haloUUID", "machineModelId", "activityId", ...item}
package lfserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Strength implements Http.Handler {
    private final Map<String, JsonObject> models = new LinkedHashMap<>();
    private final List<JsonObject> assets = new ArrayList<>();
    private final List<JsonObject> results = new ArrayList<>();
    private int nextId = 1;

    Strength() {
        JsonElement seed = Seed.load("strength-seed.json");
        if (seed != null) {
            JsonObject s = seed.getAsJsonObject();
            for (JsonElement m : s.getAsJsonArray("machineModels")) {
                addModel(m.getAsJsonObject());
            }
            for (JsonElement a : s.getAsJsonArray("assets")) {
                addAsset(a.getAsJsonObject());
            }
        }
    }

    @Override
    public synchronized void handle(Http.Call c) throws IOException {
        String key = c.param("apikey");
        if (key == null || key.isEmpty()) {
            Http.json(c.exchange, 401, Http.error("Authorization", "apikey required", "ApiKeyMissing"));
            return;
        }
        if (c.is("GET", "machineModels")) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonObject> e : models.entrySet()) {
                JsonObject one = new JsonObject();
                one.add(e.getKey(), e.getValue());
                list.add(one);
            }
            Http.json(c.exchange, 200, list);
        } else if (c.is("GET", "machineModelId")) {
            JsonObject m = models.get(c.param("machineModelId"));
            if (m == null) {
                Http.json(c.exchange, 404, Http.error("NotFound", "No machine model " + c.param("machineModelId"), "MachineModelNotFound"));
            } else {
                Http.json(c.exchange, 200, status(m.deepCopy(), "SUCCESS"));
            }
        } else if (c.is("GET", "asset")) {
            JsonObject a = null;
            for (String field : new String[]{"assetId", "QRcode", "sensorSerialNumber"}) {
                if (c.param(field) != null) {
                    a = assetBy(field, c.param(field));
                    break;
                }
            }
            if (a == null) {
                Http.json(c.exchange, 404, Http.error("NotFound", "No asset for that code", "AssetNotFound"));
            } else {
                Http.json(c.exchange, 200, withModel(a));
            }
        } else if (c.is("GET", "assets/sensors")) {
            JsonArray list = new JsonArray();
            String serials = c.param("sensorSerialNumbers");
            for (String serial : serials == null ? new String[0] : serials.split("[,;\\s]+")) {
                JsonObject a = assetBy("sensorSerialNumber", serial);
                if (a != null) {
                    list.add(withModel(a));
                }
            }
            Http.json(c.exchange, 200, list);
        } else if (c.is("GET", "workoutResults/interval")) {
            JsonArray list = new JsonArray();
            for (JsonObject r : results) {
                if (same(r, "machineModelId", c.param("machineModelId")) && same(r, "haloUUID", c.param("haloUUID"))
                        && same(r, "activityId", c.param("activityId"))) {
                    JsonObject one = new JsonObject();
                    one.add(Http.str(r, "id"), r);
                    list.add(one);
                }
            }
            Http.json(c.exchange, 200, list);
        } else if (c.is("POST", "machineModels")) {
            Http.json(c.exchange, 201, addModel(c.json()));
        } else if (c.is("POST", "asset")) {
            Http.json(c.exchange, 201, addAsset(c.json()));
        } else if (c.is("POST", "workoutResults")) {
            JsonObject r = c.json();
            if (Http.str(r, "haloUUID") == null || Http.str(r, "machineModelId") == null) {
                Http.json(c.exchange, 400, Http.error("BadRequest", "haloUUID and machineModelId required", null));
                return;
            }
            r.addProperty("id", String.valueOf(nextId++));
            results.add(r);
            Http.json(c.exchange, 201, r);
        } else {
            Http.json(c.exchange, 404, Http.error("NotFound", "No such call: " + c.method + " " + c.path, null));
        }
    }

    private JsonObject addModel(JsonObject m) {
        String id = Http.str(m, "machineModelId");
        if (id == null) {
            id = String.valueOf(nextId++);
        }
        m.remove("machineModelId");
        models.put(id, m);
        return m;
    }

    private JsonObject addAsset(JsonObject a) {
        if (Http.str(a, "assetId") == null) {
            a.addProperty("assetId", String.valueOf(nextId++));
        }
        assets.add(a);
        return a;
    }

    private JsonObject assetBy(String field, String value) {
        for (JsonObject a : assets) {
            if (value.equals(Http.str(a, field))) {
                return a;
            }
        }
        return null;
    }

    private JsonObject withModel(JsonObject asset) {
        JsonObject out = asset.deepCopy();
        JsonObject m = models.get(Http.str(asset, "machineModelId"));
        if (m != null) {
            out.add("machineModelImage", m.get("image"));
            out.add("machineModelImage2", m.get("image2"));
            out.add("machineModelOfficialTitle", m.get("officialTitle"));
        }
        return status(out, "SUCCESS");
    }

    private static boolean same(JsonObject o, String field, String value) {
        return value == null || value.equals(Http.str(o, field));
    }

    private static JsonObject status(JsonObject o, String status) {
        o.addProperty("responseStatus", status);
        return o;
    }
}
