/*
 * Replays a recorded GPS track on a Google map while live workout data arrives from
 * WorkoutManager. onCreate wires the two stat views and the map-layer button, then asks for the
 * map. Once the map is ready, setupRoute draws the route from
 * EquipmentConnectivityService.gpsReplayList: the polyline, start and end pointers, and one marker
 * per whole km or mile. Between onResume and onPause the activity is a WorkoutManager listener,
 * and each onStreamData call moves two markers, updates speed and stats, and may move the camera.
 * The camera zoom, bearing and tilt are shared through preferences, and onWorkoutResult hands the
 * track to the summary screen.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lf.api.ConsoleEvent;
import com.lf.api.ApiClient;
import com.lf.api.ReplayManager;
import com.lf.api.WorkoutCallback;
import com.lf.api.WorkoutManager;
import com.lf.api.WorkoutResult;
import com.lf.api.model.EquipmentInfo;
import com.lf.api.models.ReplayLocation;
import com.lf.api.model.PresetEntry;
import com.lf.api.model.WorkoutStreamData;
import com.lf.lfvtandroid.components.GPSReplaySpeedCounter;
import com.lf.lfvtandroid.helper.Analytics;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GpsReplayActivity extends FragmentActivity implements WorkoutCallback {

	private TextView debugText;
	/**
	 * Map types cycled in this order by the layer button, using layerIndex.
	 */
	public static int [] layerTypes = new int[] {GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_HYBRID, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_TERRAIN};
	private GPSReplaySpeedCounter speedCounter;
	/**
	 * ARGB color string with a partial alpha, so the route line is drawn semi-transparent over the
	 * map.
	 */
	private int routeColor = Color.parseColor("#CCFF0000");
	/**
	 * Null until setupRoute reads the service list; onStreamData returns early while it is null or
	 * empty.
	 */
	private ArrayList<ReplayLocation> trackPoints;
	SharedPreferences prefs;
	private StatViews statViews;
	private View statSwitcherView;
	/**
	 * Static, so it keeps the last value read from an intent across activity instances; it is
	 * passed on to the summary screen in onWorkoutResult.
	 */
	static UserResult userResult;
	private NumberFormat shortFormat, preciseFormat;
	/**
	 * Both option objects are filled in at the first track point; the blue start marker later
	 * follows the distance-based point and the gray one follows the time-based point.
	 */
	private MarkerOptions startMarkerOptions = new MarkerOptions();
	private MarkerOptions trailMarkerOptions = new MarkerOptions();
	private Marker startMarker = null;
	private Marker positionMarker = null;
	
	private String calLabel;
	private String[] statValues = new String[] {"00:00", "0.00", "0", "0"}; // time, distance, calories, speed
	private View layerChangeButton;

	int layerIndex = 0; 
	
	/**
	 * Indices into statValues and getStatIcon for the two stat views; the click handlers keep the
	 * two indices different.
	 */
	private int topStatIndex = 0;
	
	private int bottomStatIndex = 1;
	
	SupportMapFragment mapFragment;

	private boolean imperial = false;
	private String speedUnit = "";
	
	/**
	 * Keyed by the whole unit count reached (1, 2, 3…) with no gaps, which onNewIntent relies on
	 * when it loops from 1 to size.
	 */
	private SparseArray<Marker> kmMarkers = new SparseArray<Marker>();
	
	/**
	 * 12-hour clock with seconds, used both for marker titles and for the time a unit was reached.
	 */
	SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm:ss a", Locale.ENGLISH);
	
	/**
	 * The latest distance-based point, handed to the summary screen as "replayLastPoint".
	 */
	ReplayLocation lastPoint = null;

	private boolean backPressed = false;
	private Handler backHandler = new Handler();
	private Runnable resetBackRunnable = new Runnable() {
		@Override
		public void run() {
			backPressed = false;
		}
	};

	/**
	 * Starts false and becomes true only when enableFollowRunnable runs, which is posted only
	 * after a camera change, so following begins 4 s after the first camera movement.
	 */
	private boolean cameraFollow = false;
	private Handler followHandler = new Handler();
	private Runnable enableFollowRunnable = new Runnable() {
		@Override
		public void run() {
			cameraFollow = true;
		}
	};
	/**
	 * The track point matched to elapsed workout time, as opposed to currentPoint, which is
	 * matched to distance.
	 */
	private ReplayLocation nearestPoint = null;
	
	GoogleMap map;
	private ReplayLocation currentPoint = null;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gps_replay_activity);

		Analytics.AnalyticsTracker.trackScreen(this, "Outdoor Replay", GpsReplayActivity.class.getName());
		debugText = (TextView)findViewById(R.id.debugValue);

		// shortFormat always shows one decimal; preciseFormat always shows two and is used for the
		// distance stat.
		shortFormat = NumberFormat.getInstance();
		shortFormat.setMaximumFractionDigits(1);
		shortFormat.setMinimumFractionDigits(1);

		preciseFormat = NumberFormat.getInstance();
		preciseFormat.setMinimumFractionDigits(2);
		preciseFormat.setMaximumFractionDigits(2);
		
		debugText.setVisibility(View.GONE);
		statSwitcherView = findViewById(R.id.statSwitcher);
		statViews = new StatViews(statSwitcherView);
		
		speedCounter = (GPSReplaySpeedCounter) findViewById(R.id.speedCounter);
		
		
		calLabel = getString(R.string.cal);
		
		
		statViews.durationView.setCompoundDrawablesWithIntrinsicBounds(getStatIcon(topStatIndex), 0, 0, 0);
		statViews.durationView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Steps to the next stat, skipping the one shown below, and wraps over the four
				// values. For example, top 0 and bottom 1 gives 1, which collides and becomes 2;
				// top 3 wraps to 0.
				topStatIndex++;
				topStatIndex = topStatIndex % statValues.length;
				
				if (topStatIndex == bottomStatIndex) {
					topStatIndex++;
				}
				topStatIndex = topStatIndex % statValues.length;
				
				statViews.durationView.setCompoundDrawablesWithIntrinsicBounds(getStatIcon(topStatIndex), 0, 0, 0);
				statViews.durationView.setText(statValues[topStatIndex]);
			}
		});

		statViews.distanceView.setCompoundDrawablesWithIntrinsicBounds(getStatIcon(bottomStatIndex), 0, 0, 0);
		statViews.distanceView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Mirrors the top handler. For example, bottom 3 wraps to 0; if top is 0, it moves
				// on to 1.
				bottomStatIndex++;
				bottomStatIndex = bottomStatIndex % statValues.length;
				
				if (bottomStatIndex == topStatIndex) {
					bottomStatIndex++;
				}
				bottomStatIndex = bottomStatIndex % statValues.length;
				
				statViews.distanceView.setCompoundDrawablesWithIntrinsicBounds(getStatIcon(bottomStatIndex), 0, 0, 0);
				statViews.distanceView.setText(statValues[bottomStatIndex]);
				
			}
		});
		// Applies the starting icons and texts ("00:00" for time, "0.00" for distance) before any
		// stream data arrives.
		statViews.durationView.setCompoundDrawablesWithIntrinsicBounds(getStatIcon(topStatIndex), 0, 0, 0);
		statViews.distanceView.setCompoundDrawablesWithIntrinsicBounds(getStatIcon(bottomStatIndex), 0, 0, 0);
		statViews.distanceView.setText(statValues[bottomStatIndex]);
		statViews.durationView.setText(statValues[topStatIndex]);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		speedCounter.setImperial(SessionManager.isImperial(this));

		layerChangeButton = findViewById(R.id.layerChange);
		
		mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
		// setupRoute runs only inside this callback, so map is already set whenever it draws the
		// route.
		mapFragment.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap googleMap) {
				map = googleMap;
				
				map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
					
					@Override
					public void onCameraChange(CameraPosition position) {
						// the user moved the camera: pause following for 4 seconds
						cameraFollow = false;
						followHandler.removeCallbacks(enableFollowRunnable);
						followHandler.postDelayed(enableFollowRunnable, 4000);
						
						// These three keys are read back by setupRoute and by the camera-follow
						// step in onStreamData, so the user's last zoom, bearing and tilt carry
						// over between replays.
						prefs.edit().putFloat("lastBearing", position.bearing).apply();
						prefs.edit().putFloat("lastTiltValue", position.tilt).apply();
						prefs.edit().putFloat("lastZoomValue", position.zoom).apply();
					}
				});
				
				
				setupRoute(getIntent());
			}
		});
		
		layerChangeButton = findViewById(R.id.layerChange);
		layerChangeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// For example, index 3 (terrain) wraps to 0 (normal).
				layerIndex = (layerIndex +1) % layerTypes.length;
				map.setMapType(layerTypes[layerIndex]);
			}
		});
	
		debugText.setText(ReplayManager.debugInfo);
	}

	/**
	 * Reads the result from the intent if present, takes the shared point list, clears the map and
	 * adds markers and the polyline in a single pass over the points.
	 */
	private void setupRoute(Intent intent) {
		if(intent.hasExtra("userResult"))
			userResult = (UserResult) intent.getSerializableExtra("userResult");
		trackPoints = EquipmentConnectivityService.gpsReplayList;
		
		// Without a replay list there is nothing to show, so the activity closes itself.
		if (trackPoints == null) {
			finish();
			return;
		}
		
		statViews.typeIcon.setImageResource(getWorkoutIcon(userResult.gps_type));
		
		
		if(map != null){
			map.clear();
		}
		// With a single point, index is both first and last, so only one pointer marker is added. With
		// an empty list, last is -1 and the loop does not run.
		int index = 0, last = trackPoints.size()-1;
		PolylineOptions polylineBounds = new PolylineOptions();
		
		int nextKm = 1;
		boolean mi = SessionManager.isImperial(this);
		String unitLabel = getString(mi? R.string.mi_caps: R.string.km_caps);
		
		for (ReplayLocation d : trackPoints) {
			LatLng latLng = new LatLng(d.getLatitude(), d.getLongitude());
			
			if (index == 0) {
				CameraPosition.Builder builder = CameraPosition.builder();
				builder.target(latLng);
				
				// Falls back to the values in C when the camera has never been moved.
				float savedZoom = prefs.getFloat("lastZoomValue", C.DEFAULT_MAP_ZOOM_VALUE);
				builder.zoom(savedZoom);
				float savedBearing = prefs.getFloat("lastBearing", 300);
				builder.bearing(savedBearing);
				float savedTilt = prefs.getFloat("lastTiltValue", C.DEFAULT_MAP_TILT_VALUE);
				builder.tilt(savedTilt);
				
				CameraPosition position = builder.build();
				
				startMarkerOptions.position(latLng);
				startMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_replay_circle_blue_bmp));
				
				// Centers the circle icon on the coordinate instead of pinning its bottom edge
				// there.
				startMarkerOptions.anchor(0.5f, 0.5f);
				
				trailMarkerOptions.position(latLng);
				trailMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_replay_circle_gray_bmp));
				trailMarkerOptions.anchor(0.5f, 0.5f);
				
				if (map != null){
					map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
				}
				
				// Both moving markers start at the first point; onStreamData repositions them
				// later.
				startMarker = map.addMarker(startMarkerOptions);
				
				trailMarkerOptions.position(latLng);
				positionMarker = map.addMarker(trailMarkerOptions);
			}
			
			// Places the pointer icon at the start and end of the route.
			if (index == 0 || index == last) {
				MarkerOptions pointer = new MarkerOptions();
				pointer.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_gps_replay_pointer));
				pointer.position(latLng);
				map.addMarker(pointer);
			}
			
			polylineBounds.add(latLng);
			polylineBounds.color(routeColor);
			
			// The point's cumulative distance, scaled by 0.001 (km) or 0.000621371 (mi) and
			// truncated. For example, 2500 gives 2 in km mode, and with nextKm 1 a "1 KM" marker
			// is added at this point.
			int meters = (int)(d.distance * (mi?0.000621371:0.001));
			// At most one marker is added per point, so a jump past several units adds the rest on
			// the following points.
			if(kmMarkers.get(nextKm, null) == null){
				if(meters >= nextKm){
					MarkerOptions markerOpt = new MarkerOptions();
					
					String insertTime = timeFormat.format(new Date(d.getTime()));
					markerOpt.position(latLng);
					markerOpt.title(nextKm + " " + unitLabel);
					markerOpt.icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_replay_circle_red_bmp));
					markerOpt.anchor(.5f, .5f);
					Marker kmMarker = map.addMarker(markerOpt);
					kmMarker.showInfoWindow();
					kmMarkers.put(nextKm, kmMarker);
					
					nextKm++;
				}
			}
			
			index++;
		}
		// Shows the info window of the first unit marker if one was created.
		Marker first = kmMarkers.get(1, null);
		if (first != null) {
			first.showInfoWindow();
		}
		map.addPolyline(polylineBounds);
		
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(keyCode != KeyEvent.KEYCODE_BACK) super.onKeyUp(keyCode, event);
		// back has to be pressed twice within 4 seconds to leave
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(!backPressed){
				backPressed = true;
				try {
					backHandler.removeCallbacks(resetBackRunnable);
				} catch (Exception e) {}
				// Restarts the 4 s window in which a second back press closes the activity.
				backHandler.postDelayed(resetBackRunnable, 4000);
			}else{
				backPressed = false;
				finish();
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		reachedKm.clear();
		
		for (int i = 1; i <= kmMarkers.size(); i++) {
			if (kmMarkers.get(i) != null) {
				kmMarkers.get(i).remove();
			}
		}
		kmMarkers.clear();
		reachedKm.clear();
		
		setupRoute(intent);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		try {
			// Pairs with addListener in onResume, so stream data stops while the activity is not
			// in front.
			WorkoutManager.getInstance().removeListener(this);
		} catch (Exception e) {
			
		}
		isFinishing();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Read on every resume, so a change of unit setting affects the speed label and distance
		// scaling used in onStreamData.
		imperial = SessionManager.isImperial(this);
		
		speedUnit = getString(imperial?R.string.miles: R.string.km);
		
		try {
			WorkoutManager.getInstance().addListener(this);
		} catch (Exception e) {
			
		}
		
		// The map tiles need a network connection; without one the replay still runs, but a
		// warning is shown.
		ApiClient mClient = new ApiClient(this);
		if(!mClient.isOnline()){
			Toast.makeText(this, R.string.this_feature_requires_internet_connection_to_work, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Maps gps_type 1, 2 or 3 to walk, run or cycle artwork; any other value gives 0.
	 */
	private int getWorkoutIcon(int type){
		switch(type){
			case 1:
				return R.drawable.anim_walk3;
			case 2:
				return R.drawable.anim_run4;
			case 3:
				return R.drawable.anim_cycle4;
		}
		return 0;
	}

	/**
	 * Most WorkoutCallback methods are left empty; only stream data, disconnect and workout result
	 * change this screen.
	 */
	@Override
	public void onInit() {}
	
	
	@Override
	public void onStateUpdate(int STATE) {}

	@Override
	public void showPausedToast() {}

	@Override
	public void onIdle() {}
	
	@Override
	public void showResumedToast() {}
	
	@Override
	public void onUserSettingsRequested() {}
	
	
	@Override
	public void setResistance(int resistance) {}
	
	@Override
	public void onSyncRequested() {}
	
	
	@Override
	public void onError(final Exception e) {}
	
	@Override
	public void onStreamData(final WorkoutStreamData data) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.e("LFOPEN2", "Receiving stream here + " + data.toString());
				

				// Speed arrives in tenths, so a raw value of 85 is formatted as 8.5.
				String current = speedCounter.formatReplaySpeed(data.getSpeed()/10d);
				
				// Distance arrives in hundredths of a km. For example, 125 gives 1.25 km, which
				// becomes 1250 meters and about 0.78 miles.
				int meters = (int)((data.getDistance()/100d)*1000);
				double miles = meters*0.000621371;
				
				// With no track yet (the map is not ready) or an empty one, no stats or markers are
				// updated.
				if (trackPoints == null || trackPoints.size() == 0) {
					return;
				}
				
				currentPoint = ReplayManager.findPointAtDistance(trackPoints, meters);
				lastPoint = currentPoint;
				
				// The whole units covered so far, in miles or km, truncated. For example, 1250 m
				// is 1 km or 0 mi.
				int km = (int)((imperial? 0.000621371:0.001)*meters);
				
				// Each unit is recorded once. For example, km 2 with nextKm 1 records 2, retitles
				// marker 2 with the current wall-clock time and makes nextKm 2; a later km 2 is
				// skipped.
				if(reachedKm.get(km, -1) == -1){
					if(km >= nextKm){
						reachedKm.put(km, 0);
						
						Marker kmMarker = kmMarkers.get(km);
						
						// show the time the distance was reached
						if(kmMarker != null){
							kmMarker.setTitle(timeFormat.format(new Date()));
							kmMarker.showInfoWindow();
						}
						
						nextKm++;
					}
					
				}
				
				LatLng currentLatLng = null;
				
				if(currentPoint != null){
					
					
					debugText.setText("currentIndex:" + trackPoints.indexOf(currentPoint) + "\n" + ReplayManager.debugInfo);
					
					// The first point has no predecessor, so speed is shown as 0 there.
					int index = trackPoints.indexOf(currentPoint);
					if (index == 0) {
						double speed = 0;
						speedCounter.formatOutdoorSpeed(speed);
					} else {
						try {
							// This local is the previous track point and is separate from the
							// lastPoint field.
							ReplayLocation lastPoint = trackPoints.get(index-1);
							
							double distanceMeters = lastPoint.distanceTo(currentPoint);
							double timeMs = currentPoint.getTime()-lastPoint.getTime();
							
							Log.e("replay", "meters" + distanceMeters + " time:"+timeMs);
							
							
							
							//speed should be in KPH
							double speed = (distanceMeters/(timeMs/1000d))*60*60/1000d;
							speedCounter.formatOutdoorSpeed(speed);
							
						} catch (Exception e) {
							e.printStackTrace();
						}
						
					}
					currentLatLng = new LatLng(currentPoint.getLatitude(), currentPoint.getLongitude());
					if (startMarker != null)
						startMarker.setPosition(currentLatLng);
				}
				
				int seconds = (int)data.getElapsedSeconds();
					
				
				// Matches the elapsed workout time to a track point and moves the gray marker
				// there.
				nearestPoint = findPointAt(trackPoints, seconds);
				if(nearestPoint != null){
					LatLng nearestLatLng = new LatLng(nearestPoint.getLatitude(), nearestPoint.getLongitude());
					if (positionMarker != null){
						positionMarker.setPosition(nearestLatLng);
					}
				}
				
				if(cameraFollow && currentLatLng != null){
					// follow only if there is no point for the current duration or it is within 1000 m of the current point
					if(nearestPoint == null || nearestPoint.distanceTo(currentPoint) < 1000){
						// Rebuilds the camera around the distance-based point with the saved zoom,
						// bearing and tilt so the view settings do not reset.
						CameraPosition.Builder builder = CameraPosition.builder();
						builder.target(currentLatLng);
						
						float savedZoom = prefs.getFloat("lastZoomValue", C.DEFAULT_MAP_ZOOM_VALUE);
						builder.zoom(savedZoom);
						float savedBearing = prefs.getFloat("lastBearing", 300);
						builder.bearing(savedBearing);
						float savedTilt = prefs.getFloat("lastTiltValue", C.DEFAULT_MAP_TILT_VALUE);
						builder.tilt(savedTilt);
						
						CameraPosition position = builder.build();
						map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
					}
					
				}
				
				
				
				
				double showDistance = meters;
				if (imperial)
					showDistance = miles;
				else
					showDistance = meters*0.001;

				// The unit label switches from minutes to hours once elapsed time passes 3600
				// seconds.
				statValues[0] =  LFFormatter.secToFormattedmin(seconds) + getString(seconds>60*60?R.string.hour:R.string.min);
				// Series version 3 consoles report distance ten times larger, so the shown value
				// is divided by 10.
				if (WorkoutManager.getInstance().LFOPEN_SERIES_VERSION.intValue() == 3)
					showDistance/=10;
				statValues[1] =  preciseFormat.format(showDistance) + " " + speedUnit;
				statValues[2] =  data.getCalories() + " " + calLabel;
				statValues[3] = current;
				// Only the two selected stats are shown, but all four values are kept current for
				// when the user switches.
				statViews.durationView.setText(statValues[topStatIndex]);
				statViews.distanceView.setText(statValues[bottomStatIndex]);
			}
		});
	}
	
	/**
	 * Returns the point just before the first point whose whole-second offset from the first
	 * timestamp exceeds seconds, or the last point if none does. For example, points at 0, 5 and
	 * 10 s with seconds 7 return the 5 s point; the caller guarantees the list is not empty.
	 */
	private ReplayLocation findPointAt(ArrayList<ReplayLocation> trackPoints, int seconds) {
		// At 0 or 1 second the first point is returned directly.
		if (seconds == 0 || seconds == 1)
			return trackPoints.get(0);
		
		long first = trackPoints.get(0).getTime();
		
		int size = trackPoints.size();
		int start = 0;
		
		// When the middle point's time offset, as computed here, is below seconds, the scan starts
		// at size/2 instead of 0.
		if (((int)(trackPoints.get(size/2).getTime()-first)) < seconds)
			start = size/2;
		
		for (int index = start; index < size; index++) {
			if (((int)((trackPoints.get(index).getTime()-first)/1000l)) > seconds)
				return trackPoints.get(index-1);
		}
		
		//could not find any, use last
		return trackPoints.get(size-1);
	}
	
	/**
	 * Holds the type icon and the two stat text views found inside the stat switcher layout.
	 */
	class StatViews{
		public StatViews(View view) {
			typeIcon = (ImageView) view.findViewById(R.id.gps_workout_type_icon);;
			durationView = (TextView) view.findViewById(R.id.durationMapview);
			distanceView = (TextView) view.findViewById(R.id.distanceMapView);
		}
		public TextView durationView;
		public TextView distanceView;
		public ImageView typeIcon;
	}

	@Override
	public void onDisconnected() {
		finish();
	}

	@Override
	public void onPresetSelected(int fileIndex) {
		
	}

	@Override
	public void onSpeedUpdate(float kph) {
		
	}
	
	/**
	 * Units already announced during playback, keyed by whole unit count; the stored value is only
	 * a marker, and -1 from get means not yet reached.
	 */
	SparseIntArray reachedKm = new SparseIntArray();
	/**
	 * Playback counterpart of the local counter in setupRoute; each newly reached unit advances it
	 * in onStreamData.
	 */
	int nextKm = 1;



	@Override
	public void onConsoleEvent(ConsoleEvent event) {
		
	}
	
	/**
	 * Icon for each statValues index, in the same order; indices outside 0 to 3 give 0.
	 */
	private int getStatIcon(int index) {
		switch (index) {
		case 0:
			return R.drawable.ic_gps_time;
		case 1:
			return R.drawable.ic_gps_distance;
		case 2:
			return R.drawable.ic_gps_calories;
		case 3:
			return R.drawable.ic_gps_speed;
		}
		
		return 0;
	}

	@Override
	public void onWorkoutResult(WorkoutResult mResult) {
		Intent mapIntent = new Intent(GpsReplayActivity.this, GpsReplayWorkoutSummary.class);
		mapIntent.putExtra("replayLastPoint", lastPoint);
		mapIntent.putParcelableArrayListExtra("gps_points", trackPoints);
		mapIntent.putExtra("userResult", userResult);
		startActivity(mapIntent);
		finish();
	}

	@Override
	public List<PresetEntry> onSendingWorkoutPreset() {
		return null;
	}
	
	@Override
	public void onConnected(int equipmentId, EquipmentInfo equipment) {
		
	}

	@Override
	public void onConsoleConnected() {
		
	}
}
