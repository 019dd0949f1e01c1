// Stand-in host (not part of the app): the older web API (CWebConstants.REQUEST_URL, .../web/api)
// and the exerciser API (com.lf.api, .../exerciser/api/). Both keep one set of older accounts:
// e-mail + hashed password (sent base64 by the app), profile, settings, biometrics, photo,
// workout results and weekly goals, in memory. Sign-in answers the three OAuth values in the
// Authorization header (oauth_signature, oauth_token, oauth_token_secret); every later call must
// carry oauth_token and oauth_signature = base64(consumer secret & token secret), checked here.
// forgot_password also takes the app's Basic credentials and knows the identity service's accounts.
package lfserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WebApi implements Http.Handler {
    private static final Pattern OAUTH_PART = Pattern.compile("(\\w+)=\"([^\"]*)\"?");
    private static final String[] RESULT_KINDS = {"manual_cardio", "manual_strength", "gps", "lifefitness", "lf_qr"};

    static final class Account {
        int userId;
        String passwordHash;
        String externalUserId;
        JsonObject profile = new JsonObject();
        JsonObject biometric = new JsonObject();
        /** appType -> posting status, as the app last sent it. */
        JsonObject mobileApps = new JsonObject();
        byte[] photo;
        String photoType;
        final Map<String, JsonObject> results = new LinkedHashMap<>();
        /** Week start (yyyy-MM-dd, a Sunday) -> goal. */
        final TreeMap<String, JsonObject> goals = new TreeMap<>();
        final List<JsonObject> consoleLogins = new ArrayList<>();
        /** The account's own workout presets: server id -> preset as the app sent it. */
        final Map<Integer, JsonObject> presets = new LinkedHashMap<>();
        String migratedTo;
        boolean resetRequested;
    }

    private final Identity identity;
    private final Map<Integer, Account> accounts = new HashMap<>();
    /** The facilities' consoles that take an internet login: serial number -> model id. */
    private final Map<String, Integer> consoles = new HashMap<>();
    /** oauth_token -> [userId, token secret]. */
    private final Map<String, Object[]> sessions = new HashMap<>();
    private int nextUserId = 1000;
    private int nextResultId = 1;
    private int nextPresetId = 1;

    WebApi(Identity identity) {
        this.identity = identity;
    }

    @Override
    public synchronized void handle(Http.Call c) throws IOException {
        String path = c.path.startsWith("/") ? c.path.substring(1) : c.path;
        switch (path) {
            case "account_mobile/mobile_login":
                login(c);
                return;
            case "account/register":
                register(c);
                return;
            case "account/thirdparty_login":
                thirdPartyLogin(c);
                return;
            case "account/forgot_password":
                forgotPassword(c);
                return;
            case "third_party_apps_auth":
                linkThirdPartyApp(c);
                return;
            case "third_party_mobile_auth":
                linkFitnessApp(c);
                return;
            case "consoles":
                // A facility's console joins (the host's part): {"serial", "modelId"}.
                JsonObject console = c.json();
                consoles.put(Http.str(console, "serial"), console.get("modelId").getAsInt());
                Http.json(c.exchange, 200, console);
                return;
            default:
                break;
        }
        Account a = signedIn(c);
        if (a == null) {
            Http.text(c.exchange, 401, "Not authorized");
            return;
        }
        JsonObject body = c.method.equals("GET") ? new JsonObject() : c.json();
        switch (path) {
            case "account/logout":
                sessions.remove(oauth(c).get("oauth_token"));
                Http.json(c.exchange, 200, new JsonObject());
                return;
            case "account":
                if (c.method.equals("POST")) {
                    for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                        if (!e.getKey().equals("password") && !e.getKey().equals("userId")) {
                            a.profile.add(e.getKey(), e.getValue());
                        }
                    }
                }
                Http.json(c.exchange, 200, profile(a));
                return;
            case "account/check_xid_exists":
                // "true" when another account already holds the XID (Netpulse id), else "false".
                String xid = c.param("xid");
                boolean taken = false;
                for (Account other : accounts.values()) {
                    taken |= other != a && xid != null && xid.equalsIgnoreCase(Http.str(other.profile, "xid"));
                }
                Http.text(c.exchange, 200, String.valueOf(taken));
                return;
            case "account/hmac_user_token":
                JsonObject hmac = new JsonObject();
                hmac.addProperty("userTokenHMAC", Tokens.random(24));
                Http.json(c.exchange, 200, hmac);
                return;
            case "account/photo":
                if (c.method.equals("POST")) {
                    a.photo = c.bytes();
                    a.photoType = c.header("Content-Type");
                    Http.json(c.exchange, 200, new JsonObject());
                } else if (a.photo == null) {
                    Http.text(c.exchange, 404, "No photo");
                } else {
                    Http.send(c.exchange, 200, a.photoType == null ? "application/octet-stream" : a.photoType, a.photo);
                }
                return;
            case "account/save_biometric":
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    a.biometric.add(e.getKey(), e.getValue());
                }
                Http.json(c.exchange, 200, a.biometric);
                return;
            case "account/get_biometric":
                Http.json(c.exchange, 200, a.biometric);
                return;
            case "personalization/get_user_display_settings":
                JsonObject settings = new JsonObject();
                for (String key : new String[]{"preferredUnit", "preferredLanguageCode", "weightUnit", "heightUnit"}) {
                    if (a.profile.has(key)) {
                        settings.add(key, a.profile.get(key));
                    }
                }
                Http.json(c.exchange, 200, settings);
                return;
            case "account/qr_login":
                // The console the code names (a Bellus code's serial, a console link's body serial).
                String serial = Http.str(body, "loginQRCode") != null ? Http.str(body, "loginQRCode") : Http.str(body, "bodySerial");
                Integer modelId = consoles.get(serial);
                if (modelId == null) {
                    Http.text(c.exchange, 404, "Console not found");
                    return;
                }
                JsonObject login = body.deepCopy();
                login.addProperty("time", System.currentTimeMillis());
                a.consoleLogins.add(login);
                JsonObject ok = new JsonObject();
                ok.addProperty("responseCode", 200);
                ok.addProperty("userId", a.userId);
                ok.addProperty("modelId", modelId);
                Http.json(c.exchange, 200, ok);
                return;
            case "workout_result/get_workout_details":
            case "progress/get_gps_workout":
                JsonObject found = a.results.get(c.param("resultId") != null ? c.param("resultId") : c.param("id"));
                if (found == null) {
                    Http.text(c.exchange, 404, "Result not found");
                } else if (path.equals("progress/get_gps_workout") && found.has("coordinates")) {
                    // A GPS result's route, under the name the app reads.
                    JsonObject route = found.deepCopy();
                    route.add("gpsCordinates", found.get("coordinates"));
                    Http.json(c.exchange, 200, route);
                } else {
                    Http.json(c.exchange, 200, found);
                }
                return;
            case "workout_result/delete_workout_result":
                String deleteId = Http.str(body, "resultId") != null ? Http.str(body, "resultId") : c.param("resultId");
                if (a.results.remove(deleteId) == null) {
                    // as the app reads the web API's answer for a result it does not hold
                    Http.text(c.exchange, 500, "Invalid Result ID for the activity type");
                } else {
                    Http.json(c.exchange, 200, new JsonObject());
                }
                return;
            case "workout_result/gps_update":
                // The app names the result by "id" (EditWorkoutNamesIntentService).
                JsonObject gps = a.results.get(Http.str(body, "id"));
                if (gps == null) {
                    Http.text(c.exchange, 404, "Result not found");
                    return;
                }
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (!e.getKey().equals("id")) {
                        gps.add(e.getKey(), e.getValue());
                    }
                }
                if (body.has("name")) {
                    // the new name is the one the lists give
                    gps.add("workoutName", body.get("name"));
                }
                Http.json(c.exchange, 200, gps);
                return;
            case "progress/get_recent_and_named_gps_workouts":
                JsonArray list = new JsonArray();
                for (JsonObject r : a.results.values()) {
                    if ("gps".equals(Http.str(r, "resultType"))) {
                        JsonObject route = detail(r);
                        route.add("gpsCordinates", r.get("coordinates"));
                        list.add(route);
                    }
                }
                JsonObject recent = new JsonObject();
                recent.add("dailyGPSProgress", list);
                Http.json(c.exchange, 200, recent);
                return;
            case "progress/get_daily_progress":
                Http.json(c.exchange, 200, dailyProgress(a, c.param("fromDate"), c.param("toDate")));
                return;
            case "progress/set_weekly_goal":
                setGoal(c, a, body);
                return;
            case "progress/get_weekly_progress":
                weeklyProgress(c, a);
                return;
            case "progress/get_weekly_goal_history":
                goalHistory(c, a);
                return;
            case "account/mobile_apps":
                // Posting flags per fitness app: {"mobileapps":[{"appType":..,"status":"true"|"false"}]}.
                if (c.method.equals("POST") && body.has("mobileapps")) {
                    for (JsonElement e : body.getAsJsonArray("mobileapps")) {
                        JsonObject app = e.getAsJsonObject();
                        a.mobileApps.addProperty(Http.str(app, "appType"), Http.str(app, "status"));
                    }
                }
                JsonArray apps = new JsonArray();
                for (Map.Entry<String, JsonElement> e : a.mobileApps.entrySet()) {
                    JsonObject app = new JsonObject();
                    app.addProperty("appType", e.getKey());
                    app.add("status", e.getValue());
                    apps.add(app);
                }
                JsonObject mobile = new JsonObject();
                mobile.add("mobileapps", apps);
                Http.json(c.exchange, 200, mobile);
                return;
            case "mobile_workout_preset":
                presets(c, a, body);
                return;
            case "workout_preset/get_workout_details_since":
                // The web's scheduled (program) workouts; none are planned on this machine.
                JsonObject details = new JsonObject();
                details.add("workoutSegments", new JsonArray());
                Http.json(c.exchange, 200, details);
                return;
            case "workout_preset/update_preset":
                JsonObject updated = a.presets.get(body.has("workoutId") ? body.get("workoutId").getAsInt() : -1);
                if (updated == null) {
                    Http.text(c.exchange, 404, "Preset not found");
                    return;
                }
                updated.add("workoutName", body.get("workoutName"));
                updated.add("activityId", body.get("activityId"));
                updated.add("paramList", body.get("workoutParams"));
                JsonObject segments = new JsonObject();
                segments.add("workoutSegments", new JsonArray());
                segments.getAsJsonArray("workoutSegments").add(listed(updated));
                Http.json(c.exchange, 200, segments);
                return;
            default:
                break;
        }
        for (String kind : RESULT_KINDS) {
            if (path.equals("workout_result/" + kind) && c.method.equals("POST")) {
                JsonObject r = body.deepCopy();
                String id = String.valueOf(nextResultId++);
                r.addProperty("resultId", id);
                r.addProperty("resultType", kind);
                if (!r.has("timestamp")) {
                    r.addProperty("timestamp", System.currentTimeMillis());
                }
                a.results.put(id, r);
                JsonObject saved = new JsonObject();
                saved.addProperty("resultId", id);
                c.exchange.getResponseHeaders().set("VT_RESULT_ID", id);
                Http.json(c.exchange, 200, saved);
                return;
            }
        }
        Http.text(c.exchange, 404, "No such call: " + c.method + " " + path);
    }

    /**
     * GET lists the account's presets; POST stores one (a known "workoutId" updates that preset) and answers its
     * server id; DELETE removes those the app names by the local "id" it sent them with.
     */
    private void presets(Http.Call c, Account a, JsonObject body) throws IOException {
        JsonObject answer = new JsonObject();
        if (c.method.equals("POST")) {
            Integer id = body.has("workoutId") ? Integer.valueOf(body.get("workoutId").getAsInt()) : null;
            if (id == null || !a.presets.containsKey(id)) {
                id = nextPresetId++;
            }
            JsonObject preset = body.deepCopy();
            preset.remove("uuid");
            preset.addProperty("workoutId", id);
            preset.addProperty("changeTimeStamp", System.currentTimeMillis());
            a.presets.put(id, preset);
            answer.addProperty("id", id);
        } else if (c.method.equals("DELETE")) {
            JsonArray deleted = new JsonArray();
            for (JsonElement e : body.has("workouts") ? body.getAsJsonArray("workouts") : new JsonArray()) {
                String localId = Http.str(e.getAsJsonObject(), "id");
                a.presets.values().removeIf(p -> {
                    boolean match = localId != null && localId.equals(Http.str(p, "id"));
                    if (match) {
                        deleted.add(p.get("workoutId"));
                    }
                    return match;
                });
            }
            answer.add("workouts", deleted);
        } else {
            JsonArray list = new JsonArray();
            for (JsonObject p : a.presets.values()) {
                list.add(listed(p));
            }
            answer.add("workouts", list);
        }
        Http.json(c.exchange, 200, answer);
    }

    /**
     * A preset as the list gives it: its server id under "workoutId", without the app's local id, and the name of its
     * preset file (the workout name and " .lfx", as the app names the files it saves).
     */
    private static JsonObject listed(JsonObject preset) {
        JsonObject copy = preset.deepCopy();
        copy.remove("id");
        copy.addProperty("fileName", Http.str(preset, "workoutName") + " .lfx");
        if (!copy.has("deviceType") && copy.has("activityId")) {
            // the consoles a preset runs on: every device type of its activity's equipment family (the app's own tables)
            int family = LFVTUserWorkoutHelper.activityMap.get(copy.get("activityId").getAsInt());
            JsonArray devices = new JsonArray();
            for (int i = 0; i < LFVTUserWorkoutHelper.deviceTypeMap.size(); i++) {
                if (LFVTUserWorkoutHelper.deviceTypeMap.valueAt(i) == family) {
                    devices.add(LFVTUserWorkoutHelper.deviceTypeMap.keyAt(i));
                }
            }
            copy.add("deviceType", devices);
        }
        return copy;
    }

    private void login(Http.Call c) throws IOException {
        JsonObject body = c.json();
        Account a = byEmail(unbase64(Http.str(body, "username")));
        if (a == null || a.passwordHash == null || !Tokens.matches(unbase64(Http.str(body, "password")), a.passwordHash)) {
            // the refusal names its code (200 user not found, 201 incorrect credentials) before "API"
            Http.text(c.exchange, 500, a == null ? "Error 200 API: User not found." : "Error 201 API: Incorrect credentials.");
            return;
        }
        if (Http.str(body, "preferredLanguageCode") != null && !a.profile.has("preferredLanguageCode")) {
            a.profile.addProperty("preferredLanguageCode", Http.str(body, "preferredLanguageCode"));
        }
        answerSession(c, a);
    }

    private void register(Http.Call c) throws IOException {
        JsonObject body = c.json();
        String email = Http.str(body, "emailAddress");
        String password = unbase64(Http.str(body, "password"));
        String fbUser = Http.str(body, "fbUserId");
        if (email == null || !email.contains("@") || (password == null && fbUser == null)) {
            Http.text(c.exchange, 400, "E-mail and password are required");
            return;
        }
        if (byEmail(email) != null) {
            Http.text(c.exchange, 409, "E-mail already registered");
            return;
        }
        Account a = new Account();
        a.userId = nextUserId++;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().equals("fbAccessToken")) {
                a.profile.add(e.getKey(), e.getValue());
            }
        }
        a.profile.addProperty("emailAddress", email.trim());
        if (!a.profile.has("nickName")) {
            a.profile.addProperty("nickName", email.trim().substring(0, email.trim().indexOf('@')));
        }
        a.passwordHash = password == null ? null : Tokens.hash(password);
        a.externalUserId = fbUser;
        accounts.put(a.userId, a);
        Http.json(c.exchange, 200, profile(a));
    }

    private void thirdPartyLogin(Http.Call c) throws IOException {
        JsonObject body = c.json();
        String external = Http.str(body, "externalUserId");
        String token = Http.str(body, "externalAccessToken");
        for (Account a : accounts.values()) {
            if (external != null && external.equals(a.externalUserId) && token != null && !token.isEmpty()) {
                answerSession(c, a);
                return;
            }
        }
        Http.text(c.exchange, 404, "User not found");
    }

    /**
     * The web's page (THIRD_PARTY_OAUTH_BASE_URL) where the user links a fitness service to the account: it ends by
     * sending the browser to the app's src_redirect_url with success=true, or false for an unknown account or service.
     */
    private void linkThirdPartyApp(Http.Call c) throws IOException {
        String redirect = c.param("src_redirect_url");
        if (redirect == null) {
            Http.text(c.exchange, 400, "src_redirect_url is required");
            return;
        }
        Account a = null;
        try {
            a = accounts.get(Integer.valueOf(c.param("user_id")));
        } catch (NumberFormatException e) {
            // no account
        }
        boolean linked = a != null && java.util.Arrays.asList("FITBIT", "JAWBONE", "MFP").contains(c.param("target"));
        c.exchange.getResponseHeaders().set("Location", redirect + linked);
        Http.empty(c.exchange, 302);
    }

    /**
     * The current app's page that links a fitness service (Fitbit, MFP) to the identity account
     * user_id names: it redirects to src_redirect_url with true, or false for an unknown account or service.
     */
    private void linkFitnessApp(Http.Call c) throws IOException {
        String redirect = c.param("src_redirect_url");
        if (redirect == null) {
            Http.text(c.exchange, 400, "src_redirect_url is required");
            return;
        }
        boolean linked = identity.holds(c.param("user_id")) && java.util.Arrays.asList("Fitbit", "MFP").contains(c.param("target"));
        c.exchange.getResponseHeaders().set("Location", redirect + linked);
        Http.empty(c.exchange, 302);
    }

    private void forgotPassword(Http.Call c) throws IOException {
        String auth = c.header("Authorization");
        if (auth == null || !(basicOk(auth) || auth.startsWith("OAuth "))) {
            Http.text(c.exchange, 401, "Not authorized");
            return;
        }
        String email = c.param("email");
        Account a = byEmail(email);
        if (a != null) {
            a.resetRequested = true;
        }
        if (a == null && identity.byEmail(email) == null) {
            Http.text(c.exchange, 404, "User not found");
            return;
        }
        identity.outbox.add(new String[]{email.trim(), "reset"});
        Http.json(c.exchange, 200, new JsonObject());
    }

    /**
     * Marks the older account with this e-mail as moved to identity account uuid (the identity
     * service's users/{id}/migration calls it); gives its number of results, or -1 when there is none.
     */
    synchronized int markMigrated(String email, String uuid) {
        Account a = byEmail(email);
        if (a == null) {
            return -1;
        }
        a.migratedTo = uuid;
        return a.results.size();
    }

    private static boolean basicOk(String auth) {
        if (!auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            return false;
        }
        String want = System.getProperty("lfserver.apiUser", "API_USERNAME_PLACEHOLDER") + ":"
                + System.getProperty("lfserver.apiPassword", "API_PASSWORD_PLACEHOLDER");
        try {
            return want.equals(new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private void answerSession(Http.Call c, Account a) throws IOException {
        String token = Tokens.random(18);
        String secret = Tokens.random(18);
        sessions.put(token, new Object[]{a.userId, secret});
        String signature = Base64.getEncoder().encodeToString(("&" + secret).getBytes(StandardCharsets.UTF_8));
        c.exchange.getResponseHeaders().set("Authorization",
                "oauth_signature=\"" + signature + "\",oauth_token=\"" + token + "\",oauth_token_secret=\"" + secret + "\"");
        JsonObject p = profile(a);
        p.addProperty("userTokenHMAC", Tokens.random(24));
        Http.json(c.exchange, 200, p);
    }

    /** The account a request's OAuth header signs in, or null. */
    private Account signedIn(Http.Call c) {
        Map<String, String> parts = oauth(c);
        Object[] session = sessions.get(parts.get("oauth_token"));
        String signature = parts.get("oauth_signature");
        if (session == null || signature == null) {
            return null;
        }
        try {
            String decoded = new String(Base64.getDecoder().decode(signature), StandardCharsets.UTF_8);
            if (!decoded.endsWith("&" + session[1])) {
                return null;
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        return accounts.get((Integer) session[0]);
    }

    private static Map<String, String> oauth(Http.Call c) {
        Map<String, String> parts = new HashMap<>();
        String auth = c.header("Authorization");
        if (auth != null) {
            Matcher m = OAUTH_PART.matcher(auth);
            while (m.find()) {
                parts.put(m.group(1), m.group(2));
            }
        }
        return parts;
    }

    private Account byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (email.trim().equalsIgnoreCase(Http.str(a.profile, "emailAddress"))) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject profile(Account a) {
        JsonObject p = a.profile.deepCopy();
        p.addProperty("userId", a.userId);
        if (a.migratedTo != null) {
            p.addProperty("migrated", true);
        }
        return p;
    }

    private static String unbase64(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static double number(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return e.getAsDouble();
                } catch (NumberFormatException ignored) {
                    // not a number: try the next name
                }
            }
        }
        return 0;
    }

    private static LocalDate dayOf(JsonObject result) {
        return Instant.ofEpochMilli((long) number(result, "timestamp")).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private static LocalDate weekStart(LocalDate day) {
        return day.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
    }

    private static double caloriesBetween(Account a, LocalDate from, LocalDate toExclusive) {
        double sum = 0;
        for (JsonObject r : a.results.values()) {
            LocalDate d = dayOf(r);
            if (!d.isBefore(from) && d.isBefore(toExclusive)) {
                sum += number(r, "calories", "calorie", "totalCalories");
            }
        }
        return sum;
    }

    private JsonObject dailyProgress(Account a, String from, String to) {
        LocalDate start = from == null ? LocalDate.MIN : day(from);
        LocalDate end = to == null ? LocalDate.MAX : day(to);
        TreeMap<LocalDate, JsonObject> days = new TreeMap<>();
        for (JsonObject r : a.results.values()) {
            LocalDate d = dayOf(r);
            if (d.isBefore(start) || d.isAfter(end)) {
                continue;
            }
            JsonObject day = days.computeIfAbsent(d, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", k + "T00:00:00Z");
                o.addProperty("calorie", 0.0);
                o.addProperty("distance", 0.0);
                o.addProperty("duration", 0.0);
                o.add("cardioDataDetails", new JsonArray());
                o.add("strengthData", new JsonArray());
                return o;
            });
            day.addProperty("calorie", number(day, "calorie") + number(r, "calories", "calorie", "totalCalories"));
            day.addProperty("distance", number(day, "distance") + number(r, "distance", "totalDistance"));
            day.addProperty("duration", number(day, "duration") + number(r, "duration", "totalDuration"));
            day.getAsJsonArray("manual_strength".equals(Http.str(r, "resultType")) ? "strengthData" : "cardioDataDetails").add(detail(r));
        }
        JsonArray data = new JsonArray();
        days.values().forEach(data::add);
        JsonObject out = new JsonObject();
        out.add("dailyProgressData", data);
        return out;
    }

    /** A day as the app sends it: yyyy-MM-dd… or, from the results screens, MM/dd/yyyy. */
    private static LocalDate day(String value) {
        Matcher us = Pattern.compile("(\\d{2})/(\\d{2})/(\\d{4})").matcher(value);
        return us.matches() ? LocalDate.of(Integer.parseInt(us.group(3)), Integer.parseInt(us.group(1)), Integer.parseInt(us.group(2)))
                : LocalDate.parse(value.substring(0, 10));
    }

    /** A stored result under the names a day's details carry (manual logs send name, time in minutes, calories). */
    private static JsonObject detail(JsonObject r) {
        JsonObject d = r.deepCopy();
        d.addProperty("calorie", number(r, "calories", "calorie", "totalCalories"));
        d.addProperty("duration", number(r, "duration", "totalDuration", "time"));
        if (!r.has("workoutName") && r.has("name")) {
            d.add("workoutName", r.get("name"));
        }
        d.addProperty("date", Instant.ofEpochMilli((long) number(r, "timestamp")).toString());
        return d;
    }

    private void setGoal(Http.Call c, Account a, JsonObject body) throws IOException {
        LocalDate week = weekStart(LocalDate.now(ZoneOffset.UTC));
        if (body.has("year") && body.has("weekOfYear")) {
            int year = body.get("year").getAsInt();
            int weekOfYear = body.get("weekOfYear").getAsInt();
            week = weekStart(LocalDate.of(year, 1, 1)).plusWeeks(weekOfYear - 1L);
        }
        JsonObject goal = new JsonObject();
        goal.addProperty("targetCalorie", (int) number(body, "targetCalorie"));
        goal.addProperty("autoReset", "true".equals(String.valueOf(Http.str(body, "autoReset"))));
        goal.addProperty("progression", (int) number(body, "progression"));
        a.goals.put(week.toString(), goal);
        Http.json(c.exchange, 200, progress(a, week));
    }

    private void weeklyProgress(Http.Call c, Account a) throws IOException {
        String ts = c.param("timestamp");
        String zone = c.param("timeZone");
        ZoneId id = ZoneOffset.UTC;
        try {
            id = zone == null ? ZoneOffset.UTC : ZoneId.of(zone);
        } catch (Exception ignored) {
            // unknown zone: UTC
        }
        Instant at = ts == null ? Instant.now() : Instant.ofEpochMilli(Long.parseLong(ts));
        LocalDate week = weekStart(at.atZone(id).toLocalDate());
        // A goal set to reset automatically carries over into a week that has none of its own.
        if (!a.goals.containsKey(week.toString())) {
            Map.Entry<String, JsonObject> last = a.goals.lowerEntry(week.toString());
            if (last != null && last.getValue().get("autoReset").getAsBoolean()) {
                a.goals.put(week.toString(), last.getValue().deepCopy());
            }
        }
        Http.json(c.exchange, 200, progress(a, week));
    }

    private JsonObject progress(Account a, LocalDate week) {
        JsonObject out = new JsonObject();
        JsonObject goal = a.goals.get(week.toString());
        out.add("weeklyGoal", goal == null ? com.google.gson.JsonNull.INSTANCE : goal.deepCopy());
        out.addProperty("since", week.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        out.addProperty("currentCalorie", (int) caloriesBetween(a, week, week.plusWeeks(1)));
        long last = 0;
        for (JsonObject r : a.results.values()) {
            last = Math.max(last, (long) number(r, "timestamp"));
        }
        out.addProperty("timeStampOfLastInsert", last);
        return out;
    }

    private void goalHistory(Http.Call c, Account a) throws IOException {
        int n = c.param("numberOfItems") == null ? 5 : Integer.parseInt(c.param("numberOfItems"));
        JsonArray list = new JsonArray();
        for (String week : a.goals.descendingKeySet()) {
            if (list.size() == n) {
                break;
            }
            LocalDate start = LocalDate.parse(week);
            JsonObject g = a.goals.get(week);
            JsonObject item = new JsonObject();
            item.addProperty("weekStartDate", start + "T00:00:00Z");
            item.add("autoReset", g.get("autoReset"));
            item.add("progression", g.get("progression"));
            item.add("weeklyGoal", g.get("targetCalorie"));
            item.add("burnedCalories", new JsonPrimitive(caloriesBetween(a, start, start.plusWeeks(1))));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("weeklyProgressSummary", list);
        Http.json(c.exchange, 200, out);
    }
}
