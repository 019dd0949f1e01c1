/*
 * Builds the replay results once the map is ready. populateMap draws the replayed route from the
 * service's static gpsReplayList and places start, end and per-unit distance markers. It centres
 * the camera on the user's last location, using camera values stored in default preferences. It
 * then fills four stat rows and the speed counter by comparing the equipment result with the
 * route's recorded UserResult. Distances are worked in metres and seconds first and converted to
 * miles or kilometres only for display, and the screen closes itself when there is no last user
 * point or the route list is empty.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lf.api.WorkoutResult;
import com.lf.api.models.ReplayLocation;
import com.lf.lfvtandroid.components.GPSReplaySpeedCounter;
import com.lf.lfvtandroid.components.GPSReplayWorkoutStatsSummary;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Results screen after a route replay. It draws the route from
 * EquipmentConnectivityService.gpsReplayList with a marker at each whole distance unit. It
 * compares lastEquipmentResult with the route's UserResult from the "userResult" extra.
 */
public class GpsReplayWorkoutSummary extends FragmentActivity {
    private GPSReplaySpeedCounter speedCounter;
    private Button doneButton;
    private GPSReplayWorkoutStatsSummary distanceStats, durationStats, paceStats, caloriesStats;
    private WorkoutResult tracker;
    private UserResult userResult;
    private SupportMapFragment mapFragment;
    private GoogleMap map;
    /**
     * Distance markers keyed by whole unit number: 1 for the first mile or kilometre, 2 for the
     * second, and so on.
     */
    private SparseArray<Marker> markers = new SparseArray<>();

    /**
     * Static, so it keeps the previous value across launches when the intent carries no
     * replayLastPoint extra.
     */
    private static Location lastPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gps_replay_workout_summary);

        speedCounter = (GPSReplaySpeedCounter) findViewById(R.id.speedCounter);
        distanceStats = (GPSReplayWorkoutStatsSummary) findViewById(R.id.statDistance);
        durationStats = (GPSReplayWorkoutStatsSummary) findViewById(R.id.statDuration);
        paceStats = (GPSReplayWorkoutStatsSummary) findViewById(R.id.statPace);
        caloriesStats = (GPSReplayWorkoutStatsSummary) findViewById(R.id.statCalories);

        doneButton = (Button) findViewById(R.id.done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent i = new Intent(GpsReplayWorkoutSummary.this, MainActivity.class);
                i.putExtra("menuId", R.id.menu_home);
                startActivity(i);
                finish();
            }
        });

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        mapFragment.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Drawing has to wait for this callback because populateMap uses map throughout.
                map = googleMap;
                populateMap();
            }
        });
    }

    /**
     * Runs once from the map-ready callback and reads both the intent and the service's static
     * fields, so all of these must be set before this screen starts.
     */
    private void populateMap() {

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);

        ArrayList<ReplayLocation> gpsReplayList = EquipmentConnectivityService.gpsReplayList;

        if (getIntent().hasExtra("replayLastPoint")) {
            lastPoint = (Location) getIntent().getParcelableExtra("replayLastPoint");
        }

        userResult = (UserResult) getIntent().getSerializableExtra("userResult");
        tracker = EquipmentConnectivityService.lastEquipmentResult;

        PolylineOptions options = new PolylineOptions();

        boolean isMilesLocale = SessionManager.isImperial(this);

        MarkerOptions startPoint = new MarkerOptions();
        MarkerOptions endPoint = new MarkerOptions();
        int i = 0;

        // -1 for an empty list, so neither the end marker nor lastSuggestedPoint is set and the
        // screen finishes below.
        int lastIndex = gpsReplayList.size() - 1;

        SharedPreferences prefs = PreferenceManager
            .getDefaultSharedPreferences(GpsReplayWorkoutSummary.this);

        ReplayLocation lastSuggestedPoint = null;

        String distUnit = isMilesLocale ? getString(R.string.mi_caps) : getString(R.string.km_caps);

        int locationCount = 1;

        for (ReplayLocation loc : gpsReplayList) {

            LatLng coord = new LatLng(loc.getLatitude(), loc.getLongitude());

            // The last point gets a gray circle centred on it and becomes the reference for the
            // route's total distance.
            if (i == lastIndex) {
                lastSuggestedPoint = loc;

                endPoint.position(coord);
                endPoint.icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_replay_circle_gray_bmp));
                endPoint.anchor(0.5f, 0.5f);
                endPoint.position(coord);

                map.addMarker(endPoint);
            }

            // Both ends also get a pointer marker, so the last point carries two markers.
            if (i == 0 || i == lastIndex) {

                MarkerOptions pointMarker = new MarkerOptions();
                pointMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_gps_replay_pointer));
                pointMarker.position(coord);

                map.addMarker(pointMarker);
            }

            options.add(coord);
            options.color(0xFFFF0000);

            // loc.distance is treated as the metres covered up to this point.
            double distInMeter = loc.distance;

            double factor = isMilesLocale ? 0.000621371 : 0.001;

            double currDistValue = distInMeter * factor;

            // check if marker exists
            Marker marker = markers.get(locationCount, null);

            // Truncated to whole units. Example: 1.24 km gives 1, so once the count is 1 a marker
            // titled "1 KM" is placed here and the next one waits for 2.
            int reachedPoint = (int) currDistValue;

            // At most one marker per point: if a single step crosses two units, the second marker
            // goes on the next point that still reaches it.
            if (marker == null && reachedPoint >= locationCount) {

                MarkerOptions markerOptions = new MarkerOptions();

                markerOptions.position(coord);
                markerOptions.title((locationCount) + " " + distUnit);

                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_replay_circle_red_bmp));
                markerOptions.anchor(0.5f, 0.5f);

                // create marker
                marker = map.addMarker(markerOptions);
                marker.showInfoWindow();

                // and cache it
                markers.put(locationCount, marker);
                locationCount++;
            }

            i++;
        }

        // Without a user end point or any route points there is nothing to compare, so the screen
        // closes.
        if (lastPoint == null || lastSuggestedPoint == null)
            finish();
        else {
            // The blue circle marks where the user stopped, and the camera centres there.
            LatLng userLastCoord = new LatLng(lastPoint.getLatitude(), lastPoint.getLongitude());

            startPoint.position(userLastCoord);
            startPoint.icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_replay_circle_blue_bmp));
            startPoint.anchor(0.5f, 0.5f);

            map.addMarker(startPoint);

            CameraPosition.Builder mAwsomeBuilder = CameraPosition.builder();
            mAwsomeBuilder.target(userLastCoord);

            // Zoom, bearing and tilt reuse stored values, with 300 degrees as the default bearing.
            mAwsomeBuilder.zoom(prefs.getFloat("lastZoomValue", C.DEFAULT_MAP_ZOOM_VALUE));
            mAwsomeBuilder.bearing(prefs.getFloat("lastBearing", 300.0f));
            mAwsomeBuilder.tilt(prefs.getFloat("lastTiltValue", C.DEFAULT_MAP_TILT_VALUE));

            CameraPosition cp = mAwsomeBuilder.build();
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cp));

            // Marker 1's info window is reopened after the camera move; the map shows one info
            // window at a time, so the ones opened in the loop are replaced.
            Marker firstPointMarker = markers.get(1, null);
            if (firstPointMarker != null)
                firstPointMarker.showInfoWindow();

            map.addPolyline(options);

            // Route total in metres from the last point; the equipment distance is converted to
            // metres below so both follow the same conversions.
            double dist = lastSuggestedPoint.distance;
            double userDistance = tracker.getDistance();

            // Distance unit 0 is read as miles; any other value is read as kilometres.
            if (tracker.getDistanceUnit() == 0) // if in miles
            {
                userDistance = userDistance * 1609.34; // to meters
            } else
                userDistance = userDistance * 1000.0; // to meters

            distanceStats.setStatLabel(getString(R.string.distance_caps), distUnit,
                R.drawable.dc_distance_white_small);

            double distanceValueInUnit;
            double userDistanceValueInUnit;
            if (isMilesLocale) {
                distanceValueInUnit = dist * 0.000621371; // to miles
                userDistanceValueInUnit = userDistance * 0.000621371; // to miles
            } else {
                distanceValueInUnit = dist * 0.001; // to kilometers
                userDistanceValueInUnit = userDistance * 0.001; // to kilometers
            }

            // Two fixed decimals in the default locale; for example, 3.1 km shows as 3.10.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);

            // The flag is true when the user went further than the route.
            distanceStats.setReplayValues(nf.format(userDistanceValueInUnit), nf.format(distanceValueInUnit),
                userDistanceValueInUnit > distanceValueInUnit);

            durationStats.setStatLabel(getString(R.string.time_caps), getString(R.string.min_caps),
                R.drawable.dc_duration_white_small);

            // The route's duration and the user's elapsed seconds go through different formatters.
            String cloudDur = LFFormatter.secToFormattedmin(userResult.durationSeconds);

            double completedDuration = tracker.getElapsedTime();
            String completedDurationStr = LFFormatter.secToFormattedHour((int) completedDuration);

            durationStats.setReplayValues(completedDurationStr, cloudDur, completedDuration > userResult.durationSeconds);

            caloriesStats.setStatLabel(getString(R.string.calories_caps), getString(R.string.cal_caps),
                R.drawable.dc_calories_white_small);

            int totalCalories = (int) tracker.getCalories();
            int expectedCalores = userResult.calories;
            Boolean hasGreaterCalories = totalCalories > expectedCalores;

            // Equal calories pass null, so setReplayValues gets three states: more, less or equal.
            if (totalCalories == expectedCalores)
                hasGreaterCalories = null;

            caloriesStats.setReplayValues("" + totalCalories, "" + expectedCalores, hasGreaterCalories);

            // Route average in km/h whatever the display unit. Example: 5000 m in 1500 s is 3.33
            // m/s, which times 3600 and divided by 1000 is 12 km/h.
            double speed = (dist / userResult.durationSeconds) * 60 * 60 / 1000.0; // from m/s to kmh

            speedCounter.formatOutdoorSpeed(speed);

            // Same formula for the user, with the equipment distance in metres and the elapsed
            // seconds.
            double userResultSpeed = (userDistance / completedDuration) * 60 * 60 / 1000.0;

            speedCounter.formatReplaySpeed(userResultSpeed);

            paceStats.setStatLabel(getString(R.string.pace_caps), "MIN/" + distUnit,
                R.drawable.dc_pace_white_small);

            // Turns km/h into mph when needed, so pace is in minutes per displayed unit. Example:
            // 12 km/h gives 5.0 min/km, or 12 × 0.621371 = 7.46 mph, about 8.05 min/mi.
            double multiplier = (isMilesLocale) ? 0.621371 : 1.0;
            double paceMinsPerKm = 60.0 / (speed * multiplier);
            double userPaceMinsPerKm = 60.0 / (userResultSpeed * multiplier);

            String paceStr = nf.format(paceMinsPerKm);
            String userPaceStr = nf.format(userPaceMinsPerKm);

            // Zero speed makes the pace infinite and a 0/0 speed makes it NaN; both show as 0.
            // Otherwise minutes become seconds for the formatter, so 5.0 min passes 300.
            if (paceStr.toLowerCase().equals("nan") || speed == 0)
                paceStr = "0";
            else
                paceStr = LFFormatter.secToFormattedmin((int) (paceMinsPerKm * 60));

            if (userPaceStr.toLowerCase().equals("nan") || userResultSpeed == 0)
                userPaceStr = "0";
            else
                userPaceStr = LFFormatter.secToFormattedmin((int) (userPaceMinsPerKm * 60));

            // Lower pace is better, so the flag is true when the user's minutes per unit are fewer
            // than the route's.
            paceStats.setReplayValues(userPaceStr, paceStr, userPaceMinsPerKm < paceMinsPerKm);
        }
    }
}
