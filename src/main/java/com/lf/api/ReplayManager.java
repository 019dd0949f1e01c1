package com.lf.api;

import android.content.Context;

import com.lf.api.model.PresetEntry;
import com.lf.api.models.ReplayLocation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns a recorded GPS route into a console preset and the route a replay follows.
 */
public class ReplayManager {

    private static ReplayManager instance;

    /**
     * What the last route lookup found, for the replay screen's debug line.
     */
    public static String debugInfo = "";

    /**
     * The route of the replay being run, empty when there is none.
     */
    private final ArrayList<ReplayLocation> route = new ArrayList<>();

    public static synchronized ReplayManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReplayManager();
        }
        return instance;
    }

    /**
     * A preset of the route's distance: mode 0 replays the map, 1 (offline) the distance alone.
     */
    public PresetEntry createPreset(Double distanceMeters, String name, int mode, Integer icon) {
        double meters = distanceMeters == null ? 0 : distanceMeters;
        String title = (name == null || name.isEmpty() ? "GPS" : name)
                + String.format(Locale.ENGLISH, " %.2f km", meters / 1000.0);
        PresetEntry entry = new PresetEntry(title, mode == 0 ? "gps_replay" : "gps_distance");
        if (icon != null) {
            entry.setIcon(icon);
        }
        return entry;
    }

    /**
     * The fixes of a stored route ("latitude", "longitude" and the optional "timestamp" the
     * outdoor recorder writes, e.g. "2016-05-01T10:00:05.0+02:00"; 0 without one).
     */
    public List<ReplayLocation> parseReplayPoints(JSONArray points) throws JSONException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SXXX", Locale.US);
        ArrayList<ReplayLocation> list = new ArrayList<>();
        for (int i = 0; i < points.length(); i++) {
            JSONObject point = points.getJSONObject(i);
            long time;
            try {
                time = format.parse(point.optString("timestamp")).getTime();
            } catch (ParseException e) {
                time = 0;
            }
            list.add(new ReplayLocation(point.getDouble("latitude"), point.getDouble("longitude"), time));
        }
        return list;
    }

    /**
     * The route to replay: each fix with the metres covered up to it. It stays the current route
     * until {@link #clearReplay()}.
     */
    public ArrayList<ReplayLocation> buildReplayRoute(ArrayList<ReplayLocation> points) {
        route.clear();
        double total = 0;
        ReplayLocation last = null;
        for (ReplayLocation point : points) {
            if (last != null) {
                total += last.distanceTo(point);
            }
            point.distance = total;
            route.add(point);
            last = point;
        }
        return new ArrayList<>(route);
    }

    public void clearReplay() {
        route.clear();
    }

    /**
     * The first fix of the route at or beyond the given metres from its start; the last fix when
     * the route is shorter, null for an empty route.
     */
    public static ReplayLocation findPointAtDistance(List<ReplayLocation> route, int meters) {
        ReplayLocation found = null;
        for (ReplayLocation point : route) {
            found = point;
            if (point.distance >= meters) {
                break;
            }
        }
        debugInfo = "meters:" + meters + (found == null ? "" : " at:" + (int) found.distance);
        return found;
    }
}
