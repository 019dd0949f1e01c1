/*
 * Adds elevation data to stored GPS workouts and then marks them ready to sync. The store reports
 * workouts that are unsent and not yet ready for GPS sync. For each one, syncElevationData splits
 * the coordinates into batches of at most 80 and queries the Google Elevation web service once per
 * batch. It rebuilds every point with the returned altitude and location, keeps the original
 * timestamp, calories, pace, pauseAfter and speed, and saves the workout flagged ready.
 * onHandleWork runs the sync and retries it for direct requests. After a failure it schedules a
 * later run through AlarmManager, using a delay kept in shared preferences that grows fourfold,
 * and it eventually gives up by flagging pending workouts ready anyway. On success it queues the
 * workout submit service.
 */
package com.lf.lfvtandroid.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.lf.lfvtandroid.AppUtils;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.model.UserResult;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProcessGPSIntentService extends BaseWorkService {

    /**
     * JobIntentService needs the same job id, here 1006, for every enqueue of a given service
     * class.
     */
    public static void enqueueGpsSync(Context context, Intent intent) {
        JobIntentService.enqueueWork(context, ProcessGPSIntentService.class, 1006, intent);
    }

    /**
     * fetch list of workouts that need elevation adjustments and go through those one by one.
     * For each, call googleMaps for new data and sync the result with workout once its ready.
     *
     * @param context context
     * @return true if all pending workouts were processed or there is nothing to process, false on error.
     */
    public static boolean syncElevationData(Context context) {
        UserResultsController workoutStore = new UserResultsController(context);
        // When nothing is pending the method returns true, so onHandleWork treats an empty queue
        // as success and goes on to submit workouts.
        if (workoutStore.hasUnsentAndNotReadyForSyncGPS()) {

            try {

                ArrayList<UserResult> workoutsToPRocess = workoutStore.fetchAllUnsentAndNotReadyForSyncGPS();
                Log.e("sync", "size of workoutsToPRocess" + workoutsToPRocess.size());
                for (UserResult workout : workoutsToPRocess) {

                    // requestContent must parse as a JSON object holding a "coordinates" array.
                    // Otherwise the JSONException ends the whole run with false, and this workout
                    // and any later ones stay unprocessed.
                    JSONObject jsonObject = new JSONObject(workout.requestContent);
                    JSONArray toEdit = jsonObject.getJSONArray("coordinates");
                    int parts = toEdit.length(), currentIndex = 0;
                    Log.e("gpsreplay", "toEdit:" + toEdit.toString());

                    // The batch count is ceil(n / 80). For example, 200 points gives ceil(2.5) = 3
                    // batches of 80, 80 and 40. Eighty points or fewer gives one batch, and with 0
                    // points that batch sends a request with an empty locations string.
                    if (parts > 80) {
                        parts = (int) Math.ceil(parts / 80.0d);
                    } else {
                        parts = 1;
                    }

                    // Collects the rebuilt points from all batches in request order. It replaces
                    // the coordinates only if it ends up holding at least one point.
                    JSONArray toverify = new JSONArray();
                    // An empty coordinates array logs null here instead of a point.
                    Log.e("gpsreplay", "toverify:" + toEdit.optJSONObject(toEdit.length() / 2));


                    for (int i = 0; i < parts; i++) {
                        int maxPointsAllowed = 80;
                        int pointsAdded = 0;
                        // batchStart records where this batch begins in toEdit, so result j of the
                        // response maps back to toEdit[batchStart + j]. currentIndex keeps
                        // advancing across batches as points are appended.
                        int batchStart = currentIndex;
                        String locations = "";
                        // Builds "lat,lng|lat,lng|..." from at most 80 points, putting a pipe
                        // between points but not before the first.
                        while (pointsAdded < maxPointsAllowed && currentIndex < toEdit.length()) {
                            if (pointsAdded > 0) {
                                locations += "|";
                            }
                            JSONObject currentPoint = toEdit.getJSONObject(currentIndex++);
                            locations += currentPoint.getDouble("latitude") + "," + currentPoint.getDouble("longitude");
                            pointsAdded++;
                        }

                        Log.e("gpsreplay", "url:" + locations);

                        OkHttpClient okHttpClient = new OkHttpClient();


                        // The location list is URL-encoded so its commas and pipes survive in the
                        // query string. The finished URL passes through lfserver.LocalServer.route
                        // before the request is built.
                        String url = lfserver.LocalServer.route("https://maps.googleapis.com/maps/api/elevation/json?&sensor=true&locations="
                                + URLEncoder.encode(locations, "UTF-8") + "&key=YOUR_GOOGLE_MAPS_API_KEY");

                        Request.Builder builder = new Request.Builder();
                        builder.url(url);
                        builder.header("User-Agent", AppUtils.USER_AGENT);

                        Request request = builder.build();

                        // The call is synchronous on the job's worker thread. An IOException here
                        // is caught below and fails the whole sync.
                        Response response = okHttpClient.newCall(request).execute();
                        String content = response.body().string();
                        Log.e("gpsreplay", "GPS ElevationAPIError:" + content);
                        // A non-2xx response is written to the error log, but parsing still goes
                        // on. If the body has no "results" array, getJSONArray throws and the run
                        // returns false.
                        if (!response.isSuccessful()){
                            LFSqliteHelper.getInstnace(context).writeError("GPS ElevationAPIError:" + content);
                        }
                        JSONObject elevationJson = new JSONObject(content);
                        JSONArray resultapi = elevationJson.getJSONArray("results");

                        int length = resultapi.length(); // number of elevation results in this batch
                        // Pairs each result with a requested point by position alone, so the
                        // response must hold one result per point in request order.
                        for (int j = 0; j < length; j++) {

                            JSONObject action = resultapi.getJSONObject(j);

                            JSONObject toVerify = new JSONObject();
                            // Takes the workout fields from the original point. get throws if any
                            // of these keys is missing, which aborts the sync.
                            JSONObject toTake = toEdit.getJSONObject(batchStart + j);
                            toVerify.put("timestamp", toTake.get("timestamp"));
                            toVerify.put("calories", toTake.get("calories"));
                            toVerify.put("pace", toTake.get("pace"));
                            toVerify.put("pauseAfter", toTake.get("pauseAfter"));
                            toVerify.put("speed", toTake.get("speed"));
                            // Altitude, latitude and longitude all come from the service response
                            // rather than from the original point.
                            toVerify.put("altitude", action.getDouble("elevation"));
                            JSONObject location = action.getJSONObject("location");
                            toVerify.put("latitude", location.getDouble("lat"));
                            toVerify.put("longitude", location.getDouble("lng"));
                            toverify.put(toVerify);
                            Log.e("gpsreplay", "currentPoint:" + toVerify.toString());
                        }
                    }

                    //lets save the updated workout
                    if (toverify.length() > 0) {
                        // The coordinates array is swapped for the rebuilt one, and gps_points
                        // stores the same array as a string.
                        jsonObject.remove("coordinates");
                        jsonObject.put("coordinates", toverify);
                        workout.gps_points = toverify.toString();
                        workout.requestContent = jsonObject.toString();
                    }

                    // The workout is marked ready even when no points were rebuilt, so an empty
                    // coordinates list does not keep it pending forever.
                    workout.ready_to_sync = true;
                    boolean updated = workoutStore.update(workout);
                    Log.e("gpsreplay", "updated" + updated);


                }


                // Each workout is saved inside the loop, so workouts handled before a later
                // failure keep their update even when false is returned.
                return true;

            } catch (Error e) {
                LFSqliteHelper.getInstnace(context).writeError(e.toString());
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                LFSqliteHelper.getInstnace(context).writeError(e.toString());
                return false;
            }


        }
        return true;
    }

    @Override
    protected void onHandleWork(Intent intent) {
        super.onHandleWork(intent);

        boolean succeeded = false;

        // Only direct requests, not alarm runs, get retries. The check retry++ < 2 runs after each
        // failure: it is 0 and then 1 for a second and third attempt, then 2 stops the loop, for
        // three attempts in all. Scheduled runs get one attempt.
        if (!intent.getBooleanExtra("isFromSchedule", false)) {
            int retry = 0;
            do {
                succeeded = syncElevationData(this);
            } while (!succeeded && retry++ < 2); //retry 2 times for the first failure
        }
        else {
            succeeded = syncElevationData(this);
        }

        if (!succeeded) {
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intentSchedule = new Intent(this, ProcessGPSIntentService.class).putExtra("isFromSchedule", true);
            // Using the fixed request code 48485 with FLAG_UPDATE_CURRENT makes each reschedule
            // reuse the same PendingIntent. The isFromSchedule extra tells the alarm run to skip
            // the retry loop.
            PendingIntent pendingIntent = PendingIntent.getService(this, 48485, intentSchedule, PendingIntent.FLAG_UPDATE_CURRENT);

            Calendar updateTime = Calendar.getInstance();

            // The delay before the next scheduled attempt is kept in preferences, in minutes, and
            // starts at 5.
            int minutes = prefs.getInt("KEY_NEXT_ELEVATION_SYNC", 5);

            // Once the delay reaches 80 minutes or more, retrying stops. Every pending workout is
            // flagged ready and the key is removed, so the next failure starts again at 5.
            if (minutes >= 80) {
                try {
                    UserResultsController workoutStore = new UserResultsController(this);
                    ArrayList<UserResult> workoutsToPRocess = workoutStore.fetchAllUnsentAndNotReadyForSyncGPS();
                    for (UserResult workout : workoutsToPRocess) {
                        workout.ready_to_sync = true; //mark as synced to stop retrying
                        workoutStore.update(workout);
                    }
                    prefs.edit().remove("KEY_NEXT_ELEVATION_SYNC").apply();

                } catch (Exception e) {
                    e.printStackTrace();
                    LFSqliteHelper.getInstnace(this).writeError(e.toString());
                } catch (Error e) {
                    e.printStackTrace();
                    LFSqliteHelper.getInstnace(this).writeError(e.toString());
                }
            } else {
                // Below 80 minutes, a wake-up alarm is set after the current delay and the delay
                // is then quadrupled: 5, then 20, then 80. After the 5 and 20 minute alarms, a
                // stored 80 sends the next failure into the give-up branch.
                updateTime.add(Calendar.MINUTE, minutes);
                mgr.set(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis(), pendingIntent);
                minutes *= 4; //5 20 80
                if (minutes >= 1280) {
                    prefs.edit().putInt("KEY_NEXT_ELEVATION_SYNC", 5).apply();

                }
                prefs.edit().putInt("KEY_NEXT_ELEVATION_SYNC", minutes).apply();
            }
        } else {
            // Any success resets the delay to its starting 5 minutes.
            prefs.edit().putInt("KEY_NEXT_ELEVATION_SYNC", 5).apply();
        }


        // on success, also attempt to send off the workouts
        if (succeeded) {
            // The submit service is asked to send unsent workouts, which now include those just
            // flagged ready.
            Intent sendWorkouts = new Intent(this, SubmitAndGetResultIntentService.class);
            sendWorkouts.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");
            SubmitAndGetResultIntentService.enqueueSync(this, sendWorkouts);

        }
    }

}
