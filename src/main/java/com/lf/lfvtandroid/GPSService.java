/*
 * Records an outdoor walk, run or ride as a started service. GPS locations arrive through
 * onLocationChanged, which keeps the accepted points and publishes live speed and pace. Once a
 * GPS_RECORD_START broadcast arrives, two main-thread runnables take over timing, total distance
 * and calorie estimates. The point lists, counters and text figures are shared fields, read by
 * those callbacks, by controlReceiver's pause, stop and send actions, and by checkBattery. Saving
 * takes a snapshot with toJson; a background task then adds looked-up elevations, stores the
 * result and submits unsent results, and stopTracking ends the service. onStartCommand must run
 * before the controls work, because it registers controlReceiver and obtains the notification
 * manager.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.ThirdPartyResultSubmissionAdapter;
import com.lf.lfvtandroid.helper.Analytics.AnalyticsTracker;
import com.lf.lfvtandroid.model.LocationWithCalorie;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.receivers.BatteryReceiver;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service is its own LocationListener, so removeUpdates(this) detaches every GPS request it
 * made; one instance is reachable through getInstance, set in onCreate and cleared in
 * stopTracking.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class GPSService extends Service implements LocationListener {
	private LocationManager locationManager;

	/**
	 * Every accepted location in order, plus the last known location added at each pause; every
	 * entry is a LocationWithCalorie carrying the calorie total at capture time.
	 */
	private volatile ArrayList<Location> locations;
	/**
	 * Pause markers only; the segment that starts at one of these points is left out of distance
	 * totals.
	 */
	private volatile ArrayList<Location> pausedLocations;
	/**
	 * The first accepted location of a recording, flagged with isStartingLocation in its extras.
	 */
	private volatile ArrayList<Location> startLocations;

	private NotificationManager notificationManager;
	private Intent mainIntent;
	private SharedPreferences prefs;
	private Vibrator vibrator;

	private static GPSService instance;
	public volatile boolean recording = false;
	public boolean paused = false;
	public int workoutType = 0;
	private boolean firstPoint = true;

	public String calUnit = "";
	public String distanceUnit = "km";
	public String speedUnit = "";
	public String paceUnit = "";
	public String minUnit = "";

	public volatile double calories = 0.0;
	/**
	 * elapsedMs accumulates recorded time over finished stretches only; resumeTime is the start of
	 * the current stretch and is zero while paused, so getElapsed adds the live span only when it
	 * is positive.
	 */
	public long resumeTime = 0, elapsedMs = 0;
	/**
	 * Index in locations where mapUpdater's next calorie window begins; each window ends on the
	 * last point and the next starts on that same point, so consecutive windows share one
	 * location.
	 */
	private volatile int startIndex = 0;
	/**
	 * Body weight in pounds, set in onCreate from the stored profile.
	 */
	private double weight = 0;
	public static Bitmap lastBitmap = null;
	public String speed = "0";
	public String caloriesText = "";
	public String pace = "";
	public String duration = "";
	public double avgSpeed = 0D;
	/**
	 * Metres along the track, recomputed each second by durationUpdater.
	 */
	public double distance = 0;
	private volatile boolean stopped = false;
	private boolean firstStart = true, useMiles = false, fbShare = false;
	/**
	 * Static so it blocks a second save started while one is running; set when checkBattery starts
	 * a save, cleared in onCreate and when the save task finishes.
	 */
	private static boolean saving = false;
	/**
	 * Counts locations that passed the provider and accuracy tests; the first such location after
	 * onStartCommand is dropped because the check needs a count above 1.
	 */
	private int signalCount = 0;
	/**
	 * Keeps the bitmap from each PASS_BITMAP broadcast in the static lastBitmap; onDestroy
	 * recycles it.
	 */
	private BroadcastReceiver bitmapReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			lastBitmap = intent.getParcelableExtra("data");
		}};

		/**
		 * Runs every 15 seconds while tracking, estimating calories for the points added since its
		 * last run and republishing the current figures; stopTracking sets stopped, so the next
		 * run returns without rescheduling.
		 */
		private Runnable mapUpdater = new Runnable(){
			@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
			@Override
			public void run() {
				if (stopped) return;
				try{
				// pause and checkBattery post this runnable on other handlers; removing the
				// pending 15-second run here keeps a single chain on updateHandler.
				updateHandler.removeCallbacks(this);
				} catch (Exception ex){}
				double dist = 0D;
				// Needs at least three points; with fewer, nothing is added and only the
				// rescheduling below happens.
				if (locations != null && locations.size() > 2)
				{
					int oldstartIndex = startIndex;
					startIndex = locations.size() - 1;
					Location lastLoc = null;
					// Sums distance only between locations with an accuracy of 18 m or better, and
					// skips the segment that starts at a pause marker.
					for (int x = oldstartIndex; x <= startIndex; x++)
					{
						Location current = locations.get(x);
						if (current.getAccuracy() <= 18F)
						{
							if (lastLoc != null && !containsLocation(pausedLocations, lastLoc))
								dist += lastLoc.distanceTo(current);
							lastLoc = current;
						}
					}
					// Altitude gain from the window's first point to its last; a net descent
					// counts as flat ground.
					double alt = locations.get(locations.size() - 1).getAltitude() - locations.get(oldstartIndex).getAltitude();
					if (alt < 0) alt = 0;
					// Window length in whole seconds between the timestamps of its first and last
					// locations.
					long duration = (locations.get(startIndex).getTime() - locations.get(oldstartIndex).getTime()) / 1000;
					double gradient = 0;
					if (alt != 0 && dist != 0)
					{
						gradient = (alt / dist);
					}
					// speed in mph
					double speed = (dist / (double)duration) * 60 * 60 / 1000 * 0.621371;
					if (Double.isNaN(speed)) speed = 0D;
					double distanceMiles = (dist / 1000) * 0.621371;
					if (Double.isNaN(duration)) duration = 15;
					// When the window has no time span and recording is not paused, the runnable's
					// 15-second period is assumed.
					if (duration <= 0 && !paused) duration = 15;

					double cal = 0;

					// Types 0 and 1 use the walk/run formula; type 2 uses an hourly rate per mph
					// bracket, so 7.46 mph falls in the 5–10 bracket: 1.8 × 150 lb / 3600 × 60 s =
					// 4.5 calories. Any other type adds nothing.
					if (workoutType == 0 || workoutType == 1)
					{
						// walking / running: speed and gradient based estimate
						if (speed < 4.5)
						{
							// For 150 lb, level ground and 3 mph over 15 s: 10 × 3 × 1500 / 10 +
							// 1968 = 6468, divided by 4125 is about 1.568, times 150 / 3600 × 15
							// gives about 0.98 calories.
							cal = weight * (10 * speed * (27*gradient+1500) / 10 + 1968) / 4125 / 3600 * duration;
						}
						else
							cal = weight * (10 * speed * (27*gradient+6000) / 20 + 1968) / 4125 / 3600 * duration;
					}
					else if (workoutType == 2)
					{
						// cycling: rate per hour by speed bracket
						if (speed < 5) cal = (0.5 * weight / 3600) * duration;
						else if (speed >= 5 && speed < 10) cal = (1.8 * weight / 3600) * duration;
						else if (speed >= 10 && speed < 12) cal = (2.7 * weight / 3600) * duration;
						else if (speed >= 12 && speed < 14) cal = (3.6 * weight / 3600) * duration;
						else if (speed >= 14 && speed < 16) cal = (4.45 * weight / 3600) * duration;
						else if (speed >= 16 && speed <= 20) cal = (5.45 * weight / 3600) * duration;
						else if (speed > 20) cal = (7.25 * weight / 3600) * duration;
					}

					Lfconnect app = (Lfconnect)getApplication();

					// Clamped so that one window can never lower the running total.
					if (cal < 0)
					{
						cal = 0D;
					}

					calories += cal;


					Intent i = new Intent("com.lf.lfvtandroid.GPSService.UPDATE_MAP");
					// The tracker receives the live lists themselves plus the text figures, then
					// UPDATE_MAP is broadcast; the intent itself carries no data.
					app.getTracker().put("data", locations);
					app.getTracker().put("dataPause", pausedLocations);
					app.getTracker().put("dataStart", startLocations);
					app.getTracker().put("dataDistance", distance);
					app.getTracker().put("dataSpeed", GPSService.this.speed);
					app.getTracker().put("dataPace", pace);
					app.getTracker().put("dataDuration", GPSService.this.duration);
					caloriesText = (int)calories + "";
					app.getTracker().put("dataCalories", caloriesText);
					sendBroadcast(i);
				}
				String desc = getString(R.string.app_name) + " " + getString(R.string.outdoor_gps_workout);
				LFFormatter.roundDouble(GPSService.this.distance / 1000D, 2);

				// Reschedules regardless of the point count, so the chain continues until stopped
				// is set.
				updateHandler.postDelayed(this, 15000);
				updateCounter++;
				// The battery is checked on every updateEvery-th run: with 13 that is every 195
				// seconds, with 4 every minute.
				if (updateCounter % updateEvery == 0)
				{
					checkBattery();
				}

			}
		};

		/**
		 * Matches by timestamp, coordinates and accuracy rather than by reference, so an equal
		 * copy of a pause marker is still found; a null list holds nothing.
		 */
		public static boolean containsLocation(ArrayList<Location> list, Location lo)
		{
			if (list == null) return false;
			for(Location location : list)
			{
				if (lo.getTime() == location.getTime() && lo.getLatitude() == location.getLatitude() && lo.getLongitude() == location.getLongitude() && lo.getAccuracy() == location.getAccuracy())
				{
					return true;
				}
			}
			return false;
		}

		/**
		 * Ends the current recording stretch: the last known GPS location is appended as a pause
		 * marker, the time since resumeTime is folded into elapsedMs, and the average speed is
		 * updated.
		 */
		private void pause(boolean lowBattery)
		{
			// With no last known location, no marker is added and the preceding segment still
			// counts toward distance.
			if(locationManager.getLastKnownLocation("gps") != null)
			{
				LocationWithCalorie lastKnownGPSLocation = new LocationWithCalorie(locationManager.getLastKnownLocation("gps"));
				lastKnownGPSLocation.calories = calories;
				locations.add(lastKnownGPSLocation);
				pausedLocations.add(lastKnownGPSLocation);
			}
			// Only when not already paused, so a repeated pause does not add the gap a second
			// time.
			if (!paused) elapsedMs += System.currentTimeMillis() - resumeTime;
			resumeTime = 0;
			paused = true;
			int duration = (int)(this.elapsedMs / 1000);
			// Average in km/h to one decimal: 5000 m over 1800 s gives 10.0.
			avgSpeed = Math.round((this.distance / (double)duration) * 60 * 60 / 1000 * 10D) / 10D;
			// A low-battery pause restarts the battery-check count and skips the extra map update
			// and refresh broadcast.
			if (lowBattery) updateCounter = 0;
			if (!lowBattery)
			{
				new Handler().post(mapUpdater);
				Intent refreshIntent = new Intent("com.lf.lfvtandroid.GPSService.UPDATE_MAP");

				this.sendBroadcast(refreshIntent);
			}
		}

		/**
		 * Replaces each stored coordinate's position and altitude with the elevation service's
		 * answer, keeps timestamp, calories, pace, pauseAfter and speed from the original point,
		 * and marks the workout ready to sync. Any exception or error is logged to the database
		 * and the workout is returned as it stands, so ready_to_sync stays false.
		 */
		private UserResult addElevation(UserResult workout)
		{
			try{
				JSONObject json = new JSONObject(workout.requestContent);
				JSONArray coordinates = json.getJSONArray("coordinates");
				int count = coordinates.length();
				int rounds = 1;
				Log.e("gpsreplay", "toEdit:"+coordinates.toString());
				if (count > 80)
				{
					// Batches hold at most 80 points: 200 coordinates give three rounds of 80, 80
					// and 40.
					rounds = (int)Math.ceil((double)count / (double)80);
				}
				int skip = 0;

				JSONArray updatedCoordinates = new JSONArray();
				// With no coordinates this lookup throws, so an empty track goes straight to the
				// catch.
				Log.e("gpsreplay", "toverify:"+coordinates.getJSONObject(count / 2).toString());
				// query the elevation service in batches of at most 80 points
				for (int i = 0; i < rounds; i++)
				{
					JSONObject currentPoint = null;
					int batchSize = 0;
					int pointIndex = skip;
					String url = "";
					// Joins latitude,longitude pairs with a pipe; the whole list is URL-encoded
					// below.
					while (batchSize < 80 && skip < count)
					{
						currentPoint = coordinates.getJSONObject(skip);
						if (batchSize > 0)
						{
							url += "|";
						}
						url += currentPoint.getDouble("latitude") + "," + currentPoint.getDouble("longitude");
						batchSize++;
						skip++;
					}

					Log.e("gpsreplay", "url:"+url);
					final OkHttpClient client = new OkHttpClient();
					url = URLEncoder.encode(url,"UTF-8");
					url = lfserver.LocalServer.route("https://maps.googleapis.com/maps/api/elevation/json?&sensor=true&locations=" + url + "&key=" + getString(R.string.elevation_api_key));
					Request.Builder builder = new Request.Builder();
					builder.url(url);
					builder.addHeader("User-Agent", C.USER_AGENT);
					Response response = client.newCall(builder.build()).execute();
					// A failed response is logged but still parsed; if its body lacks results, the
					// JSON exception ends the whole pass.
					String result = response.body().string();
					Log.e("gpsreplay", "GPS ElevationAPIError:"+result);
					if (!response.isSuccessful())
					{
						LFSqliteHelper.getInstnace(this).writeError("GPS ElevationAPIError:"+result);
					}
					JSONObject newelev = new JSONObject(result);
					JSONArray results = newelev.getJSONArray("results");
					int resultCount = results.length();


					// Results are paired with the batch's original points by position, through
					// pointIndex, which starts at the batch's first index.
					for (int x = 0; x < resultCount; x++)
					{
						JSONObject point = results.getJSONObject(x);
						currentPoint = new JSONObject();
						JSONObject oldPoint = coordinates.getJSONObject(pointIndex++);

						currentPoint.put("timestamp", oldPoint.get("timestamp"));
						currentPoint.put("calories", oldPoint.get("calories"));
						currentPoint.put("pace", oldPoint.get("pace"));
						currentPoint.put("pauseAfter", oldPoint.get("pauseAfter"));
						currentPoint.put("speed", oldPoint.get("speed"));
						currentPoint.put("altitude", point.getDouble("elevation"));
						JSONObject loc = point.getJSONObject("location");
						currentPoint.put("latitude", loc.getDouble("lat"));
						currentPoint.put("longitude", loc.getDouble("lng"));
						updatedCoordinates.put(currentPoint);

						Log.e("gpsreplay", "currentPoint:"+currentPoint.toString());
					}


				}

				// Only a non-empty result replaces the coordinates and gps_points.
				if (updatedCoordinates.length() > 0)
				{
					json.remove("coordinates");
					json.put("coordinates", updatedCoordinates);
					workout.gps_points = updatedCoordinates.toString();
					workout.requestContent = json.toString();
				}
				workout.ready_to_sync = true;

			} catch (Exception ex){
				ex.printStackTrace();
				LFSqliteHelper.getInstnace(this).writeError(ex.toString());
				return workout;
			}
			catch (Error err){
				LFSqliteHelper.getInstnace(this).writeError(err.toString());
				return workout;

			}
			return workout;
		}

		/**
		 * Reacts to the low-battery broadcast by running the same check that the map updater runs
		 * periodically.
		 */
		private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				checkBattery();
			}
		};



		/**
		 * At or below the battery limit, the device vibrates. Tracking then ends outright when the
		 * track has three or fewer points or lacks calories or distance; otherwise a single save
		 * starts. In both cases a toast and a notification with id 6969 are shown.
		 */
		private void checkBattery()
		{
			boolean ending = false;
			float batLevel = Lfconnect.getBatteryLevel(getApplicationContext());
			if (batLevel <= C.GPS_BATTERY_LIMIT_PERCENTAGE)
			{
				vibrator.vibrate(1000);
				if (locations == null || locations.size() <= 3 || !(calories > 0 && distance > 0))
				{
					ending = true;
				}
				else {
					if (!saving)
					{
						saving = true;
						vibrator.vibrate(2000);
						// Posting mapUpdater first adds calories for the last window; the 300 ms
						// delay lets it run before the pause and save.
						handler.post(mapUpdater);
						handler.postDelayed(new Runnable(){
							public void run()
							{
								pause(true);
								String typeString = "";
								// Types other than 0 to 2 are logged with an empty label.
								switch(workoutType)
								{
								case 0:
									typeString = "walk";
									break;
								case 1:
									typeString = "run";
									break;
								case 2:
									typeString = "bike";
									break;
								}

								AnalyticsTracker.trackEvent(GPSService.this, "outdoor", "gps", typeString, typeString, "");
								saveWorkout();
							}
						}, 300);
					}
				}
				String alertMessage = getString(R.string.activity_outdoor_alert_battery_title);

				Toast.makeText(this, alertMessage, Toast.LENGTH_LONG).show();

				// Issue the notification here.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
					notificationManager.createNotificationChannel(new NotificationChannel("com.lf.lfvtandroid.battery", "Battery alerts", NotificationManager.IMPORTANCE_HIGH));
				NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.lf.lfvtandroid.battery");

				builder.setContentTitle(getString(R.string.app_name) + " " + getString(R.string.outdoor_gps_workout));
				builder.setContentText(alertMessage + " " + getString(R.string.results_saved));

				builder.setSmallIcon(R.drawable.error_icon);
				builder.setDefaults(Notification.DEFAULT_ALL);
				builder.setContentIntent(android.app.PendingIntent.getActivity(this, 0, mainIntent, android.app.PendingIntent.FLAG_UPDATE_CURRENT));
				Notification notification = builder.build();
				// Uses the same id as the foreground notification, so it replaces that
				// notification's content.
				notificationManager.notify(6969, notification);

			}
			// ending opens the main screen as a new task and shuts the service down without
			// saving.
			if (ending)
			{
				Intent intent = new Intent(this, MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				stopTracking();
			}
		}
		/**
		 * Local timestamp with a colon inside the zone offset: an offset printed as "+0530"
		 * becomes "+05:30".
		 */
		static String formatDate(long time) {
			Date date = new Date(time);
			String tsNoTZ = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSS", Locale.US).format(date);
			String tsz = new SimpleDateFormat("Z", Locale.US).format(date);
			tsz = tsz.substring(0, tsz.contains("-") || tsz.contains("+") ? 3 : 2) + ":" + tsz.substring((tsz.contains("-") || tsz.contains("+") ? 3 : 2));
			return tsNoTZ + tsz;
		}

		public boolean isPaused()
		{
			return paused;
		}
		private long locationCount = 0;

		/**
		 * Each location updates the signal broadcast, may be stored as a track point, and always
		 * republishes speed, pace and the other figures.
		 */
		@Override
		public void onLocationChanged(Location location) {
			if(locationCount > 10)
				locationCount = 2;
			else
				locationCount = 1;

			// signalEvery sets the spacing of GPS_SIGNAL_UPDATE broadcasts; at 1, every location
			// with an accuracy value is broadcast.
			if (0 == ++locationCount % signalEvery)
			{
				if (location.hasAccuracy())
				{
					Intent signalUpdate = new Intent("com.lf.lfvtandroid.GPSService.GPS_SIGNAL_UPDATE");
					float accuracy = location.getAccuracy();
					signalUpdate.putExtra("data", accuracy);
					sendBroadcast(signalUpdate);
				}
			}
			Lfconnect app = (Lfconnect)getApplication();
			if (recording && !paused)
			{
				// Keeps only GPS-provider locations better than 18 m; signalCount is only
				// incremented once the first two tests pass.
				if (LocationManager.GPS_PROVIDER.equals(location.getProvider()) && location.getAccuracy() < 18F && ++signalCount > 1)
				{
					LocationWithCalorie trackPoint = new LocationWithCalorie(location);
					// Records the running calorie total at capture time; toJson writes it for each
					// point.
					trackPoint.calories = calories;
					locations.add(trackPoint);
					// firstPoint is set again by stopTracking and onStartCommand, so only the
					// first kept location of a run becomes the start marker.
					if (firstPoint)
					{
						Bundle details = trackPoint.getExtras();
						if (details == null)
						{
							details = new Bundle();
						}
						details.putBoolean("isStartingLocation", firstPoint);
						firstPoint = false;
						trackPoint.setExtras(details);
						startLocations.add(trackPoint);
						Intent setStart = new Intent("com.lf.lfvtandroid.GPSService.UPDATE_MAP_SET_START_LOCATION");
						app.getTracker().put("dataLocation", trackPoint);
						app.getTracker().put("data", locations);
						app.getTracker().put("dataPause", pausedLocations);
						app.getTracker().put("dataStart", startLocations);
						sendBroadcast(setStart);
					}
				}
			}
			Intent i = new Intent("com.lf.lfvtandroid.GPSService.UPDATE_MAP");
			app.getTracker().put("data", locations);
			app.getTracker().put("dataPause", pausedLocations);
			app.getTracker().put("dataStart", startLocations);
			app.getTracker().put("dataDistance", distance);
			// Location speed in metres per second times 3.6 gives km/h.
			double speed = (double)location.getSpeed() * 60.0D * 60.0D / 1000.0D;
			// Below 1 km/h the pace is 0; otherwise 12 km/h gives 5 minutes, or 300 seconds, per
			// km.
			double time = speed < 1 ? 0 : (60.0 / speed); //minutes per km

			time = time * 60;  //seconds


			pace = LFFormatter.secToFormattedmin((int)time);

			this.speed = speed +"";

			app.getTracker().put("dataSpeed", speed+"");
			app.getTracker().put("dataPace", pace);
			app.getTracker().put("dataDuration", duration);
			caloriesText = "" + (int)calories;
			caloriesText = caloriesText + "";
			app.getTracker().put("dataCalories", caloriesText);
			sendBroadcast(i);
		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		public static GPSService getInstance() {
			return instance;
		}

		/**
		 * Handles GPS_RESET: stops recording and empties the tracked state. Clearing each list
		 * before replacing it also empties the list objects the tracker still holds.
		 */
		public void reset() {
			recording = false;

			locations.clear();
			locations = new ArrayList<Location>();
			pausedLocations.clear();
			pausedLocations = new ArrayList<Location>();
			startLocations.clear();
			startLocations = new ArrayList<Location>();
			calories = (double)0;
			resumeTime = 0;
			elapsedMs = 0;
		}

		private Handler handler = new Handler();
		private Handler updateHandler = new Handler();
		/**
		 * Runs the save asynchronously; it ends with stopTracking, so the service shuts down after
		 * any save.
		 */
		public void saveWorkout() {
			new SaveWorkoutTask().execute();
		}
		/**
		 * onPreExecute takes the toJson snapshot on the main thread, doInBackground stores the
		 * result after the elevation lookup, and onPostExecute announces it and stops tracking.
		 */
		private class SaveWorkoutTask extends AsyncTask<Boolean, String, UserResult> {
			private JSONObject origResult;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				origResult = toJson();
			}

			@Override
			protected UserResult doInBackground(Boolean... strings) {
				UserResult result = null;
				try {
					UserResultsController ws = new UserResultsController(GPSService.this);
					result = UserResult.getOfflineInstanceFactory(
							UserResultsController.TYPE_OUTDOOR_WORKOUT,
							new Date(),
							"GPS",
							false, origResult.toString());
					// Values come from the snapshot, so points arriving during the save are not
					// included.
					result.calories = origResult.getInt("calories");
					result.distanceMeters = origResult.getDouble("distance");
					result.durationSeconds = origResult.getDouble("time");
					// Left false here; addElevation sets it to true only when its lookup succeeds.
					result.ready_to_sync = false;
					// The stored type is workoutType shifted by one, matching toJson's workoutType
					// field.
					result.gps_type = workoutType + 1;
					result.source = "gps";
					addElevation(result);
					new UserResultsController(GPSService.this).create(result);
					SubmitAndGetResultIntentService.submitUnsentResults(GPSService.this, ws, prefs);
				} catch (JSONException e) {
					e.printStackTrace();
					return null;
				}

				return result;
			}

			@Override
			protected void onPostExecute(UserResult result) {
				if(result != null) {
					ThirdPartyResultSubmissionAdapter.publishResult(
							GPSService.this,
							result,
							null);
				}
				android.widget.Toast.makeText(GPSService.this, R.string.results_saved, android.widget.Toast.LENGTH_LONG).show();
				Intent intent = new Intent(GPSService.this, MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("menuId", R.id.menu_home);
				// Clears the static guard before stopTracking so that a later checkBattery can
				// save again.
				saving = false;
				Intent resetIntent = new Intent("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RESET");
				sendBroadcast(resetIntent);
				startActivity(intent);
				stopTracking();
			}
		}

		/**
		 * Moves the service to the foreground with an ongoing notification that opens the GPS
		 * screen; from Android O this needs a channel, created here with no importance.
		 */
		public void startForegroundNotification()
		{
			android.app.PendingIntent pendingNotificationIntent = android.app.PendingIntent.getActivity(this, 0, mainIntent, android.app.PendingIntent.FLAG_UPDATE_CURRENT);

			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

				NotificationChannel chan = new NotificationChannel("com.lf.lfvtandroid", "Outdoor background Service", NotificationManager.IMPORTANCE_NONE);
				chan.setLightColor(Color.BLUE);
				chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
				NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				manager.createNotificationChannel(chan);

				NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.lf.lfvtandroid");
				Notification notification = null;
				notificationBuilder.setOngoing(true);
				notificationBuilder.setSmallIcon(R.drawable.ic_launcher_whitetext);
				notificationBuilder.setContentTitle(getString(R.string.app_name) + " " + getString(R.string.outdoor_gps_workout));
				notificationBuilder.setContentText(getString(R.string.outdoor_gps_workout));
				notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
				notificationBuilder.setCategory(NotificationCompat.CATEGORY_SERVICE);
				notificationBuilder.setContentIntent(pendingNotificationIntent);
				notification = notificationBuilder.build();
				startForeground(6969, notification);
			}
			else
			{

				NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
				builder.setContentTitle(getString(R.string.app_name) + " " + getString(R.string.outdoor_gps_workout));
				builder.setContentText(getString(R.string.outdoor_gps_workout));
				builder.setSmallIcon(R.drawable.ic_launcher_whitetext);
				builder.setLights(255, 200, 200);
				builder.setDefaults(Notification.DEFAULT_ALL);
				builder.setContentIntent(android.app.PendingIntent.getActivity(this, 0, mainIntent, android.app.PendingIntent.FLAG_UPDATE_CURRENT));
				builder.setOngoing(true);
				Notification notification = builder.build();
				startForeground(6969, notification);

			}
		}

		/**
		 * Shuts down recording: removes location updates, clears the state flags and the instance,
		 * cancels notifications and stops the service. Setting stopped halts mapUpdater at its
		 * next run, and durationUpdater ends because recording is false.
		 */
		public void stopTracking() {
			stopForeground(true);
			this.locationManager.removeUpdates(this);

			recording = false;
			paused = false;
			instance = null;
			stopped = true;

			firstPoint = true;
			try {
				notificationManager.cancel(6969);
				notificationManager.cancelAll();
			} catch (Exception ex) { }
			stopSelf();
		}

		int signalEvery = 1;

		@Override
		public void onCreate() {
			super.onCreate();
			Log.e("lfconnect", "onCreate");
			saving = false;
			instance = this;
			locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			locationManager.getAllProviders();
			// At 70% or more, the check runs on every 13th map update, 195 seconds apart; from 30%
			// to 70%, on every 9th, 135 seconds apart; below 30%, on every 4th, 60 seconds apart.
			float batLevel = Lfconnect.getBatteryLevel(getApplicationContext());
			// the fuller the battery, the less often it is checked
			if (batLevel >= 70F)
				updateEvery = 13;
			else if (batLevel >= 30F && batLevel < 70F)
				updateEvery = 9;
			else if (batLevel < 30F)
				updateEvery = 4;
			mainIntent = new Intent(this, MainActivity.class);
			mainIntent.putExtra("menuId", R.id.menu_gps);
			vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			try {
				// An empty or unparseable profile throws, leaving weight at 0, so every calorie
				// estimate is 0 and fbShare stays false.
				JSONObject profile = new JSONObject(prefs.getString("PREFS_PROFILE_INFO", ""));
				// With an imperial weight setting the stored value is used as is; otherwise it is
				// multiplied by 2.20462262, so 70 kg becomes about 154.3 lb.
				if (SessionManager.getWeight(prefs).isImperial)
					weight = profile.getDouble("weight");
				else
					weight = profile.getDouble("weight") * 2.20462262;
				fbShare = profile.get("hasFbSharing").equals("true");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			useMiles = SessionManager.isImperial(this);
			getString(R.string.distance_);
			getString(R.string.calories_);
			getString(R.string.duration);
			getString(R.string.pace);
			getString(R.string.speed);
			minUnit = getString(R.string.min_caps);
			if (useMiles)
			{
				distanceUnit = getString(R.string.mi_caps);
				speedUnit = getString(R.string.mph_caps);
				getString(R.string.speed_label_imperial);
				paceUnit = minUnit + "/" + distanceUnit;
			}
			else
			{
				distanceUnit = getString(R.string.km_caps);
				getString(R.string.km_label);
				speedUnit = getString(R.string.kph_caps);
				getString(R.string.speed_label_metric);
				paceUnit = minUnit + "/" + distanceUnit;
			}
			calUnit = getString(R.string.cal_caps);
			locations = new ArrayList<Location>();
			pausedLocations = new ArrayList<Location>();
			startLocations = new ArrayList<Location>();
			// GPS updates start only when both location permissions are granted; otherwise no
			// locations arrive.
			if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)
			{
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1500L, 3.0F, this);
			}
			ContextCompat.registerReceiver(this, batteryReceiver, new IntentFilter(BatteryReceiver.FILTER_ACTION_LOW), ContextCompat.RECEIVER_NOT_EXPORTED);
			ContextCompat.registerReceiver(this, bitmapReceiver, new IntentFilter("com.lf.lfvtandroid.GPSService.PASS_BITMAP"), ContextCompat.RECEIVER_NOT_EXPORTED);
			// Initial text shown before the first update.
			duration = "00:00:00";
			caloriesText = "0.0";
			speed = "0.0";
			pace = "00.0";
		}

		/**
		 * Releases location updates, receivers and notifications, recycles the last received
		 * bitmap, and finishes with stopTracking.
		 */
		@Override
		public void onDestroy() {
			Log.e("lfconnect", "ondestroy");
			try {
				notificationManager.cancelAll();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			locationManager.removeUpdates(this);
			unregisterReceiver(controlReceiver);
			notificationManager.cancelAll();
			unregisterReceiver(batteryReceiver);
			unregisterReceiver(bitmapReceiver);
			Bitmap bitmap = lastBitmap;
			if (bitmap != null)
			{
				bitmap.recycle();
			}
			lastBitmap = null;
			stopForeground(true);
			stopTracking();
			super.onDestroy();
		}

		/**
		 * Each start resets the start marker and the signal count, registers controlReceiver for
		 * the start, pause, stop and send actions, and reads the workout type from "data" and
		 * auto-start from "isAutoStart".
		 */
		@Override
		public int onStartCommand(Intent intent, int flags, int startId) {
			super.onStartCommand(intent, flags, startId);

			Log.e("lfconnect", "gpsRestarted");
			firstPoint = true;
			signalCount = 0;

			ContextCompat.registerReceiver(this, this.controlReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_START"), ContextCompat.RECEIVER_NOT_EXPORTED);
			ContextCompat.registerReceiver(this, this.controlReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_PAUSE"), ContextCompat.RECEIVER_NOT_EXPORTED);
			ContextCompat.registerReceiver(this, this.controlReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_STOP"), ContextCompat.RECEIVER_NOT_EXPORTED);
			ContextCompat.registerReceiver(this, this.controlReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_SEND"), ContextCompat.RECEIVER_NOT_EXPORTED);
			if (intent != null)
			{
				try{
					workoutType = intent.getIntExtra("data", 0);
				}
				catch (Exception ex){
					notificationManager.cancelAll();
					ex.printStackTrace();
					stopTracking();
				}
			}


			notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			try {
				// With a null intent, as a sticky restart delivers, this call throws and the catch
				// stops tracking.
				boolean autoStart = intent.getBooleanExtra("isAutoStart", false);

				this.recording = autoStart;
			} catch (Exception ex) {
				notificationManager.cancelAll();
				stopTracking();
			}
			// An auto-start begins timing immediately.
			if (recording) this.resumeTime = System.currentTimeMillis();

			return START_STICKY;
		}

		/**
		 * Runs the recording controls: start begins timing and the two runnables, stop ends the
		 * service without saving, pause ends a stretch, send saves the workout, and reset empties
		 * the state.
		 */
		private BroadcastReceiver controlReceiver = new BroadcastReceiver() {
			@TargetApi(16)
			@Override
			public void onReceive(Context context, Intent intent) {

				if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_START".equals(intent.getAction())) {
					Log.e("lfconnect", "start");

					// The foreground notification is raised only on the first start of this
					// instance.
					if (firstStart)
					{
						firstStart = false;
						startForegroundNotification();
					}
					resumeTime = System.currentTimeMillis();
					new Handler().post(durationUpdater);
					// The first calorie window runs 15 seconds after the start.
					updateHandler.postDelayed(mapUpdater, 15000);
					recording = true;
					paused = false;

					new Handler().post(durationUpdater);

				}
				else if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_STOP".equals(intent.getAction())) {
					Log.e("lfconnect", "stop");
					GPSService.this.recording = false;
					stopTracking();
				} else if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_PAUSE".equals(intent.getAction())) {
					Log.e("lfconnect", "pause");
					boolean lowbatinvoked = intent.getBooleanExtra("lowbatinvoked", false);
					pause(lowbatinvoked);
				} else if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_SEND".equals(intent.getAction())) {

					// Folds in the live stretch so that toJson's time covers it; resumeTime is
					// left as it is.
					if (resumeTime > 0) elapsedMs += System.currentTimeMillis() - resumeTime;
					if (intent.hasExtra("fbShare")) fbShare = intent.getBooleanExtra("fbShare", false);
					Bundle tracking = new Bundle();
					tracking.putDouble("elapsedTime", elapsedMs);
					AnalyticsTracker.logEvent(context, "outdoor_save", tracking);
					saveWorkout();

				} else if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RESET".equals(intent.getAction())) {
					reset();
				}
			}
		};
		/**
		 * Number of mapUpdater runs between battery checks; onCreate sets it from the battery
		 * level.
		 */
		private int updateEvery = 4;
		private int updateCounter = 0;
		/**
		 * Re-registers GPS updates with settings per type: 1.5 s and 3 m for walking, 1.5 s and
		 * 4.5 m for running, 2 s and 10 m for cycling; any other type leaves no request active.
		 */
		public void setWorkoutType(int type) {
			this.workoutType = type;
			try{
				locationManager.removeUpdates(this);
			} catch (Exception ex)
			{
				ex.printStackTrace();
			}
			locationManager.removeUpdates(this);
			switch(this.workoutType) {
			case 0:
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1500L, 3.0F, this);
				break;

			case 1:
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1500L, 4.5F, this);
				break;
			case 2:
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000L, 10F, this);
				break;
			}
		}

		@Override
		public IBinder onBind(Intent intent) {
			return null;	//not used, has no meaning here
		}

		/**
		 * Once a second while recording, republishes the elapsed time and recomputes the total
		 * distance over all points; it stops rescheduling once recording is false.
		 */
		private Runnable durationUpdater = new Runnable() {
			@Override
			public void run() {
				if (!recording) return;
				// Elapsed milliseconds are turned into minutes before formatting.
				String duration = LFFormatter.secToFormattedmin(GPSService.this.getElapsed() / 1000 / 60D);

				Intent i = new Intent("com.lf.lfvtandroid.GPSService.DURATION_UPDATE");
				GPSService.this.duration = duration;
				i.putExtra("dataDuration", duration);
				sendBroadcast(i);
				if (!Lfconnect.enabled) {
					AppWidgetManager widgetManager = AppWidgetManager.getInstance(GPSService.this);
					Widget.updateViews(GPSService.this, widgetManager);
				}
				Location lastLocation = null;
				float newDistance = 0F;
				// Pause markers before the first regular point are skipped, and the segment
				// starting at a pause marker adds nothing.
				for (Location current : locations) {
					if (lastLocation == null) {
						if (pausedLocations.contains(current)) {
							Log.e("", "");
							continue;
						}
					} else if (!pausedLocations.contains(lastLocation))
						newDistance += lastLocation.distanceTo(current);
					else Log.e("", "");
					lastLocation = current;
				}
				GPSService.this.distance = newDistance;
				new Handler().postDelayed(this, 1000);
			}
		};

		/**
		 * Recorded time in milliseconds: finished stretches plus the current one while resumeTime
		 * is set.
		 */
		public long getElapsed(){

			long elapsed = elapsedMs;
			long startTime = getInstance().resumeTime;
			if (startTime > 0){
				elapsed += System.currentTimeMillis() - startTime;
			}
			return elapsed;
		}

		/**
		 * Builds the upload body from the totals, metric units, the local offset and one entry per
		 * point. Numbers are formatted with English symbols, so the decimal separator is a dot
		 * whatever the device locale.
		 */
		public JSONObject toJson() {

			DecimalFormat geoFormat = new DecimalFormat();
			DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
			geoFormat.setDecimalFormatSymbols(dfs);
			geoFormat.setMaximumFractionDigits(6);

			DecimalFormat geoFormat2 = new DecimalFormat();
			DecimalFormatSymbols dfs2 = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
			geoFormat2.setDecimalFormatSymbols(dfs2);
			geoFormat2.setMaximumFractionDigits(2);
			geoFormat2.setGroupingUsed(false);

			// Minutes from UTC with the sign reversed, ignoring daylight saving: UTC+2 gives -120.
			int offset = (TimeZone.getDefault().getRawOffset() / 1000 / 60) * -1;

			JSONObject json = new JSONObject();
			JSONObject jsonCoord;
			if (calories < 0) calories = (double)0;
			try {
				json.put("workoutType", workoutType + 1);
				json.put("calories", (int)calories);
				json.put("distance", distance);
				json.put("distanceUnit", "M");
				json.put("description", "");
				json.put("preferredUnit", "M");
				json.put("gmtOffSetMins", offset);
				json.put("facebookSharing", fbShare ? 1 : 0);
				// Seconds from elapsedMs only; GPS_SEND adds the live stretch before saving.
				json.put("time", this.elapsedMs / 1000);
				json.put("datePerformed", formatDate(System.currentTimeMillis()));

				JSONArray arr = new JSONArray();

				for (Location l : this.locations) {
					jsonCoord = new JSONObject();
					jsonCoord.put("latitude", Double.parseDouble(geoFormat.format(l.getLatitude())));
					jsonCoord.put("longitude", Double.parseDouble(geoFormat.format(l.getLongitude())));
					jsonCoord.put("pauseAfter", containsLocation(this.pausedLocations, l) ? 1 : 0);
					jsonCoord.put("altitude", l.getAltitude());
					// Speed in km/h to two decimals; pace is seconds per km, so 2.5 m/s gives 9
					// km/h and a pace of 400.
					jsonCoord.put("speed", Double.parseDouble(geoFormat2.format(l.getSpeed() * 3.6)));
					try{
						jsonCoord.put("pace", Double.parseDouble(geoFormat2.format((60D * 60D / (l.getSpeed() * 3.6D)))));
					} catch (Exception ex)
					{
						// At zero speed the pace is infinite, which DecimalFormat prints as a
						// symbol that parseDouble rejects, so 0 is stored.
						jsonCoord.put("pace", 0);
					}
					// Every stored location must be a LocationWithCalorie. Both places that add to the
					// lists create TrackPoints.
					jsonCoord.put("calories", (int)((LocationWithCalorie)l).calories);
					jsonCoord.put("timestamp", formatDate(l.getTime()));
					// Points with a timestamp of 100 ms or less are left out.
					if (l.getTime() > 100) arr.put(jsonCoord);
				}
				json.put("coordinates", arr);

			} catch (JSONException e) {
				e.printStackTrace();
			}
			return json;
		}
	}
