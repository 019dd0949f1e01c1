// Stand-in host (not part of the app): the content service StrapiClient reads the coached video
// workouts from (its base URL ends in /cms/). It keeps three collections in memory: categories,
// lfod-videos and instructors, in the v4 REST form ({"data": [{"id", "attributes"}], "meta"}),
// with filters[...] ($eq, $ne, $lt, $lte, $gt, $gte, $in, $contains, $or, $and, and indexed values
// as $in), sort, pagination[start|limit|page|pageSize]. Categories are listed flat with their video
// count (lfod_videos). Every call needs a bearer JWT from POST api/auth/local {identifier, password}.
// Entries are added with POST api/<collection> {"data": {...}} (the seed, cms-seed.json, is
// loaded through the same path), changed with PUT api/<collection>/<id>, removed with DELETE.
// A video names its category and instructor by id ("category": 1, "instructor": 2).
package lfserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Cms implements Http.Handler {
    private static final String[] COLLECTIONS = {"categories", "lfod-videos", "instructors"};

    private final Map<String, TreeMap<Integer, JsonObject>> store = new HashMap<>();
    private final Map<String, String> users = new HashMap<>();
    private final Tokens jwts = new Tokens(2 * 3600_000L);
    private int nextId = 1;

    Cms() {
        for (String c : COLLECTIONS) {
            store.put(c, new TreeMap<>());
        }
        JsonElement seed = Seed.load("cms-seed.json");
        if (seed != null) {
            JsonObject s = seed.getAsJsonObject();
            for (JsonElement u : s.getAsJsonArray("users")) {
                addUser(u.getAsJsonObject());
            }
            for (String c : COLLECTIONS) {
                if (s.has(c)) {
                    for (JsonElement e : s.getAsJsonArray(c)) {
                        create(c, e.getAsJsonObject());
                    }
                }
            }
        }
    }

    @Override
    public synchronized void handle(Http.Call c) throws IOException {
        if (c.is("POST", "api/auth/local")) {
            JsonObject body = c.json();
            String id = Http.str(body, "identifier");
            String hash = id == null ? null : users.get(id);
            if (hash == null || !Tokens.matches(Http.str(body, "password"), hash)) {
                Http.json(c.exchange, 400, strapiError(400, "ValidationError", "Invalid identifier or password"));
                return;
            }
            JsonObject out = new JsonObject();
            out.addProperty("jwt", jwts.issue(id));
            JsonObject user = new JsonObject();
            user.addProperty("username", id);
            out.add("user", user);
            Http.json(c.exchange, 200, out);
            return;
        }
        if (jwts.owner(c.bearer()) == null) {
            Http.json(c.exchange, 401, strapiError(401, "UnauthorizedError", "Missing or invalid credentials"));
            return;
        }
        String[] seg = c.path.split("/");
        if (seg.length < 2 || !seg[0].equals("api") || !store.containsKey(seg[1]) || seg.length > 3) {
            Http.json(c.exchange, 404, strapiError(404, "NotFoundError", "Not Found"));
            return;
        }
        String collection = seg[1];
        Integer id = null;
        if (seg.length == 3) {
            try {
                id = Integer.valueOf(seg[2]);
            } catch (NumberFormatException e) {
                Http.json(c.exchange, 404, strapiError(404, "NotFoundError", "Not Found"));
                return;
            }
        }
        TreeMap<Integer, JsonObject> entries = store.get(collection);
        if (c.method.equals("GET") && id == null) {
            list(c, collection);
        } else if (c.method.equals("POST") && id == null) {
            JsonObject data = c.json().getAsJsonObject("data");
            if (data == null) {
                Http.json(c.exchange, 400, strapiError(400, "ValidationError", "Missing \"data\" payload in the request body"));
                return;
            }
            int newId = create(collection, data);
            Http.json(c.exchange, 200, one(collection, newId));
        } else if (id == null || !entries.containsKey(id)) {
            Http.json(c.exchange, 404, strapiError(404, "NotFoundError", "Not Found"));
        } else if (c.method.equals("GET")) {
            Http.json(c.exchange, 200, one(collection, id));
        } else if (c.method.equals("PUT")) {
            JsonObject data = c.json().getAsJsonObject("data");
            if (data != null) {
                for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                    entries.get(id).add(e.getKey(), e.getValue());
                }
            }
            Http.json(c.exchange, 200, one(collection, id));
        } else if (c.method.equals("DELETE")) {
            JsonObject gone = one(collection, id);
            entries.remove(id);
            Http.json(c.exchange, 200, gone);
        } else {
            Http.json(c.exchange, 405, strapiError(405, "MethodNotAllowedError", "Method Not Allowed"));
        }
    }

    private void addUser(JsonObject u) {
        users.put(Http.str(u, "identifier"), Tokens.hash(Http.str(u, "password")));
    }

    private int create(String collection, JsonObject data) {
        int id = data.has("id") ? data.get("id").getAsInt() : nextId;
        nextId = Math.max(nextId, id) + 1;
        // Entries get no createdAt, updatedAt or publishedAt here, unlike Strapi v4, which sets
        // these fields on the entries it stores.
        JsonObject attrs = data.deepCopy();
        attrs.remove("id");
        store.get(collection).put(id, attrs);
        return id;
    }

    private JsonObject one(String collection, int id) {
        JsonObject out = new JsonObject();
        out.add("data", entry(collection, id));
        out.add("meta", new JsonObject());
        return out;
    }

    private void list(Http.Call c, String collection) throws IOException {
        JsonObject filters = new JsonObject();
        List<String> sorts = new ArrayList<>();
        Map<String, Integer> paging = new HashMap<>();
        String locale = null;
        for (String[] p : c.query) {
            String key = p[0];
            if (key.startsWith("filters[")) {
                insert(filters, tokens(key.substring("filters".length())), p[1]);
            } else if (key.equals("sort") || key.startsWith("sort[")) {
                for (String s : p[1].split(",")) {
                    sorts.add(s.trim());
                }
            } else if (key.startsWith("pagination[")) {
                paging.put(key.substring(11, key.length() - 1), Integer.valueOf(p[1]));
            } else if (key.equals("locale")) {
                locale = p[1];
            }
        }
        List<Map.Entry<Integer, JsonObject>> found = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> e : store.get(collection).entrySet()) {
            JsonObject view = entry(collection, e.getKey()).getAsJsonObject("attributes");
            view.addProperty("id", e.getKey());
            if ((locale == null || locale.equalsIgnoreCase(Http.str(view, "locale")) || !view.has("locale"))
                    && matches(filters, view)) {
                found.add(new java.util.AbstractMap.SimpleEntry<>(e.getKey(), view));
            }
        }
        Comparator<Map.Entry<Integer, JsonObject>> order = null;
        for (String s : sorts) {
            String[] f = s.split(":");
            Comparator<Map.Entry<Integer, JsonObject>> one =
                    (a, b) -> compare(a.getValue().get(f[0]), b.getValue().get(f[0]));
            if (f.length > 1 && f[1].equalsIgnoreCase("desc")) {
                one = one.reversed();
            }
            order = order == null ? one : order.thenComparing(one);
        }
        if (order != null) {
            found.sort(order);
        }
        int total = found.size();
        int limit = paging.containsKey("pageSize") ? paging.get("pageSize") : paging.getOrDefault("limit", 25);
        // When page and start are both given, page wins here, and pageSize beats limit; Strapi v4
        // rejects a request that mixes page/pageSize with start/limit as a ValidationError.
        int start = paging.containsKey("page") ? (paging.get("page") - 1) * limit : paging.getOrDefault("start", 0);
        if (limit < 0) {
            limit = total;
        }
        List<Map.Entry<Integer, JsonObject>> page = found.subList(Math.min(start, total), Math.min(total, start + limit));
        if (collection.equals("categories")) {
            // The category list is flat: each category with its fields, its id and its video count.
            JsonArray flat = new JsonArray();
            for (Map.Entry<Integer, JsonObject> e : page) {
                flat.add(category(e.getKey()));
            }
            Http.json(c.exchange, 200, flat);
            return;
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<Integer, JsonObject> e : page) {
            data.add(entry(collection, e.getKey()));
        }
        // The meta always reports start, limit and total, even for a page/pageSize request, for
        // which Strapi v4 reports page, pageSize, pageCount and total instead.
        JsonObject pagination = new JsonObject();
        pagination.addProperty("start", start);
        pagination.addProperty("limit", limit);
        pagination.addProperty("total", total);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("meta", meta);
        Http.json(c.exchange, 200, out);
    }

    /** {"id", "attributes"} of an entry, with its relations and media in their {"data": ...} wrappers. */
    private JsonObject entry(String collection, int id) {
        JsonObject attrs = store.get(collection).get(id).deepCopy();
        // Relations and media are always filled in here, in every list and single answer; Strapi
        // v4 leaves them out of REST answers unless the request asks for them with populate.
        if (collection.equals("lfod-videos")) {
            relation(attrs, "category", "categories");
            relation(attrs, "instructor", "instructors");
            for (String media : new String[]{"baseType", "muxAsset", "workoutThumbnail"}) {
                if (attrs.has(media) && attrs.get(media).isJsonObject()) {
                    JsonObject inner = attrs.getAsJsonObject(media);
                    attrs.add(media, wrap(inner.has("id") ? inner.get("id").getAsInt() : 0, inner));
                }
            }
        } else if (collection.equals("instructors") && attrs.has("instructorAvatar") && attrs.get("instructorAvatar").isJsonObject()) {
            JsonObject avatar = attrs.getAsJsonObject("instructorAvatar");
            attrs.add("instructorAvatar", wrap(avatar.has("id") ? avatar.get("id").getAsInt() : 0, avatar));
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("attributes", attrs);
        return out;
    }

    /** A related entry named by id, wrapped as {"data": {"id", "attributes"}}; the attributes carry the id too. */
    private void relation(JsonObject attrs, String field, String collection) {
        JsonElement ref = attrs.get(field);
        if (ref == null || ref instanceof JsonNull) {
            return;
        }
        int id = ref.isJsonObject() ? ref.getAsJsonObject().get("id").getAsInt() : ref.getAsInt();
        JsonObject related = collection.equals("categories") ? category(id)
                : store.get(collection).containsKey(id) ? store.get(collection).get(id).deepCopy() : null;
        if (related == null) {
            attrs.add(field, wrapNull());
            return;
        }
        // Strapi v4 keeps a related entry's id only beside its attributes, not inside them as this
        // stub also does.
        related.addProperty("id", id);
        attrs.add(field, wrap(id, related));
    }

    /** The length in seconds of the muxAsset with this playback id (the streaming service reads it), or null. */
    synchronized Integer muxDuration(String playbackId) {
        for (JsonObject video : store.get("lfod-videos").values()) {
            JsonElement asset = video.get("muxAsset");
            if (asset != null && asset.isJsonObject() && playbackId.equals(Http.str(asset.getAsJsonObject(), "playback_id"))) {
                String duration = Http.str(asset.getAsJsonObject(), "duration");
                return duration == null ? 0 : (int) Double.parseDouble(duration);
            }
        }
        return null;
    }

    private JsonObject category(int id) {
        JsonObject attrs = store.get("categories").get(id);
        if (attrs == null) {
            return null;
        }
        JsonObject flat = attrs.deepCopy();
        flat.addProperty("id", id);
        int videos = 0;
        for (JsonObject v : store.get("lfod-videos").values()) {
            JsonElement ref = v.get("category");
            if (ref != null && ref.isJsonPrimitive() && ref.getAsInt() == id) {
                videos++;
            }
        }
        flat.addProperty("lfod_videos", videos);
        return flat;
    }

    private static JsonObject wrap(int id, JsonObject attributes) {
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.add("attributes", attributes);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private static JsonObject wrapNull() {
        JsonObject out = new JsonObject();
        out.add("data", JsonNull.INSTANCE);
        return out;
    }

    /** "[a][b][$eq]" -> a, b, $eq */
    private static List<String> tokens(String brackets) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < brackets.length() && brackets.charAt(i) == '[') {
            int end = brackets.indexOf(']', i);
            out.add(brackets.substring(i + 1, end));
            i = end + 1;
        }
        return out;
    }

    private static void insert(JsonObject tree, List<String> path, String value) {
        JsonObject node = tree;
        for (int i = 0; i < path.size() - 1; i++) {
            if (!node.has(path.get(i)) || !node.get(path.get(i)).isJsonObject()) {
                node.add(path.get(i), new JsonObject());
            }
            node = node.getAsJsonObject(path.get(i));
        }
        node.addProperty(path.get(path.size() - 1), value);
    }

    /** Whether an entry (its attributes, relations in wrappers) meets every condition of node. */
    private static boolean matches(JsonObject node, JsonElement value) {
        for (Map.Entry<String, JsonElement> e : node.entrySet()) {
            String key = e.getKey();
            if (key.equals("$or") || key.equals("$and")) {
                boolean any = false;
                boolean all = true;
                for (Map.Entry<String, JsonElement> branch : e.getValue().getAsJsonObject().entrySet()) {
                    boolean ok = matches(branch.getValue().getAsJsonObject(), value);
                    any |= ok;
                    all &= ok;
                }
                if (key.equals("$or") ? !any : !all) {
                    return false;
                }
            } else if (key.startsWith("$")) {
                if (!test(key, value, e.getValue())) {
                    return false;
                }
            } else if (key.matches("\\d+")) {
                // Indexed values: the field equals one of them.
                boolean any = false;
                for (Map.Entry<String, JsonElement> v : node.entrySet()) {
                    any |= test("$eq", value, v.getValue());
                }
                return any;
            } else {
                JsonElement child = field(value, key);
                JsonElement cond = e.getValue();
                if (cond.isJsonPrimitive() ? !test("$eq", child, cond) : !matches(cond.getAsJsonObject(), child)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static JsonElement field(JsonElement value, String name) {
        if (value == null || !value.isJsonObject()) {
            return null;
        }
        JsonObject o = value.getAsJsonObject();
        if (o.has("data") && o.size() == 1) {
            JsonElement data = o.get("data");
            if (data == null || !data.isJsonObject()) {
                return null;
            }
            o = data.getAsJsonObject();
            return name.equals("id") ? o.get("id") : field(o.get("attributes"), name);
        }
        return o.get(name);
    }

    private static boolean test(String op, JsonElement actual, JsonElement wanted) {
        if (op.equals("$null")) {
            return (actual == null || actual instanceof JsonNull) == Boolean.parseBoolean(wanted.getAsString());
        }
        if (op.equals("$notNull")) {
            return (actual != null && !(actual instanceof JsonNull)) == Boolean.parseBoolean(wanted.getAsString());
        }
        if (op.equals("$in") || op.equals("$notIn")) {
            boolean any = false;
            if (wanted.isJsonObject()) {
                for (Map.Entry<String, JsonElement> v : wanted.getAsJsonObject().entrySet()) {
                    any |= test("$eq", actual, v.getValue());
                }
            } else {
                any = test("$eq", actual, wanted);
            }
            return op.equals("$in") == any;
        }
        if (actual == null || actual instanceof JsonNull || !actual.isJsonPrimitive()) {
            return op.equals("$ne");
        }
        String a = actual.getAsString();
        String w = wanted.getAsString();
        int cmp = compare(actual, new JsonPrimitive(w));
        switch (op) {
            case "$eq": return cmp == 0;
            case "$eqi": return a.equalsIgnoreCase(w);
            case "$ne": return cmp != 0;
            case "$lt": return cmp < 0;
            case "$lte": return cmp <= 0;
            case "$gt": return cmp > 0;
            case "$gte": return cmp >= 0;
            case "$contains": return a.contains(w);
            case "$containsi": return a.toLowerCase().contains(w.toLowerCase());
            case "$notContains": return !a.contains(w);
            case "$startsWith": return a.startsWith(w);
            case "$endsWith": return a.endsWith(w);
            // Operators that this switch does not name, $notContainsi for one, give false here, so
            // a filter using them matches no entry, though Strapi v4 supports them.
            default: return false;
        }
    }

    /** Numbers compare as numbers, anything else as text; a missing value sorts first. */
    private static int compare(JsonElement a, JsonElement b) {
        boolean aNone = a == null || a instanceof JsonNull || !a.isJsonPrimitive();
        boolean bNone = b == null || b instanceof JsonNull || !b.isJsonPrimitive();
        if (aNone || bNone) {
            return aNone == bNone ? 0 : aNone ? -1 : 1;
        }
        try {
            return Double.compare(Double.parseDouble(a.getAsString()), Double.parseDouble(b.getAsString()));
        } catch (NumberFormatException e) {
            return a.getAsString().compareTo(b.getAsString());
        }
    }

    private static JsonObject strapiError(int status, String name, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("name", name);
        error.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("data", JsonNull.INSTANCE);
        out.add("error", error);
        return out;
    }
}
