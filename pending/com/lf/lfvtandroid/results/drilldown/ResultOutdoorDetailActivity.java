/*
 * Shows an outdoor workout's stats and its GPS route on a map. onCreate requests the map
 * asynchronously. Only when it is ready is it stored in map and plotRoute called, so plotRoute
 * relies on map having been set. buildStats derives speed and pace from distance and duration, not
 * from a stored speed, and converts to miles and feet when the session is imperial.
 */
package com.lf.lfvtandroid.results.drilldown;

import com.lf.lfvtandroid.helper.SessionManager;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lf.lfvtandroid.GpsWorkoutPreview;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.model.Workout;
import com.lf.lfvtandroid.ui.stats.StatItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultOutdoorDetailActivity extends ResultDetailActivity {

	SupportMapFragment mapFragment;
	GoogleMap map;
	/**
	 * One MarkerOptions object is created on the first route point and repositioned for the last
	 * one.
	 */
	private MarkerOptions marker;

	/**
	 * Parses getWorkout().gpsData as a JSON array of points with latitude, longitude and an
	 * optional altitude, and adds each point to a single polyline. It places a pointer marker on
	 * the first and last points and moves the camera at the middle point. It then makes a tap on
	 * the map open the route preview.
	 */
	private void plotRoute(){
		// Draw the route on the map
		JSONArray gpsData = null;
		int size = 0;
		try {
			gpsData = new JSONArray(getWorkout().gpsData);
			size = gpsData.length();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(ResultOutdoorDetailActivity.this,
					"data not yet prepared",
					Toast.LENGTH_SHORT).show();
			finish();
		}

		// This is an ARGB colour with alpha 0x99 over pure red, which draws a translucent red
		// line.
		int color = Color.parseColor("#99FF0000");
		// This is the index of the middle point, so 9 points give index 4. The camera is moved
		// only once, when the loop reaches that index.
		int center = size/2;

    PolylineOptions polylineOptions = new PolylineOptions();
		for(int i = 0; i < size; i++){
			JSONObject obj;
			try {
				obj = gpsData.getJSONObject(i);
				Location lastLocation = new Location(LocationManager.GPS_PROVIDER);
				lastLocation.setLatitude(obj.getDouble("latitude"));
				lastLocation.setLongitude(obj.getDouble("longitude"));

				if(obj.has("altitude")){
					lastLocation.setAltitude(obj.getDouble("altitude"));
				}

				LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

				// With a single point, index 0 is also the last index, so only one marker is
				// added.
				if(i == 0 || i == size -1){
					if(marker == null){
						MarkerOptions options = new MarkerOptions();
						marker = options;
						options.position(latLng);

						options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_gps_replay_pointer));


					}else{
						marker.position(latLng);
					}

					map.addMarker(marker);
				}

				if(center == i){

					CameraPosition cameraPosition = CameraPosition.P().target(latLng).e(14)
							.a(300)
							.d(0)
							.b();
					map.c(CameraUpdateFactory.newCameraPosition(
							cameraPosition));

				}


				polylineOptions.add(latLng);
				polylineOptions.W(color);

			} catch (JSONException e) {
				// A malformed point is skipped, and the rest of the route is still drawn.
				e.printStackTrace();
			}
		}


		map.addPolyline(polylineOptions);

		// A tap anywhere on the map starts GpsWorkoutPreview and passes the workout in the "data"
		// extra.
		map.l(new GoogleMap.c_2() {
			
			@Override
			public void E(LatLng point) {
				Intent intent = new Intent(ResultOutdoorDetailActivity.this, GpsWorkoutPreview.class);
	    			intent.putExtra("data",getWorkout());
	    			startActivity(intent);				
			}
		});


	}
	@Override
	public List<StatItem> buildStats(Workout workout) {
		List<StatItem> list = new ArrayList<StatItem>();

		//Calories
		list.add(new StatItem(getString(R.string.calories_caps), "" + workout.calories,
				LFFormatter.capitalizeFistLetter(getString(R.string.cal))));

		//Distance
		double distance =  workout.distanceMeters/1000d;

		String distUnit = LFFormatter.capitalizeFistLetter(getString(R.string.km));
		String speedUnit = getString(R.string.kph);
		StringBuilder paceUnitBuilder = new StringBuilder(LFFormatter.capitalizeFistLetter(getString(R.string.min)));

		double climbDistance = workout.climbMeters;
		String climbUnit = getString(R.string.meters);

		if(SessionManager.isImperial(this)){
			distance *= 0.621371;
			climbDistance *= 3.28084;
			distUnit = LFFormatter.capitalizeFistLetter(getString(R.string.mi));
			speedUnit = getString(R.string.mph);
			climbUnit = getString(R.string.feet);
		}

		paceUnitBuilder.append("/").append(distUnit);
		// Speed is distance per hour in the chosen unit. For example, 10 km in 3000 s gives 10 /
		// (3000 / 3600) = 12. A zero duration gives 0.
		double speed = workout.durationSeconds > 0 ? distance/ (workout.durationSeconds / 3600d) : 0;

		// Pace is decimal minutes per unit rather than min:sec. For example, 3000 s over 10 km
		// gives 50 / 10 = 5. A zero distance gives 0.
		double avgPace = distance > 0 ? workout.durationSeconds / 60d / distance : 0;

		// Formats to at most two decimals with no trailing zeros, using DecimalFormat's default
		// half-even rounding.
		DecimalFormat df = new DecimalFormat("###.##");

		list.add(new StatItem(getString(R.string.distance_caps),
				df.format(distance),
				distUnit));

		list.add(new StatItem(getString(R.string.duration).toUpperCase(),
				LFFormatter.secToFormattedmin(workout.durationSeconds.doubleValue() / 60.0),
				""));

		list.add(new StatItem(getString(R.string.avg_speed_caps),
				df.format(speed),
				speedUnit));

		list.add(new StatItem(getString(R.string.pace_caps),
				df.format(avgPace),
				paceUnitBuilder.toString()));

		list.add(new StatItem(getString(R.string.distance_climbed_caps),
				df.format(climbDistance),
				climbUnit.toString()));
		return list;
	}

	@Override
	public void bindViews() {
		super.bindViews();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mapFragment = (SupportMapFragment) L().W(R.id.map);
		mapFragment.getMapAsync(new OnMapReadyCallback() {

			@Override
			public void onMapReady(GoogleMap original) {
				map = original;
				plotRoute();						
			}
		});
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_result_outdoor_detail;
	}
}
