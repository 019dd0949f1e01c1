/*
 * Shows a recorded outdoor workout's GPS route on a map, titled with the workout's name. Once the
 * map is ready, drawRoute parses the gps_points JSON from the "data" extra and joins the points
 * into a semi-transparent red polyline. It also puts pointer markers on the first and last points
 * and centres the camera on the middle one. Any menu item, including up, closes the screen.
 */
package com.lf.lfvtandroid;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.model.UserResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GpsWorkoutPreview extends AppCompatActivity {
    SupportMapFragment mapFragment;
    GoogleMap map;
    /**
     * One options object shared by both end markers; it is repositioned before each addMarker
     * call.
     */
    private MarkerOptions pointerMarker;

    public GpsWorkoutPreview() {
        Color.parseColor("#CC00FF00");
    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.gps_replay_map_preview);

        mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mapFragment.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                drawRoute();
            }
        });
    }

    /**
     * Needs map to be set, so it is only called from the map-ready callback.
     */
    public void drawRoute() {

        PolylineOptions polyOptions = new PolylineOptions();

        UserResult workout = (UserResult) getIntent().getSerializableExtra("data");

        if (workout == null) {
            finish();
            return;
        }

        String workName;
        if ((workName = workout.workoutNameEquipmentName) != null) {
            setTitle(LFFormatter.capitalizeFistLetter(workName));
        }

        // If parsing fails the screen is finishing, and len stays 0 so the loop draws nothing.
        JSONArray jsonArr = null;
        int len = 0;
        try {
            jsonArr = new JSONArray(workout.gps_points);
            len = jsonArr.length();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "data not yet prepared", Toast.LENGTH_SHORT).show();
            finish();
        }

        // Middle index; for example, 9 points centre the camera on index 4.
        int randomPoint = len / 2;
        JSONObject jsonObj;
        // Red with alpha 0x99 out of 0xFF.
        int color = Color.parseColor("#99FF0000"); // #AARRGGBB

        // A point that fails to parse is skipped, but its index still counts for the end and
        // middle checks.
        for (int i = 0; i < len; i++) {
            try {
                jsonObj = jsonArr.getJSONObject(i);

                Location loc = new Location("gps");
                loc.setLatitude(jsonObj.getDouble("latitude"));
                loc.setLongitude(jsonObj.getDouble("longitude"));

                // Altitude is optional per point and only kept on the Location; the map uses
                // latitude and longitude alone.
                if (jsonObj.has("altitude"))
                    loc.setAltitude(jsonObj.getDouble("altitude"));

                LatLng coord = new LatLng(loc.getLatitude(), loc.getLongitude());

                if (i == 0 || i == len - 1) {

                    if (pointerMarker == null) {
                        pointerMarker = new MarkerOptions();

                        pointerMarker.position(coord);

                        pointerMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_gps_replay_pointer));
                    }

                    pointerMarker.position(coord);

                    map.addMarker(pointerMarker);
                }

                if (randomPoint == i) {
                    CameraPosition.Builder mAwsomeBuilder = CameraPosition.builder();

                    mAwsomeBuilder.target(coord);
                    mAwsomeBuilder.zoom(14.0f);

                    mAwsomeBuilder.bearing(300.0f);
                    mAwsomeBuilder.tilt(0.0f);

                    CameraPosition cp = mAwsomeBuilder.build();
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
                }

                polyOptions.add(coord);
                polyOptions.color(color);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        map.addPolyline(polyOptions);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler's result is ignored; every item finishes the screen.
        super.onOptionsItemSelected(item);
        finish();
        return true;
    }
}
